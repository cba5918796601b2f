/*
 * Builds the navigation request from the order detail screen to the new-request screen, with the
 * order details as its only argument. The static factory creates the request,
 * setOrderDetailsResponse can replace the value, and the navigation controller reads getActionId
 * and getArguments. getArguments writes the value into a new Bundle through putParcelable or
 * putSerializable, chosen by the value's declared type. It throws UnsupportedOperationException
 * when a non-null value's type supports neither interface. equals and hashCode combine the value
 * with the action id.
 */
package com.garrilix.myaccount.presentation.returnandexchanges;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class YourOrderDetailFragmentDirections {
  /**
   * Private, so the class serves only its static factory.
   */
  private YourOrderDetailFragmentDirections() {
  }

  @NonNull
  public static ActionYourOrderDetailFragmentToNewRequestFragment actionYourOrderDetailFragmentToNewRequestFragment(
      @Nullable OrderDetailsResponse orderDetailsResponse) {
    // Null is allowed and is still stored under its key, so the resulting Bundle contains the key
    // with a null value.
    return new ActionYourOrderDetailFragmentToNewRequestFragment(orderDetailsResponse);
  }

  public static class ActionYourOrderDetailFragmentToNewRequestFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionYourOrderDetailFragmentToNewRequestFragment(
        @Nullable OrderDetailsResponse orderDetailsResponse) {
      // Puts the key even when the value is null, so the containsKey checks below always find it.
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    @NonNull
    public ActionYourOrderDetailFragmentToNewRequestFragment setOrderDetailsResponse(
        @Nullable OrderDetailsResponse orderDetailsResponse) {
      // Changes this instance rather than a copy and returns it for chaining.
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
        // Null passes through the first branch because casting null never fails. A non-null value
        // picks its branch by the declared type, not the runtime class.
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
      // Returns null for a stored null and for an absent key alike.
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
      ActionYourOrderDetailFragmentToNewRequestFragment that = (ActionYourOrderDetailFragmentToNewRequestFragment) object;
      // Presence is checked first, because the getter cannot tell a missing key from a stored
      // null.
      if (arguments.containsKey("orderDetailsResponse") != that.arguments.containsKey("orderDetailsResponse")) {
        return false;
      }
      if (getOrderDetailsResponse() != null ? !getOrderDetailsResponse().equals(that.getOrderDetailsResponse()) : that.getOrderDetailsResponse() != null) {
        return false;
      }
      // Both instances are the same class here and return the same constant id, so this check
      // passes once the class test has.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For null order details the result runs 1, then 31, then 961 plus the action id.
      int __result = 1;
      __result = 31 * __result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionYourOrderDetailFragmentToNewRequestFragment(actionId=" + getActionId() + "){"
          + "orderDetailsResponse=" + getOrderDetailsResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      // Id of the navigation action that leads to the new-request screen.
      return R.id.action_yourOrderDetailFragment_to_newRequestFragment;
    }
  }
}
