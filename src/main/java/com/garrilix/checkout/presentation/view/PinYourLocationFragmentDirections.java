/*
 * Static factories create the navigation requests that leave the pin-your-location screen. Two of
 * them return objects carrying an optional cartResponse and tabbyErrorMessage plus a fixed action
 * id taken from R, and one returns an action with only an id. The argument-carrying classes
 * collect values in a raw HashMap through chained setters, and getArguments turns that map into a
 * Bundle when navigation asks for it. Every key is written to that bundle, as null when never set,
 * so the receiving screen always finds both keys. The two nested classes have the same fields and
 * logic and differ only in the action id they return, which also keeps their instances unequal to
 * each other.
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

public class PinYourLocationFragmentDirections {
  /**
   * Private constructor; the class is used only through its static factory methods.
   */
  private PinYourLocationFragmentDirections() {
  }

  @NonNull
  public static ActionPinYourLocationToSecureCheckoutFragment actionPinYourLocationToSecureCheckoutFragment(
      ) {
    // Starts with an empty map; arguments are added afterwards through the returned object's
    // setters, and any left unset are sent as null.
    return new ActionPinYourLocationToSecureCheckoutFragment();
  }

  @NonNull
  public static NavDirections actionPinYourLocationToAddEditShippingAddressFragment() {
    // No arguments travel with this action, so a plain ActionOnlyNavDirections holding just the id
    // is enough.
    return new ActionOnlyNavDirections(R.id.action_pin_your_location_to_addEditShippingAddressFragment);
  }

  @NonNull
  public static ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment actionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment(
      ) {
    return new ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment();
  }

  public static class ActionPinYourLocationToSecureCheckoutFragment implements NavDirections {
    /**
     * Holds only the keys set so far; a key set to null still counts as present, which equals
     * checks.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the factory method in the outer class.
     */
    private ActionPinYourLocationToSecureCheckoutFragment() {
    }

    @NonNull
    public ActionPinYourLocationToSecureCheckoutFragment setCartResponse(
        @Nullable CreateCartResponse cartResponse) {
      // Null is accepted and stored as a present key; it later reaches the bundle as a null entry.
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
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // Parcelable is preferred when the type implements it, and a null value also takes this
        // branch, writing a null entry.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset cartResponse is still written as a null entry so the key exists in the bundle;
        // reading it back gives null either way.
        __result.putSerializable("cartResponse", null);
      }
      if (arguments.containsKey("tabbyErrorMessage")) {
        String tabbyErrorMessage = (String) arguments.get("tabbyErrorMessage");
        __result.putString("tabbyErrorMessage", tabbyErrorMessage);
      } else {
        // Same rule for the message: the key is always present in the bundle, null when never set.
        __result.putString("tabbyErrorMessage", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Identifies the navigation action declared in the app's resources; navigation uses this id
      // together with the bundle from getArguments.
      return R.id.action_pin_your_location_to_secureCheckoutFragment;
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
      ActionPinYourLocationToSecureCheckoutFragment that = (ActionPinYourLocationToSecureCheckoutFragment) object;
      // Key presence is compared before values, so setting a value to null explicitly makes an
      // instance differ from one where it was never set, although both getters return null.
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
      // Hashes values only, null counting as 0, then adds the action id; with both values unset
      // the result is 31*(31*(31*1+0)+0)+id = 29791 + id, computed with ordinary int overflow.
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getTabbyErrorMessage() != null ? getTabbyErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id so log output tells the two direction types apart.
      return "ActionPinYourLocationToSecureCheckoutFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", tabbyErrorMessage=" + getTabbyErrorMessage()
          + "}";
    }
  }

  /**
   * Same fields, setters, bundle rules and equality as the class above; only the action id
   * returned by getActionId differs.
   */
  public static class ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment() {
    }

    @NonNull
    public ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment setCartResponse(
        @Nullable CreateCartResponse cartResponse) {
      // Null is accepted and stored as a present key; getArguments later writes it as a null
      // entry.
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
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A present key is converted by type, Parcelable first and a null value also taking that
      // branch; an absent key falls through to the null entry below.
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
        // Written even when never set, so the receiving side always finds the cartResponse key,
        // with a null value.
        __result.putSerializable("cartResponse", null);
      }
      if (arguments.containsKey("tabbyErrorMessage")) {
        String tabbyErrorMessage = (String) arguments.get("tabbyErrorMessage");
        __result.putString("tabbyErrorMessage", tabbyErrorMessage);
      } else {
        // The message key is likewise always written, null when unset.
        __result.putString("tabbyErrorMessage", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id is what separates this request from the secure-checkout one; equals and
      // hashCode both include it.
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
      // Key presence is checked before values, so an explicit null and an unset argument make two
      // instances unequal.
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
      // Adds the constant action id last; two instances with equal values still hash equally,
      // matching equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and both arguments, null for any never set.
      return "ActionPinYourLocationToSecureCheckoutFragmentToShoppingCartFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", tabbyErrorMessage=" + getTabbyErrorMessage()
          + "}";
    }
  }
}
