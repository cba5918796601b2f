// Stand-in for moshi-jsonapi (not served by any registry): only the members this app calls.
package moe.banana.jsonapi2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lets a Moshi read JSON:API documents into {@link Document}. Each resource object ("data" and "included") whose
 * type was added becomes an instance of its class: "attributes" go into the fields of the same name (or
 * {@code @Json(name)}), read with the Moshi's own adapters; "relationships" go into its HasOne / HasMany fields.
 * Resources of types not added are left out.
 */
public final class ResourceAdapterFactory implements JsonAdapter.Factory {
    private final Map<String, Class<? extends Resource>> types;

    private ResourceAdapterFactory(Map<String, Class<? extends Resource>> types) {
        this.types = types;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<String, Class<? extends Resource>> types = new HashMap<>();

        private Builder() {
        }

        public Builder add(Class<? extends Resource> type) {
            JsonApi jsonApi = type.getAnnotation(JsonApi.class);
            if (jsonApi == null) throw new IllegalArgumentException(type + " has no @JsonApi type");
            types.put(jsonApi.type(), type);
            return this;
        }

        public ResourceAdapterFactory build() {
            return new ResourceAdapterFactory(new HashMap<>(types));
        }
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty() || !Document.class.isAssignableFrom(Types.getRawType(type))) return null;
        return new DocumentAdapter(moshi);
    }

    private final class DocumentAdapter extends JsonAdapter<Document> {
        private final Moshi moshi;

        DocumentAdapter(Moshi moshi) {
            this.moshi = moshi;
        }

        @Override
        public Document fromJson(JsonReader reader) throws IOException {
            // Only the "data" and "included" members are read. moshi-jsonapi also keeps the
            // document's "errors", "meta" and "links", which this stub drops, so an error response
            // gives a document with no errors attached.
            Object json = reader.readJsonValue();
            if (!(json instanceof Map)) return null;
            Map<?, ?> root = (Map<?, ?>) json;
            List<Resource> data = new ArrayList<>();
            Map<ResourceIdentifier, Resource> resources = new LinkedHashMap<>();
            Document document = new Document(data, resources);
            Object primary = root.get("data");
            List<?> primaryObjects = primary instanceof List ? (List<?>) primary
                    : primary instanceof Map ? java.util.Collections.singletonList(primary) : java.util.Collections.emptyList();
            for (Object object : primaryObjects) {
                Resource resource = read(object, document);
                if (resource != null) data.add(resource);
            }
            if (root.get("included") instanceof List) {
                for (Object object : (List<?>) root.get("included")) read(object, document);
            }
            return document;
        }

        @Override
        public void toJson(JsonWriter writer, Document value) {
            // moshi-jsonapi serializes documents back into JSON:API. This stub throws on every
            // write, so passing a document through Moshi's toJson fails.
            throw new UnsupportedOperationException("Writing JSON:API documents is not supported");
        }

        private Resource read(Object json, Document document) throws IOException {
            if (!(json instanceof Map)) return null;
            Map<?, ?> object = (Map<?, ?>) json;
            String type = (String) object.get("type");
            Class<? extends Resource> cls = types.get(type);
            if (cls == null) return null;
            Resource resource;
            try {
                Constructor<? extends Resource> constructor = cls.getDeclaredConstructor();
                constructor.setAccessible(true);
                resource = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + cls.getName(), e);
            }
            Object id = object.get("id");
            resource.setIdentity(type, id == null ? null : String.valueOf(id));
            resource.setDocument(document);
            Map<?, ?> attributes = object.get("attributes") instanceof Map ? (Map<?, ?>) object.get("attributes") : null;
            Map<?, ?> relationships = object.get("relationships") instanceof Map ? (Map<?, ?>) object.get("relationships") : null;
            for (Class<?> c = cls; c != null && c != Resource.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
                    Json jsonName = field.getAnnotation(Json.class);
                    String name = jsonName != null ? jsonName.name() : field.getName();
                    Object value = null;
                    if (field.getType() == HasMany.class || field.getType() == HasOne.class) {
                        Object relationship = relationships == null ? null : relationships.get(name);
                        Object linkage = relationship instanceof Map ? ((Map<?, ?>) relationship).get("data") : null;
                        if (field.getType() == HasMany.class && linkage instanceof List) {
                            List<ResourceIdentifier> links = new ArrayList<>();
                            for (Object link : (List<?>) linkage) {
                                ResourceIdentifier identifier = identifier(link);
                                if (identifier != null) links.add(identifier);
                            }
                            value = new HasMany<>(links);
                        } else if (field.getType() == HasOne.class) {
                            value = new HasOne<>(identifier(linkage));
                        }
                        if (value == null) continue;
                    } else if (attributes != null && attributes.containsKey(name)) {
                        value = moshi.adapter(field.getGenericType()).fromJsonValue(attributes.get(name));
                    } else {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        field.set(resource, value);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            document.resources.put(new ResourceIdentifier(type, resource.getId()), resource);
            return resource;
        }

        private ResourceIdentifier identifier(Object link) {
            if (!(link instanceof Map)) return null;
            Object id = ((Map<?, ?>) link).get("id");
            return new ResourceIdentifier((String) ((Map<?, ?>) link).get("type"), id == null ? null : String.valueOf(id));
        }
    }
}
