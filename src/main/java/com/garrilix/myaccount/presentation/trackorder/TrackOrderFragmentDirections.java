/*
 * These classes build the navigation action from order tracking to cancel order. A static factory
 * makes an action that keeps its four arguments in a map keyed by argument name. Setters replace
 * single values, getArguments copies them into a Bundle under the same keys, and getActionId names
 * the graph action. The from and orderNumber arguments must be non-null and are checked on every
 * write, while the cart and order details may be null. equals and hashCode cover the arguments and
 * the action id, so two actions with equal values compare equal.
 */
package com.garrilix.myaccount.presentation.trackorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class TrackOrderFragmentDirections {
  /**
   * The private constructor means this class is used only through its static factory.
   */
  private TrackOrderFragmentDirections() {
  }

  @NonNull
  public static ActionTrackOrderFragmentToCancelOrderFragment actionTrackOrderFragmentToCancelOrderFragment(@NonNull String from, @NonNull String orderNumber, @Nullable CreateCartResponse cartResponse, @Nullable OrderDetailsResponse orderDetailsResponse) {
    // Every argument is given at the call site, and the last two may be null.
    return new ActionTrackOrderFragmentToCancelOrderFragment(from, orderNumber, cartResponse, orderDetailsResponse);
  }

  public static class ActionTrackOrderFragmentToCancelOrderFragment implements NavDirections {
    /**
     * Values are stored untyped and cast back on read. The same names become the Bundle keys.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTrackOrderFragmentToCancelOrderFragment(@NonNull String from, @NonNull String orderNumber, @Nullable CreateCartResponse cartResponse, @Nullable OrderDetailsResponse orderDetailsResponse) {
      // @NonNull is only an annotation, so a null from Java is refused here before anything is
      // stored.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
      // Null values are stored as well, so after construction the map holds all four keys.
      this.arguments.put("cartResponse", cartResponse);
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTrackOrderFragmentToCancelOrderFragment setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTrackOrderFragmentToCancelOrderFragment setOrderNumber(@NonNull String orderNumber) {
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTrackOrderFragmentToCancelOrderFragment setCartResponse(@Nullable CreateCartResponse cartResponse) {
      // A null value replaces any earlier cart.
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTrackOrderFragmentToCancelOrderFragment setOrderDetailsResponse(@Nullable OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied only if present. Since the constructor puts all four, every key appears
      // in the Bundle, including those whose value is null.
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __result.putString("from", from);
      }
      if (arguments.containsKey("orderNumber")) {
        String orderNumber = (String) arguments.get("orderNumber");
        __result.putString("orderNumber", orderNumber);
      }
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // A null value always goes in through putParcelable as null, whatever the class
        // implements. Otherwise the class decides between Parcelable and Serializable. If it is
        // neither, the exception comes when the Bundle is built, not when the action is created.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", Serializable.class.cast(cartResponse));
        } else {
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("orderDetailsResponse")) {
        OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
        // The same rule as for the cart, applied to the order details.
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

    @Override
    public int getActionId() {
      // The graph action this object stands for. equals and hashCode include it.
      return R.id.action_trackOrderFragment_to_cancelOrderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFrom() {
      // The cast always holds because only String values are stored under this key.
      return (String) arguments.get("from");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderNumber() {
      return (String) arguments.get("orderNumber");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getCartResponse() {
      return (CreateCartResponse) arguments.get("cartResponse");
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
      ActionTrackOrderFragmentToCancelOrderFragment that = (ActionTrackOrderFragmentToCancelOrderFragment) object;
      // Key presence is compared first, then the values with a null-safe equals.
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
        return false;
      }
      if (arguments.containsKey("orderNumber") != that.arguments.containsKey("orderNumber")) {
        return false;
      }
      if (getOrderNumber() != null ? !getOrderNumber().equals(that.getOrderNumber()) : that.getOrderNumber() != null) {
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the same fields as equals with factor 31, counting null as 0, so equal actions
      // always hash alike.
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and each argument through its own toString.
      return "ActionTrackOrderFragmentToCancelOrderFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + ", orderNumber=" + getOrderNumber()
          + ", cartResponse=" + getCartResponse()
          + ", orderDetailsResponse=" + getOrderDetailsResponse()
          + "}";
    }
  }

}
