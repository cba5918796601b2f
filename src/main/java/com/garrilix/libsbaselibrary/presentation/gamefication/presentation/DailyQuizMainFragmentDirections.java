/*
 * Navigation directions out of the daily quiz main screen: two actions carry no arguments, and a
 * third carries a DailyQuizResponseModel under the key "dailyQuizResponse". That action object
 * refuses null in its constructor and its setter, keeps the value in a map, and writes it into a
 * Bundle when the navigator asks for arguments; equality and hashing cover the value and the
 * action id.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyQuizResponseModel;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class DailyQuizMainFragmentDirections {
  private DailyQuizMainFragmentDirections() {
  }

  /**
   * The spin wheel and daily activity actions need no arguments, so a plain action-only directions
   * object with the fixed id is enough.
   */
  @NonNull
  public static NavDirections actionDailyQuizMainFragmentToSpinWheelFragmentPopAndPush() {
    return new ActionOnlyNavDirections(R.id.action_dailyQuizMainFragment_to_spinWheelFragment_popAndPush);
  }

  @NonNull
  public static NavDirections actionDailyQuizMainFragmentToDailyActivityFragmentPopAndPush() {
    return new ActionOnlyNavDirections(R.id.action_dailyQuizMainFragment_to_dailyActivityFragment_popAndPush);
  }

  @NonNull
  public static ActionFunZoneFragmentToDailyQuizQuestionFragment actionFunZoneFragmentToDailyQuizQuestionFragment(
      @NonNull DailyQuizResponseModel dailyQuizResponse) {
    return new ActionFunZoneFragmentToDailyQuizQuestionFragment(dailyQuizResponse);
  }

  /**
   * Holds the single quiz response; the key "dailyQuizResponse" must match the one read by the
   * destination.
   */
  public static class ActionFunZoneFragmentToDailyQuizQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFunZoneFragmentToDailyQuizQuestionFragment(
        @NonNull DailyQuizResponseModel dailyQuizResponse) {
      // Annotations alone do not stop null callers, so the value is checked here and a null fails
      // at once instead of at navigation.
      if (dailyQuizResponse == null) {
        throw new IllegalArgumentException("Argument \"dailyQuizResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dailyQuizResponse", dailyQuizResponse);
    }

    @NonNull
    public ActionFunZoneFragmentToDailyQuizQuestionFragment setDailyQuizResponse(
        @NonNull DailyQuizResponseModel dailyQuizResponse) {
      if (dailyQuizResponse == null) {
        throw new IllegalArgumentException("Argument \"dailyQuizResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dailyQuizResponse", dailyQuizResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("dailyQuizResponse")) {
        DailyQuizResponseModel dailyQuizResponse = (DailyQuizResponseModel) arguments.get("dailyQuizResponse");
        // The value reaching here is non-null because both entry points refuse null, so the type
        // decides: Parcelable first, then Serializable, otherwise UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(DailyQuizResponseModel.class) || dailyQuizResponse == null) {
          __outBundle.putParcelable("dailyQuizResponse", (Parcelable) Parcelable.class.cast(dailyQuizResponse));
        } else if (Serializable.class.isAssignableFrom(DailyQuizResponseModel.class)) {
          __outBundle.putSerializable("dailyQuizResponse", (Serializable) Serializable.class.cast(dailyQuizResponse));
        } else {
          throw new UnsupportedOperationException(DailyQuizResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DailyQuizResponseModel getDailyQuizResponse() {
      return (DailyQuizResponseModel) arguments.get("dailyQuizResponse");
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
      ActionFunZoneFragmentToDailyQuizQuestionFragment that = (ActionFunZoneFragmentToDailyQuizQuestionFragment) object;
      // Two actions are equal only with the same key presence, responses equal by their own
      // equals, and the same action id.
      if (arguments.containsKey("dailyQuizResponse") != that.arguments.containsKey("dailyQuizResponse")) {
        return false;
      }
      if (getDailyQuizResponse() != null ? !getDailyQuizResponse().equals(that.getDailyQuizResponse()) : that.getDailyQuizResponse() != null) {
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
      // Example: with response hash h and action id a the result is 31 * (31 + h) + a, with int
      // overflow wrapping around.
      result = 31 * result + (getDailyQuizResponse() != null ? getDailyQuizResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFunZoneFragmentToDailyQuizQuestionFragment(actionId=" + getActionId() + "){"
          + "dailyQuizResponse=" + getDailyQuizResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id is fixed, so every instance of this class follows the same navigation action.
      return R.id.action_funZoneFragment_to_dailyQuizQuestionFragment;
    }
  }
}
