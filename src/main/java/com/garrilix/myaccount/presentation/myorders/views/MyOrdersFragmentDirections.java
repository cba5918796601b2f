/*
 * Builds the navigation actions that lead away from the orders screen, one factory method for
 * each. The order details action carries the order id under key_order_id and puts it into a Bundle
 * when navigation asks for its arguments. The product search action carries no arguments. Both
 * return an action id from the app's R class for the navigation graph to resolve.
 */
package com.garrilix.myaccount.presentation.myorders.views;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.garrilix.R;

import java.util.HashMap;

public class MyOrdersFragmentDirections {
  private MyOrdersFragmentDirections() {
  }

  @NonNull
  public static ActionMyOrdersFragmentToOrderDetailsFragment actionMyOrdersFragmentToOrderDetailsFragment(@NonNull String keyOrderId) {
    // The returned action already holds the order id and can be changed later through
    // setKeyOrderId.
    return new ActionMyOrdersFragmentToOrderDetailsFragment(keyOrderId);
  }

  @NonNull
  public static NavDirections actionMyOrdersFragmentToProductSearchFragment() {
    // An action that has only an id; its arguments bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_myOrdersFragment_to_productSearchFragment);
  }

  public static class ActionMyOrdersFragmentToOrderDetailsFragment implements NavDirections {
    /**
     * Argument values keyed by argument name. The only constructor and the setter both put a
     * non-null key_order_id, so the key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMyOrdersFragmentToOrderDetailsFragment(@NonNull String keyOrderId) {
      // @NonNull is only an annotation, so callers from Java can still pass null; this check turns
      // that into an immediate error instead of a missing argument later.
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyOrdersFragmentToOrderDetailsFragment setKeyOrderId(@NonNull String keyOrderId) {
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
      // A new Bundle is built on each call, so changing it does not affect the action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("key_order_id")) {
        String keyOrderId = (String) arguments.get("key_order_id");
        __result.putString("key_order_id", keyOrderId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myOrdersFragment_to_orderDetailsFragment;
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
      ActionMyOrdersFragmentToOrderDetailsFragment that = (ActionMyOrdersFragmentToOrderDetailsFragment) object;
      if (arguments.containsKey("key_order_id") != that.arguments.containsKey("key_order_id")) {
        return false;
      }
      // Two actions are equal when they carry the same order id and the same action id; a null id
      // equals only another null id.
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
      // With an order id whose hash is h and action id a, the result is 31 * (31 + h) + a,
      // matching what equals compares.
      result = 31 * result + (getKeyOrderId() != null ? getKeyOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by the order id, for example in logs.
      return "ActionMyOrdersFragmentToOrderDetailsFragment(actionId=" + getActionId() + "){"
          + "keyOrderId=" + getKeyOrderId()
          + "}";
    }
  }

}
