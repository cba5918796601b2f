/*
 * Supplies three navigation actions that start at the fun zone screen. One goes to the quiz main
 * screen with a GameEligibilityMain argument. The other two go to the daily activity screen and to
 * the spin wheel screen and carry no arguments. The two without arguments are built as
 * ActionOnlyNavDirections, which hold only an id. The quiz action is a NavDirections class that
 * stores its argument in a HashMap and turns it into a Bundle when getArguments is called.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GameEligibilityMain;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class FunZoneFragmentDirections {
  /**
   * The private constructor means this class only serves as a holder for its static factory
   * methods.
   */
  private FunZoneFragmentDirections() {
  }

  public static ActionFunZoneFragmentToDailyQuizMainFragment actionFunZoneFragmentToDailyQuizMainFragment(
      GameEligibilityMain eligibilityMainObject) {
    return new ActionFunZoneFragmentToDailyQuizMainFragment(eligibilityMainObject);
  }

  public static NavDirections actionFunZoneFragmentToDailyActivityFragment() {
    // Each call returns a new object that carries only the action id, so the destination receives
    // an empty arguments Bundle.
    return new ActionOnlyNavDirections(R.id.action_funZoneFragment_to_dailyActivityFragment);
  }

  public static NavDirections actionFunZoneFragmentToSpinWheelFragment() {
    return new ActionOnlyNavDirections(R.id.action_funZoneFragment_to_spinWheelFragment);
  }

  /**
   * Action object for the quiz route; it holds a mutable argument map and a constant action id,
   * and it is compared by value.
   */
  public static class ActionFunZoneFragmentToDailyQuizMainFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFunZoneFragmentToDailyQuizMainFragment(GameEligibilityMain eligibilityMainObject) {
      // The value is stored without a null check, so a null object reaches getArguments and is
      // written as a null Parcelable entry.
      this.arguments.put("eligibilityMainObject", eligibilityMainObject);
    }

    @SuppressWarnings("unchecked")
    public ActionFunZoneFragmentToDailyQuizMainFragment setEligibilityMainObject(
        GameEligibilityMain eligibilityMainObject) {
      // Overwrites the single entry and returns this for chaining; passing null is accepted here
      // as well.
      this.arguments.put("eligibilityMainObject", eligibilityMainObject);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is put by the constructor, so this branch always runs for instances from the
      // factory method.
      if (arguments.containsKey("eligibilityMainObject")) {
        GameEligibilityMain eligibilityMainObject = (GameEligibilityMain) arguments.get("eligibilityMainObject");
        // A null value takes the Parcelable branch because Class.cast(null) returns null;
        // otherwise the choice depends only on the declared class.
        if (Parcelable.class.isAssignableFrom(GameEligibilityMain.class) || eligibilityMainObject == null) {
          __result.putParcelable("eligibilityMainObject", (Parcelable) Parcelable.class.cast(eligibilityMainObject));
        } else if (Serializable.class.isAssignableFrom(GameEligibilityMain.class)) {
          __result.putSerializable("eligibilityMainObject", (Serializable) Serializable.class.cast(eligibilityMainObject));
        } else {
          // Thrown only when GameEligibilityMain implements neither interface; the result is fixed
          // by the class, so this would fail on every call with a non-null value.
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
      ActionFunZoneFragmentToDailyQuizMainFragment that = (ActionFunZoneFragmentToDailyQuizMainFragment) object;
      // get cannot tell an absent key from a null value, so whether the key is present is compared
      // first.
      if (arguments.containsKey("eligibilityMainObject") != that.arguments.containsKey("eligibilityMainObject")) {
        return false;
      }
      // Null-safe comparison that defers to GameEligibilityMain.equals; two null objects are
      // treated as equal.
      if (getEligibilityMainObject() != null ? !getEligibilityMainObject().equals(that.getEligibilityMainObject()) : that.getEligibilityMainObject() != null) {
        return false;
      }
      // The id is included so that the comparison covers the action as well as its argument.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: an object with hash H and action id X give (31+H)*31+X, with int overflow
      // wrapping; a null object counts as H=0.
      result = 31 * result + (getEligibilityMainObject() != null ? getEligibilityMainObject().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFunZoneFragmentToDailyQuizMainFragment(actionId=" + getActionId() + "){"
          + "eligibilityMainObject=" + getEligibilityMainObject()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant resource id that navigation looks up in the navigation graph to find the quiz
      // main destination.
      return R.id.action_funZoneFragment_to_dailyQuizMainFragment;
    }
  }
}
