/*
 * Builds the single action from the sub-category filter screen to another instance of that same
 * screen, carrying cgId and level. Both values sit in a private map, filled by the constructor
 * behind the static factory method and changed through chained setters. getArguments writes them
 * under the keys PlpSubCategoryFilterFragmentArgs.fromBundle requires, so the next screen can read
 * them.
 */
package com.garrilix.plp.presentation.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garrilix.garrilix.R;

import java.util.HashMap;

public class PlpSubCategoryFilterFragmentDirections {
  private PlpSubCategoryFilterFragmentDirections() {
  }

  @NonNull
  public static ActionPlpSubCategoryFilterFragmentToPlpSubCategoryFilterFragment actionPlpSubCategoryFilterFragmentToPlpSubCategoryFilterFragment(
      @NonNull String cgId, int level) {
    return new ActionPlpSubCategoryFilterFragmentToPlpSubCategoryFilterFragment(cgId, level);
  }

  /**
   * Both keys are put at construction and never removed, so the presence checks in equals always
   * agree and getLevel always finds an Integer to unbox.
   */
  public static class ActionPlpSubCategoryFilterFragmentToPlpSubCategoryFilterFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlpSubCategoryFilterFragmentToPlpSubCategoryFilterFragment(@NonNull String cgId,
        int level) {
      // cgId is checked at run time because @NonNull alone does not stop a null; level needs no
      // check because it is a primitive.
      if (cgId == null) {
        throw new IllegalArgumentException("Argument \"cgId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cgId", cgId);
      this.arguments.put("level", level);
    }

    /**
     * Setters return this for chaining; setCgId repeats the null check, and each call replaces the
     * earlier value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlpSubCategoryFilterFragmentToPlpSubCategoryFilterFragment setCgId(
        @NonNull String cgId) {
      if (cgId == null) {
        throw new IllegalArgumentException("Argument \"cgId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cgId", cgId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlpSubCategoryFilterFragmentToPlpSubCategoryFilterFragment setLevel(int level) {
      this.arguments.put("level", level);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // cgId goes in as a String and level as an int; fromBundle on the receiving side throws if
      // either is absent.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cgId")) {
        String cgId = (String) arguments.get("cgId");
        __result.putString("cgId", cgId);
      }
      if (arguments.containsKey("level")) {
        int level = (int) arguments.get("level");
        __result.putInt("level", level);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCgId() {
      return (String) arguments.get("cgId");
    }

    @SuppressWarnings("unchecked")
    public int getLevel() {
      return (int) arguments.get("level");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPlpSubCategoryFilterFragmentToPlpSubCategoryFilterFragment that = (ActionPlpSubCategoryFilterFragmentToPlpSubCategoryFilterFragment) object;
      // Presence and value of cgId, then of level, then the constant action id; the first
      // difference returns false.
      if (arguments.containsKey("cgId") != that.arguments.containsKey("cgId")) {
        return false;
      }
      if (getCgId() != null ? !getCgId().equals(that.getCgId()) : that.getCgId() != null) {
        return false;
      }
      if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
        return false;
      }
      if (getLevel() != that.getLevel()) {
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
      // For cgId hash h, level 2 and action id a the steps give 31+h, then 963+31h, then
      // 29853+961h+a, with int overflow wrapping.
      result = 31 * result + (getCgId() != null ? getCgId().hashCode() : 0);
      result = 31 * result + getLevel();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlpSubCategoryFilterFragmentToPlpSubCategoryFilterFragment(actionId=" + getActionId() + "){"
          + "cgId=" + getCgId()
          + ", level=" + getLevel()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph, the same for every instance.
      return R.id.action_plpSubCategoryFilterFragment_to_plpSubCategoryFilterFragment;
    }
  }
}
