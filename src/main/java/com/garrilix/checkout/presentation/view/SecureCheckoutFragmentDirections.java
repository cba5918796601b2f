/*
 * Builds the navigation requests that leave the secure checkout screen: each static factory
 * returns either an action-only request carrying just a resource id, or an instance of one of the
 * nested classes that pairs a fixed action id with named arguments. The nested classes keep their
 * arguments in a private raw HashMap, filled with the required values by a private constructor and
 * with optional ones by chainable setters. When such a request is handed to the navigation
 * library, it calls getActionId and getArguments. getArguments copies the map into a fresh Bundle,
 * choosing parcelable or serializable storage per type and writing defaults for optional keys that
 * were never set. equals, hashCode and toString read the same map through the typed getters, so
 * two requests of one class with equal arguments compare equal.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.libsbaselibrary.domain.entities.Fault;
import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class SecureCheckoutFragmentDirections {
    /**
     * Private, so the class is reached only through its static factories; it keeps no state of its
     * own.
     */
    private SecureCheckoutFragmentDirections() {
    }

    /**
     * Both values are required and go straight into the constructor under the keys topErrorMessage
     * and error, which the receiving screen must read by exactly those names.
     */
    @NonNull
    public static ActionSecureCheckoutFragmentToShoppingCartFragment actionSecureCheckoutFragmentToShoppingCartFragment(@NonNull String topErrorMessage,
            @NonNull Fault error) {
        return new ActionSecureCheckoutFragmentToShoppingCartFragment(topErrorMessage, error);
    }

    @NonNull
    public static NavDirections actionSecureCheckoutFragmentToShippingAddressRevampFragment() {
        // The returned request carries only this action id and an empty argument Bundle, so
        // nothing from checkout is passed along on this route.
        return new ActionOnlyNavDirections(R.id.action_secureCheckoutFragment_to_ShippingAddressRevampFragment);
    }

    /**
     * Both responses are required and there are no optional arguments for this route, so the
     * Bundle built later always holds exactly cartResponse and payfortResponse.
     */
    @NonNull
    public static ActionSecureCheckoutFragmentToCheckoutSuccessFragment actionSecureCheckoutFragmentToCheckoutSuccessFragment(
            @NonNull CreateCartResponse cartResponse, @NonNull PayfortResponse payfortResponse) {
        return new ActionSecureCheckoutFragmentToCheckoutSuccessFragment(cartResponse, payfortResponse);
    }

    /**
     * The second parameter is also a CreateCartResponse and is stored under the key key_sku rather
     * than keySku. setPreOrderCartResponse can be chained on the result to add the optional
     * pre-order response.
     */
    @NonNull
    public static ActionSecureCheckoutFragmentToSSSCheckoutWebViewFragment actionSecureCheckoutFragmentToSSSCheckoutWebViewFragment(
            @NonNull CreateCartResponse cartResponse, @NonNull CreateCartResponse keySku) {
        return new ActionSecureCheckoutFragmentToSSSCheckoutWebViewFragment(cartResponse, keySku);
    }

    /**
     * Takes the same argument pair as the other web view factories, but the returned object also
     * offers setIsTamara, whose value defaults to false in the Bundle when it is not called.
     */
    @NonNull
    public static ActionSecureCheckoutFragmentToTabbyCheckoutWebViewFragment actionSecureCheckoutFragmentToTabbyCheckoutWebViewFragment(
            @NonNull CreateCartResponse cartResponse, @NonNull CreateCartResponse keySku) {
        return new ActionSecureCheckoutFragmentToTabbyCheckoutWebViewFragment(cartResponse, keySku);
    }

    /**
     * The arguments match the Tabby and SSS requests except that this one has no isTamara flag at
     * all.
     */
    @NonNull
    public static ActionSecureCheckoutFragmentToTamaraCheckoutWebViewFragment actionSecureCheckoutFragmentToTamaraCheckoutWebViewFragment(
            @NonNull CreateCartResponse cartResponse, @NonNull CreateCartResponse keySku) {
        return new ActionSecureCheckoutFragmentToTamaraCheckoutWebViewFragment(cartResponse, keySku);
    }

    @NonNull
    public static NavDirections actionSecureCheckoutFragmentToPinYourLocationFragment() {
        // Nothing in this class chooses between this action and the HMS variant below; the caller
        // decides which factory to use, and each maps to its own action id.
        return new ActionOnlyNavDirections(R.id.action_secureCheckoutFragment_to_pinYourLocationFragment);
    }

    @NonNull
    public static NavDirections actionSecureCheckoutFragmentToPinYourLocationFragmentHMS() {
        // Same as the factory above but resolves to a separate action id, so the two targets can
        // differ in the navigation graph.
        return new ActionOnlyNavDirections(R.id.action_secureCheckoutFragment_to_pinYourLocationFragmentHMS);
    }

    @NonNull
    public static NavDirections actionSecureCheckoutFragmentToAddEditShippingAddressFragment() {
        // Action-only like the other argument-free routes; any data the address screen needs has
        // to come from somewhere other than this request.
        return new ActionOnlyNavDirections(R.id.action_secureCheckoutFragment_to_addEditShippingAddressFragment);
    }

    /**
     * isLogin is required and set by the constructor, while isFrom stays optional and is added
     * with setIsFrom on the returned object.
     */
    @NonNull
    public static ActionSecureCheckoutFragmentToSignUpNewFragment actionSecureCheckoutFragmentToSignUpNewFragment(
            boolean isLogin) {
        return new ActionSecureCheckoutFragmentToSignUpNewFragment(isLogin);
    }

    /**
     * Request toward the Tamara web view that carries two required cart responses and one optional
     * pre-order response.
     */
    public static class ActionSecureCheckoutFragmentToTamaraCheckoutWebViewFragment implements NavDirections {
        /**
         * Raw map from argument name to value. Each getter casts back to the type its setter
         * accepted, so putting another type under a key would surface as a ClassCastException on
         * read. The map keeps references, so getters hand back the same objects that were passed
         * in.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private so instances come only from the outer factory, which ensures that cartResponse
         * and key_sku are present before any setter runs.
         */
        private ActionSecureCheckoutFragmentToTamaraCheckoutWebViewFragment(
                @NonNull CreateCartResponse cartResponse, @NonNull CreateCartResponse keySku) {
            this.arguments.put("cartResponse", cartResponse);
            this.arguments.put("key_sku", keySku);
        }

        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToTamaraCheckoutWebViewFragment setCartResponse(
                @NonNull CreateCartResponse cartResponse) {
            this.arguments.put("cartResponse", cartResponse);
            return this;
        }

        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToTamaraCheckoutWebViewFragment setKeySku(
                @NonNull CreateCartResponse keySku) {
            this.arguments.put("key_sku", keySku);
            return this;
        }

        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToTamaraCheckoutWebViewFragment setPreOrderCartResponse(
                CreateCartResponse preOrderCartResponse) {
            this.arguments.put("preOrderCartResponse", preOrderCartResponse);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so setters called afterwards do not change a
            // Bundle that has already been returned.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("cartResponse")) {
                CreateCartResponse cartResponse = (CreateCartResponse) this.arguments.get("cartResponse");
                // The test looks at the declared class, not the runtime value. If
                // CreateCartResponse implements Parcelable, every value goes through
                // putParcelable. A null value also takes this branch, because casting null
                // succeeds for any type. Only a non-null value of a non-parcelable class reaches
                // the serializable check.
                if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
                    __result.putParcelable("cartResponse", Parcelable.class.cast(cartResponse));
                } else {
                    if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                        __result.putSerializable("cartResponse", Serializable.class.cast(cartResponse));
                    } else {
                        // Reached only when the type is neither Parcelable nor Serializable; the
                        // failure then happens while the Bundle is being built, before the
                        // destination receives any arguments.
                        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            // key_sku is always present because the constructor puts it, so for this class this
            // branch always runs.
            if (this.arguments.containsKey("key_sku")) {
                CreateCartResponse keySku = (CreateCartResponse) this.arguments.get("key_sku");
                if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || keySku == null) {
                    __result.putParcelable("key_sku", Parcelable.class.cast(keySku));
                } else {
                    if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                        __result.putSerializable("key_sku", Serializable.class.cast(keySku));
                    } else {
                        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            // preOrderCartResponse is the only optional key here, so it is the only one with an
            // else branch that supplies a default.
            if (this.arguments.containsKey("preOrderCartResponse")) {
                CreateCartResponse preOrderCartResponse = (CreateCartResponse) this.arguments.get("preOrderCartResponse");
                if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || preOrderCartResponse == null) {
                    __result.putParcelable("preOrderCartResponse", Parcelable.class.cast(preOrderCartResponse));
                } else {
                    if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                        __result.putSerializable("preOrderCartResponse", Serializable.class.cast(preOrderCartResponse));
                    } else {
                        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            } else {
                // An unset optional argument still gets an explicit null entry, so the destination
                // sees the key as present with a null value rather than missing.
                __result.putSerializable("preOrderCartResponse", null);
            }
            return __result;
        }

        @NonNull
        public CreateCartResponse getCartResponse() {
            // The @NonNull promise rests on the constructor and setCartResponse both taking
            // annotated parameters; the annotation is a hint and is not checked at runtime.
            return (CreateCartResponse) this.arguments.get("cartResponse");
        }

        @NonNull
        public CreateCartResponse getKeySku() {
            return (CreateCartResponse) this.arguments.get("key_sku");
        }

        /**
         * Returns null both when setPreOrderCartResponse was never called and when it was called
         * with null; only equals, through containsKey, tells those two cases apart.
         */
        public CreateCartResponse getPreOrderCartResponse() {
            return (CreateCartResponse) this.arguments.get("preOrderCartResponse");
        }

        /**
         * Compares key presence first and then the value for each argument in turn. A request
         * whose optional key was set to null therefore differs from one where the key was never
         * set, even though both getters return null.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToTamaraCheckoutWebViewFragment that = (SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToTamaraCheckoutWebViewFragment) object;
            if (this.arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
                return false;
            }
            if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
                return false;
            }
            if (this.arguments.containsKey("key_sku") != that.arguments.containsKey("key_sku")) {
                return false;
            }
            if (getKeySku() != null ? !getKeySku().equals(that.getKeySku()) : that.getKeySku() != null) {
                return false;
            }
            if (this.arguments.containsKey("preOrderCartResponse") != that.arguments.containsKey("preOrderCartResponse")) {
                return false;
            }
            if (getPreOrderCartResponse() != null ? !getPreOrderCartResponse().equals(that.getPreOrderCartResponse()) : that.getPreOrderCartResponse() != null) {
                return false;
            }
            // Same-class instances share one constant action id, so this comparison keeps the
            // action part of equality without adding any separate state.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds each argument's hash into a running value with the multiplier 31, using 0 for
         * null. With cartResponse hash 5, keySku hash 7, no pre-order response and action id A:
         * 31*1+5=36, 31*36+7=1123, 31*1123+0=34813, then 31*34813+A = 1079203+A, wrapping on int
         * overflow. Key presence is not hashed, but equal objects still produce equal hashes.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
            result = 31 * result + (getKeySku() != null ? getKeySku().hashCode() : 0);
            result = 31 * result + (getPreOrderCartResponse() != null ? getPreOrderCartResponse().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds the text from the getters, so an unset optional argument prints as null in the
         * same way as one set to null.
         */
        @Override
        public String toString() {
            return "ActionSecureCheckoutFragmentToTamaraCheckoutWebViewFragment(actionId=" + getActionId() + "){"
                    + "cartResponse=" + getCartResponse()
                    + ", keySku=" + getKeySku()
                    + ", preOrderCartResponse=" + getPreOrderCartResponse()
                    + "}";
        }

        /**
         * Fixed per class; the navigation library uses this id to find which destination the
         * request leads to.
         */
        @Override
        public int getActionId() {
            return R.id.action_secureCheckoutFragment_to_TamaraCheckoutWebViewFragment;
        }
    }

    /**
     * Request toward the Tabby web view with the same three cart arguments as the Tamara request
     * plus an optional isTamara flag.
     */
    public static class ActionSecureCheckoutFragmentToTabbyCheckoutWebViewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionSecureCheckoutFragmentToTabbyCheckoutWebViewFragment(@NonNull CreateCartResponse cartResponse,
                @NonNull CreateCartResponse keySku) {
            this.arguments.put("cartResponse", cartResponse);
            this.arguments.put("key_sku", keySku);
        }

        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToTabbyCheckoutWebViewFragment setCartResponse(
                @NonNull CreateCartResponse cartResponse) {
            this.arguments.put("cartResponse", cartResponse);
            return this;
        }

        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToTabbyCheckoutWebViewFragment setKeySku(
                @NonNull CreateCartResponse keySku) {
            this.arguments.put("key_sku", keySku);
            return this;
        }

        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToTabbyCheckoutWebViewFragment setPreOrderCartResponse(
                CreateCartResponse preOrderCartResponse) {
            this.arguments.put("preOrderCartResponse", preOrderCartResponse);
            return this;
        }

        /**
         * The primitive is autoboxed to a Boolean in the map, and the casts in getArguments and
         * getIsTamara unbox it.
         */
        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToTabbyCheckoutWebViewFragment setIsTamara(
                boolean isTamara) {
            this.arguments.put("isTamara", isTamara);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("cartResponse")) {
                CreateCartResponse cartResponse = (CreateCartResponse) this.arguments.get("cartResponse");
                if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
                    __result.putParcelable("cartResponse", Parcelable.class.cast(cartResponse));
                } else {
                    if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                        __result.putSerializable("cartResponse", Serializable.class.cast(cartResponse));
                    } else {
                        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            if (this.arguments.containsKey("key_sku")) {
                CreateCartResponse keySku = (CreateCartResponse) this.arguments.get("key_sku");
                if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || keySku == null) {
                    __result.putParcelable("key_sku", Parcelable.class.cast(keySku));
                } else {
                    if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                        __result.putSerializable("key_sku", Serializable.class.cast(keySku));
                    } else {
                        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            if (this.arguments.containsKey("preOrderCartResponse")) {
                CreateCartResponse preOrderCartResponse = (CreateCartResponse) this.arguments.get("preOrderCartResponse");
                if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || preOrderCartResponse == null) {
                    __result.putParcelable("preOrderCartResponse", Parcelable.class.cast(preOrderCartResponse));
                } else {
                    if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                        __result.putSerializable("preOrderCartResponse", Serializable.class.cast(preOrderCartResponse));
                    } else {
                        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            } else {
                __result.putSerializable("preOrderCartResponse", null);
            }
            // When the flag was never set, false is written instead, so the destination always
            // receives a boolean under isTamara.
            if (this.arguments.containsKey("isTamara")) {
                boolean isTamara = (boolean) this.arguments.get("isTamara");
                __result.putBoolean("isTamara", isTamara);
            } else {
                __result.putBoolean("isTamara", false);
            }
            return __result;
        }

        @NonNull
        public CreateCartResponse getCartResponse() {
            return (CreateCartResponse) this.arguments.get("cartResponse");
        }

        @NonNull
        public CreateCartResponse getKeySku() {
            return (CreateCartResponse) this.arguments.get("key_sku");
        }

        public CreateCartResponse getPreOrderCartResponse() {
            return (CreateCartResponse) this.arguments.get("preOrderCartResponse");
        }

        /**
         * Reads the map directly rather than the false default that getArguments applies, so the
         * value is only defined after setIsTamara has been called.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsTamara() {
            return (boolean) this.arguments.get("isTamara");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToTabbyCheckoutWebViewFragment that = (SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToTabbyCheckoutWebViewFragment) object;
            if (this.arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
                return false;
            }
            if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
                return false;
            }
            if (this.arguments.containsKey("key_sku") != that.arguments.containsKey("key_sku")) {
                return false;
            }
            if (getKeySku() != null ? !getKeySku().equals(that.getKeySku()) : that.getKeySku() != null) {
                return false;
            }
            if (this.arguments.containsKey("preOrderCartResponse") != that.arguments.containsKey("preOrderCartResponse")) {
                return false;
            }
            if (getPreOrderCartResponse() != null ? !getPreOrderCartResponse().equals(that.getPreOrderCartResponse()) : that.getPreOrderCartResponse() != null) {
                return false;
            }
            // Presence of isTamara is compared before its value, in the same order as the other
            // arguments.
            if (this.arguments.containsKey("isTamara") != that.arguments.containsKey("isTamara")) {
                return false;
            }
            if (getIsTamara() != that.getIsTamara()) {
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
            result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
            result = 31 * result + (getKeySku() != null ? getKeySku().hashCode() : 0);
            result = 31 * result + (getPreOrderCartResponse() != null ? getPreOrderCartResponse().hashCode() : 0);
            // The flag contributes 1 for true and 0 for false before the action id is folded in
            // last.
            result = 31 * result + (getIsTamara() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints isTamara through getIsTamara, which reads the stored flag directly rather
            // than the Bundle default.
            return "ActionSecureCheckoutFragmentToTabbyCheckoutWebViewFragment(actionId=" + getActionId() + "){"
                    + "cartResponse=" + getCartResponse()
                    + ", keySku=" + getKeySku()
                    + ", preOrderCartResponse=" + getPreOrderCartResponse()
                    + ", isTamara=" + getIsTamara()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_secureCheckoutFragment_to_TabbyCheckoutWebViewFragment;
        }
    }

    /**
     * Request toward the sign-up screen carrying a required isLogin flag and an optional isFrom
     * string.
     */
    public static class ActionSecureCheckoutFragmentToSignUpNewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionSecureCheckoutFragmentToSignUpNewFragment(boolean isLogin) {
            // Storing isLogin here means the key is present in every instance, which the getter
            // and getArguments both rely on.
            this.arguments.put("isLogin", isLogin);
        }

        /**
         * The parameter is not annotated, so null is accepted and stored as a present key.
         */
        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToSignUpNewFragment setIsFrom(String isFrom) {
            this.arguments.put("isFrom", isFrom);
            return this;
        }

        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToSignUpNewFragment setIsLogin(boolean isLogin) {
            this.arguments.put("isLogin", isLogin);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Strings go into the Bundle directly, so there is no parcelable or serializable check
            // for them. An absent isFrom is written as an explicit null string.
            if (this.arguments.containsKey("isFrom")) {
                String isFrom = (String) this.arguments.get("isFrom");
                __result.putString("isFrom", isFrom);
            } else {
                __result.putString("isFrom", null);
            }
            // Always true for this class, because the constructor stores isLogin; the check only
            // guards the cast below.
            if (this.arguments.containsKey("isLogin")) {
                boolean isLogin = (boolean) this.arguments.get("isLogin");
                __result.putBoolean("isLogin", isLogin);
            }
            return __result;
        }

        public String getIsFrom() {
            return (String) this.arguments.get("isFrom");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsLogin() {
            // Always finds a Boolean, because the constructor stores isLogin, so the unboxing cast
            // here has a value to read.
            return (boolean) this.arguments.get("isLogin");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToSignUpNewFragment that = (SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToSignUpNewFragment) object;
            if (this.arguments.containsKey("isFrom") != that.arguments.containsKey("isFrom")) {
                return false;
            }
            if (getIsFrom() != null ? !getIsFrom().equals(that.getIsFrom()) : that.getIsFrom() != null) {
                return false;
            }
            if (this.arguments.containsKey("isLogin") != that.arguments.containsKey("isLogin")) {
                return false;
            }
            if (getIsLogin() != that.getIsLogin()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * With isFrom null and isLogin true: 31*1+0=31, then 31*31+1=962, then 31*962+A = 29822+A
         * for action id A. Changing only isLogin to false gives 961 in the middle step and 29791+A
         * at the end.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsFrom() != null ? getIsFrom().hashCode() : 0);
            result = 31 * result + (getIsLogin() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSecureCheckoutFragmentToSignUpNewFragment(actionId=" + getActionId() + "){"
                    + "isFrom=" + getIsFrom()
                    + ", isLogin=" + getIsLogin()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_secureCheckoutFragment_to_signUpNewFragment;
        }
    }

    /**
     * Request back to the shopping cart carrying a required error message string and a required
     * Fault.
     */
    public static class ActionSecureCheckoutFragmentToShoppingCartFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionSecureCheckoutFragmentToShoppingCartFragment(@NonNull String topErrorMessage,
                @NonNull Fault error) {
            this.arguments.put("topErrorMessage", topErrorMessage);
            this.arguments.put("error", error);
        }

        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToShoppingCartFragment setTopErrorMessage(
                @NonNull String topErrorMessage) {
            this.arguments.put("topErrorMessage", topErrorMessage);
            return this;
        }

        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToShoppingCartFragment setError(
                @NonNull Fault error) {
            this.arguments.put("error", error);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always present because the constructor stores it; as a String it is written with
            // putString and no type checks.
            if (this.arguments.containsKey("topErrorMessage")) {
                String topErrorMessage = (String) this.arguments.get("topErrorMessage");
                __result.putString("topErrorMessage", topErrorMessage);
            }
            if (this.arguments.containsKey("error")) {
                Fault error = (Fault) this.arguments.get("error");
                // Uses the same storage decision as the cart responses, but it tests Fault.class,
                // so Fault needs only one of the two supported interfaces.
                if (Parcelable.class.isAssignableFrom(Fault.class) || error == null) {
                    __result.putParcelable("error", Parcelable.class.cast(error));
                } else {
                    if (Serializable.class.isAssignableFrom(Fault.class)) {
                        __result.putSerializable("error", Serializable.class.cast(error));
                    } else {
                        throw new UnsupportedOperationException(Fault.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            return __result;
        }

        @NonNull
        public String getTopErrorMessage() {
            return (String) this.arguments.get("topErrorMessage");
        }

        /**
         * Non-null by the same constructor and setter annotations as getTopErrorMessage, and
         * likewise not checked at runtime.
         */
        @NonNull
        public Fault getError() {
            return (Fault) this.arguments.get("error");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToShoppingCartFragment that = (SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToShoppingCartFragment) object;
            if (this.arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
                return false;
            }
            if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
                return false;
            }
            if (this.arguments.containsKey("error") != that.arguments.containsKey("error")) {
                return false;
            }
            // Fault equality is whatever Fault.equals defines, so two requests with equal messages
            // but separately built faults may or may not compare equal.
            if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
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
            // Hashes the message first and then the fault, matching the order in equals, with 0
            // for a null value.
            result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
            result = 31 * result + (getError() != null ? getError().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSecureCheckoutFragmentToShoppingCartFragment(actionId=" + getActionId() + "){"
                    + "topErrorMessage=" + getTopErrorMessage()
                    + ", error=" + getError()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_secureCheckoutFragment_to_ShoppingCartFragment;
        }
    }

    /**
     * Request toward the SSS web view with the same three cart arguments and storage rules as the
     * Tamara request.
     */
    public static class ActionSecureCheckoutFragmentToSSSCheckoutWebViewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionSecureCheckoutFragmentToSSSCheckoutWebViewFragment(@NonNull CreateCartResponse cartResponse,
                @NonNull CreateCartResponse keySku) {
            this.arguments.put("cartResponse", cartResponse);
            this.arguments.put("key_sku", keySku);
        }

        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToSSSCheckoutWebViewFragment setCartResponse(
                @NonNull CreateCartResponse cartResponse) {
            this.arguments.put("cartResponse", cartResponse);
            return this;
        }

        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToSSSCheckoutWebViewFragment setKeySku(
                @NonNull CreateCartResponse keySku) {
            this.arguments.put("key_sku", keySku);
            return this;
        }

        /**
         * Accepts null like the other optional setters; the Bundle then gets a null parcelable
         * entry rather than the default written for a missing key.
         */
        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToSSSCheckoutWebViewFragment setPreOrderCartResponse(
                CreateCartResponse preOrderCartResponse) {
            this.arguments.put("preOrderCartResponse", preOrderCartResponse);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("cartResponse")) {
                CreateCartResponse cartResponse = (CreateCartResponse) this.arguments.get("cartResponse");
                if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
                    __result.putParcelable("cartResponse", Parcelable.class.cast(cartResponse));
                } else {
                    if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                        __result.putSerializable("cartResponse", Serializable.class.cast(cartResponse));
                    } else {
                        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            if (this.arguments.containsKey("key_sku")) {
                CreateCartResponse keySku = (CreateCartResponse) this.arguments.get("key_sku");
                if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || keySku == null) {
                    __result.putParcelable("key_sku", Parcelable.class.cast(keySku));
                } else {
                    if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                        __result.putSerializable("key_sku", Serializable.class.cast(keySku));
                    } else {
                        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            // Both a missing key and a null value end up as a null entry under
            // preOrderCartResponse, though through different put methods.
            if (this.arguments.containsKey("preOrderCartResponse")) {
                CreateCartResponse preOrderCartResponse = (CreateCartResponse) this.arguments.get("preOrderCartResponse");
                if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || preOrderCartResponse == null) {
                    __result.putParcelable("preOrderCartResponse", Parcelable.class.cast(preOrderCartResponse));
                } else {
                    if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                        __result.putSerializable("preOrderCartResponse", Serializable.class.cast(preOrderCartResponse));
                    } else {
                        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            } else {
                __result.putSerializable("preOrderCartResponse", null);
            }
            return __result;
        }

        @NonNull
        public CreateCartResponse getCartResponse() {
            return (CreateCartResponse) this.arguments.get("cartResponse");
        }

        @NonNull
        public CreateCartResponse getKeySku() {
            return (CreateCartResponse) this.arguments.get("key_sku");
        }

        public CreateCartResponse getPreOrderCartResponse() {
            return (CreateCartResponse) this.arguments.get("preOrderCartResponse");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToSSSCheckoutWebViewFragment that = (SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToSSSCheckoutWebViewFragment) object;
            if (this.arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
                return false;
            }
            if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
                return false;
            }
            if (this.arguments.containsKey("key_sku") != that.arguments.containsKey("key_sku")) {
                return false;
            }
            if (getKeySku() != null ? !getKeySku().equals(that.getKeySku()) : that.getKeySku() != null) {
                return false;
            }
            if (this.arguments.containsKey("preOrderCartResponse") != that.arguments.containsKey("preOrderCartResponse")) {
                return false;
            }
            // Null-safe comparison: two null values are equal, and a null value differs from any
            // non-null value.
            if (getPreOrderCartResponse() != null ? !getPreOrderCartResponse().equals(that.getPreOrderCartResponse()) : that.getPreOrderCartResponse() != null) {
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
            result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
            result = 31 * result + (getKeySku() != null ? getKeySku().hashCode() : 0);
            result = 31 * result + (getPreOrderCartResponse() != null ? getPreOrderCartResponse().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSecureCheckoutFragmentToSSSCheckoutWebViewFragment(actionId=" + getActionId() + "){"
                    + "cartResponse=" + getCartResponse()
                    + ", keySku=" + getKeySku()
                    + ", preOrderCartResponse=" + getPreOrderCartResponse()
                    + "}";
        }

        /**
         * Fixed id for this route; it is the only thing that separates this request's identity
         * from the Tamara one with the same arguments.
         */
        @Override
        public int getActionId() {
            return R.id.action_secureCheckoutFragment_to_SSSCheckoutWebViewFragment;
        }
    }

    /**
     * Request toward the success screen carrying the cart response and the payment response; both
     * are required.
     */
    public static class ActionSecureCheckoutFragmentToCheckoutSuccessFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionSecureCheckoutFragmentToCheckoutSuccessFragment(@NonNull CreateCartResponse cartResponse,
                @NonNull PayfortResponse payfortResponse) {
            this.arguments.put("cartResponse", cartResponse);
            this.arguments.put("payfortResponse", payfortResponse);
        }

        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToCheckoutSuccessFragment setCartResponse(
                @NonNull CreateCartResponse cartResponse) {
            this.arguments.put("cartResponse", cartResponse);
            return this;
        }

        @NonNull
        public SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToCheckoutSuccessFragment setPayfortResponse(
                @NonNull PayfortResponse payfortResponse) {
            this.arguments.put("payfortResponse", payfortResponse);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("cartResponse")) {
                CreateCartResponse cartResponse = (CreateCartResponse) this.arguments.get("cartResponse");
                if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
                    __result.putParcelable("cartResponse", Parcelable.class.cast(cartResponse));
                } else {
                    if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
                        __result.putSerializable("cartResponse", Serializable.class.cast(cartResponse));
                    } else {
                        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            // PayfortResponse is tested on its own class, so the two arguments of this request may
            // go through different storage paths in the same Bundle.
            if (this.arguments.containsKey("payfortResponse")) {
                PayfortResponse payfortResponse = (PayfortResponse) this.arguments.get("payfortResponse");
                if (Parcelable.class.isAssignableFrom(PayfortResponse.class) || payfortResponse == null) {
                    __result.putParcelable("payfortResponse", Parcelable.class.cast(payfortResponse));
                } else {
                    if (Serializable.class.isAssignableFrom(PayfortResponse.class)) {
                        __result.putSerializable("payfortResponse", Serializable.class.cast(payfortResponse));
                    } else {
                        throw new UnsupportedOperationException(PayfortResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            // There are no optional keys here, so no default entries are written and the Bundle
            // holds only the two required arguments.
            return __result;
        }

        @NonNull
        public CreateCartResponse getCartResponse() {
            return (CreateCartResponse) this.arguments.get("cartResponse");
        }

        @NonNull
        public PayfortResponse getPayfortResponse() {
            // Non-null because the constructor and setPayfortResponse take annotated parameters
            // and nothing else writes this key.
            return (PayfortResponse) this.arguments.get("payfortResponse");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToCheckoutSuccessFragment that = (SecureCheckoutFragmentDirections.ActionSecureCheckoutFragmentToCheckoutSuccessFragment) object;
            if (this.arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
                return false;
            }
            if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
                return false;
            }
            if (this.arguments.containsKey("payfortResponse") != that.arguments.containsKey("payfortResponse")) {
                return false;
            }
            if (getPayfortResponse() != null ? !getPayfortResponse().equals(that.getPayfortResponse()) : that.getPayfortResponse() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * With cartResponse hash 2, payfortResponse hash 3 and action id A: 31*1+2=33, then
         * 31*33+3=1026, then 31*1026+A = 31806+A.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
            result = 31 * result + (getPayfortResponse() != null ? getPayfortResponse().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Both responses are printed through their own toString, so the output contains
            // whatever those classes expose.
            return "ActionSecureCheckoutFragmentToCheckoutSuccessFragment(actionId=" + getActionId() + "){"
                    + "cartResponse=" + getCartResponse()
                    + ", payfortResponse=" + getPayfortResponse()
                    + "}";
        }

        /**
         * Fixed id for the route to the success screen; the arguments above travel with this
         * action only.
         */
        @Override
        public int getActionId() {
            return R.id.action_secureCheckoutFragment_to_checkoutSuccessFragment;
        }
    }
}
