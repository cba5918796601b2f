/*
 * Builds the navigation actions that lead away from the shipping address screen. Three static
 * factories return an ActionOnlyNavDirections that carries nothing but a destination action id.
 * The fourth returns a mutable action object, and its chainable setters fill a private map. The
 * navigation controller then reads getActionId and getArguments from that object to move to the
 * destination and hand over the cart and the error message.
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

/**
 * Holds only static factories, and the private constructor keeps it from being instantiated.
 */
public class ShippingAddressRevampFragmentDirections {
  private ShippingAddressRevampFragmentDirections() {
  }

  /**
   * The three argument-free actions below differ only in the resource id they wrap. The HMS
   * variant targets its own pin-location action id, so the caller chooses which factory to use.
   */
  @NonNull
  public static NavDirections actionShippingAddressRevampFragmentToPinYourLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_shippingAddressRevampFragment_to_pinYourLocationFragment);
  }

  @NonNull
  public static NavDirections actionShippingAddressRevampFragmentToPinYourLocationFragmentHMS() {
    return new ActionOnlyNavDirections(R.id.action_shippingAddressRevampFragment_to_pinYourLocationFragmentHMS);
  }

  @NonNull
  public static NavDirections actionShippingAddressFragmentToAddEditShippingAddressFragment() {
    return new ActionOnlyNavDirections(R.id.action_shippingAddressFragment_to_addEditShippingAddressFragment);
  }

  /**
   * Starts with an empty argument map. Both arguments are optional, so the setters may be skipped
   * and getArguments still supplies a null for each.
   */
  @NonNull
  public static ActionShippingAddressRevampFragmentToSecureCheckoutFragmentToShoppingCartFragment actionShippingAddressRevampFragmentToSecureCheckoutFragmentToShoppingCartFragment(
      ) {
    return new ActionShippingAddressRevampFragmentToSecureCheckoutFragmentToShoppingCartFragment();
  }

  public static class ActionShippingAddressRevampFragmentToSecureCheckoutFragmentToShoppingCartFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. A key is present only after its setter has run, and equals
     * uses that to tell a never-set argument from one set to null.
     */
    private final HashMap arguments = new HashMap();

    private ActionShippingAddressRevampFragmentToSecureCheckoutFragmentToShoppingCartFragment(
        ) {
    }

    @NonNull
    public ActionShippingAddressRevampFragmentToSecureCheckoutFragmentToShoppingCartFragment setCartResponse(CreateCartResponse cartResponse) {
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    public ActionShippingAddressRevampFragmentToSecureCheckoutFragmentToShoppingCartFragment setTabbyErrorMessage(String tabbyErrorMessage) {
      this.arguments.put("tabbyErrorMessage", tabbyErrorMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Always writes both keys, so the destination sees cartResponse and tabbyErrorMessage even
      // when neither setter was called.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // The type test depends only on the class, so it resolves the same way on every call. A
        // Parcelable type goes through putParcelable, and a null value also takes this branch
        // because casting null never fails. Only a Serializable type that is not Parcelable
        // reaches putSerializable, and a type that is neither makes the call throw.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset cart is written as a null entry rather than being left out of the bundle.
        __result.putSerializable("cartResponse", null);
      }
      if (arguments.containsKey("tabbyErrorMessage")) {
        String tabbyErrorMessage = (String) arguments.get("tabbyErrorMessage");
        __result.putString("tabbyErrorMessage", tabbyErrorMessage);
      } else {
        __result.putString("tabbyErrorMessage", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_shippingAddressRevampFragment_to_secureCheckoutFragment_to_shoppingCartFragment;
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

    /**
     * Two actions are equal only if each argument was set or left unset alike, the stored values
     * match by equals, and the action ids agree.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShippingAddressRevampFragmentToSecureCheckoutFragmentToShoppingCartFragment that = (ActionShippingAddressRevampFragmentToSecureCheckoutFragmentToShoppingCartFragment) object;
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
      // Folds both values and the action id with the multiplier 31. With nothing set, the result
      // runs 1, 31, 961 and then 29791 + actionId. Hashing ignores whether a key is present, so
      // equal actions still hash equally.
      int result = 1;
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getTabbyErrorMessage() != null ? getTabbyErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShippingAddressRevampFragmentToSecureCheckoutFragmentToShoppingCartFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", tabbyErrorMessage=" + getTabbyErrorMessage()
          + "}";
    }
  }
}
