/*
 * Supplies one factory per navigation action that leaves the review screen, each returning a
 * NavDirections object that pairs an action id resource with one argument. Navigation reads
 * getActionId and getArguments from these objects. The two String arguments are rejected as null
 * both in the constructor and in the setter. The order details argument may be null. In each
 * action class, equals and hashCode combine the argument and the action id.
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

public class ReviewRequestFragmentDirections {
  /**
   * The private constructor prevents instances; the class is used only through its static factory
   * methods.
   */
  private ReviewRequestFragmentDirections() {
  }

  @NonNull
  public static ActionReviewRequestFragmentToRequestCompleteFragment actionReviewRequestFragmentToRequestCompleteFragment(
      @NonNull String requestNumber) {
    // The constructor re-checks for null, because the annotation alone does not stop a Java caller
    // from passing null.
    return new ActionReviewRequestFragmentToRequestCompleteFragment(requestNumber);
  }

  @NonNull
  public static ActionReviewRequestFragmentToNewRequestFragment actionReviewRequestFragmentToNewRequestFragment(
      OrderDetailsResponse orderDetailsResponse) {
    // No null check is made here or in the constructor, so a null order details value is carried
    // through to the bundle.
    return new ActionReviewRequestFragmentToNewRequestFragment(orderDetailsResponse);
  }

  @NonNull
  public static ActionReviewRequestFragmentToYourOrderDetailFragment actionReviewRequestFragmentToYourOrderDetailFragment(
      @NonNull String keyOrderId) {
    return new ActionReviewRequestFragmentToYourOrderDetailFragment(keyOrderId);
  }

  public static class ActionReviewRequestFragmentToRequestCompleteFragment implements NavDirections {
    /**
     * Always holds the "request_number" key from construction onward, because the constructor and
     * the setter both store it after their null checks.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionReviewRequestFragmentToRequestCompleteFragment(
        @NonNull String requestNumber) {
      if (requestNumber == null) {
        throw new IllegalArgumentException("Argument \"request_number\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the check passes, so a rejected call leaves no entry behind.
      this.arguments.put("request_number", requestNumber);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReviewRequestFragmentToRequestCompleteFragment setRequestNumber(
        @NonNull String requestNumber) {
      if (requestNumber == null) {
        throw new IllegalArgumentException("Argument \"request_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request_number", requestNumber);
      // Returns the same object, so a caller can chain the setter onto the factory call before
      // navigating.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This branch is always taken, since the key is set at construction. The bundle then holds
      // the number as a String under "request_number".
      if (arguments.containsKey("request_number")) {
        String requestNumber = (String) arguments.get("request_number");
        __result.putString("request_number", requestNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A constant resource id, so every instance of this class names the same navigation graph
      // action.
      return R.id.action_reviewRequestFragment_to_requestCompleteFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRequestNumber() {
      return (String) arguments.get("request_number");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReviewRequestFragmentToRequestCompleteFragment that = (ActionReviewRequestFragmentToRequestCompleteFragment) object;
      if (arguments.containsKey("request_number") != that.arguments.containsKey("request_number")) {
        return false;
      }
      // Compares the strings by content, not by reference: two directions built from separate
      // "1001" strings are equal.
      if (getRequestNumber() != null ? !getRequestNumber().equals(that.getRequestNumber()) : that.getRequestNumber() != null) {
        return false;
      }
      // The action id is part of a direction's equality, alongside its argument.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRequestNumber() != null ? getRequestNumber().hashCode() : 0);
      // Worked example: with a string hash h and action id a, the result is 31 * (31 + h) + a =
      // 961 + 31h + a. Int overflow wraps silently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReviewRequestFragmentToRequestCompleteFragment(actionId=" + getActionId() + "){"
          + "requestNumber=" + getRequestNumber()
          + "}";
    }
  }

  public static class ActionReviewRequestFragmentToNewRequestFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionReviewRequestFragmentToNewRequestFragment(
        OrderDetailsResponse orderDetailsResponse) {
      // Stores the key even for null, so getArguments always writes the entry, possibly as a null
      // Parcelable.
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReviewRequestFragmentToNewRequestFragment setOrderDetailsResponse(
        OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
      // Overwrites any earlier value and returns this for chaining; null is accepted here too.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderDetailsResponse")) {
        OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
        // A null value takes the Parcelable branch and is written with putParcelable(key, null). A
        // non-null value goes to putSerializable only if the class is not Parcelable.
        if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || orderDetailsResponse == null) {
          __result.putParcelable("orderDetailsResponse", (Parcelable) Parcelable.class.cast(orderDetailsResponse));
        } else if (Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
          __result.putSerializable("orderDetailsResponse", (Serializable) Serializable.class.cast(orderDetailsResponse));
        } else {
          // Reached only when the declared class implements neither interface and the value is
          // non-null.
          throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed per class, which lets two instances carrying equal order details compare equal.
      return R.id.action_reviewRequestFragment_to_newRequestFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionReviewRequestFragmentToNewRequestFragment that = (ActionReviewRequestFragmentToNewRequestFragment) object;
      // An entry holding null and no entry at all are treated as different. Because the
      // constructor always stores the key, only directions made elsewhere could differ on this.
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
      int result = 1;
      // A null value adds 0, so a null-argument direction hashes to 31 * 31 + a, where a is the
      // action id.
      result = 31 * result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReviewRequestFragmentToNewRequestFragment(actionId=" + getActionId() + "){"
          + "orderDetailsResponse=" + getOrderDetailsResponse()
          + "}";
    }
  }

  public static class ActionReviewRequestFragmentToYourOrderDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionReviewRequestFragmentToYourOrderDetailFragment(@NonNull String keyOrderId) {
      if (keyOrderId == null) {
        // Rejects null at construction, so getKeyOrderId never returns null for an object built
        // through the factory.
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReviewRequestFragmentToYourOrderDetailFragment setKeyOrderId(
        @NonNull String keyOrderId) {
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored id only after the null check, leaving the old id in place if the call
      // throws.
      this.arguments.put("key_order_id", keyOrderId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("key_order_id")) {
        String keyOrderId = (String) arguments.get("key_order_id");
        // Written with putString under "key_order_id", the same key name used in the map.
        __result.putString("key_order_id", keyOrderId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Names the action toward the order detail screen. It appears in equals and hashCode, so the
      // id matters for equality even when two directions hold the same order id.
      return R.id.action_reviewRequestFragment_to_yourOrderDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKeyOrderId() {
      return (String) arguments.get("key_order_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReviewRequestFragmentToYourOrderDetailFragment that = (ActionReviewRequestFragmentToYourOrderDetailFragment) object;
      if (arguments.containsKey("key_order_id") != that.arguments.containsKey("key_order_id")) {
        return false;
      }
      // Content comparison: two directions holding equal order id strings are equal when their
      // action ids also match.
      if (getKeyOrderId() != null ? !getKeyOrderId().equals(that.getKeyOrderId()) : that.getKeyOrderId() != null) {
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
      // Built the same way as the other actions, as 31 * (31 + h) + a, where h is the order id's
      // hash and a is the action id.
      result = 31 * result + (getKeyOrderId() != null ? getKeyOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReviewRequestFragmentToYourOrderDetailFragment(actionId=" + getActionId() + "){"
          + "keyOrderId=" + getKeyOrderId()
          + "}";
    }
  }
}
