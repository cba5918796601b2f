/*
 * Builds the navigation requests that leave the add/edit shipping address screen, each pairing an
 * action id from R.id with a Bundle of arguments for the target. Four of the six factory methods
 * return an ActionOnlyNavDirections that carries only the id and no arguments. The two checkout
 * routes return mutable objects whose chaining setters record cartResponse and tabbyErrorMessage
 * in a private map, and only getArguments turns that map into a Bundle. The nested classes share
 * no state: each instance owns its own map, so values must be set before getArguments is read to
 * reach the Bundle it returns.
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

public class AddEditShippingAddressFragmentDirections {
  /**
   * Private, so the class is reached only through its static factory methods; it has no instances
   * and holds no state.
   */
  private AddEditShippingAddressFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddEditShippingAddressFragmentToShippingAddressRevampFragment(
      ) {
    // Carries only the action id, so the destination receives no arguments along this route.
    return new ActionOnlyNavDirections(R.id.action_addEditShippingAddressFragment_to_shippingAddressRevampFragment);
  }

  @NonNull
  public static NavDirections actionAddEditShippingAddressFragmentToPinYourLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_addEditShippingAddressFragment_to_pinYourLocationFragment);
  }

  /**
   * A separate action to a second location-pinning destination; like the previous route it carries
   * only an id, and the caller decides which of the two to use.
   */
  @NonNull
  public static NavDirections actionAddEditShippingAddressFragmentToPinYourLocationFragmentHMS() {
    return new ActionOnlyNavDirections(R.id.action_addEditShippingAddressFragment_to_pinYourLocationFragmentHMS);
  }

  @NonNull
  public static ActionAddEditShippingAddressFragmentToSecureCheckoutFragment actionAddEditShippingAddressFragmentToSecureCheckoutFragment(
      ) {
    // Starts with an empty argument map; calling no setter is allowed, because getArguments writes
    // any unset argument as null.
    return new ActionAddEditShippingAddressFragmentToSecureCheckoutFragment();
  }

  @NonNull
  public static ActionAddEditShippingAddressFragmentToSecureCheckoutFragmentToShoppingCartFragment actionAddEditShippingAddressFragmentToSecureCheckoutFragmentToShoppingCartFragment(
      ) {
    // Same empty start as the previous checkout route; the two differ only in the action id they
    // report.
    return new ActionAddEditShippingAddressFragmentToSecureCheckoutFragmentToShoppingCartFragment();
  }

  @NonNull
  public static NavDirections actionAddEditShippingAddressToMyAccountToShippingAddressRevamp(
      ) {
    // Id-only route; the destination receives no arguments along this route.
    return new ActionOnlyNavDirections(R.id.action_addEditShippingAddress_to_myAccount_to_shippingAddressRevamp);
  }

  /**
   * Navigation request to the secure checkout destination whose two optional arguments are set
   * through chaining setters before navigation.
   */
  public static class ActionAddEditShippingAddressFragmentToSecureCheckoutFragment implements NavDirections {
    /**
     * Maps argument key to value; a key appears only once its setter has run, even if the value
     * set was null, and equals treats set-to-null and never-set as different.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddEditShippingAddressFragmentToSecureCheckoutFragment() {
    }

    @NonNull
    public ActionAddEditShippingAddressFragmentToSecureCheckoutFragment setCartResponse(
        @Nullable CreateCartResponse cartResponse) {
      // Replaces any earlier value for the key; returning this lets setter calls chain.
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    public ActionAddEditShippingAddressFragmentToSecureCheckoutFragment setTabbyErrorMessage(
        @Nullable String tabbyErrorMessage) {
      this.arguments.put("tabbyErrorMessage", tabbyErrorMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a setter called afterwards does not change a Bundle
      // already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // The test is on the declared class, not the value; a null value also takes this branch
        // because Parcelable.class.cast(null) returns null, so null is stored under the key either
        // way.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          // Reached only when the declared type is neither Parcelable nor Serializable and the
          // value is non-null.
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset cart response is still written, as null, so the destination always finds the
        // key in the Bundle.
        __result.putSerializable("cartResponse", null);
      }
      if (arguments.containsKey("tabbyErrorMessage")) {
        String tabbyErrorMessage = (String) arguments.get("tabbyErrorMessage");
        __result.putString("tabbyErrorMessage", tabbyErrorMessage);
      } else {
        // Same as for the cart response: an unset message is written as a null string rather than
        // left out.
        __result.putString("tabbyErrorMessage", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Both equals and hashCode include this id, alongside the two argument values.
      return R.id.action_addEditShippingAddressFragment_to_secureCheckoutFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getCartResponse() {
      // Returns null both when never set and when set to null; only key presence in the map tells
      // the two apart, as equals checks.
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
      ActionAddEditShippingAddressFragmentToSecureCheckoutFragment that = (ActionAddEditShippingAddressFragmentToSecureCheckoutFragment) object;
      // Key presence is compared before the value, so an object with cartResponse explicitly set
      // to null is not equal to one where it was never set.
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
      // With both arguments null the result is 31*(31*(31*1+0)+0)+actionId = 29791+actionId; key
      // presence is not hashed, so set-to-null and unset share a hash while being unequal, which
      // the hashCode contract allows.
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getTabbyErrorMessage() != null ? getTabbyErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddEditShippingAddressFragmentToSecureCheckoutFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", tabbyErrorMessage=" + getTabbyErrorMessage()
          + "}";
    }
  }

  /**
   * Same argument handling as the class above; only the action id and the name in toString differ,
   * so a change to one usually belongs in both.
   */
  public static class ActionAddEditShippingAddressFragmentToSecureCheckoutFragmentToShoppingCartFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddEditShippingAddressFragmentToSecureCheckoutFragmentToShoppingCartFragment() {
    }

    @NonNull
    public ActionAddEditShippingAddressFragmentToSecureCheckoutFragmentToShoppingCartFragment setCartResponse(
        @Nullable CreateCartResponse cartResponse) {
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    public ActionAddEditShippingAddressFragmentToSecureCheckoutFragmentToShoppingCartFragment setTabbyErrorMessage(
        @Nullable String tabbyErrorMessage) {
      this.arguments.put("tabbyErrorMessage", tabbyErrorMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // As in the class above, a null value goes through putParcelable because the cast of null
        // succeeds.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset arguments are written as null so the key is always present for the destination.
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
      return R.id.action_addEditShippingAddressFragment_to_secureCheckoutFragment_to_shoppingCartFragment;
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
      ActionAddEditShippingAddressFragmentToSecureCheckoutFragmentToShoppingCartFragment that = (ActionAddEditShippingAddressFragmentToSecureCheckoutFragmentToShoppingCartFragment) object;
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
      // Same folding as the class above: 29791+actionId when both arguments are null.
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getTabbyErrorMessage() != null ? getTabbyErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddEditShippingAddressFragmentToSecureCheckoutFragmentToShoppingCartFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", tabbyErrorMessage=" + getTabbyErrorMessage()
          + "}";
    }
  }
}
