/*
 * Builds the navigation requests that leave the shipping-address list: one action back to secure
 * checkout with no arguments, and two actions to the edit and add address screens that each carry
 * a shipping address, a guest email and three boolean flags. The two argument-carrying classes
 * have private constructors, so the static factories are the way to create them, and those
 * factories fill all five keys at once. Callers may change values through the chained setters
 * before the navigation component reads getActionId and getArguments. The two classes differ only
 * in the action id they return.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class ShippingAddressListDialogFragmentDirections {
  /**
   * Holds only static factories and nested types, so no instance of this outer class is made.
   */
  private ShippingAddressListDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionShippingAddressListDialogFragmentToSecureCheckoutFragment() {
    // No arguments travel with this action; only its action id is supplied.
    return new ActionOnlyNavDirections(R.id.action_ShippingAddressListDialogFragment_to_secureCheckoutFragment);
  }

  @NonNull
  public static ActionShippingAddressListFragmentToEditShippingAddressFragment actionShippingAddressListFragmentToEditShippingAddressFragment(
      ShippingAddress shippingAddressObj, boolean isFromReview, String guestEmail,
      boolean isFromCart, boolean isFromGuestSignup) {
    // Every parameter is passed straight through, including a null address or email; nothing here
    // checks them.
    return new ActionShippingAddressListFragmentToEditShippingAddressFragment(shippingAddressObj, isFromReview, guestEmail, isFromCart, isFromGuestSignup);
  }

  @NonNull
  public static ActionShippingAddressListFragmentToAddShippingAddressSecureCheckoutFragment actionShippingAddressListFragmentToAddShippingAddressSecureCheckoutFragment(
      ShippingAddress shippingAddressObj, boolean isFromReview, String guestEmail,
      boolean isFromCart, boolean isFromGuestSignup) {
    return new ActionShippingAddressListFragmentToAddShippingAddressSecureCheckoutFragment(shippingAddressObj, isFromReview, guestEmail, isFromCart, isFromGuestSignup);
  }

  /**
   * Navigation to the edit screen; the map keeps boxed values under the same names used as Bundle
   * keys, so the getters cast them back and getArguments copies them out.
   */
  public static class ActionShippingAddressListFragmentToEditShippingAddressFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShippingAddressListFragmentToEditShippingAddressFragment(
        ShippingAddress shippingAddressObj, boolean isFromReview,
        String guestEmail, boolean isFromCart, boolean isFromGuestSignup) {
      // All five keys are stored here and no method removes any, so every containsKey check in
      // this class is true.
      this.arguments.put("shippingAddressObj", shippingAddressObj);
      this.arguments.put("isFromReview", isFromReview);
      this.arguments.put("guestEmail", guestEmail);
      this.arguments.put("isFromCart", isFromCart);
      this.arguments.put("isFromGuestSignup", isFromGuestSignup);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShippingAddressListFragmentToEditShippingAddressFragment setShippingAddressObj(
        ShippingAddress shippingAddressObj) {
      // Overwrites the stored value and returns this for chaining; a null address is accepted.
      this.arguments.put("shippingAddressObj", shippingAddressObj);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShippingAddressListFragmentToEditShippingAddressFragment setIsFromReview(
        boolean isFromReview) {
      this.arguments.put("isFromReview", isFromReview);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShippingAddressListFragmentToEditShippingAddressFragment setGuestEmail(
        String guestEmail) {
      this.arguments.put("guestEmail", guestEmail);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShippingAddressListFragmentToEditShippingAddressFragment setIsFromCart(
        boolean isFromCart) {
      this.arguments.put("isFromCart", isFromCart);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShippingAddressListFragmentToEditShippingAddressFragment setIsFromGuestSignup(
        boolean isFromGuestSignup) {
      this.arguments.put("isFromGuestSignup", isFromGuestSignup);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so editing the returned bundle does not change this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("shippingAddressObj")) {
        ShippingAddress shippingAddressObj = (ShippingAddress) arguments.get("shippingAddressObj");
        // The choice rests on the declared type, not the runtime object: if ShippingAddress
        // implements Parcelable, or the value is null, it goes in with putParcelable; otherwise a
        // Serializable type goes in with putSerializable; a type that is neither throws, but only
        // for a non-null value.
        if (Parcelable.class.isAssignableFrom(ShippingAddress.class) || shippingAddressObj == null) {
          __result.putParcelable("shippingAddressObj", (Parcelable) Parcelable.class.cast(shippingAddressObj));
        } else if (Serializable.class.isAssignableFrom(ShippingAddress.class)) {
          __result.putSerializable("shippingAddressObj", (Serializable) Serializable.class.cast(shippingAddressObj));
        } else {
          throw new UnsupportedOperationException(ShippingAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFromReview")) {
        // The unboxing cast cannot meet null, because only primitive booleans from the constructor
        // and setter are ever stored under this key.
        boolean isFromReview = (boolean) arguments.get("isFromReview");
        __result.putBoolean("isFromReview", isFromReview);
      }
      if (arguments.containsKey("guestEmail")) {
        String guestEmail = (String) arguments.get("guestEmail");
        // guestEmail may be null; the bundle then holds the key with a null value.
        __result.putString("guestEmail", guestEmail);
      }
      if (arguments.containsKey("isFromCart")) {
        boolean isFromCart = (boolean) arguments.get("isFromCart");
        __result.putBoolean("isFromCart", isFromCart);
      }
      if (arguments.containsKey("isFromGuestSignup")) {
        boolean isFromGuestSignup = (boolean) arguments.get("isFromGuestSignup");
        __result.putBoolean("isFromGuestSignup", isFromGuestSignup);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public ShippingAddress getShippingAddressObj() {
      return (ShippingAddress) arguments.get("shippingAddressObj");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromReview() {
      // Unboxes the stored Boolean, which is never null because this key only ever receives a
      // primitive boolean.
      return (boolean) arguments.get("isFromReview");
    }

    @SuppressWarnings("unchecked")
    public String getGuestEmail() {
      return (String) arguments.get("guestEmail");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromCart() {
      return (boolean) arguments.get("isFromCart");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromGuestSignup() {
      return (boolean) arguments.get("isFromGuestSignup");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // This id selects the edit destination; it is the only value that sets this class apart from
      // the add-screen class, and it also feeds equals and hashCode.
      return R.id.action_ShippingAddressListFragment_to_editShippingAddressFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShippingAddressListFragmentToEditShippingAddressFragment that = (ActionShippingAddressListFragmentToEditShippingAddressFragment) object;
      // Each argument gets a presence check and then a value check; since both objects always hold
      // every key, the value comparisons decide the result, with equals plus a null guard for
      // objects and != for booleans.
      if (arguments.containsKey("shippingAddressObj") != that.arguments.containsKey("shippingAddressObj")) {
        return false;
      }
      if (getShippingAddressObj() != null ? !getShippingAddressObj().equals(that.getShippingAddressObj()) : that.getShippingAddressObj() != null) {
        return false;
      }
      if (arguments.containsKey("isFromReview") != that.arguments.containsKey("isFromReview")) {
        return false;
      }
      if (getIsFromReview() != that.getIsFromReview()) {
        return false;
      }
      if (arguments.containsKey("guestEmail") != that.arguments.containsKey("guestEmail")) {
        return false;
      }
      if (getGuestEmail() != null ? !getGuestEmail().equals(that.getGuestEmail()) : that.getGuestEmail() != null) {
        return false;
      }
      if (arguments.containsKey("isFromCart") != that.arguments.containsKey("isFromCart")) {
        return false;
      }
      if (getIsFromCart() != that.getIsFromCart()) {
        return false;
      }
      if (arguments.containsKey("isFromGuestSignup") != that.arguments.containsKey("isFromGuestSignup")) {
        return false;
      }
      if (getIsFromGuestSignup() != that.getIsFromGuestSignup()) {
        return false;
      }
      // Always equal between two instances of this class, since getActionId returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each step multiplies the running total by 31 and adds one field's hash, with null and
      // false counting 0 and true 1. Example with a null address and email and all flags false: 1
      // becomes 31, 961, 29791, 923521, 28629151, then 887503681 plus the action id, with int
      // overflow wrapping.
      result = 31 * result + ((getShippingAddressObj() != null ? getShippingAddressObj().hashCode() : 0));
      result = 31 * result + (getIsFromReview() ? 1 : 0);
      result = 31 * result + ((getGuestEmail() != null ? getGuestEmail().hashCode() : 0));
      result = 31 * result + (getIsFromCart() ? 1 : 0);
      result = 31 * result + (getIsFromGuestSignup() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so a null address or email prints as the word null.
      return "ActionShippingAddressListFragmentToEditShippingAddressFragment(actionId=" + getActionId() + "){"
          + "shippingAddressObj=" + getShippingAddressObj()
          + ", isFromReview=" + getIsFromReview()
          + ", guestEmail=" + getGuestEmail()
          + ", isFromCart=" + getIsFromCart()
          + ", isFromGuestSignup=" + getIsFromGuestSignup()
          + "}";
    }
  }

  /**
   * Same keys, factories, setters and Bundle handling as the edit action; only the action id
   * differs, and the getClass check in equals keeps the two classes from ever comparing equal.
   */
  public static class ActionShippingAddressListFragmentToAddShippingAddressSecureCheckoutFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShippingAddressListFragmentToAddShippingAddressSecureCheckoutFragment(
        ShippingAddress shippingAddressObj, boolean isFromReview,
        String guestEmail, boolean isFromCart, boolean isFromGuestSignup) {
      // As in the edit action, all five keys are set once here and never removed, which the
      // containsKey checks below rely on.
      this.arguments.put("shippingAddressObj", shippingAddressObj);
      this.arguments.put("isFromReview", isFromReview);
      this.arguments.put("guestEmail", guestEmail);
      this.arguments.put("isFromCart", isFromCart);
      this.arguments.put("isFromGuestSignup", isFromGuestSignup);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShippingAddressListFragmentToAddShippingAddressSecureCheckoutFragment setShippingAddressObj(
        ShippingAddress shippingAddressObj) {
      // Replaces the address in place and returns this, so calls can be chained before navigating.
      this.arguments.put("shippingAddressObj", shippingAddressObj);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShippingAddressListFragmentToAddShippingAddressSecureCheckoutFragment setIsFromReview(
        boolean isFromReview) {
      this.arguments.put("isFromReview", isFromReview);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShippingAddressListFragmentToAddShippingAddressSecureCheckoutFragment setGuestEmail(
        String guestEmail) {
      this.arguments.put("guestEmail", guestEmail);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShippingAddressListFragmentToAddShippingAddressSecureCheckoutFragment setIsFromCart(
        boolean isFromCart) {
      this.arguments.put("isFromCart", isFromCart);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShippingAddressListFragmentToAddShippingAddressSecureCheckoutFragment setIsFromGuestSignup(
        boolean isFromGuestSignup) {
      this.arguments.put("isFromGuestSignup", isFromGuestSignup);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Rebuilt on every call from the current map, so setter calls made before navigation are
      // reflected here.
      Bundle __result = new Bundle();
      if (arguments.containsKey("shippingAddressObj")) {
        ShippingAddress shippingAddressObj = (ShippingAddress) arguments.get("shippingAddressObj");
        // Same declared-type test as the edit action: Parcelable first, then Serializable; a null
        // value always takes the Parcelable branch.
        if (Parcelable.class.isAssignableFrom(ShippingAddress.class) || shippingAddressObj == null) {
          __result.putParcelable("shippingAddressObj", (Parcelable) Parcelable.class.cast(shippingAddressObj));
        } else if (Serializable.class.isAssignableFrom(ShippingAddress.class)) {
          __result.putSerializable("shippingAddressObj", (Serializable) Serializable.class.cast(shippingAddressObj));
        } else {
          // Reachable only when ShippingAddress implements neither interface and the stored value
          // is non-null.
          throw new UnsupportedOperationException(ShippingAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFromReview")) {
        boolean isFromReview = (boolean) arguments.get("isFromReview");
        __result.putBoolean("isFromReview", isFromReview);
      }
      if (arguments.containsKey("guestEmail")) {
        String guestEmail = (String) arguments.get("guestEmail");
        // Null guest emails pass through unchanged, as in the edit action.
        __result.putString("guestEmail", guestEmail);
      }
      if (arguments.containsKey("isFromCart")) {
        boolean isFromCart = (boolean) arguments.get("isFromCart");
        __result.putBoolean("isFromCart", isFromCart);
      }
      if (arguments.containsKey("isFromGuestSignup")) {
        boolean isFromGuestSignup = (boolean) arguments.get("isFromGuestSignup");
        __result.putBoolean("isFromGuestSignup", isFromGuestSignup);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public ShippingAddress getShippingAddressObj() {
      return (ShippingAddress) arguments.get("shippingAddressObj");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromReview() {
      // Never null on unboxing, because the constructor and setter only store primitive booleans
      // under this key.
      return (boolean) arguments.get("isFromReview");
    }

    @SuppressWarnings("unchecked")
    public String getGuestEmail() {
      return (String) arguments.get("guestEmail");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromCart() {
      return (boolean) arguments.get("isFromCart");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromGuestSignup() {
      return (boolean) arguments.get("isFromGuestSignup");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Points to the add destination; this constant is compared in equals and mixed in last by
      // hashCode.
      return R.id.action_ShippingAddressListFragment_to_addShippingAddressSecureCheckoutFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShippingAddressListFragmentToAddShippingAddressSecureCheckoutFragment that = (ActionShippingAddressListFragmentToAddShippingAddressSecureCheckoutFragment) object;
      // Paired presence and value checks as in the edit action; presence always matches because
      // the constructor stores all five keys.
      if (arguments.containsKey("shippingAddressObj") != that.arguments.containsKey("shippingAddressObj")) {
        return false;
      }
      if (getShippingAddressObj() != null ? !getShippingAddressObj().equals(that.getShippingAddressObj()) : that.getShippingAddressObj() != null) {
        return false;
      }
      if (arguments.containsKey("isFromReview") != that.arguments.containsKey("isFromReview")) {
        return false;
      }
      if (getIsFromReview() != that.getIsFromReview()) {
        return false;
      }
      if (arguments.containsKey("guestEmail") != that.arguments.containsKey("guestEmail")) {
        return false;
      }
      if (getGuestEmail() != null ? !getGuestEmail().equals(that.getGuestEmail()) : that.getGuestEmail() != null) {
        return false;
      }
      if (arguments.containsKey("isFromCart") != that.arguments.containsKey("isFromCart")) {
        return false;
      }
      if (getIsFromCart() != that.getIsFromCart()) {
        return false;
      }
      if (arguments.containsKey("isFromGuestSignup") != that.arguments.containsKey("isFromGuestSignup")) {
        return false;
      }
      if (getIsFromGuestSignup() != that.getIsFromGuestSignup()) {
        return false;
      }
      // Always equal for two instances of this class, so the argument checks above settle the
      // outcome.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-based fold as the edit action; for equal argument values the two hashes differ
      // only by the difference of their action ids, modulo int wrapping.
      result = 31 * result + ((getShippingAddressObj() != null ? getShippingAddressObj().hashCode() : 0));
      result = 31 * result + (getIsFromReview() ? 1 : 0);
      result = 31 * result + ((getGuestEmail() != null ? getGuestEmail().hashCode() : 0));
      result = 31 * result + (getIsFromCart() ? 1 : 0);
      result = 31 * result + (getIsFromGuestSignup() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The class name and action id in the text let log output tell this action apart from the
      // edit action with the same arguments.
      return "ActionShippingAddressListFragmentToAddShippingAddressSecureCheckoutFragment(actionId=" + getActionId() + "){"
          + "shippingAddressObj=" + getShippingAddressObj()
          + ", isFromReview=" + getIsFromReview()
          + ", guestEmail=" + getGuestEmail()
          + ", isFromCart=" + getIsFromCart()
          + ", isFromGuestSignup=" + getIsFromGuestSignup()
          + "}";
    }
  }
}
