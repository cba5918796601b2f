/*
 * Provides the two navigation requests available from the request-complete screen. One goes to the
 * returns-and-exchanges screen with no arguments. The other goes to the return order detail screen
 * and carries a required String under "key_order_id". The request without arguments is an
 * ActionOnlyNavDirections built from the action id alone. The request with the order id is a class
 * that stores it in a private map, rejects null in both its constructor and its setter, and copies
 * it into a Bundle whenever getArguments is called.
 */
package com.garrilix.myaccount.presentation.returnandexchanges;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.garrilix.R;

import java.util.HashMap;

public class RequestCompleteFragmentDirections {
  private RequestCompleteFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRequestCompleteFragmentToReturnAndExchangesFragment() {
    // Carries only the action id, and its arguments Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_requestCompleteFragment_to_returnAndExchangesFragment);
  }

  @NonNull
  public static ActionRequestCompleteFragmentToReturnOrderDetailFragment actionRequestCompleteFragmentToReturnOrderDetailFragment(
      @NonNull String keyOrderId) {
    return new ActionRequestCompleteFragmentToReturnOrderDetailFragment(keyOrderId);
  }

  public static class ActionRequestCompleteFragmentToReturnOrderDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRequestCompleteFragmentToReturnOrderDetailFragment(@NonNull String keyOrderId) {
      // Null is rejected here and in setKeyOrderId, so getKeyOrderId never returns null on this
      // object.
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
    }

    @NonNull
    public ActionRequestCompleteFragmentToReturnOrderDetailFragment setKeyOrderId(
        @NonNull String keyOrderId) {
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
      // Returns the same object so calls can be chained; the new id appears in every later
      // getArguments call.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so the Bundle always gets exactly this one String
      // entry.
      if (arguments.containsKey("key_order_id")) {
        String keyOrderId = (String) arguments.get("key_order_id");
        __result.putString("key_order_id", keyOrderId);
      }
      return __result;
    }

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
      ActionRequestCompleteFragmentToReturnOrderDetailFragment that = (ActionRequestCompleteFragmentToReturnOrderDetailFragment) object;
      if (arguments.containsKey("key_order_id") != that.arguments.containsKey("key_order_id")) {
        return false;
      }
      // Uses String.equals after the presence check, with null matching only null.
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
      // Example: order id "A" (hash 65) gives 31 + 65 = 96, then 96 * 31 + actionId = 2976 +
      // actionId, wrapping on int overflow.
      result = 31 * result + (getKeyOrderId() != null ? getKeyOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRequestCompleteFragmentToReturnOrderDetailFragment(actionId=" + getActionId() + "){"
          + "keyOrderId=" + getKeyOrderId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id that a NavController matches against the navigation graph to find the target
      // destination.
      return R.id.action_requestCompleteFragment_to_returnOrderDetailFragment;
    }
  }
}
