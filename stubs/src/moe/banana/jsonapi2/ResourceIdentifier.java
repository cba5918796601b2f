// Stand-in for moshi-jsonapi (not served by any registry): only the members this app calls.
package moe.banana.jsonapi2;

import java.io.Serializable;
import java.util.Objects;

/** A resource's type and id, which is how relationships point at resources. */
public class ResourceIdentifier implements Serializable {
    private String type;
    private String id;

    public ResourceIdentifier(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    void setIdentity(String type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceIdentifier
                && Objects.equals(type, ((ResourceIdentifier) o).type) && Objects.equals(id, ((ResourceIdentifier) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id);
    }
}
