/*
 * Navigation directions out of the daily activity screen: one action carries no arguments, the
 * other carries a GameEligibilityMain that is kept in a map and written into a Bundle only when
 * the navigator asks for arguments. Equality and hashing cover both the argument and the action
 * id, so two directions are equal only when they follow the same action with equal data.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GameEligibilityMain;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class DailyActivityFragmentDirections {
  private DailyActivityFragmentDirections() {
  }

  /**
   * Goes to the spin wheel action with an empty argument set.
   */
  @NonNull
  public static NavDirections actionDailyActivityFragmentToSpinWheelFragmentPopAndPush() {
    return new ActionOnlyNavDirections(R.id.action_dailyActivityFragment_to_spinWheelFragment_popAndPush);
  }

  @NonNull
  public static ActionDailyActivityFragmentToDailyQuizFragmentPopAndPush actionDailyActivityFragmentToDailyQuizFragmentPopAndPush(
      @NonNull GameEligibilityMain eligibilityMainObject) {
    return new ActionDailyActivityFragmentToDailyQuizFragmentPopAndPush(eligibilityMainObject);
  }

  /**
   * Keeps its single argument in a raw map under the key "eligibilityMainObject"; that key string
   * must match the one the destination's args class reads.
   */
  public static class ActionDailyActivityFragmentToDailyQuizFragmentPopAndPush implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDailyActivityFragmentToDailyQuizFragmentPopAndPush(
        @NonNull GameEligibilityMain eligibilityMainObject) {
      this.arguments.put("eligibilityMainObject", eligibilityMainObject);
    }

    /**
     * Replaces the stored argument and returns this, so calls can be chained before the object is
     * handed to the navigator.
     */
    @NonNull
    public ActionDailyActivityFragmentToDailyQuizFragmentPopAndPush setEligibilityMainObject(
        @NonNull GameEligibilityMain eligibilityMainObject) {
      this.arguments.put("eligibilityMainObject", eligibilityMainObject);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("eligibilityMainObject")) {
        GameEligibilityMain eligibilityMainObject = (GameEligibilityMain) arguments.get("eligibilityMainObject");
        // The type checks are fixed per class, not per value: if GameEligibilityMain is
        // Parcelable, or the value is null, it goes in as a parcelable; otherwise it must be
        // Serializable, and any other type fails here at navigation time.
        if (Parcelable.class.isAssignableFrom(GameEligibilityMain.class) || eligibilityMainObject == null) {
          __outBundle.putParcelable("eligibilityMainObject", (Parcelable) Parcelable.class.cast(eligibilityMainObject));
        } else if (Serializable.class.isAssignableFrom(GameEligibilityMain.class)) {
          __outBundle.putSerializable("eligibilityMainObject", (Serializable) Serializable.class.cast(eligibilityMainObject));
        } else {
          throw new UnsupportedOperationException(GameEligibilityMain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GameEligibilityMain getEligibilityMainObject() {
      return (GameEligibilityMain) arguments.get("eligibilityMainObject");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDailyActivityFragmentToDailyQuizFragmentPopAndPush that = (ActionDailyActivityFragmentToDailyQuizFragmentPopAndPush) object;
      if (arguments.containsKey("eligibilityMainObject") != that.arguments.containsKey("eligibilityMainObject")) {
        return false;
      }
      // Null-aware comparison: two nulls match, a null and a non-null do not, otherwise the
      // argument's own equals decides.
      if (getEligibilityMainObject() != null ? !getEligibilityMainObject().equals(that.getEligibilityMainObject()) : that.getEligibilityMainObject() != null) {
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
      // The usual 31-multiplier combination, with a null argument contributing 0.
      result = 31 * result + (getEligibilityMainObject() != null ? getEligibilityMainObject().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDailyActivityFragmentToDailyQuizFragmentPopAndPush(actionId=" + getActionId() + "){"
          + "eligibilityMainObject=" + getEligibilityMainObject()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_dailyActivityFragment_to_dailyQuizFragment_popAndPush;
    }
  }
}
