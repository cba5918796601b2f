/*
 * Builds the navigation actions that leave the delivery-method screen, each as a NavDirections
 * value that pairs a fixed action id from R.id with a Bundle of arguments. Review, login and
 * product search carry no arguments and are returned as ActionOnlyNavDirections. The four other
 * actions are inner classes that keep their arguments in a HashMap filled by a private
 * constructor, which only the static factory methods here call. Their setters change and return
 * the same object, so a caller can adjust a direction before navigation reads getActionId and
 * getArguments.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class SelectDeliveryMethodFragmentDirections {
    /**
     * Private, so the class serves only as a holder of the static factory methods.
     */
    private SelectDeliveryMethodFragmentDirections() {
    }

    /**
     * Every argument is positional here. A null address or email is stored as a present key with a
     * null value rather than being left out.
     */
    @NonNull
    public static ActionSelectDeliveryMethodFragmentToAddShippingAddressFragment actionSelectDeliveryMethodFragmentToAddShippingAddressFragment(@Nullable ShippingAddress shippingAddress, boolean z, @Nullable String str) {
        return new ActionSelectDeliveryMethodFragmentToAddShippingAddressFragment(shippingAddress, z, str);
    }

    @NonNull
    public static ActionSelectDeliveryMethodFragmentToSelectShippingAddressFragment actionSelectDeliveryMethodFragmentToSelectShippingAddressFragment(@Nullable String str) {
        return new ActionSelectDeliveryMethodFragmentToSelectShippingAddressFragment(str);
    }

    @NonNull
    public static NavDirections actionSelectDeliveryMethodFragmentToReviewFragment() {
        // Carries only the action id, so the destination receives an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.action_selectDeliveryMethodFragment_to_reviewFragment);
    }

    @NonNull
    public static ActionSelectDeliveryMethodFragmentToClickAndCollectFragment actionSelectDeliveryMethodFragmentToClickAndCollectFragment(boolean z, @Nullable String str) {
        return new ActionSelectDeliveryMethodFragmentToClickAndCollectFragment(z, str);
    }

    @NonNull
    public static NavDirections actionSelectDeliveryMethodFragmentToLoginFragment() {
        return new ActionOnlyNavDirections(R.id.action_selectDeliveryMethodFragment_to_loginFragment);
    }

    @NonNull
    public static NavDirections actionSelectDeliveryMethodFragmentToProductSearchFragment() {
        return new ActionOnlyNavDirections(R.id.action_selectDeliveryMethodFragment_to_productSearchFragment);
    }

    /**
     * Only the isFromReview flag is passed. Its key matches the one
     * SelectPaymentMethodsFragmentArgs.fromBundle requires, and getArguments on the returned
     * object always writes it.
     */
    @NonNull
    public static ActionSelectDeliveryMethodFragmentToSelectPaymentMethodsFragment actionSelectDeliveryMethodFragmentToSelectPaymentMethodsFragment(boolean z) {
        return new ActionSelectDeliveryMethodFragmentToSelectPaymentMethodsFragment(z);
    }

    /**
     * Direction to the add-shipping-address action. It carries an optional address, the
     * isFromReview flag and an optional guest email.
     */
    public static class ActionSelectDeliveryMethodFragmentToAddShippingAddressFragment implements NavDirections {
        /**
         * All three keys are put by the constructor, so getIsFromReview can unbox its entry
         * without meeting a missing key.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionSelectDeliveryMethodFragmentToAddShippingAddressFragment(@Nullable ShippingAddress shippingAddress, boolean z, @Nullable String str) {
            this.arguments.put("shippingAddressObj", shippingAddress);
            this.arguments.put("isFromReview", Boolean.valueOf(z));
            this.arguments.put("guestEmail", str);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSelectDeliveryMethodFragmentToAddShippingAddressFragment setShippingAddressObj(@Nullable ShippingAddress shippingAddress) {
            // Replaces the stored address and returns this same instance, so calls can be chained.
            // Null is allowed and is kept as a null entry.
            this.arguments.put("shippingAddressObj", shippingAddress);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSelectDeliveryMethodFragmentToAddShippingAddressFragment setIsFromReview(boolean z) {
            this.arguments.put("isFromReview", Boolean.valueOf(z));
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSelectDeliveryMethodFragmentToAddShippingAddressFragment setGuestEmail(@Nullable String str) {
            this.arguments.put("guestEmail", str);
            return this;
        }

        /**
         * Builds a fresh Bundle on each call, copying every map entry with the Bundle method that
         * fits its value type.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("shippingAddressObj")) {
                ShippingAddress shippingAddress = (ShippingAddress) this.arguments.get("shippingAddressObj");
                // The check is on the declared class ShippingAddress, not on the runtime value. If
                // that class is Parcelable, or the value is null, the entry goes in with
                // putParcelable, null included. Otherwise Serializable is tried. A class that is
                // neither makes this call throw UnsupportedOperationException when the bundle is
                // built, not when the direction is created.
                if (Parcelable.class.isAssignableFrom(ShippingAddress.class) || shippingAddress == null) {
                    bundle.putParcelable("shippingAddressObj", (Parcelable) Parcelable.class.cast(shippingAddress));
                } else if (Serializable.class.isAssignableFrom(ShippingAddress.class)) {
                    bundle.putSerializable("shippingAddressObj", (Serializable) Serializable.class.cast(shippingAddress));
                } else {
                    throw new UnsupportedOperationException(ShippingAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("isFromReview")) {
                // The entry is always a Boolean, because only the constructor and setIsFromReview
                // write it.
                bundle.putBoolean("isFromReview", ((Boolean) this.arguments.get("isFromReview")).booleanValue());
            }
            if (this.arguments.containsKey("guestEmail")) {
                bundle.putString("guestEmail", (String) this.arguments.get("guestEmail"));
            }
            return bundle;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public ShippingAddress getShippingAddressObj() {
            return (ShippingAddress) this.arguments.get("shippingAddressObj");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromReview() {
            return ((Boolean) this.arguments.get("isFromReview")).booleanValue();
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getGuestEmail() {
            return (String) this.arguments.get("guestEmail");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSelectDeliveryMethodFragmentToAddShippingAddressFragment actionSelectDeliveryMethodFragmentToAddShippingAddressFragment = (ActionSelectDeliveryMethodFragmentToAddShippingAddressFragment) obj;
            // Each argument is compared first by key presence and then by value with a null-safe
            // equals. The final action-id check always matches for two objects of this class,
            // since getActionId returns one constant.
            if (this.arguments.containsKey("shippingAddressObj") != actionSelectDeliveryMethodFragmentToAddShippingAddressFragment.arguments.containsKey("shippingAddressObj")) {
                return false;
            }
            if (getShippingAddressObj() != null ? !getShippingAddressObj().equals(actionSelectDeliveryMethodFragmentToAddShippingAddressFragment.getShippingAddressObj()) : actionSelectDeliveryMethodFragmentToAddShippingAddressFragment.getShippingAddressObj() != null) {
                return false;
            }
            if (this.arguments.containsKey("isFromReview") != actionSelectDeliveryMethodFragmentToAddShippingAddressFragment.arguments.containsKey("isFromReview")) {
                return false;
            }
            if (getIsFromReview() != actionSelectDeliveryMethodFragmentToAddShippingAddressFragment.getIsFromReview()) {
                return false;
            }
            if (this.arguments.containsKey("guestEmail") != actionSelectDeliveryMethodFragmentToAddShippingAddressFragment.arguments.containsKey("guestEmail")) {
                return false;
            }
            if (getGuestEmail() != null ? !getGuestEmail().equals(actionSelectDeliveryMethodFragmentToAddShippingAddressFragment.getGuestEmail()) : actionSelectDeliveryMethodFragmentToAddShippingAddressFragment.getGuestEmail() != null) {
                return false;
            }
            return getActionId() == actionSelectDeliveryMethodFragmentToAddShippingAddressFragment.getActionId();
        }

        public int hashCode() {
            // Folds the address, the flag, the email and the action id together with multiplier
            // 31. Example with a null address, isFromReview false and a null email: 0+31=31, times
            // 31 is 961, plus 0, times 31 is 29791, plus 0, times 31 is 923521, and then the
            // action id is added.
            return (((((((getShippingAddressObj() != null ? getShippingAddressObj().hashCode() : 0) + 31) * 31) + (getIsFromReview() ? 1 : 0)) * 31) + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionSelectDeliveryMethodFragmentToAddShippingAddressFragment(actionId=" + getActionId() + "){shippingAddressObj=" + getShippingAddressObj() + ", isFromReview=" + getIsFromReview() + ", guestEmail=" + getGuestEmail() + "}";
        }

        public int getActionId() {
            // Ties this direction to its navigation-graph action. equals, hashCode and toString
            // all include this id.
            return R.id.action_selectDeliveryMethodFragment_to_addShippingAddressFragment;
        }
    }

    /**
     * Direction to the select-shipping-address action. It forwards only the guest email, which may
     * be null.
     */
    public static class ActionSelectDeliveryMethodFragmentToSelectShippingAddressFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionSelectDeliveryMethodFragmentToSelectShippingAddressFragment(@Nullable String str) {
            this.arguments.put("guestEmail", str);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSelectDeliveryMethodFragmentToSelectShippingAddressFragment setGuestEmail(@Nullable String str) {
            this.arguments.put("guestEmail", str);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The constructor always puts the key, so the bundle always contains guestEmail,
            // possibly with a null value.
            if (this.arguments.containsKey("guestEmail")) {
                bundle.putString("guestEmail", (String) this.arguments.get("guestEmail"));
            }
            return bundle;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getGuestEmail() {
            return (String) this.arguments.get("guestEmail");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSelectDeliveryMethodFragmentToSelectShippingAddressFragment actionSelectDeliveryMethodFragmentToSelectShippingAddressFragment = (ActionSelectDeliveryMethodFragmentToSelectShippingAddressFragment) obj;
            if (this.arguments.containsKey("guestEmail") != actionSelectDeliveryMethodFragmentToSelectShippingAddressFragment.arguments.containsKey("guestEmail")) {
                return false;
            }
            // Compares the emails with a null-safe equals, so two null emails count as equal.
            if (getGuestEmail() != null ? !getGuestEmail().equals(actionSelectDeliveryMethodFragmentToSelectShippingAddressFragment.getGuestEmail()) : actionSelectDeliveryMethodFragmentToSelectShippingAddressFragment.getGuestEmail() != null) {
                return false;
            }
            return getActionId() == actionSelectDeliveryMethodFragmentToSelectShippingAddressFragment.getActionId();
        }

        public int hashCode() {
            // For a null email the result is (31+0)*31=961 plus the action id.
            return ((31 + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionSelectDeliveryMethodFragmentToSelectShippingAddressFragment(actionId=" + getActionId() + "){guestEmail=" + getGuestEmail() + "}";
        }

        public int getActionId() {
            return R.id.action_selectDeliveryMethodFragment_to_selectShippingAddressFragment;
        }
    }

    /**
     * Direction to the click-and-collect action. It carries the isFromReview flag and an optional
     * guest email, and the constructor puts both keys.
     */
    public static class ActionSelectDeliveryMethodFragmentToClickAndCollectFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionSelectDeliveryMethodFragmentToClickAndCollectFragment(boolean z, @Nullable String str) {
            this.arguments.put("isFromReview", Boolean.valueOf(z));
            this.arguments.put("guestEmail", str);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSelectDeliveryMethodFragmentToClickAndCollectFragment setIsFromReview(boolean z) {
            this.arguments.put("isFromReview", Boolean.valueOf(z));
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSelectDeliveryMethodFragmentToClickAndCollectFragment setGuestEmail(@Nullable String str) {
            this.arguments.put("guestEmail", str);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both keys are written whenever present, and the constructor always makes them
            // present.
            if (this.arguments.containsKey("isFromReview")) {
                bundle.putBoolean("isFromReview", ((Boolean) this.arguments.get("isFromReview")).booleanValue());
            }
            if (this.arguments.containsKey("guestEmail")) {
                bundle.putString("guestEmail", (String) this.arguments.get("guestEmail"));
            }
            return bundle;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromReview() {
            return ((Boolean) this.arguments.get("isFromReview")).booleanValue();
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getGuestEmail() {
            return (String) this.arguments.get("guestEmail");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSelectDeliveryMethodFragmentToClickAndCollectFragment actionSelectDeliveryMethodFragmentToClickAndCollectFragment = (ActionSelectDeliveryMethodFragmentToClickAndCollectFragment) obj;
            if (this.arguments.containsKey("isFromReview") != actionSelectDeliveryMethodFragmentToClickAndCollectFragment.arguments.containsKey("isFromReview")) {
                return false;
            }
            // The flags are unboxed and compared as primitives. The key-presence check above has
            // already run.
            if (getIsFromReview() != actionSelectDeliveryMethodFragmentToClickAndCollectFragment.getIsFromReview()) {
                return false;
            }
            if (this.arguments.containsKey("guestEmail") != actionSelectDeliveryMethodFragmentToClickAndCollectFragment.arguments.containsKey("guestEmail")) {
                return false;
            }
            if (getGuestEmail() != null ? !getGuestEmail().equals(actionSelectDeliveryMethodFragmentToClickAndCollectFragment.getGuestEmail()) : actionSelectDeliveryMethodFragmentToClickAndCollectFragment.getGuestEmail() != null) {
                return false;
            }
            return getActionId() == actionSelectDeliveryMethodFragmentToClickAndCollectFragment.getActionId();
        }

        public int hashCode() {
            // Example with isFromReview true and a null email: 1+31=32, times 31 is 992, plus 0,
            // times 31 is 30752, and then the action id is added.
            return (((((getIsFromReview() ? 1 : 0) + 31) * 31) + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionSelectDeliveryMethodFragmentToClickAndCollectFragment(actionId=" + getActionId() + "){isFromReview=" + getIsFromReview() + ", guestEmail=" + getGuestEmail() + "}";
        }

        public int getActionId() {
            return R.id.action_selectDeliveryMethodFragment_to_clickAndCollectFragment;
        }
    }

    /**
     * Direction to the select-payment-methods action. Its only argument is the isFromReview flag,
     * which the constructor always stores.
     */
    public static class ActionSelectDeliveryMethodFragmentToSelectPaymentMethodsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionSelectDeliveryMethodFragmentToSelectPaymentMethodsFragment(boolean z) {
            this.arguments.put("isFromReview", Boolean.valueOf(z));
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSelectDeliveryMethodFragmentToSelectPaymentMethodsFragment setIsFromReview(boolean z) {
            // Overwrites the flag and returns this same instance for chaining.
            this.arguments.put("isFromReview", Boolean.valueOf(z));
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("isFromReview")) {
                bundle.putBoolean("isFromReview", ((Boolean) this.arguments.get("isFromReview")).booleanValue());
            }
            return bundle;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromReview() {
            return ((Boolean) this.arguments.get("isFromReview")).booleanValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSelectDeliveryMethodFragmentToSelectPaymentMethodsFragment actionSelectDeliveryMethodFragmentToSelectPaymentMethodsFragment = (ActionSelectDeliveryMethodFragmentToSelectPaymentMethodsFragment) obj;
            if (this.arguments.containsKey("isFromReview") != actionSelectDeliveryMethodFragmentToSelectPaymentMethodsFragment.arguments.containsKey("isFromReview")) {
                return false;
            }
            if (getIsFromReview() != actionSelectDeliveryMethodFragmentToSelectPaymentMethodsFragment.getIsFromReview()) {
                return false;
            }
            return getActionId() == actionSelectDeliveryMethodFragmentToSelectPaymentMethodsFragment.getActionId();
        }

        public int hashCode() {
            // A false flag gives 31*31=961 plus the action id; a true flag gives 32*31=992 plus
            // the action id.
            return (((getIsFromReview() ? 1 : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionSelectDeliveryMethodFragmentToSelectPaymentMethodsFragment(actionId=" + getActionId() + "){isFromReview=" + getIsFromReview() + "}";
        }

        public int getActionId() {
            // A fixed id, so two instances of this class differ only in their flag.
            return R.id.action_selectDeliveryMethodFragment_to_selectPaymentMethodsFragment;
        }
    }
}
