// Stand-in for moshi-jsonapi (not served by any registry): only the members this app calls.
package moe.banana.jsonapi2;

import java.util.List;
import java.util.Map;

/** A document whose primary data is read as one resource. */
public class ObjectDocument<T extends Resource> extends Document {

    ObjectDocument(List<Resource> data, Map<ResourceIdentifier, Resource> resources) {
        super(data, resources);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return data.isEmpty() ? null : (T) data.get(0);
    }
}
