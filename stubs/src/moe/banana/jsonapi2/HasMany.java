// Stand-in for moshi-jsonapi (not served by any registry): only the members this app calls.
package moe.banana.jsonapi2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A to-many relationship: the identifiers it links, resolved against a document. */
public final class HasMany<T extends Resource> implements Serializable {
    private final List<ResourceIdentifier> links;

    HasMany(List<ResourceIdentifier> links) {
        this.links = links;
    }

    /** The linked resources in link order; a link the document does not hold gives null. */
    public List<T> get(Document document) {
        List<T> resources = new ArrayList<>(links.size());
        for (ResourceIdentifier link : links) resources.add(document.<T>find(link));
        return resources;
    }
}
