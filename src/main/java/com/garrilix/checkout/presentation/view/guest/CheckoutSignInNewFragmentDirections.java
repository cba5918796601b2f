/*
 * Supplies the navigation actions that leave the checkout sign-in screen, each identified by a
 * resource action id. Actions without arguments are plain ActionOnlyNavDirections. The two that
 * carry data are nested classes that keep their arguments in a private map, expose chained
 * setters, and build a Bundle from that map only when getArguments is called. The shopping cart
 * action takes its two values at creation, while the secure checkout action starts empty and
 * writes explicit null entries for anything never set. Equality and hashing cover both the
 * argument values and the action id.
 */
package com.garrilix.checkout.presentation.view.guest;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.libsbaselibrary.domain.entities.Fault;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class CheckoutSignInNewFragmentDirections {
    /**
     * Private, so the type serves only as a holder for the static factory methods.
     */
    private CheckoutSignInNewFragmentDirections() {
    }

    public static NavDirections actionCheckoutSignInNewFragmentToPinYourLocationFragment() {
        // An action id alone is enough for targets that take no arguments; the returned object's
        // getArguments yields an empty bundle.
        return new ActionOnlyNavDirections(R.id.action_checkoutSignInNewFragment_to_pinYourLocationFragment);
    }

    /**
     * Same target name with the HMS suffix, reached through its own action id.
     */
    public static NavDirections actionCheckoutSignInNewFragmentToPinYourLocationFragmentHMS() {
        return new ActionOnlyNavDirections(R.id.action_checkoutSignInNewFragment_to_pinYourLocationFragmentHMS);
    }

    public static NavDirections actionCheckoutSignInNewFragmentToAddEditShippingAddressFragment() {
        return new ActionOnlyNavDirections(R.id.action_checkoutSignInNewFragment_to_addEditShippingAddressFragment);
    }

    /**
     * Both values are required parameters, but neither is checked for null, so nulls can be stored
     * and are later written to the bundle.
     */
    public static ActionCheckoutSignInNewFragmentToShoppingCartFragment actionCheckoutSignInNewFragmentToShoppingCartFragment(String topErrorMessage,
            Fault error) {
        return new ActionCheckoutSignInNewFragmentToShoppingCartFragment(topErrorMessage, error);
    }

    public static NavDirections actionCheckoutRegisterSignInNewFragmentToShippingAddressRevampFragment() {
        return new ActionOnlyNavDirections(R.id.action_checkoutRegisterSignInNewFragment_to_shippingAddressRevampFragment);
    }

    public static NavDirections actionCheckoutSignInNewFragmentToForgetPassword() {
        return new ActionOnlyNavDirections(R.id.action_checkoutSignInNewFragment_to_forgetPassword);
    }

    /**
     * Takes no parameters because both of this action's arguments are optional and are set
     * afterwards through the returned object's setters.
     */
    public static ActionCheckoutSignInNewFragmentToSecureCheckoutFragment actionCheckoutSignInNewFragmentToSecureCheckoutFragment(
            ) {
        return new ActionCheckoutSignInNewFragmentToSecureCheckoutFragment();
    }

    public static NavDirections actionCheckoutSignInNewFragmentToConsent() {
        return new ActionOnlyNavDirections(R.id.action_checkoutSignInNewFragment_to_consent);
    }

    public static class ActionCheckoutSignInNewFragmentToShoppingCartFragment implements NavDirections {
        /**
         * Keyed by argument name. The constructor puts both keys, so containsKey is true for both
         * in every instance of this class.
         */
        private final HashMap arguments = new HashMap();

        private ActionCheckoutSignInNewFragmentToShoppingCartFragment(String topErrorMessage,
                Fault error) {
            this.arguments.put("topErrorMessage", topErrorMessage);
            this.arguments.put("error", error);
        }

        /**
         * Overwrites the value passed at creation and returns this so calls can be chained.
         */
        @SuppressWarnings("unchecked")
        public ActionCheckoutSignInNewFragmentToShoppingCartFragment setTopErrorMessage(String topErrorMessage) {
            this.arguments.put("topErrorMessage", topErrorMessage);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionCheckoutSignInNewFragmentToShoppingCartFragment setError(Fault error) {
            this.arguments.put("error", error);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true here because the constructor stores the key. A null message is put into
            // the bundle as a null string.
            if (arguments.containsKey("topErrorMessage")) {
                String topErrorMessage = (String) arguments.get("topErrorMessage");
                __result.putString("topErrorMessage", topErrorMessage);
            }
            if (arguments.containsKey("error")) {
                Fault error = (Fault) arguments.get("error");
                // Parcelable is checked before Serializable, so a type that implements both is
                // written as a Parcelable. A null error also takes this branch and is stored as
                // null.
                if (Parcelable.class.isAssignableFrom(Fault.class) || error == null) {
                    __result.putParcelable("error", (Parcelable) Parcelable.class.cast(error));
                } else if (Serializable.class.isAssignableFrom(Fault.class)) {
                    __result.putSerializable("error", (Serializable) Serializable.class.cast(error));
                } else {
                    // Reached only when Fault implements neither interface. The choice depends on
                    // the class alone, so in that setup every call would throw.
                    throw new UnsupportedOperationException(Fault.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getTopErrorMessage() {
            return (String) arguments.get("topErrorMessage");
        }

        @SuppressWarnings("unchecked")
        public Fault getError() {
            return (Fault) arguments.get("error");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCheckoutSignInNewFragmentToShoppingCartFragment that = (ActionCheckoutSignInNewFragmentToShoppingCartFragment) object;
            // Key presence is compared before the values, so a missing key and a stored null do
            // not count as equal.
            if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
                return false;
            }
            if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
                return false;
            }
            if (arguments.containsKey("error") != that.arguments.containsKey("error")) {
                return false;
            }
            if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
                return false;
            }
            // The action id is compared too, although two instances of the same class always
            // return the same constant.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: with both values null, the result is 31*(31*(31*1+0)+0)+id, which is 29791
            // plus the action id.
            result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
            result = 31 * result + (getError() != null ? getError().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCheckoutSignInNewFragmentToShoppingCartFragment(actionId=" + getActionId() + "){"
                    + "topErrorMessage=" + getTopErrorMessage()
                    + ", error=" + getError()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Fixed for the class, so every instance navigates along the same action whatever its
            // arguments.
            return R.id.action_checkoutSignInNewFragment_to_shoppingCartFragment;
        }
    }

    public static class ActionCheckoutSignInNewFragmentToSecureCheckoutFragment implements NavDirections {
        /**
         * Starts empty; a key appears only after the matching setter is called.
         */
        private final HashMap arguments = new HashMap();

        private ActionCheckoutSignInNewFragmentToSecureCheckoutFragment() {
        }

        @SuppressWarnings("unchecked")
        public ActionCheckoutSignInNewFragmentToSecureCheckoutFragment setCartResponse(CreateCartResponse cartResponse) {
            // No null check, so null can be stored here and is then written to the bundle as null.
            this.arguments.put("cartResponse", cartResponse);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionCheckoutSignInNewFragmentToSecureCheckoutFragment setTabbyErrorMessage(String tabbyErrorMessage) {
            this.arguments.put("tabbyErrorMessage", tabbyErrorMessage);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("cartResponse")) {
                CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
                if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
                    __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
                } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                    __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
                } else {
                    throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When cartResponse was never set, the key is still written with a null value, so
                // the bundle holds the key even if the setter was never called.
                __result.putSerializable("cartResponse", null);
            }
            if (arguments.containsKey("tabbyErrorMessage")) {
                String tabbyErrorMessage = (String) arguments.get("tabbyErrorMessage");
                __result.putString("tabbyErrorMessage", tabbyErrorMessage);
            } else {
                // The message key is likewise written as null when never set, so both keys appear
                // in every bundle this method returns.
                __result.putString("tabbyErrorMessage", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public CreateCartResponse getCartResponse() {
            return (CreateCartResponse) arguments.get("cartResponse");
        }

        @SuppressWarnings("unchecked")
        public String getTabbyErrorMessage() {
            return (String) arguments.get("tabbyErrorMessage");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCheckoutSignInNewFragmentToSecureCheckoutFragment that = (ActionCheckoutSignInNewFragmentToSecureCheckoutFragment) object;
            // Presence matters here because the map starts empty. An action whose setter was
            // called with null differs from one never set, even though getArguments writes the
            // same null for both.
            if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
                return false;
            }
            if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
                return false;
            }
            if (arguments.containsKey("tabbyErrorMessage") != that.arguments.containsKey("tabbyErrorMessage")) {
                return false;
            }
            if (getTabbyErrorMessage() != null ? !getTabbyErrorMessage().equals(that.getTabbyErrorMessage()) : that.getTabbyErrorMessage() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Unset and null values both add 0, so the hash does not tell them apart while equals
            // does; equal objects still get equal hashes.
            result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
            result = 31 * result + (getTabbyErrorMessage() != null ? getTabbyErrorMessage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCheckoutSignInNewFragmentToSecureCheckoutFragment(actionId=" + getActionId() + "){"
                    + "cartResponse=" + getCartResponse()
                    + ", tabbyErrorMessage=" + getTabbyErrorMessage()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Constant for the class; equals compares it as its final check.
            return R.id.action_checkoutSignInNewFragment_to_secureCheckoutFragment;
        }
    }
}
