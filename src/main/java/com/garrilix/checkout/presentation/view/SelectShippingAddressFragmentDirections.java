/*
 * Supplies the navigation actions that leave the shipping-address selection screen. Each factory
 * method returns a NavDirections that pairs an action resource id with the arguments its
 * destination expects. The login action carries no arguments. Each of the three nested action
 * classes keeps its values in a string-keyed map that its private constructor fills, lets setters
 * replace those values fluently, and turns them into a Bundle in getArguments. Their equals and
 * hashCode cover the action id as well as the arguments.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class SelectShippingAddressFragmentDirections {
    private SelectShippingAddressFragmentDirections() {
    }

    /**
     * Has no arguments, so a plain ActionOnlyNavDirections holding only the action id is enough.
     */
    public static NavDirections actionSelectShippingAddressFragmentToLoginFragment() {
        return new ActionOnlyNavDirections(R.id.action_selectShippingAddressFragment_to_loginFragment);
    }

    /**
     * The address and the email may be null, because neither the factory nor the constructor
     * checks them.
     */
    public static ActionSelectShippingAddressFragmentToAddShippingAddressFragment actionSelectShippingAddressFragmentToAddShippingAddressFragment(ShippingAddress shippingAddress, boolean z, String str) {
        return new ActionSelectShippingAddressFragmentToAddShippingAddressFragment(shippingAddress, z, str);
    }

    public static ActionSelectShippingAddressFragmentToSelectDeliveryMethodFragment actionSelectShippingAddressFragmentToSelectDeliveryMethodFragment(String str) {
        return new ActionSelectShippingAddressFragmentToSelectDeliveryMethodFragment(str);
    }

    public static ActionSelectShippingAddressFragmentToSelectPaymentMethodsFragment actionSelectShippingAddressFragmentToSelectPaymentMethodsFragment(boolean z) {
        return new ActionSelectShippingAddressFragmentToSelectPaymentMethodsFragment(z);
    }

    /**
     * The constructor always puts all three keys, so the getters and getArguments never find a key
     * missing unless an entry is replaced with null through a setter.
     */
    public static class ActionSelectShippingAddressFragmentToAddShippingAddressFragment implements NavDirections {
        private final HashMap arguments;

        /**
         * Stores isFromReview boxed so that it can share the untyped map with the object and
         * string arguments.
         */
        private ActionSelectShippingAddressFragmentToAddShippingAddressFragment(ShippingAddress shippingAddress, boolean z, String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("shippingAddressObj", shippingAddress);
            hashMap.put("isFromReview", Boolean.valueOf(z));
            hashMap.put("guestEmail", str);
        }

        public ActionSelectShippingAddressFragmentToAddShippingAddressFragment setShippingAddressObj(ShippingAddress shippingAddress) {
            this.arguments.put("shippingAddressObj", shippingAddress);
            return this;
        }

        public ActionSelectShippingAddressFragmentToAddShippingAddressFragment setIsFromReview(boolean z) {
            this.arguments.put("isFromReview", Boolean.valueOf(z));
            return this;
        }

        public ActionSelectShippingAddressFragmentToAddShippingAddressFragment setGuestEmail(String str) {
            this.arguments.put("guestEmail", str);
            return this;
        }

        /**
         * Builds a fresh Bundle on each call, copying each argument under its own key. Changes
         * made through the setters after a call show up only in later calls.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("shippingAddressObj")) {
                ShippingAddress shippingAddress = (ShippingAddress) this.arguments.get("shippingAddressObj");
                // Chooses the Bundle method from the class's interfaces. A Parcelable type, or a
                // null value, goes through putParcelable, since casting null succeeds. A type that
                // is only Serializable goes through putSerializable. A type that is neither makes
                // this call throw UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(ShippingAddress.class) || shippingAddress == null) {
                    bundle.putParcelable("shippingAddressObj", (Parcelable) Parcelable.class.cast(shippingAddress));
                } else if (Serializable.class.isAssignableFrom(ShippingAddress.class)) {
                    bundle.putSerializable("shippingAddressObj", (Serializable) Serializable.class.cast(shippingAddress));
                } else {
                    throw new UnsupportedOperationException(ShippingAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("isFromReview")) {
                bundle.putBoolean("isFromReview", ((Boolean) this.arguments.get("isFromReview")).booleanValue());
            }
            if (this.arguments.containsKey("guestEmail")) {
                bundle.putString("guestEmail", (String) this.arguments.get("guestEmail"));
            }
            return bundle;
        }

        public ShippingAddress getShippingAddressObj() {
            return (ShippingAddress) this.arguments.get("shippingAddressObj");
        }

        /**
         * Unboxes the stored Boolean, which the constructor always sets, so this returns the last
         * value given to the constructor or to setIsFromReview.
         */
        public boolean getIsFromReview() {
            return ((Boolean) this.arguments.get("isFromReview")).booleanValue();
        }

        public String getGuestEmail() {
            return (String) this.arguments.get("guestEmail");
        }

        /**
         * Ties this action to its navigation-graph entry. equals and hashCode also fold it in.
         */
        public int getActionId() {
            return R.id.action_selectShippingAddressFragment_to_addShippingAddressFragment;
        }

        /**
         * Compares the arguments in the order address, review flag, then email, checking that the
         * key is present as well as the value, and finishes with the action id.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSelectShippingAddressFragmentToAddShippingAddressFragment actionSelectShippingAddressFragmentToAddShippingAddressFragment = (ActionSelectShippingAddressFragmentToAddShippingAddressFragment) obj;
            if (this.arguments.containsKey("shippingAddressObj") != actionSelectShippingAddressFragmentToAddShippingAddressFragment.arguments.containsKey("shippingAddressObj")) {
                return false;
            }
            if (getShippingAddressObj() != null ? !getShippingAddressObj().equals(actionSelectShippingAddressFragmentToAddShippingAddressFragment.getShippingAddressObj()) : actionSelectShippingAddressFragmentToAddShippingAddressFragment.getShippingAddressObj() != null) {
                return false;
            }
            // One condition joins three checks: whether both hold the review key, whether the
            // flags match, and whether both hold the email key.
            if (this.arguments.containsKey("isFromReview") != actionSelectShippingAddressFragmentToAddShippingAddressFragment.arguments.containsKey("isFromReview") || getIsFromReview() != actionSelectShippingAddressFragmentToAddShippingAddressFragment.getIsFromReview() || this.arguments.containsKey("guestEmail") != actionSelectShippingAddressFragmentToAddShippingAddressFragment.arguments.containsKey("guestEmail")) {
                return false;
            }
            if (getGuestEmail() != null ? !getGuestEmail().equals(actionSelectShippingAddressFragmentToAddShippingAddressFragment.getGuestEmail()) : actionSelectShippingAddressFragmentToAddShippingAddressFragment.getGuestEmail() != null) {
                return false;
            }
            return getActionId() == actionSelectShippingAddressFragmentToAddShippingAddressFragment.getActionId();
        }

        /**
         * Folds the fields left to right with multiplier 31. With a null address, false and a null
         * email, the chain goes 31, 961, 29791, 923521, so the result is 923521 plus the action
         * id.
         */
        public int hashCode() {
            return (((((((getShippingAddressObj() != null ? getShippingAddressObj().hashCode() : 0) + 31) * 31) + (getIsFromReview() ? 1 : 0)) * 31) + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionSelectShippingAddressFragmentToAddShippingAddressFragment(actionId=" + getActionId() + "){shippingAddressObj=" + getShippingAddressObj() + ", isFromReview=" + getIsFromReview() + ", guestEmail=" + getGuestEmail() + "}";
        }
    }

    /**
     * Carries only guestEmail, which may be null, for the delivery-method step.
     */
    public static class ActionSelectShippingAddressFragmentToSelectDeliveryMethodFragment implements NavDirections {
        private final HashMap arguments;

        private ActionSelectShippingAddressFragmentToSelectDeliveryMethodFragment(String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;

            hashMap.put("guestEmail", str);
        }

        public ActionSelectShippingAddressFragmentToSelectDeliveryMethodFragment setGuestEmail(String str) {
            this.arguments.put("guestEmail", str);
            return this;
        }

        /**
         * Puts guestEmail as a string entry. Because the constructor always stores the key, the
         * Bundle always has it, even when the value is null.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("guestEmail")) {
                bundle.putString("guestEmail", (String) this.arguments.get("guestEmail"));
            }
            return bundle;
        }

        public String getGuestEmail() {
            return (String) this.arguments.get("guestEmail");
        }

        public int getActionId() {
            return R.id.action_selectShippingAddressFragment_to_selectDeliveryMethodFragment;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSelectShippingAddressFragmentToSelectDeliveryMethodFragment actionSelectShippingAddressFragmentToSelectDeliveryMethodFragment = (ActionSelectShippingAddressFragmentToSelectDeliveryMethodFragment) obj;
            if (this.arguments.containsKey("guestEmail") != actionSelectShippingAddressFragmentToSelectDeliveryMethodFragment.arguments.containsKey("guestEmail")) {
                return false;
            }
            if (getGuestEmail() != null ? !getGuestEmail().equals(actionSelectShippingAddressFragmentToSelectDeliveryMethodFragment.getGuestEmail()) : actionSelectShippingAddressFragmentToSelectDeliveryMethodFragment.getGuestEmail() != null) {
                return false;
            }
            return getActionId() == actionSelectShippingAddressFragmentToSelectDeliveryMethodFragment.getActionId();
        }

        /**
         * A null email gives (0 + 31) * 31 = 961, plus the action id.
         */
        public int hashCode() {
            return (((getGuestEmail() != null ? getGuestEmail().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionSelectShippingAddressFragmentToSelectDeliveryMethodFragment(actionId=" + getActionId() + "){guestEmail=" + getGuestEmail() + "}";
        }
    }

    /**
     * Carries only the review flag for the payment-methods step. Its constructor always stores it,
     * so getIsFromReview can unbox it directly.
     */
    public static class ActionSelectShippingAddressFragmentToSelectPaymentMethodsFragment implements NavDirections {
        private final HashMap arguments;

        private ActionSelectShippingAddressFragmentToSelectPaymentMethodsFragment(boolean z) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;

            hashMap.put("isFromReview", Boolean.valueOf(z));
        }

        public ActionSelectShippingAddressFragmentToSelectPaymentMethodsFragment setIsFromReview(boolean z) {
            this.arguments.put("isFromReview", Boolean.valueOf(z));
            return this;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("isFromReview")) {
                bundle.putBoolean("isFromReview", ((Boolean) this.arguments.get("isFromReview")).booleanValue());
            }
            return bundle;
        }

        /**
         * Reads the boxed flag that the constructor or setIsFromReview put into the map.
         */
        public boolean getIsFromReview() {
            return ((Boolean) this.arguments.get("isFromReview")).booleanValue();
        }

        public int getActionId() {
            return R.id.action_selectShippingAddressFragment_to_selectPaymentMethodsFragment;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSelectShippingAddressFragmentToSelectPaymentMethodsFragment actionSelectShippingAddressFragmentToSelectPaymentMethodsFragment = (ActionSelectShippingAddressFragmentToSelectPaymentMethodsFragment) obj;
            if (this.arguments.containsKey("isFromReview") != actionSelectShippingAddressFragmentToSelectPaymentMethodsFragment.arguments.containsKey("isFromReview") || getIsFromReview() != actionSelectShippingAddressFragmentToSelectPaymentMethodsFragment.getIsFromReview()) {
                return false;
            }
            return getActionId() == actionSelectShippingAddressFragmentToSelectPaymentMethodsFragment.getActionId();
        }

        /**
         * Hashes true as 1 and false as 0 before mixing. true gives (1 + 31) * 31 = 992 plus the
         * action id, and false gives 961 plus the action id.
         */
        public int hashCode() {
            return ((((getIsFromReview() ? 1 : 0) + 31) * 31) + getActionId());
        }

        public String toString() {
            return "ActionSelectShippingAddressFragmentToSelectPaymentMethodsFragment(actionId=" + getActionId() + "){isFromReview=" + getIsFromReview() + "}";
        }
    }
}
