/*
 * Holds the required boolean argument isFromReview for the payment-methods screen. The value is
 * read from a Bundle with fromBundle or assembled with Builder, and written back by toBundle. It
 * lives in a private HashMap under the key "isFromReview". Each creation path puts that key, so
 * getIsFromReview can unbox it without a null check, and fromBundle throws
 * IllegalArgumentException when the key is absent.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectPaymentMethodsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private SelectPaymentMethodsFragmentArgs() {
    }

    private SelectPaymentMethodsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static SelectPaymentMethodsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectPaymentMethodsFragmentArgs selectPaymentMethodsFragmentArgs = new SelectPaymentMethodsFragmentArgs();
        bundle.setClassLoader(SelectPaymentMethodsFragmentArgs.class.getClassLoader());
        // Bundle.getBoolean returns false for a missing key. Presence is therefore tested first,
        // to tell an absent argument apart from one that is set to false.
        if (bundle.containsKey("isFromReview")) {
            boolean z = bundle.getBoolean("isFromReview");
            selectPaymentMethodsFragmentArgs.arguments.put("isFromReview", Boolean.valueOf(z));
            return selectPaymentMethodsFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"isFromReview\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromReview() {
        // Unboxing is safe because fromBundle and both Builder constructors always put a Boolean
        // under this key.
        return ((Boolean) this.arguments.get("isFromReview")).booleanValue();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isFromReview")) {
            // The key is always present, so the returned bundle always holds the flag. Passing it
            // back to fromBundle gives an equal instance.
            bundle.putBoolean("isFromReview", ((Boolean) this.arguments.get("isFromReview")).booleanValue());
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
        SelectPaymentMethodsFragmentArgs selectPaymentMethodsFragmentArgs = (SelectPaymentMethodsFragmentArgs) obj;
        if (this.arguments.containsKey("isFromReview") != selectPaymentMethodsFragmentArgs.arguments.containsKey("isFromReview")) {
            return false;
        }
        return getIsFromReview() == selectPaymentMethodsFragmentArgs.getIsFromReview();
    }

    public int hashCode() {
        // A false flag hashes to 31 and a true flag to 32.
        return 31 + (getIsFromReview() ? 1 : 0);
    }

    public String toString() {
        return "SelectPaymentMethodsFragmentArgs{isFromReview=" + getIsFromReview() + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull SelectPaymentMethodsFragmentArgs selectPaymentMethodsFragmentArgs) {
            // Copies the source's map, so the builder can change the flag without altering the
            // source. build copies it again, which keeps built instances independent of later
            // setter calls.
            this.arguments.putAll(selectPaymentMethodsFragmentArgs.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(boolean z) {
            this.arguments.put("isFromReview", Boolean.valueOf(z));
        }

        @NonNull
        public SelectPaymentMethodsFragmentArgs build() {
            SelectPaymentMethodsFragmentArgs selectPaymentMethodsFragmentArgs = new SelectPaymentMethodsFragmentArgs(this.arguments);
            return selectPaymentMethodsFragmentArgs;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setIsFromReview(boolean z) {
            this.arguments.put("isFromReview", Boolean.valueOf(z));
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromReview() {
            return ((Boolean) this.arguments.get("isFromReview")).booleanValue();
        }
    }
}
