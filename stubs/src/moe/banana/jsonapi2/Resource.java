// Stand-in for moshi-jsonapi (not served by any registry): only the members this app calls.
package moe.banana.jsonapi2;

/** A resource read from a document; its relationships resolve through that document. */
public abstract class Resource extends ResourceIdentifier {
    private transient Document document;

    public Resource() {
        super(null, null);
        JsonApi jsonApi = getClass().getAnnotation(JsonApi.class);
        if (jsonApi != null) setIdentity(jsonApi.type(), null);
    }

    public Document getDocument() {
        return document;
    }

    void setDocument(Document document) {
        this.document = document;
    }
}
