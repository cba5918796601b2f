/*
 * Builds the navigation request that goes from the new-request screen to pickup address selection
 * and carries one OrderDetailsResponse. The static factory creates the action object, which keeps
 * the value in a private map under "orderDetailsResponse". Callers can replace that value with
 * setOrderDetailsResponse before navigating. A navigation controller reads getActionId and
 * getArguments, and getArguments copies the map entry into a Bundle as either a Parcelable or a
 * Serializable value.
 */
package com.garrilix.myaccount.presentation.returnandexchanges;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor keeps the class from being
 * instantiated.
 */
public class NewRequestFragmentDirections {
  private NewRequestFragmentDirections() {
  }

  @NonNull
  public static ActionNewRequestFragmentToSelectPickUpAddress actionNewRequestFragmentToSelectPickUpAddress(
      @NonNull OrderDetailsResponse orderDetailsResponse) {
    return new ActionNewRequestFragmentToSelectPickUpAddress(orderDetailsResponse);
  }

  public static class ActionNewRequestFragmentToSelectPickUpAddress implements NavDirections {
    /**
     * Raw map from argument name to value; each read casts the entry back to OrderDetailsResponse.
     */
    private final HashMap arguments = new HashMap();

    private ActionNewRequestFragmentToSelectPickUpAddress(
        @NonNull OrderDetailsResponse orderDetailsResponse) {
      // The value is stored as given, because this constructor has no null check.
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    @NonNull
    public ActionNewRequestFragmentToSelectPickUpAddress setOrderDetailsResponse(
        @NonNull OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
      // Returns the same object so a call can be chained before navigating, and the new value
      // shows up in every later getArguments call.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderDetailsResponse")) {
        OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
        // The branch depends on the declared class, not on the instance, so every non-null value
        // takes the same path. A null value always goes to putParcelable, where casting null
        // yields null and the Bundle stores a null entry.
        if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || orderDetailsResponse == null) {
          __result.putParcelable("orderDetailsResponse", Parcelable.class.cast(orderDetailsResponse));
        } else if (Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
          __result.putSerializable("orderDetailsResponse", Serializable.class.cast(orderDetailsResponse));
        } else {
          // Reached only for a non-null value whose class is neither Parcelable nor Serializable,
          // which a Bundle cannot hold.
          throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public OrderDetailsResponse getOrderDetailsResponse() {
      return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewRequestFragmentToSelectPickUpAddress that = (ActionNewRequestFragmentToSelectPickUpAddress) object;
      if (arguments.containsKey("orderDetailsResponse") != that.arguments.containsKey("orderDetailsResponse")) {
        return false;
      }
      // Two null values count as equal; otherwise OrderDetailsResponse.equals decides.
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
      int result = 1;
      // Example: a value hashing to h gives 31 + h, then 31 * (31 + h) + actionId, wrapping on int
      // overflow; a null value counts as 0.
      result = 31 * result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewRequestFragmentToSelectPickUpAddress(actionId=" + getActionId() + "){"
          + "orderDetailsResponse=" + getOrderDetailsResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action, which a NavController uses to find the
      // destination; equals and hashCode both include it.
      return R.id.action_newRequestFragment_to_selectPickUpAddress;
    }
  }
}
