/*
 * Creates navigation actions leaving the cancel-order screen: one to the success screen carrying
 * from, reason and the two response objects, and one to the order-details screen carrying a single
 * order id. Each action keeps its arguments in a string-keyed map, rejects null for its string
 * arguments both on construction and in setters, and turns the map into a Bundle in getArguments.
 * getActionId returns the navigation resource id the action stands for. The static factory methods
 * are the only way to get an action, since both action constructors are private.
 */
package com.garrilix.checkout.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class CancelOrderFragmentDirections {
  /**
   * Blocks instances, since the class only groups the factory methods and the action types.
   */
  private CancelOrderFragmentDirections() {
  }

  @NonNull
  public static ActionCancelOrderFragmentToCancelOrderSuccessFragment actionCancelOrderFragmentToCancelOrderSuccessFragment(
      @NonNull String from, @NonNull String reason, CreateCartResponse cartResponse,
      OrderDetailsResponse orderDetailsResponse) {
    // Passes the values straight through; the private constructor throws IllegalArgumentException
    // on a null from or reason.
    return new ActionCancelOrderFragmentToCancelOrderSuccessFragment(from, reason, cartResponse, orderDetailsResponse);
  }

  @NonNull
  public static ActionCancelOrderFragmentToOrderDetailsFragment actionCancelOrderFragmentToOrderDetailsFragment(
      @NonNull String keyOrderId) {
    // A null order id throws IllegalArgumentException in the constructor.
    return new ActionCancelOrderFragmentToOrderDetailsFragment(keyOrderId);
  }

  /**
   * Setters change this action in place and return it, so a factory result can be adjusted before
   * it is handed to navigation.
   */
  public static class ActionCancelOrderFragmentToCancelOrderSuccessFragment implements NavDirections {
    /**
     * Holds all four keys from construction on; the two response values may be null.
     */
    private final HashMap arguments = new HashMap();

    private ActionCancelOrderFragmentToCancelOrderSuccessFragment(@NonNull String from,
        @NonNull String reason, CreateCartResponse cartResponse,
        OrderDetailsResponse orderDetailsResponse) {
      // from is checked and stored before reason, so when both are null the error names from.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      this.arguments.put("cartResponse", cartResponse);
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    @NonNull
    public ActionCancelOrderFragmentToCancelOrderSuccessFragment setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    public ActionCancelOrderFragmentToCancelOrderSuccessFragment setReason(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      return this;
    }

    @NonNull
    public ActionCancelOrderFragmentToCancelOrderSuccessFragment setCartResponse(CreateCartResponse cartResponse) {
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    public ActionCancelOrderFragmentToCancelOrderSuccessFragment setOrderDetailsResponse(
        OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes each present key; a null response is written through putParcelable so the key stays
      // present, and a non-null one goes through putParcelable or putSerializable depending on
      // which interface its class implements.
      Bundle __result = new Bundle();
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __result.putString("from", from);
      }
      if (arguments.containsKey("reason")) {
        String reason = (String) arguments.get("reason");
        __result.putString("reason", reason);
      }
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          // Reached only if the declared class implements neither interface and the value is
          // non-null.
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("orderDetailsResponse")) {
        OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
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
    public String getFrom() {
      return (String) arguments.get("from");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReason() {
      return (String) arguments.get("reason");
    }

    @SuppressWarnings("unchecked")
    public CreateCartResponse getCartResponse() {
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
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
      ActionCancelOrderFragmentToCancelOrderSuccessFragment that = (ActionCancelOrderFragmentToCancelOrderSuccessFragment) object;
      // As in CancelOrderFragmentArgs.equals, presence is compared before each value because a
      // missing key and a null value read back the same through the getter.
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
        return false;
      }
      if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
        return false;
      }
      if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
        return false;
      }
      if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
        return false;
      }
      if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
        return false;
      }
      if (arguments.containsKey("orderDetailsResponse") != that.arguments.containsKey("orderDetailsResponse")) {
        return false;
      }
      if (getOrderDetailsResponse() != null ? !getOrderDetailsResponse().equals(that.getOrderDetailsResponse()) : that.getOrderDetailsResponse() != null) {
        return false;
      }
      // Also compares the action id, which getActionId returns as a fixed resource id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // Folds the four values with multiplier 31, null as 0, then adds the action id; with all
      // values null the result is 31 to the fifth power, 28629151, plus the action id.
      int result = 1;
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id, then prints absent and null values alike as null.
      return "ActionCancelOrderFragmentToCancelOrderSuccessFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + ", reason=" + getReason()
          + ", cartResponse=" + getCartResponse()
          + ", orderDetailsResponse=" + getOrderDetailsResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id of this action, so each instance of this class reports the same id
      // whatever its arguments.
      return R.id.action_cancelOrderFragment_to_cancelOrderSuccessFragment;
    }
  }

  /**
   * The order id is stored and bundled under the key key_order_id, not keyOrderId, so whatever
   * reads the bundle must use key_order_id.
   */
  public static class ActionCancelOrderFragmentToOrderDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCancelOrderFragmentToOrderDetailsFragment(@NonNull String keyOrderId) {
      if (keyOrderId == null) {
        // The message uses the bundle key name rather than the Java parameter name.
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
    }

    @NonNull
    public ActionCancelOrderFragmentToOrderDetailsFragment setKeyOrderId(@NonNull String keyOrderId) {
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both the constructor and the setter store a non-null id, so the bundle always carries a
      // non-null string under this key.
      if (arguments.containsKey("key_order_id")) {
        String keyOrderId = (String) arguments.get("key_order_id");
        __result.putString("key_order_id", keyOrderId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKeyOrderId() {
      return (String) arguments.get("key_order_id");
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
      ActionCancelOrderFragmentToOrderDetailsFragment that = (ActionCancelOrderFragmentToOrderDetailsFragment) object;
      if (arguments.containsKey("key_order_id") != that.arguments.containsKey("key_order_id")) {
        return false;
      }
      // Compared by string content; presence is checked first, matching the other equals methods
      // here.
      if (getKeyOrderId() != null ? !getKeyOrderId().equals(that.getKeyOrderId()) : that.getKeyOrderId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // With order id hash h the result is (31 + h) times 31 plus the action id.
      result = 31 * result + (getKeyOrderId() != null ? getKeyOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCancelOrderFragmentToOrderDetailsFragment(actionId=" + getActionId() + "){"
          + "keyOrderId=" + getKeyOrderId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_cancelOrderFragment_to_orderDetailsFragment;
    }
  }
}
