/*
 * Builds the navigation requests that leave the pick-up address selection screen: one for the
 * add-pick-up-address screen and one for the review-request screen. A caller gets a request from
 * one of the static factory methods and can overwrite any argument with the chained setters. It
 * then hands the request to the navigation controller, which reads getActionId and getArguments.
 * Each request keeps its arguments in a private map keyed by the bundle key names. getArguments
 * copies that map into a new Bundle, choosing putParcelable or putSerializable by each argument's
 * declared type, and equals and hashCode compare argument values and the action id.
 */
package com.garrilix.myaccount.presentation.returnandexchanges;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse;
import com.garrilix.myaccount.data.model.AddressBookObject;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class SelectPickUpAddressFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory methods below.
   */
  private SelectPickUpAddressFragmentDirections() {
  }

  /**
   * Any of the three values may be null. All three keys are stored even when null, so the bundle
   * carries an explicit null for that key rather than leaving it out.
   */
  @NonNull
  public static ActionSelectPickUpAddressToAddPickUpAddressFragment actionSelectPickUpAddressToAddPickUpAddressFragment(
      @Nullable AddressBookObject selectedAddress, @Nullable AddressBookObject defaultBillingAddress,
      @Nullable OrderDetailsResponse orderDetailsResponse) {
    return new ActionSelectPickUpAddressToAddPickUpAddressFragment(selectedAddress, defaultBillingAddress, orderDetailsResponse);
  }

  /**
   * Only the order details travel on this route; no address is passed to the review screen.
   */
  @NonNull
  public static ActionSelectPickUpAddressToReviewRequestFragment actionSelectPickUpAddressToReviewRequestFragment(
      @Nullable OrderDetailsResponse orderDetailsResponse) {
    return new ActionSelectPickUpAddressToReviewRequestFragment(orderDetailsResponse);
  }

  /**
   * A mutable request: each setter changes this same instance and returns it, so a request reused
   * after a setter call carries the new value.
   */
  public static class ActionSelectPickUpAddressToAddPickUpAddressFragment implements NavDirections {
    /**
     * Raw map from bundle key to value. The getters cast on read, so a value stored under a key
     * must have the type that key's getter expects.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so callers go through the factory. It puts all three keys, so every containsKey
     * check in getArguments and equals finds its key.
     */
    private ActionSelectPickUpAddressToAddPickUpAddressFragment(
        @Nullable AddressBookObject selectedAddress, @Nullable AddressBookObject defaultBillingAddress,
        @Nullable OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("selectedAddress", selectedAddress);
      this.arguments.put("defaultBillingAddress", defaultBillingAddress);
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    /**
     * Overwrites the stored value and returns this for chaining. Passing null stores null rather
     * than removing the key, so getArguments still writes the key.
     */
    @NonNull
    public ActionSelectPickUpAddressToAddPickUpAddressFragment setSelectedAddress(
        @Nullable AddressBookObject selectedAddress) {
      this.arguments.put("selectedAddress", selectedAddress);
      return this;
    }

    @NonNull
    public ActionSelectPickUpAddressToAddPickUpAddressFragment setDefaultBillingAddress(
        @Nullable AddressBookObject defaultBillingAddress) {
      this.arguments.put("defaultBillingAddress", defaultBillingAddress);
      return this;
    }

    @NonNull
    public ActionSelectPickUpAddressToAddPickUpAddressFragment setOrderDetailsResponse(
        @Nullable OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing the request afterwards does not alter a
      // bundle already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedAddress")) {
        AddressBookObject selectedAddress = (AddressBookObject) arguments.get("selectedAddress");
        // A null value takes the putParcelable branch whatever the declared type, because casting
        // null succeeds for any class. A non-null value goes through Parcelable if the declared
        // type implements it, and otherwise through Serializable.
        if (Parcelable.class.isAssignableFrom(AddressBookObject.class) || selectedAddress == null) {
          __result.putParcelable("selectedAddress", Parcelable.class.cast(selectedAddress));
        } else if (Serializable.class.isAssignableFrom(AddressBookObject.class)) {
          __result.putSerializable("selectedAddress", Serializable.class.cast(selectedAddress));
        } else {
          // Reached only for a non-null value whose declared type implements neither interface.
          // The test uses the declared class, not the runtime one, so every non-null value of that
          // type gets the same outcome.
          throw new UnsupportedOperationException(AddressBookObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("defaultBillingAddress")) {
        AddressBookObject defaultBillingAddress = (AddressBookObject) arguments.get("defaultBillingAddress");
        if (Parcelable.class.isAssignableFrom(AddressBookObject.class) || defaultBillingAddress == null) {
          __result.putParcelable("defaultBillingAddress", Parcelable.class.cast(defaultBillingAddress));
        } else if (Serializable.class.isAssignableFrom(AddressBookObject.class)) {
          __result.putSerializable("defaultBillingAddress", Serializable.class.cast(defaultBillingAddress));
        } else {
          throw new UnsupportedOperationException(AddressBookObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("orderDetailsResponse")) {
        OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
        if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || orderDetailsResponse == null) {
          __result.putParcelable("orderDetailsResponse", Parcelable.class.cast(orderDetailsResponse));
        } else if (Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
          __result.putSerializable("orderDetailsResponse", Serializable.class.cast(orderDetailsResponse));
        } else {
          throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns null both when the value was set to null and when the key is absent; equals tells
     * these two cases apart with containsKey.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public AddressBookObject getSelectedAddress() {
      return (AddressBookObject) arguments.get("selectedAddress");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AddressBookObject getDefaultBillingAddress() {
      return (AddressBookObject) arguments.get("defaultBillingAddress");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public OrderDetailsResponse getOrderDetailsResponse() {
      return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectPickUpAddressToAddPickUpAddressFragment that = (ActionSelectPickUpAddressToAddPickUpAddressFragment) object;
      // Key presence is compared first, because the getters return null both for a missing key and
      // for a stored null.
      if (arguments.containsKey("selectedAddress") != that.arguments.containsKey("selectedAddress")) {
        return false;
      }
      // Null-safe comparison: the values match when both are null, or when this value's equals
      // accepts the other one.
      if (getSelectedAddress() != null ? !getSelectedAddress().equals(that.getSelectedAddress()) : that.getSelectedAddress() != null) {
        return false;
      }
      if (arguments.containsKey("defaultBillingAddress") != that.arguments.containsKey("defaultBillingAddress")) {
        return false;
      }
      if (getDefaultBillingAddress() != null ? !getDefaultBillingAddress().equals(that.getDefaultBillingAddress()) : that.getDefaultBillingAddress() != null) {
        return false;
      }
      if (arguments.containsKey("orderDetailsResponse") != that.arguments.containsKey("orderDetailsResponse")) {
        return false;
      }
      if (getOrderDetailsResponse() != null ? !getOrderDetailsResponse().equals(that.getOrderDetailsResponse()) : that.getOrderDetailsResponse() != null) {
        return false;
      }
      // Instances of the same class return the same constant id, so this check cannot fail once
      // the class test above has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds with a multiplier of 31. With all three values null the result runs 1, 31, 961,
      // 29791, and the last step gives 923521 plus the action id.
      int __result = 1;
      __result = 31 * __result + (getSelectedAddress() != null ? getSelectedAddress().hashCode() : 0);
      __result = 31 * __result + (getDefaultBillingAddress() != null ? getDefaultBillingAddress().hashCode() : 0);
      __result = 31 * __result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    /**
     * Prints the action id and each argument's own toString, so null values show as "null".
     */
    @Override
    public String toString() {
      return "ActionSelectPickUpAddressToAddPickUpAddressFragment(actionId=" + getActionId() + "){"
          + "selectedAddress=" + getSelectedAddress()
          + ", defaultBillingAddress=" + getDefaultBillingAddress()
          + ", orderDetailsResponse=" + getOrderDetailsResponse()
          + "}";
    }

    /**
     * Resource id of the navigation action; the navigation controller uses it to look up the
     * destination in the navigation graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_selectPickUpAddress_to_addPickUpAddressFragment;
    }
  }

  /**
   * Request toward the review-request screen, carrying only the order details; it works like the
   * add-address request with a single argument.
   */
  public static class ActionSelectPickUpAddressToReviewRequestFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The key is put even when the value is null, so getArguments writes it and equals sees it as
     * present.
     */
    private ActionSelectPickUpAddressToReviewRequestFragment(@Nullable OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    @NonNull
    public ActionSelectPickUpAddressToReviewRequestFragment setOrderDetailsResponse(
        @Nullable OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderDetailsResponse")) {
        OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
        // The same choice as in the add-address request: a null value or a Parcelable type goes
        // through putParcelable, a Serializable type goes through putSerializable, and any other
        // type throws.
        if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || orderDetailsResponse == null) {
          __result.putParcelable("orderDetailsResponse", Parcelable.class.cast(orderDetailsResponse));
        } else if (Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
          __result.putSerializable("orderDetailsResponse", Serializable.class.cast(orderDetailsResponse));
        } else {
          throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public OrderDetailsResponse getOrderDetailsResponse() {
      return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectPickUpAddressToReviewRequestFragment that = (ActionSelectPickUpAddressToReviewRequestFragment) object;
      // Key presence is checked before the values, because the getter returns null both for a
      // missing key and for a stored null.
      if (arguments.containsKey("orderDetailsResponse") != that.arguments.containsKey("orderDetailsResponse")) {
        return false;
      }
      if (getOrderDetailsResponse() != null ? !getOrderDetailsResponse().equals(that.getOrderDetailsResponse()) : that.getOrderDetailsResponse() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With null order details the result runs 1, then 31, then 961 plus the action id.
      int __result = 1;
      __result = 31 * __result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionSelectPickUpAddressToReviewRequestFragment(actionId=" + getActionId() + "){"
          + "orderDetailsResponse=" + getOrderDetailsResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      // Id of the action leading from address selection to the review-request screen.
      return R.id.action_selectPickUpAddress_to_reviewRequestFragment;
    }
  }
}
