/*
 * Builds the navigation actions that leave the add-shipping-address screen. Each static factory
 * either returns an ActionOnlyNavDirections, which carries just an action id and an empty argument
 * bundle, or creates one of three nested action classes that also carry one argument. Each nested
 * class keeps its argument in a private map. getArguments copies that map into a fresh Bundle, and
 * getActionId supplies the destination action. The navigation library reads both values when the
 * object is passed to navigate.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.garrilix.R;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor below stops anyone from creating instances.
 */
public class AddShippingAddressFragmentDirections {
  private AddShippingAddressFragmentDirections() {
  }

  /**
   * Returns a mutable action, so setGuestEmail can still replace the email before navigating. A
   * null email is stored as a null entry, which leaves the key present.
   */
  public static ActionAddShippingAddressFragmentToSelectShippingAddressFragment actionAddShippingAddressFragmentToSelectShippingAddressFragment(
      String guestEmail) {
    return new ActionAddShippingAddressFragmentToSelectShippingAddressFragment(guestEmail);
  }

  /**
   * The boolean is boxed into the action's map and unboxed again by getIsFromReview and
   * getArguments.
   */
  public static ActionAddShippingAddressFragmentToSelectPaymentMethodsFragment actionAddShippingAddressFragmentToSelectPaymentMethodsFragment(
      boolean isFromReview) {
    return new ActionAddShippingAddressFragmentToSelectPaymentMethodsFragment(isFromReview);
  }

  /**
   * Needs no arguments, so a plain ActionOnlyNavDirections with this action id is enough.
   */
  public static NavDirections actionAddShippingAddressFragmentToReviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_addShippingAddressFragment_to_reviewFragment);
  }

  public static NavDirections actionAddShippingAddressFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_addShippingAddressFragment_to_loginFragment);
  }

  public static ActionAddShippingAddressFragmentToSelectDeliveryMethodFragment actionAddShippingAddressFragmentToSelectDeliveryMethodFragment(
      String guestEmail) {
    return new ActionAddShippingAddressFragmentToSelectDeliveryMethodFragment(guestEmail);
  }

  /**
   * AddShippingAddressSecureCheckoutFragmentDirections exposes this same action id.
   */
  public static NavDirections actionAddShippingAddressFragmentToSecureCheckoutFragment() {
    return new ActionOnlyNavDirections(R.id.action_addShippingAddressFragment_to_secureCheckoutFragment);
  }

  /**
   * Pairs the select-shipping-address action id with a guestEmail argument. The constructor and
   * the setter are the only writers, and nothing removes a key, so guestEmail is present in every
   * instance.
   */
  public static class ActionAddShippingAddressFragmentToSelectShippingAddressFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddShippingAddressFragmentToSelectShippingAddressFragment(String guestEmail) {
      arguments.put("guestEmail", guestEmail);
    }

    /**
     * Overwrites the stored email and returns this so calls can be chained.
     */
    public ActionAddShippingAddressFragmentToSelectShippingAddressFragment setGuestEmail(
        String guestEmail) {
      arguments.put("guestEmail", guestEmail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("guestEmail")) {
        String guestEmail = (String) arguments.get("guestEmail");
        __result.putString("guestEmail", guestEmail);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getGuestEmail() {
      return (String) arguments.get("guestEmail");
    }

    @Override
    public int getActionId() {
      return R.id.action_addShippingAddressFragment_to_selectShippingAddressFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAddShippingAddressFragmentToSelectShippingAddressFragment that = (ActionAddShippingAddressFragmentToSelectShippingAddressFragment) object;
      if (arguments.containsKey("guestEmail") != that.arguments.containsKey("guestEmail")) {
        return false;
      }
      if (getGuestEmail() != null ? !getGuestEmail().equals(that.getGuestEmail()) : that.getGuestEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the email hash and the action id with the factor 31. With a null email the result is
      // 31 * (31 * 1 + 0) + actionId, that is 961 + actionId. equals compares the same two values,
      // so equal objects get equal hashes.
      int result = 1;
      result = 31 * result + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddShippingAddressFragmentToSelectShippingAddressFragment(actionId=" + getActionId() + "){"
          + "guestEmail=" + getGuestEmail()
          + "}";
    }
  }

  /**
   * Pairs the select-payment-methods action id with a required isFromReview flag, which the
   * constructor puts into the map.
   */
  public static class ActionAddShippingAddressFragmentToSelectPaymentMethodsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddShippingAddressFragmentToSelectPaymentMethodsFragment(boolean isFromReview) {
      arguments.put("isFromReview", isFromReview);
    }

    public ActionAddShippingAddressFragmentToSelectPaymentMethodsFragment setIsFromReview(
        boolean isFromReview) {
      arguments.put("isFromReview", isFromReview);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromReview")) {
        // The cast unboxes the Boolean that the constructor or setIsFromReview stored.
        boolean isFromReview = (boolean) arguments.get("isFromReview");
        __result.putBoolean("isFromReview", isFromReview);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromReview() {
      return (boolean) arguments.get("isFromReview");
    }

    @Override
    public int getActionId() {
      return R.id.action_addShippingAddressFragment_to_selectPaymentMethodsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAddShippingAddressFragmentToSelectPaymentMethodsFragment that = (ActionAddShippingAddressFragmentToSelectPaymentMethodsFragment) object;
      if (arguments.containsKey("isFromReview") != that.arguments.containsKey("isFromReview")) {
        return false;
      }
      // The flags are primitives, so == compares their values directly.
      if (getIsFromReview() != that.getIsFromReview()) {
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
      // true adds 1 and false adds 0. With isFromReview true the result is 31 * 32 + actionId =
      // 992 + actionId; with false it is 961 + actionId.
      result = 31 * result + (getIsFromReview() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddShippingAddressFragmentToSelectPaymentMethodsFragment(actionId=" + getActionId() + "){"
          + "isFromReview=" + getIsFromReview()
          + "}";
    }
  }

  /**
   * Has the same shape as the select-shipping-address action but returns a different action id.
   * The getClass check in equals also keeps two actions with the same email from being equal
   * across the two classes.
   */
  public static class ActionAddShippingAddressFragmentToSelectDeliveryMethodFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddShippingAddressFragmentToSelectDeliveryMethodFragment(String guestEmail) {
      arguments.put("guestEmail", guestEmail);
    }

    public ActionAddShippingAddressFragmentToSelectDeliveryMethodFragment setGuestEmail(
        String guestEmail) {
      arguments.put("guestEmail", guestEmail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // guestEmail is put in by the constructor, so this branch runs for every instance.
      if (arguments.containsKey("guestEmail")) {
        String guestEmail = (String) arguments.get("guestEmail");
        __result.putString("guestEmail", guestEmail);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getGuestEmail() {
      return (String) arguments.get("guestEmail");
    }

    @Override
    public int getActionId() {
      return R.id.action_addShippingAddressFragment_to_selectDeliveryMethodFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAddShippingAddressFragmentToSelectDeliveryMethodFragment that = (ActionAddShippingAddressFragmentToSelectDeliveryMethodFragment) object;
      if (arguments.containsKey("guestEmail") != that.arguments.containsKey("guestEmail")) {
        return false;
      }
      if (getGuestEmail() != null ? !getGuestEmail().equals(that.getGuestEmail()) : that.getGuestEmail() != null) {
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
      // Uses the same formula as the shipping-address action, so the two classes differ in hash
      // only through their action ids.
      result = 31 * result + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddShippingAddressFragmentToSelectDeliveryMethodFragment(actionId=" + getActionId() + "){"
          + "guestEmail=" + getGuestEmail()
          + "}";
    }
  }
}
