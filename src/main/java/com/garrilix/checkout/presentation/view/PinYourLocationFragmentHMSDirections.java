/*
 * Builds the navigation actions that leave the pin-your-location screen: one action with no
 * arguments toward the shipping address editor, and two actions that carry arguments, one toward
 * secure checkout and one toward the shopping cart by way of secure checkout. A caller gets an
 * action from a static factory and may chain setters that record values in a map held by that
 * action. It then hands the object to a navigation controller, which reads getActionId and
 * getArguments. Both argument classes use the same two keys and the same Bundle encoding, and
 * differ only in the action resource they return.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class PinYourLocationFragmentHMSDirections {
  /**
   * Private, so the class only holds static factories and is never instantiated.
   */
  private PinYourLocationFragmentHMSDirections() {
  }

  @NonNull
  public static NavDirections actionPinYourLocationToAddEditShippingAddressFragment() {
    // ActionOnlyNavDirections carries just the action id, so the destination receives an empty
    // argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_pin_your_location_to_addEditShippingAddressFragment);
  }

  @NonNull
  public static ActionPinYourLocationToSecureCheckoutFragment actionPinYourLocationToSecureCheckoutFragment(
      ) {
    // Starts with no arguments recorded; any value never set is written as null when the Bundle is
    // built.
    return new ActionPinYourLocationToSecureCheckoutFragment();
  }

  @NonNull
  public static ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment actionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment(
      ) {
    return new ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment();
  }

  public static class ActionPinYourLocationToSecureCheckoutFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. A key is present only after its setter has run, even when
     * the value set was null, and equals relies on that distinction.
     */
    private final HashMap arguments = new HashMap();

    private ActionPinYourLocationToSecureCheckoutFragment() {
    }

    @NonNull
    public ActionPinYourLocationToSecureCheckoutFragment setCartResponse(
        @Nullable CreateCartResponse cartResponse) {
      // Returns this so setters chain, e.g.
      // actionPinYourLocationToSecureCheckoutFragment().setCartResponse(r).setTabbyErrorMessage(m).
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    public ActionPinYourLocationToSecureCheckoutFragment setTabbyErrorMessage(
        @Nullable String tabbyErrorMessage) {
      this.arguments.put("tabbyErrorMessage", tabbyErrorMessage);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each call builds a fresh Bundle from the map, so a setter called afterwards does not
      // change a Bundle already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // A null value takes the Parcelable branch whatever the type, since Class.cast accepts
        // null. A non-null value is stored as Parcelable when CreateCartResponse implements it,
        // otherwise as Serializable, otherwise the call throws when the arguments are requested.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset cart response still appears in the Bundle as a null entry, so the destination
        // always finds the key.
        __result.putSerializable("cartResponse", null);
      }
      if (arguments.containsKey("tabbyErrorMessage")) {
        __result.putString("tabbyErrorMessage", (String) arguments.get("tabbyErrorMessage"));
      } else {
        // Likewise, an unset message is written as a null String rather than left out.
        __result.putString("tabbyErrorMessage", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_pin_your_location_to_secureCheckoutFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getCartResponse() {
      // Returns null both when the key was never set and when it was set to null; only equals
      // tells these apart.
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionPinYourLocationToSecureCheckoutFragment that = (ActionPinYourLocationToSecureCheckoutFragment) object;
      // Presence is compared before value, so an action whose cart response was explicitly set to
      // null is not equal to one where it was never set.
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
      // getActionId returns a constant and the classes already matched above, so this check cannot
      // fail for two instances that reach it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // An unset value and a null value both hash to 0. This stays consistent with equals, which
      // only separates cases that hashCode may merge. With both values null the result is
      // 31*(31*(31*1+0)+0)+actionId, that is 29791 plus the action id, wrapping on int overflow.
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getTabbyErrorMessage() != null ? getTabbyErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPinYourLocationToSecureCheckoutFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", tabbyErrorMessage=" + getTabbyErrorMessage()
          + "}";
    }
  }

  /**
   * Same argument keys, setters, Bundle encoding and equality rules as
   * ActionPinYourLocationToSecureCheckoutFragment; only the action resource returned by
   * getActionId differs.
   */
  public static class ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment() {
    }

    @NonNull
    public ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment setCartResponse(
        @Nullable CreateCartResponse cartResponse) {
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    public ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment setTabbyErrorMessage(
        @Nullable String tabbyErrorMessage) {
      this.arguments.put("tabbyErrorMessage", tabbyErrorMessage);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // As in the other action, a null value is always written through putParcelable.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("cartResponse", null);
      }
      if (arguments.containsKey("tabbyErrorMessage")) {
        __result.putString("tabbyErrorMessage", (String) arguments.get("tabbyErrorMessage"));
      } else {
        __result.putString("tabbyErrorMessage", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The only member whose result differs from the secure checkout action, which is what lets
      // the controller tell the two actions apart.
      return R.id.action_pin_your_location_to_secureCheckoutFragment_to_shoppingCartFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getCartResponse() {
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment that = (ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment) object;
      // Same presence-then-value comparison as the other action, so an explicit null and an unset
      // value are unequal.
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
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getTabbyErrorMessage() != null ? getTabbyErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", tabbyErrorMessage=" + getTabbyErrorMessage()
          + "}";
    }
  }
}
