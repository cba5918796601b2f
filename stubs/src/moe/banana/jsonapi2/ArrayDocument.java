// Stand-in for moshi-jsonapi (not served by any registry): only the members this app calls.
package moe.banana.jsonapi2;

import java.util.AbstractList;
import java.util.List;
import java.util.Map;

/** A document whose primary data is read as a list of resources. */
public class ArrayDocument<T extends Resource> extends Document implements List<T> {
    private final List<T> items;

    @SuppressWarnings("unchecked")
    ArrayDocument(List<Resource> data, Map<ResourceIdentifier, Resource> resources) {
        super(data, resources);
        final List<Resource> view = data;
        items = new AbstractList<T>() {
            @Override
            public T get(int index) {
                return (T) view.get(index);
            }

            @Override
            public int size() {
                return view.size();
            }
        };
    }

    @Override public T get(int index) { return items.get(index); }
    @Override public int size() { return items.size(); }
    @Override public boolean isEmpty() { return items.isEmpty(); }
    @Override public boolean contains(Object o) { return items.contains(o); }
    @Override public java.util.Iterator<T> iterator() { return items.iterator(); }
    @Override public Object[] toArray() { return items.toArray(); }
    @Override public <A> A[] toArray(A[] a) { return items.toArray(a); }
    @Override public boolean containsAll(java.util.Collection<?> c) { return items.containsAll(c); }
    @Override public int indexOf(Object o) { return items.indexOf(o); }
    @Override public int lastIndexOf(Object o) { return items.lastIndexOf(o); }
    @Override public java.util.ListIterator<T> listIterator() { return items.listIterator(); }
    @Override public java.util.ListIterator<T> listIterator(int index) { return items.listIterator(index); }
    @Override public List<T> subList(int fromIndex, int toIndex) { return items.subList(fromIndex, toIndex); }

    // The document is read-only: the list operations that would change it are refused.
    @Override public boolean add(T t) { throw new UnsupportedOperationException(); }
    /**
     * Unlike moshi-jsonapi, whose ArrayDocument is a list that a document being built is filled
     * through, this stub throws on every change, so code that assembles a document with add or set
     * fails here.
     */
    @Override public boolean remove(Object o) { throw new UnsupportedOperationException(); }
    @Override public boolean addAll(java.util.Collection<? extends T> c) { throw new UnsupportedOperationException(); }
    @Override public boolean addAll(int index, java.util.Collection<? extends T> c) { throw new UnsupportedOperationException(); }
    @Override public boolean removeAll(java.util.Collection<?> c) { throw new UnsupportedOperationException(); }
    @Override public boolean retainAll(java.util.Collection<?> c) { throw new UnsupportedOperationException(); }
    @Override public void clear() { throw new UnsupportedOperationException(); }
    @Override public T set(int index, T element) { throw new UnsupportedOperationException(); }
    @Override public void add(int index, T element) { throw new UnsupportedOperationException(); }
    @Override public T remove(int index) { throw new UnsupportedOperationException(); }

    @Override
    public String toString() {
        return "ArrayDocument" + items;
    }
}
