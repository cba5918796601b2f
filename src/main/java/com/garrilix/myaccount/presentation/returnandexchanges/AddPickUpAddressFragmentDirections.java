/*
 * Describes one navigation step from the pick-up address screen to the review request screen,
 * pairing a fixed action id with an orderDetailsResponse argument. A caller gets the action from
 * the static factory, may replace the argument with the setter, and passes it to the navigation
 * library, which reads getActionId and getArguments.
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

public class AddPickUpAddressFragmentDirections {
  /**
   * The private constructor leaves the static factory as the only entry point.
   */
  private AddPickUpAddressFragmentDirections() {
  }

  @NonNull
  public static ActionSelectPickUpAddressToReviewRequestFragment actionSelectPickUpAddressToReviewRequestFragment(
      @NonNull OrderDetailsResponse orderDetailsResponse) {
    return new ActionSelectPickUpAddressToReviewRequestFragment(orderDetailsResponse);
  }

  /**
   * The argument lives in a map so getArguments can test whether the key is present before writing
   * it.
   */
  public static class ActionSelectPickUpAddressToReviewRequestFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSelectPickUpAddressToReviewRequestFragment(
        @NonNull OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    @NonNull
    public ActionSelectPickUpAddressToReviewRequestFragment setOrderDetailsResponse(
        @NonNull OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes the key only when the map holds it, which the constructor always ensures.
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderDetailsResponse")) {
        OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
        // A null value goes to putParcelable so the key is still written; a non-null value goes by
        // type, Parcelable first, then Serializable.
        if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || orderDetailsResponse == null) {
          __result.putParcelable("orderDetailsResponse", (Parcelable) Parcelable.class.cast(orderDetailsResponse));
        } else if (Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
          __result.putSerializable("orderDetailsResponse", (Serializable) Serializable.class.cast(orderDetailsResponse));
        } else {
          throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDetailsResponse getOrderDetailsResponse() {
      return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
    }

    /**
     * Compares key presence, then the argument, then the action id, so equal arguments on actions
     * with different ids still differ.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectPickUpAddressToReviewRequestFragment that = (ActionSelectPickUpAddressToReviewRequestFragment) object;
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

    /**
     * Hashes the argument and then adds the action id; with a null argument the result is 1*31 + 0
     * = 31, then 31*31 + id = 961 + id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectPickUpAddressToReviewRequestFragment(actionId=" + getActionId() + "){"
          + "orderDetailsResponse=" + getOrderDetailsResponse()
          + "}";
    }

    /**
     * Names the navigation graph action this object triggers; the navigation library uses it to
     * find the destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_selectPickUpAddress_to_reviewRequestFragment;
    }
  }
}
