/*
 * Holds the three navigation arguments for the checkout web fragment in a raw map keyed by
 * strings. Two are required CreateCartResponse values under "cartResponse" and "key_sku", and
 * "preOrderCartResponse" is optional. An instance is made by fromBundle, fromSavedStateHandle or
 * Builder.build, and each of these fills the map. The typed getters read the map back, and
 * toBundle and toSavedStateHandle write it out again under the same keys. Equality, hashing and
 * the string form are built from the three getters.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;

import java.io.Serializable;
import java.util.HashMap;

public class TamaraCheckoutWebFragmentArgs implements NavArgs {
    /**
     * Maps argument key to value, and values may be null. The same literal keys appear in every
     * reader, writer, getter and the Builder, so renaming a key means changing every occurrence.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle and fromSavedStateHandle, which start from an empty map and fill it.
     */
    private TamaraCheckoutWebFragmentArgs() {
    }

    /**
     * Used by Builder.build. The entries are copied into this instance's own map, so later Builder
     * setter calls do not change an instance that was already built.
     */
    private TamaraCheckoutWebFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TamaraCheckoutWebFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TamaraCheckoutWebFragmentArgs __result = new TamaraCheckoutWebFragmentArgs();
        // Sets the class loader before any value is read, so bundle.get can resolve the
        // CreateCartResponse class while unparcelling.
        bundle.setClassLoader(TamaraCheckoutWebFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cartResponse")) {
            CreateCartResponse cartResponse;
            // This check is on the declared class, not on the value, so it gives the same result
            // on every call. The cast accepts a stored null, so a present key with a null value
            // passes even though the getter is annotated NonNull.
            if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                cartResponse = (CreateCartResponse) bundle.get("cartResponse");
            } else {
                throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("cartResponse", cartResponse);
        } else {
            // A missing required key makes the whole parse fail, and no partial instance is
            // returned.
            throw new IllegalArgumentException("Required argument \"cartResponse\" is missing and does not have an android:defaultValue");
        }
        // Read exactly like cartResponse: the key is required and the value is also typed as
        // CreateCartResponse.
        if (bundle.containsKey("key_sku")) {
            CreateCartResponse keySku;
            if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                keySku = (CreateCartResponse) bundle.get("key_sku");
            } else {
                throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("key_sku", keySku);
        } else {
            throw new IllegalArgumentException("Required argument \"key_sku\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("preOrderCartResponse")) {
            CreateCartResponse preOrderCartResponse;
            if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                preOrderCartResponse = (CreateCartResponse) bundle.get("preOrderCartResponse");
            } else {
                throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("preOrderCartResponse", preOrderCartResponse);
        } else {
            // An absent optional key is stored as an explicit null, so containsKey is true
            // afterwards. equals depends on this.
            __result.arguments.put("preOrderCartResponse", null);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TamaraCheckoutWebFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        TamaraCheckoutWebFragmentArgs __result = new TamaraCheckoutWebFragmentArgs();
        // Unlike fromBundle, there is no class loader and no type check here. The generic get is
        // unchecked, so a stored value of another type fails with ClassCastException at the
        // assignment.
        if (savedStateHandle.contains("cartResponse")) {
            CreateCartResponse cartResponse;
            cartResponse = savedStateHandle.get("cartResponse");
            __result.arguments.put("cartResponse", cartResponse);
        } else {
            throw new IllegalArgumentException("Required argument \"cartResponse\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("key_sku")) {
            CreateCartResponse keySku;
            keySku = savedStateHandle.get("key_sku");
            __result.arguments.put("key_sku", keySku);
        } else {
            throw new IllegalArgumentException("Required argument \"key_sku\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("preOrderCartResponse")) {
            CreateCartResponse preOrderCartResponse;
            preOrderCartResponse = savedStateHandle.get("preOrderCartResponse");
            __result.arguments.put("preOrderCartResponse", preOrderCartResponse);
        } else {
            __result.arguments.put("preOrderCartResponse", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateCartResponse getCartResponse() {
        // Returns null if the key maps to null, whatever the annotation says.
        return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateCartResponse getKeySku() {
        return (CreateCartResponse) arguments.get("key_sku");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getPreOrderCartResponse() {
        return (CreateCartResponse) arguments.get("preOrderCartResponse");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Keys that are absent from the map are left out of the bundle for the two required
        // arguments. The optional one is handled in its else branch below.
        Bundle __result = new Bundle();
        if (arguments.containsKey("cartResponse")) {
            CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
            // The value is written with putParcelable if CreateCartResponse implements Parcelable,
            // or if the value is null. Parcelable.class.cast(null) returns null, so a null value
            // takes this branch even for a type that is only Serializable. Otherwise the value is
            // written with putSerializable.
            if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
                __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
            } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
            } else {
                throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("key_sku")) {
            CreateCartResponse keySku = (CreateCartResponse) arguments.get("key_sku");
            if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || keySku == null) {
                __result.putParcelable("key_sku", (Parcelable) Parcelable.class.cast(keySku));
            } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                __result.putSerializable("key_sku", (Serializable) Serializable.class.cast(keySku));
            } else {
                throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("preOrderCartResponse")) {
            CreateCartResponse preOrderCartResponse = (CreateCartResponse) arguments.get("preOrderCartResponse");
            if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || preOrderCartResponse == null) {
                __result.putParcelable("preOrderCartResponse", (Parcelable) Parcelable.class.cast(preOrderCartResponse));
            } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                __result.putSerializable("preOrderCartResponse", (Serializable) Serializable.class.cast(preOrderCartResponse));
            } else {
                throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no preOrderCartResponse entry, the key is still written with null. A bundle
            // from this method therefore always carries the key, and fromBundle later reads it
            // back as null.
            __result.putSerializable("preOrderCartResponse", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, writing each value with set instead of putParcelable or
        // putSerializable and choosing the branch by the same rules.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("cartResponse")) {
            CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
            if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
                __result.set("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
            } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                __result.set("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
            } else {
                throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("key_sku")) {
            CreateCartResponse keySku = (CreateCartResponse) arguments.get("key_sku");
            if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || keySku == null) {
                __result.set("key_sku", (Parcelable) Parcelable.class.cast(keySku));
            } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                __result.set("key_sku", (Serializable) Serializable.class.cast(keySku));
            } else {
                throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("preOrderCartResponse")) {
            CreateCartResponse preOrderCartResponse = (CreateCartResponse) arguments.get("preOrderCartResponse");
            if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || preOrderCartResponse == null) {
                __result.set("preOrderCartResponse", (Parcelable) Parcelable.class.cast(preOrderCartResponse));
            } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                __result.set("preOrderCartResponse", (Serializable) Serializable.class.cast(preOrderCartResponse));
            } else {
                throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // As in toBundle, a missing optional entry is still written as null, so the handle
            // always contains this key.
            __result.set("preOrderCartResponse", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TamaraCheckoutWebFragmentArgs that = (TamaraCheckoutWebFragmentArgs) object;
        // Each key is compared for presence as well as value, because an absent key and a key
        // mapped to null both make the getter return null. For example, an instance from Builder
        // without setPreOrderCartResponse and one from fromBundle with no pre-order value have
        // equal getter results. They still differ in containsKey("preOrderCartResponse"), so they
        // are not equal.
        if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
            return false;
        }
        if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
            return false;
        }
        if (arguments.containsKey("key_sku") != that.arguments.containsKey("key_sku")) {
            return false;
        }
        if (getKeySku() != null ? !getKeySku().equals(that.getKeySku()) : that.getKeySku() != null) {
            return false;
        }
        if (arguments.containsKey("preOrderCartResponse") != that.arguments.containsKey("preOrderCartResponse")) {
            return false;
        }
        if (getPreOrderCartResponse() != null ? !getPreOrderCartResponse().equals(that.getPreOrderCartResponse()) : that.getPreOrderCartResponse() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only the getter values are hashed, not key presence, so the two instances in the equals
        // example hash alike. That stays consistent with equals, because unequal objects may share
        // a hash. For example, with every value null the result is 31*(31*(31*1+0)+0)+0 = 29791.
        int result = 1;
        result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
        result = 31 * result + (getKeySku() != null ? getKeySku().hashCode() : 0);
        result = 31 * result + (getPreOrderCartResponse() != null ? getPreOrderCartResponse().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows the getter values, so an absent key and a null value print the same.
        return "TamaraCheckoutWebFragmentArgs{"
                + "cartResponse=" + getCartResponse()
                + ", keySku=" + getKeySku()
                + ", preOrderCartResponse=" + getPreOrderCartResponse()
                + "}";
    }

    /**
     * A mutable builder with its own map, separate from any instance it copies or builds.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies every entry of an existing instance, including an explicit null for
         * preOrderCartResponse, so equals keeps holding against a rebuilt copy.
         */
        public Builder(TamaraCheckoutWebFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Takes both required values up front. The optional key is not put, so a built instance
         * lacks it until setPreOrderCartResponse is called, although toBundle still writes null
         * for it.
         */
        public Builder(@NonNull CreateCartResponse cartResponse,
                       @NonNull CreateCartResponse keySku) {
            this.arguments.put("cartResponse", cartResponse);
            this.arguments.put("key_sku", keySku);
        }

        @NonNull
        public TamaraCheckoutWebFragmentArgs build() {
            // The private constructor copies the map, so the Builder can be reused and later
            // setter calls do not affect results built earlier.
            TamaraCheckoutWebFragmentArgs result = new TamaraCheckoutWebFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setCartResponse(@NonNull CreateCartResponse cartResponse) {
            // Overwrites the existing entry for the key.
            this.arguments.put("cartResponse", cartResponse);
            return this;
        }

        @NonNull
        public Builder setKeySku(@NonNull CreateCartResponse keySku) {
            this.arguments.put("key_sku", keySku);
            return this;
        }

        @NonNull
        public Builder setPreOrderCartResponse(@Nullable CreateCartResponse preOrderCartResponse) {
            // Passing null stores the key with a null value. For equals, this differs from never
            // calling the method.
            this.arguments.put("preOrderCartResponse", preOrderCartResponse);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CreateCartResponse getCartResponse() {
            // The Builder's getters read its current map, so they reflect every setter call made
            // so far.
            return (CreateCartResponse) arguments.get("cartResponse");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CreateCartResponse getKeySku() {
            return (CreateCartResponse) arguments.get("key_sku");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public CreateCartResponse getPreOrderCartResponse() {
            return (CreateCartResponse) arguments.get("preOrderCartResponse");
        }
    }
}
