/*
 * Creates the navigation request from the cancel-order success screen to the home screen, carrying
 * one string argument, topErrorMessage. The static factory takes the message up front and returns
 * an object whose chaining setter can replace it before getArguments turns the private map into a
 * Bundle for the destination.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garrilix.garrilix.R;

import java.util.HashMap;

public class CancelOrderSuccessFragmentDirections {
  private CancelOrderSuccessFragmentDirections() {
  }

  @NonNull
  public static ActionCancelOrderSuccessFragmentToHomeFragment actionCancelOrderSuccessFragmentToHomeFragment(
      @NonNull String topErrorMessage) {
    return new ActionCancelOrderSuccessFragmentToHomeFragment(topErrorMessage);
  }

  public static class ActionCancelOrderSuccessFragmentToHomeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCancelOrderSuccessFragmentToHomeFragment(@NonNull String topErrorMessage) {
      // The key is stored at construction, so it is present in every instance and getArguments
      // always writes it.
      this.arguments.put("topErrorMessage", topErrorMessage);
    }

    @NonNull
    public ActionCancelOrderSuccessFragmentToHomeFragment setTopErrorMessage(
        @NonNull String topErrorMessage) {
      // Replaces the message given to the factory; returning this lets the call chain.
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An absent key would write nothing here, but the constructor stores the key for every
      // instance.
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        __result.putString("topErrorMessage", topErrorMessage);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_cancelOrderSuccessFragment_to_homeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopErrorMessage() {
      return (String) arguments.get("topErrorMessage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCancelOrderSuccessFragmentToHomeFragment that = (ActionCancelOrderSuccessFragmentToHomeFragment) object;
      // Key presence, then message value, then action id are compared, returning false at the
      // first difference.
      if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
        return false;
      }
      if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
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
      // With message hash h the result is 31*(31*1+h)+actionId, that is 961+31h+actionId in
      // wrapping int arithmetic.
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCancelOrderSuccessFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + "}";
    }
  }
}
