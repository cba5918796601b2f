/*
 * Carries the one guestEmail navigation argument for the shipping-address selection screen in a
 * string-keyed map and converts it to and from an Android Bundle. fromBundle fills the map from an
 * incoming Bundle and toBundle writes it back. The nested Builder makes a new instance either from
 * a value or by copying an existing instance. The key must be present, but its value may be null.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Argument values live only in the map, so equals, hashCode and toString read through
 * getGuestEmail rather than a typed field.
 */
public class SelectShippingAddressFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private SelectShippingAddressFragmentArgs() {
    }

    /**
     * Copies the builder's entries so that later builder changes don't reach this instance.
     */
    private SelectShippingAddressFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Returns only when the bundle has a guestEmail key and throws IllegalArgumentException
     * otherwise. A key mapped to null is accepted and stored as null. Setting the class loader
     * first lets the Bundle unmarshal values with this app's classes.
     */
    public static SelectShippingAddressFragmentArgs fromBundle(Bundle bundle) {
        SelectShippingAddressFragmentArgs selectShippingAddressFragmentArgs = new SelectShippingAddressFragmentArgs();
        bundle.setClassLoader(SelectShippingAddressFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("guestEmail")) {
            String string = bundle.getString("guestEmail");
            selectShippingAddressFragmentArgs.arguments.put("guestEmail", string);
            return selectShippingAddressFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"guestEmail\" is missing and does not have an android:defaultValue");
    }

    public String getGuestEmail() {
        return (String) this.arguments.get("guestEmail");
    }

    /**
     * Writes guestEmail only when the map holds the key, so a round trip through fromBundle and
     * toBundle keeps a null value as an explicit null entry.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("guestEmail")) {
            bundle.putString("guestEmail", (String) this.arguments.get("guestEmail"));
        }
        return bundle;
    }

    /**
     * Two instances are equal only when both hold the key or both lack it, and their values are
     * equal or both null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SelectShippingAddressFragmentArgs selectShippingAddressFragmentArgs = (SelectShippingAddressFragmentArgs) obj;
        if (this.arguments.containsKey("guestEmail") != selectShippingAddressFragmentArgs.arguments.containsKey("guestEmail")) {
            return false;
        }
        if (getGuestEmail() != null ? !getGuestEmail().equals(selectShippingAddressFragmentArgs.getGuestEmail()) : selectShippingAddressFragmentArgs.getGuestEmail() != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses 31 plus the value's hash, so a null guestEmail hashes to 31.
     */
    public int hashCode() {
        return 31 + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
    }

    public String toString() {
        return "SelectShippingAddressFragmentArgs{guestEmail=" + getGuestEmail() + "}";
    }

    /**
     * Builds argument sets for the screen. A builder owns its own map, so building several
     * instances from one builder yields independent copies.
     */
    public static class Builder {
        private final HashMap arguments;

        public Builder(SelectShippingAddressFragmentArgs selectShippingAddressFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(selectShippingAddressFragmentArgs.arguments);
        }

        public Builder(String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;

            hashMap.put("guestEmail", str);
        }

        public SelectShippingAddressFragmentArgs build() {
            return new SelectShippingAddressFragmentArgs(this.arguments);
        }

        public Builder setGuestEmail(String str) {
            this.arguments.put("guestEmail", str);
            return this;
        }

        public String getGuestEmail() {
            return (String) this.arguments.get("guestEmail");
        }
    }
}
