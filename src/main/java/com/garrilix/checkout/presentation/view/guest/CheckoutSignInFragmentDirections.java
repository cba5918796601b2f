/*
 * Builds the NavDirections for each action that leaves the checkout sign-in screen. Most actions
 * carry no arguments and come back as ActionOnlyNavDirections holding just an action id. The
 * action to the secure checkout screen returns its own class with an optional cartResponse.
 * getArguments writes that value into a Bundle as a Parcelable or Serializable, and it writes a
 * null entry when no value was set. Equality and hashing for that action cover both the argument
 * and the action id.
 */
package com.garrilix.checkout.presentation.view.guest;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Factories for actions leaving the checkout sign-in screen. Ids come from
 * com.garrilix.garrilix.R, not the checkout module's R.
 */
public class CheckoutSignInFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private CheckoutSignInFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCheckoutSignInFragmentToPinYourLocationFragment() {
    // Holds only the action id; the arguments Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_checkoutSignInFragment_to_pinYourLocationFragment);
  }

  @NonNull
  public static NavDirections actionCheckoutSignInFragmentToPinYourLocationFragmentHMS() {
    // A separate action id for the HMS variant of the same destination, so the caller must pick
    // the variant itself.
    return new ActionOnlyNavDirections(R.id.action_checkoutSignInFragment_to_pinYourLocationFragmentHMS);
  }

  @NonNull
  public static NavDirections actionCheckoutSignInFragmentToAddEditShippingAddressFragment() {
    return new ActionOnlyNavDirections(R.id.action_checkoutSignInFragment_to_addEditShippingAddressFragment);
  }

  @NonNull
  public static NavDirections actionCheckoutRegisterSignInFragmentToPinYourLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_checkoutRegisterSignInFragment_to_pinYourLocationFragment);
  }

  @NonNull
  public static NavDirections actionCheckoutRegisterSignInFragmentToPinYourLocationFragmentHMS() {
    return new ActionOnlyNavDirections(R.id.action_checkoutRegisterSignInFragment_to_pinYourLocationFragmentHMS);
  }

  @NonNull
  public static NavDirections actionCheckoutRegisterSignInFragmentToShippingAddressRevampFragment() {
    return new ActionOnlyNavDirections(R.id.action_checkoutRegisterSignInFragment_to_shippingAddressRevampFragment);
  }

  @NonNull
  public static NavDirections actionCheckoutSignInFragmentToForgetPassword() {
    return new ActionOnlyNavDirections(R.id.action_checkoutSignInFragment_to_forgetPassword);
  }

  @NonNull
  public static ActionCheckoutSignInFragmentToSecureCheckoutFragment actionCheckoutSignInFragmentToSecureCheckoutFragment() {
    // Returns the concrete type rather than NavDirections, so callers can chain setCartResponse
    // before navigating.
    return new ActionCheckoutSignInFragmentToSecureCheckoutFragment();
  }

  @NonNull
  public static NavDirections actionCheckoutSignInFragmentToSignupFragment() {
    return new ActionOnlyNavDirections(R.id.action_checkoutSignInFragment_to_signupFragment);
  }

  public static class ActionCheckoutSignInFragmentToSecureCheckoutFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; "cartResponse" is the only key used.
     */
    private final HashMap arguments = new HashMap();

    private ActionCheckoutSignInFragmentToSecureCheckoutFragment() {
    }

    @NonNull
    public ActionCheckoutSignInFragmentToSecureCheckoutFragment setCartResponse(
        @Nullable CreateCartResponse cartResponse) {
      // Unlike the sign-in args Builder, a null value is accepted here and is stored as a present
      // key.
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // containsKey tells apart an unset argument and one that was explicitly set to null, but
      // both produce a null entry under the same key.
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // A null value takes this branch, and Class.cast passes null through to putParcelable.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument is still written as a null entry, so the destination always finds the
        // key.
        __result.putSerializable("cartResponse", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getCartResponse() {
      // Returns null both when the argument was never set and when it was set to null.
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @Override
    public int getActionId() {
      // Fixed for this class, so equality and hashing depend only on the argument and this
      // constant.
      return R.id.action_checkoutSignInFragment_to_secureCheckoutFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCheckoutSignInFragmentToSecureCheckoutFragment that = (ActionCheckoutSignInFragmentToSecureCheckoutFragment) object;
      // An action that never had setCartResponse called differs from one where it was set to null.
      if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
        return false;
      }
      if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
        return false;
      }
      // Compared last, although every instance of this class returns the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      // With a null argument the result is 31 * (31 + 0) + id, that is 961 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id, so two directions of this type can be told apart in logs only by
      // their cartResponse.
      return "ActionCheckoutSignInFragmentToSecureCheckoutFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + "}";
    }
  }
}
