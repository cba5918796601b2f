/*
 * Holds the four navigation arguments of the click-and-collect confirmation screen (selected
 * store, distance, review flag and guest email) in a string-keyed map. fromBundle checks an
 * incoming Bundle and unpacks it, toBundle packs the map back, and the nested Builder creates or
 * copies an instance. The store and the distance must be non-null, while the email may be null.
 * Each path that creates an instance therefore stores all four keys.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data;

import java.io.Serializable;
import java.util.HashMap;

public class SelectedClickAndCollectFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private SelectedClickAndCollectFragmentArgs() {
    }

    private SelectedClickAndCollectFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Checks the arguments in a fixed order: store, distance, review flag, then email. The first
     * one that is missing, or null where null is not allowed, aborts with an exception, so a
     * bundle that lacks both the store and the distance reports only the store.
     */
    public static SelectedClickAndCollectFragmentArgs fromBundle(Bundle bundle) {
        SelectedClickAndCollectFragmentArgs selectedClickAndCollectFragmentArgs = new SelectedClickAndCollectFragmentArgs();
        // Lets the Bundle unmarshal the store object with this app's class loader before it is
        // read.
        bundle.setClassLoader(SelectedClickAndCollectFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectedStore")) {
            // Reads the store only when its class is Parcelable or Serializable. Any other class
            // throws UnsupportedOperationException before anything is read.
            if (Parcelable.class.isAssignableFrom(Data.class) || Serializable.class.isAssignableFrom(Data.class)) {
                // Reads the value untyped and casts it, so one path works whichever interface the
                // class implements.
                Data data = (Data) bundle.get("selectedStore");
                if (data != null) {
                    selectedClickAndCollectFragmentArgs.arguments.put("selectedStore", data);
                    if (bundle.containsKey("distance")) {
                        String string = bundle.getString("distance");
                        if (string != null) {
                            selectedClickAndCollectFragmentArgs.arguments.put("distance", string);
                            // The flag is read only after checking that the key is present,
                            // because a missing boolean would otherwise read back as false and
                            // hide an absent argument.
                            if (bundle.containsKey("isFromReview")) {
                                selectedClickAndCollectFragmentArgs.arguments.put("isFromReview", Boolean.valueOf(bundle.getBoolean("isFromReview")));
                                // Unlike the store and the distance, the email may map to null and
                                // is stored as is.
                                if (bundle.containsKey("guestEmail")) {
                                    String string2 = bundle.getString("guestEmail");
                                    selectedClickAndCollectFragmentArgs.arguments.put("guestEmail", string2);
                                    return selectedClickAndCollectFragmentArgs;
                                }
                                throw new IllegalArgumentException("Required argument \"guestEmail\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Required argument \"isFromReview\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"distance\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"selectedStore\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"selectedStore\" is missing and does not have an android:defaultValue");
    }

    public Data getSelectedStore() {
        return (Data) this.arguments.get("selectedStore");
    }

    public String getDistance() {
        return (String) this.arguments.get("distance");
    }

    /**
     * Unboxes a flag that each construction path stores.
     */
    public boolean getIsFromReview() {
        return ((Boolean) this.arguments.get("isFromReview")).booleanValue();
    }

    public String getGuestEmail() {
        return (String) this.arguments.get("guestEmail");
    }

    /**
     * Mirrors getArguments in the directions classes. The store goes through putParcelable when
     * its class is Parcelable or the value is null, otherwise through putSerializable, and throws
     * when the class is neither.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("selectedStore")) {
            Data data = (Data) this.arguments.get("selectedStore");
            if (Parcelable.class.isAssignableFrom(Data.class) || data == null) {
                bundle.putParcelable("selectedStore", (Parcelable) Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(Data.class)) {
                bundle.putSerializable("selectedStore", (Serializable) Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("distance")) {
            bundle.putString("distance", (String) this.arguments.get("distance"));
        }
        if (this.arguments.containsKey("isFromReview")) {
            bundle.putBoolean("isFromReview", ((Boolean) this.arguments.get("isFromReview")).booleanValue());
        }
        if (this.arguments.containsKey("guestEmail")) {
            bundle.putString("guestEmail", (String) this.arguments.get("guestEmail"));
        }
        return bundle;
    }

    /**
     * Compares each argument's key presence and value in declaration order. Unlike the navigation
     * actions, there is no action id to compare.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SelectedClickAndCollectFragmentArgs selectedClickAndCollectFragmentArgs = (SelectedClickAndCollectFragmentArgs) obj;
        if (this.arguments.containsKey("selectedStore") != selectedClickAndCollectFragmentArgs.arguments.containsKey("selectedStore")) {
            return false;
        }
        if (getSelectedStore() != null ? !getSelectedStore().equals(selectedClickAndCollectFragmentArgs.getSelectedStore()) : selectedClickAndCollectFragmentArgs.getSelectedStore() != null) {
            return false;
        }
        if (this.arguments.containsKey("distance") != selectedClickAndCollectFragmentArgs.arguments.containsKey("distance")) {
            return false;
        }
        if (getDistance() != null ? !getDistance().equals(selectedClickAndCollectFragmentArgs.getDistance()) : selectedClickAndCollectFragmentArgs.getDistance() != null) {
            return false;
        }
        if (this.arguments.containsKey("isFromReview") != selectedClickAndCollectFragmentArgs.arguments.containsKey("isFromReview") || getIsFromReview() != selectedClickAndCollectFragmentArgs.getIsFromReview() || this.arguments.containsKey("guestEmail") != selectedClickAndCollectFragmentArgs.arguments.containsKey("guestEmail")) {
            return false;
        }
        if (getGuestEmail() != null ? !getGuestEmail().equals(selectedClickAndCollectFragmentArgs.getGuestEmail()) : selectedClickAndCollectFragmentArgs.getGuestEmail() != null) {
            return false;
        }
        return true;
    }

    /**
     * Mixes store, distance, flag and email with multiplier 31. For example, with store hash s,
     * distance hash d, false and a null email, the result is (((s + 31) * 31 + d) * 31) * 31.
     */
    public int hashCode() {
        return (((((((getSelectedStore() != null ? getSelectedStore().hashCode() : 0) + 31) * 31) + (getDistance() != null ? getDistance().hashCode() : 0)) * 31) + (getIsFromReview() ? 1 : 0)) * 31) + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
    }

    public String toString() {
        return "SelectedClickAndCollectFragmentArgs{selectedStore=" + getSelectedStore() + ", distance=" + getDistance() + ", isFromReview=" + getIsFromReview() + ", guestEmail=" + getGuestEmail() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        public Builder(SelectedClickAndCollectFragmentArgs selectedClickAndCollectFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(selectedClickAndCollectFragmentArgs.arguments);
        }

        /**
         * Enforces the same non-null rule as fromBundle for the store and then the distance,
         * throwing for the first null found, while the flag and the email are stored without
         * checks.
         */
        public Builder(Data data, String str, boolean z, String str2) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (data != null) {
                hashMap.put("selectedStore", data);
                if (str != null) {
                    hashMap.put("distance", str);
                    hashMap.put("isFromReview", Boolean.valueOf(z));
                    hashMap.put("guestEmail", str2);
                    return;
                }
                throw new IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"selectedStore\" is marked as non-null but was passed a null value.");
        }

        public SelectedClickAndCollectFragmentArgs build() {
            return new SelectedClickAndCollectFragmentArgs(this.arguments);
        }

        /**
         * Keeps the non-null rule for the store after construction, so a built instance never
         * holds a null store.
         */
        public Builder setSelectedStore(Data data) {
            if (data != null) {
                this.arguments.put("selectedStore", data);
                return this;
            }
            throw new IllegalArgumentException("Argument \"selectedStore\" is marked as non-null but was passed a null value.");
        }

        /**
         * Applies the same non-null rule to the distance.
         */
        public Builder setDistance(String str) {
            if (str != null) {
                this.arguments.put("distance", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value.");
        }

        public Builder setIsFromReview(boolean z) {
            this.arguments.put("isFromReview", Boolean.valueOf(z));
            return this;
        }

        /**
         * Accepts null, matching fromBundle, which also allows a null email.
         */
        public Builder setGuestEmail(String str) {
            this.arguments.put("guestEmail", str);
            return this;
        }

        public Data getSelectedStore() {
            return (Data) this.arguments.get("selectedStore");
        }

        public String getDistance() {
            return (String) this.arguments.get("distance");
        }

        public boolean getIsFromReview() {
            return ((Boolean) this.arguments.get("isFromReview")).booleanValue();
        }

        public String getGuestEmail() {
            return (String) this.arguments.get("guestEmail");
        }
    }
}
