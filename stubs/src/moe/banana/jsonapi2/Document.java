// Stand-in for moshi-jsonapi (not served by any registry): only the members this app calls.
package moe.banana.jsonapi2;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** A JSON:API document: its primary data and every resource it holds (data and included), by identifier. */
public class Document implements Serializable {
    final List<Resource> data;
    final Map<ResourceIdentifier, Resource> resources;

    Document(List<Resource> data, Map<ResourceIdentifier, Resource> resources) {
        this.data = data;
        this.resources = resources;
    }

    /** The primary data as a list; a single resource gives a list of one. */
    public <T extends Resource> ArrayDocument<T> asArrayDocument() {
        return new ArrayDocument<>(data, resources);
    }

    /** The primary resource (the first one when the data is a list), or null when there is none. */
    public <T extends Resource> ObjectDocument<T> asObjectDocument() {
        return new ObjectDocument<>(data, resources);
    }

    /** The resource with this type and id in the data or the included resources, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Resource> T find(ResourceIdentifier identifier) {
        return (T) resources.get(new ResourceIdentifier(identifier.getType(), identifier.getId()));
    }
}
