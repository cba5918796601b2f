/*
 * Carries the one required cart response argument for the checkout sign-in screen and converts it
 * between a Bundle, a SavedStateHandle and an immutable args object. fromBundle and
 * fromSavedStateHandle read the "cartResponse" key into a private map and reject a missing key or
 * a null value. toBundle and toSavedStateHandle write that map back under the same key. The nested
 * Builder starts from an existing instance or from a cart response, and build produces a new
 * instance that holds a copy of the builder's map, so later builder changes do not reach instances
 * already built.
 */
package com.garrilix.checkout.presentation.view.guest;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;

import java.io.Serializable;
import java.util.HashMap;

public class CheckoutSignInNewFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Only "cartResponse" is ever put here, and only as a non-null value,
     * because every path that fills it checks for null first.
     */
    private final HashMap arguments = new HashMap();

    private CheckoutSignInNewFragmentArgs() {
    }

    /**
     * Copies the entries so the new instance does not share the builder's map.
     */
    private CheckoutSignInNewFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static CheckoutSignInNewFragmentArgs fromBundle(Bundle bundle) {
        CheckoutSignInNewFragmentArgs __result = new CheckoutSignInNewFragmentArgs();
        // Sets the class loader before reading so the bundle can rebuild the app's own cart
        // response class when it unmarshals it; without this, reading a custom class from a bundle
        // can fail.
        bundle.setClassLoader(CheckoutSignInNewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cartResponse")) {
            // The test depends only on the class, not on the value, so it gives the same answer on
            // every call and decides whether the stored value can be read back as this type at
            // all.
            if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                CreateCartResponse cartResponse = (CreateCartResponse) bundle.get("cartResponse");
                // A key that is present but holds null is rejected just like a missing key, so
                // getCartResponse on an instance built here never returns null.
                if (cartResponse == null) {
                    throw new IllegalArgumentException("Argument \"cartResponse\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("cartResponse", cartResponse);
            } else {
                throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"cartResponse\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static CheckoutSignInNewFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CheckoutSignInNewFragmentArgs __result = new CheckoutSignInNewFragmentArgs();
        if (savedStateHandle.contains("cartResponse")) {
            // No class loader or Parcelable/Serializable check is done here because the handle
            // holds the object itself; a value of another type fails on this cast with
            // ClassCastException.
            CreateCartResponse cartResponse = (CreateCartResponse) savedStateHandle.get("cartResponse");
            if (cartResponse == null) {
                throw new IllegalArgumentException("Argument \"cartResponse\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("cartResponse", cartResponse);
        } else {
            throw new IllegalArgumentException("Required argument \"cartResponse\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public CreateCartResponse getCartResponse() {
        return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("cartResponse")) {
            CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
            // Parcelable is tried first, so a class that implements both interfaces is written as
            // a Parcelable. The null clause sends a null through putParcelable, where
            // Parcelable.class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
                __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
            } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
            } else {
                throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("cartResponse")) {
            CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
            if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
                // Mirrors toBundle, so the handle holds the object under the same key that
                // fromSavedStateHandle reads back.
                __result.set("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
            } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                __result.set("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
            } else {
                throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        CheckoutSignInNewFragmentArgs that = (CheckoutSignInNewFragmentArgs) object;
        // Key presence is compared first, so an instance without the key and one holding a null
        // value are not equal, even though both getters return null.
        if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
            return false;
        }
        if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null cart response adds 0, so such an instance hashes to 31*1 + 0 = 31.
        result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CheckoutSignInNewFragmentArgs{"
                + "cartResponse=" + getCartResponse()
                + "}";
    }

    /**
     * Mutable staging map for an args instance. It can still change after build without affecting
     * instances already built, because build copies it.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so editing this builder leaves the original instance
         * unchanged.
         */
        public Builder(CheckoutSignInNewFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(CreateCartResponse cartResponse) {
            if (cartResponse == null) {
                throw new IllegalArgumentException("Argument \"cartResponse\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cartResponse", cartResponse);
        }

        public CheckoutSignInNewFragmentArgs build() {
            CheckoutSignInNewFragmentArgs result = new CheckoutSignInNewFragmentArgs(arguments);
            return result;
        }

        /**
         * Rejects null for the same reason as the constructor, which keeps the built instance's
         * getter non-null. Returns this so calls can be chained.
         */
        public Builder setCartResponse(CreateCartResponse cartResponse) {
            if (cartResponse == null) {
                throw new IllegalArgumentException("Argument \"cartResponse\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cartResponse", cartResponse);
            return this;
        }

        @SuppressWarnings("unchecked")
        public CreateCartResponse getCartResponse() {
            return (CreateCartResponse) arguments.get("cartResponse");
        }
    }
}
