/*
 * Describes a single navigation action that leads from the quiz question screen to the quiz main
 * screen and carries a GameEligibilityMain under the key "eligibilityMainObject". The static
 * factory creates the action object. The action keeps its argument in a HashMap until navigation
 * calls getArguments, which packs it into a Bundle. The action id comes from R and stays the same
 * for every instance. equals and hashCode combine the argument with that id.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GameEligibilityMain;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class DailyQuizQuestionFragmentDirections {
  /**
   * The private constructor means the class is only used for its static factory method.
   */
  private DailyQuizQuestionFragmentDirections() {
  }

  public static ActionDailyQuizQuestionFragmentToDailyQuizMainFragmentPopAndPush actionDailyQuizQuestionFragmentToDailyQuizMainFragmentPopAndPush(
      GameEligibilityMain eligibilityMainObject) {
    return new ActionDailyQuizQuestionFragmentToDailyQuizMainFragmentPopAndPush(eligibilityMainObject);
  }

  public static class ActionDailyQuizQuestionFragmentToDailyQuizMainFragmentPopAndPush implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDailyQuizQuestionFragmentToDailyQuizMainFragmentPopAndPush(
        GameEligibilityMain eligibilityMainObject) {
      // No null check is made here; a null object is stored, and getArguments then writes it as a
      // null Parcelable entry.
      this.arguments.put("eligibilityMainObject", eligibilityMainObject);
    }

    @SuppressWarnings("unchecked")
    public ActionDailyQuizQuestionFragmentToDailyQuizMainFragmentPopAndPush setEligibilityMainObject(
        GameEligibilityMain eligibilityMainObject) {
      // Replaces the stored object and returns this action, so calls can be chained before the
      // action is handed to navigation.
      this.arguments.put("eligibilityMainObject", eligibilityMainObject);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts the key, so on this path the Bundle always holds an
      // "eligibilityMainObject" entry, even when its value is null.
      if (arguments.containsKey("eligibilityMainObject")) {
        GameEligibilityMain eligibilityMainObject = (GameEligibilityMain) arguments.get("eligibilityMainObject");
        // Parcelable is checked first, and a null value falls into this branch because
        // Class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(GameEligibilityMain.class) || eligibilityMainObject == null) {
          __result.putParcelable("eligibilityMainObject", (Parcelable) Parcelable.class.cast(eligibilityMainObject));
        } else if (Serializable.class.isAssignableFrom(GameEligibilityMain.class)) {
          __result.putSerializable("eligibilityMainObject", (Serializable) Serializable.class.cast(eligibilityMainObject));
        } else {
          // Reached only if GameEligibilityMain is neither Parcelable nor Serializable; since this
          // is a class check, every call with a non-null value would then fail.
          throw new UnsupportedOperationException(GameEligibilityMain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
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
      ActionDailyQuizQuestionFragmentToDailyQuizMainFragmentPopAndPush that = (ActionDailyQuizQuestionFragmentToDailyQuizMainFragmentPopAndPush) object;
      if (arguments.containsKey("eligibilityMainObject") != that.arguments.containsKey("eligibilityMainObject")) {
        return false;
      }
      if (getEligibilityMainObject() != null ? !getEligibilityMainObject().equals(that.getEligibilityMainObject()) : that.getEligibilityMainObject() != null) {
        return false;
      }
      // The action id is part of equality, so the comparison covers both the destination action
      // and the argument.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEligibilityMainObject() != null ? getEligibilityMainObject().hashCode() : 0);
      // Example: a null object and action id X give (31*1+0)*31+X = 961+X; int overflow wraps.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDailyQuizQuestionFragmentToDailyQuizMainFragmentPopAndPush(actionId=" + getActionId() + "){"
          + "eligibilityMainObject=" + getEligibilityMainObject()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id; navigation looks this id up in the navigation graph to find the
      // destination and any pop behaviour defined there.
      return R.id.action_dailyQuizQuestionFragment_to_dailyQuizMainFragment_pop_and_push;
    }
  }
}
