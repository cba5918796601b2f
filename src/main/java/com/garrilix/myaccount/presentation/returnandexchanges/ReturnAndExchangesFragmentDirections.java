/*
 * Supplies the navigation requests that leave the returns-and-exchanges screen. One goes to
 * product search with no arguments, and two each carry a required String "key_order_id", leading
 * to an order detail screen and to a return order detail screen. The two classes that carry the id
 * have the same shape: a private map holds the id, and both the constructor and the setter reject
 * null. getArguments copies the id into a new Bundle, and equality and hashing combine the id with
 * the action id. The two classes differ only in getActionId. Because equals also compares classes,
 * an instance of one never equals an instance of the other, even for the same order id.
 */
package com.garrilix.myaccount.presentation.returnandexchanges;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.garrilix.R;

import java.util.HashMap;

public class ReturnAndExchangesFragmentDirections {
  private ReturnAndExchangesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionReturnAndExchangesFragmentToProductSearchFragment() {
    // No arguments are sent for this action; only the action id is used.
    return new ActionOnlyNavDirections(R.id.action_returnAndExchangesFragment_to_productSearchFragment);
  }

  @NonNull
  public static ActionReturnAndExchangesFragmentToYourOrderDetailFragment actionReturnAndExchangesFragmentToYourOrderDetailFragment(
      @NonNull String keyOrderId) {
    return new ActionReturnAndExchangesFragmentToYourOrderDetailFragment(keyOrderId);
  }

  @NonNull
  public static ActionReturnAndExchangesFragmentToReturnOrderDetailFragment actionReturnAndExchangesFragmentToReturnOrderDetailFragment(
      @NonNull String keyOrderId) {
    return new ActionReturnAndExchangesFragmentToReturnOrderDetailFragment(keyOrderId);
  }

  public static class ActionReturnAndExchangesFragmentToYourOrderDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReturnAndExchangesFragmentToYourOrderDetailFragment(@NonNull String keyOrderId) {
      // Rejecting null here and in setKeyOrderId keeps the stored id non-null for getArguments and
      // the getter.
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
    }

    @NonNull
    public ActionReturnAndExchangesFragmentToYourOrderDetailFragment setKeyOrderId(
        @NonNull String keyOrderId) {
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
      // Returns the same object so setters can be chained; the change applies to every later
      // getArguments call.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A new Bundle is built on each call, so edits made to it are not written back to this
      // action.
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
      ActionReturnAndExchangesFragmentToYourOrderDetailFragment that = (ActionReturnAndExchangesFragmentToYourOrderDetailFragment) object;
      if (arguments.containsKey("key_order_id") != that.arguments.containsKey("key_order_id")) {
        return false;
      }
      // Ids are compared with String.equals; the null branch cannot match here, because both null
      // checks keep the id set.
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
      // Example: order id "B" (hash 66) gives 31 + 66 = 97, then 97 * 31 + actionId = 3007 +
      // actionId.
      result = 31 * result + (getKeyOrderId() != null ? getKeyOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReturnAndExchangesFragmentToYourOrderDetailFragment(actionId=" + getActionId() + "){"
          + "keyOrderId=" + getKeyOrderId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the order detail destination; it is part of equality and hashing, together
      // with the id.
      return R.id.action_returnAndExchangesFragment_to_yourOrderDetailFragment;
    }
  }

  /**
   * Same layout as the order-detail action above, but it navigates through a different action id.
   */
  public static class ActionReturnAndExchangesFragmentToReturnOrderDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReturnAndExchangesFragmentToReturnOrderDetailFragment(
        @NonNull String keyOrderId) {
      // Same non-null rule as setKeyOrderId below, so the stored id is always a String.
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
    }

    @NonNull
    public ActionReturnAndExchangesFragmentToReturnOrderDetailFragment setKeyOrderId(
        @NonNull String keyOrderId) {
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
      if (arguments.containsKey("key_order_id")) {
        String keyOrderId = (String) arguments.get("key_order_id");
        // The constructor stores the key, so the Bundle always holds the id.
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
      ActionReturnAndExchangesFragmentToReturnOrderDetailFragment that = (ActionReturnAndExchangesFragmentToReturnOrderDetailFragment) object;
      if (arguments.containsKey("key_order_id") != that.arguments.containsKey("key_order_id")) {
        return false;
      }
      // Ids are compared with String.equals, and the presence check above has already confirmed
      // that both maps hold the key.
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
      result = 31 * result + (getKeyOrderId() != null ? getKeyOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      // Same formula as the order-detail action; only the action id added in the last step
      // differs.
      return result;
    }

    @Override
    public String toString() {
      return "ActionReturnAndExchangesFragmentToReturnOrderDetailFragment(actionId=" + getActionId() + "){"
          + "keyOrderId=" + getKeyOrderId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the return order detail destination; ReturnOrderDetailFragmentArgs reads a
      // key with the same name, "key_order_id".
      return R.id.action_returnAndExchangesFragment_to_returnOrderDetailFragment;
    }
  }
}
