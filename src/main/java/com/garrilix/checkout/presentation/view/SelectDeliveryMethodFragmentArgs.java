/*
 * Holds the single navigation argument guestEmail for the delivery-method screen. The value is
 * read from a Bundle with fromBundle or assembled through Builder, and written back with toBundle.
 * Each path stores it in a private HashMap under the key "guestEmail", so fromBundle, toBundle,
 * equals and the getters all agree on that key. The email may be null, but the key itself is
 * required: fromBundle throws when it is missing, and both Builder constructors put it.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectDeliveryMethodFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Every instance made by fromBundle or Builder contains the guestEmail
     * key, possibly with a null value.
     */
    private final HashMap arguments = new HashMap();

    private SelectDeliveryMethodFragmentArgs() {
    }

    private SelectDeliveryMethodFragmentArgs(HashMap hashMap) {
        // Copies the entries rather than keeping the builder's map, so later Builder setter calls
        // don't change an instance that was already built.
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static SelectDeliveryMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectDeliveryMethodFragmentArgs selectDeliveryMethodFragmentArgs = new SelectDeliveryMethodFragmentArgs();
        bundle.setClassLoader(SelectDeliveryMethodFragmentArgs.class.getClassLoader());
        // A key that is present with a null value passes this check. A null email therefore
        // survives a toBundle then fromBundle round trip as a null value, not as an error.
        if (bundle.containsKey("guestEmail")) {
            String string = bundle.getString("guestEmail");
            selectDeliveryMethodFragmentArgs.arguments.put("guestEmail", string);
            return selectDeliveryMethodFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"guestEmail\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGuestEmail() {
        return (String) this.arguments.get("guestEmail");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("guestEmail")) {
            String guestEmail = (String) this.arguments.get("guestEmail");
            bundle.putString("guestEmail", guestEmail);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SelectDeliveryMethodFragmentArgs selectDeliveryMethodFragmentArgs = (SelectDeliveryMethodFragmentArgs) obj;
        // Key presence is compared first. An instance holding guestEmail=null differs from one
        // without the key, even though getGuestEmail returns null for both.
        if (this.arguments.containsKey("guestEmail") != selectDeliveryMethodFragmentArgs.arguments.containsKey("guestEmail")) {
            return false;
        }
        if (getGuestEmail() != null) {
            return getGuestEmail().equals(selectDeliveryMethodFragmentArgs.getGuestEmail());
        }
        return selectDeliveryMethodFragmentArgs.getGuestEmail() == null;
    }

    public int hashCode() {
        // A null email hashes to 31; otherwise the result is 31 plus the string's hash.
        return 31 + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
    }

    public String toString() {
        return "SelectDeliveryMethodFragmentArgs{guestEmail=" + getGuestEmail() + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull SelectDeliveryMethodFragmentArgs selectDeliveryMethodFragmentArgs) {
            // Starts from a copy of an existing instance's map, so one field can be changed
            // without touching the source instance.
            this.arguments.putAll(selectDeliveryMethodFragmentArgs.arguments);
        }

        /**
         * The key is stored even when the email is null, which keeps the built instance in line
         * with what fromBundle requires.
         */
        public Builder(@Nullable String str) {
            this.arguments.put("guestEmail", str);
        }

        @NonNull
        public SelectDeliveryMethodFragmentArgs build() {
            SelectDeliveryMethodFragmentArgs selectDeliveryMethodFragmentArgs = new SelectDeliveryMethodFragmentArgs(this.arguments);
            return selectDeliveryMethodFragmentArgs;
        }

        @NonNull
        public Builder setGuestEmail(@Nullable String str) {
            this.arguments.put("guestEmail", str);
            return this;
        }

        @Nullable
        public String getGuestEmail() {
            return (String) this.arguments.get("guestEmail");
        }
    }
}
