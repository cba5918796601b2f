// Stand-in for moshi-jsonapi (not served by any registry): only the members this app calls.
package moe.banana.jsonapi2;

import java.io.Serializable;

/** A to-one relationship: the identifier it links, resolved against a document. */
public final class HasOne<T extends Resource> implements Serializable {
    private final ResourceIdentifier link;

    HasOne(ResourceIdentifier link) {
        this.link = link;
    }

    /** The linked resource, or null when there is no link or the document does not hold it. */
    public T get(Document document) {
        return link == null ? null : document.<T>find(link);
    }
}
