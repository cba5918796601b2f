/*
 * Builds the two navigation actions that leave the filter screen: one to the sub-filter screen,
 * carrying the refinement being edited, the selected refinement lists and the UK and US size
 * refinements, and one to the sub-category filter screen, carrying cgId and level. Each action
 * keeps its values in a private map keyed by argument name. That map is filled by a private
 * constructor reached only through the static factory methods below, and changed afterwards
 * through chained setters. When the Navigation library navigates with one of these objects, it
 * takes getActionId to pick the action and getArguments to get a Bundle under the same keys. The
 * destination then reads them back, as PlpSubCategoryFilterFragmentArgs does for cgId and level.
 */
package com.garrilix.plp.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garrilix.plp.data.model.plp.Refinement;
import com.garrilix.plp.data.model.plp.SelectedRefinementsList;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class PlpFilterFragmentDirections {
  /**
   * No instances can be made; the class only groups the static factories and the two action types.
   */
  private PlpFilterFragmentDirections() {
  }

  /**
   * Only currentRefinement and selectedRefinementsList must be non-null; passing null for either
   * makes the constructor throw IllegalArgumentException, while the other four may be null and are
   * stored as given.
   */
  @NonNull
  public static ActionPlpFilterFragmentToPlpSubFilterFragment actionPlpFilterFragmentToPlpSubFilterFragment(
      @NonNull Refinement currentRefinement,
      @NonNull SelectedRefinementsList selectedRefinementsList,
      SelectedRefinementsList selectedUKRefinementsList,
      SelectedRefinementsList selectedUSRefinementsList, Refinement ukSize, Refinement usSize) {
    return new ActionPlpFilterFragmentToPlpSubFilterFragment(currentRefinement,
        selectedRefinementsList, selectedUKRefinementsList, selectedUSRefinementsList, ukSize,
        usSize);
  }

  /**
   * cgId must be non-null or the constructor throws IllegalArgumentException; level may be any int
   * and is boxed into the argument map.
   */
  @NonNull
  public static ActionPlpFilterFragmentToPlpSubCategoryFilterFragment actionPlpFilterFragmentToPlpSubCategoryFilterFragment(
      @NonNull String cgId, int level) {
    return new ActionPlpFilterFragmentToPlpSubCategoryFilterFragment(cgId, level);
  }

  /**
   * Action to the sub-filter screen; all six argument keys are put by the constructor and never
   * removed, so every key stays present for the life of the object even when its value is null.
   */
  public static class ActionPlpFilterFragmentToPlpSubFilterFragment implements NavDirections {
    /**
     * Raw map from argument name to value, so each key must only ever hold its declared type,
     * because the getters and getArguments cast entries back without checking.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlpFilterFragmentToPlpSubFilterFragment(@NonNull Refinement currentRefinement,
        @NonNull SelectedRefinementsList selectedRefinementsList,
        SelectedRefinementsList selectedUKRefinementsList,
        SelectedRefinementsList selectedUSRefinementsList, Refinement ukSize, Refinement usSize) {
      // The required values are checked at run time because the @NonNull annotation alone does not
      // stop a null from being passed; the optional ones below are put as given, null included,
      // which keeps their keys present.
      if (currentRefinement == null) {
        throw new IllegalArgumentException("Argument \"currentRefinement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentRefinement", currentRefinement);
      if (selectedRefinementsList == null) {
        throw new IllegalArgumentException("Argument \"selectedRefinementsList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedRefinementsList", selectedRefinementsList);
      this.arguments.put("selectedUKRefinementsList", selectedUKRefinementsList);
      this.arguments.put("selectedUSRefinementsList", selectedUSRefinementsList);
      this.arguments.put("ukSize", ukSize);
      this.arguments.put("usSize", usSize);
    }

    /**
     * Setters return this so calls can be chained after the factory method; the required ones
     * repeat the constructor's null check, and each call replaces the earlier value under the same
     * key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlpFilterFragmentToPlpSubFilterFragment setCurrentRefinement(
        @NonNull Refinement currentRefinement) {
      if (currentRefinement == null) {
        throw new IllegalArgumentException("Argument \"currentRefinement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentRefinement", currentRefinement);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlpFilterFragmentToPlpSubFilterFragment setSelectedRefinementsList(
        @NonNull SelectedRefinementsList selectedRefinementsList) {
      if (selectedRefinementsList == null) {
        throw new IllegalArgumentException("Argument \"selectedRefinementsList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedRefinementsList", selectedRefinementsList);
      return this;
    }

    /**
     * Null is accepted and stored, replacing any earlier list while the key stays present.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlpFilterFragmentToPlpSubFilterFragment setSelectedUKRefinementsList(
        @Nullable SelectedRefinementsList selectedUKRefinementsList) {
      this.arguments.put("selectedUKRefinementsList", selectedUKRefinementsList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlpFilterFragmentToPlpSubFilterFragment setSelectedUSRefinementsList(
        @Nullable SelectedRefinementsList selectedUSRefinementsList) {
      this.arguments.put("selectedUSRefinementsList", selectedUSRefinementsList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlpFilterFragmentToPlpSubFilterFragment setUkSize(@Nullable Refinement ukSize) {
      this.arguments.put("ukSize", ukSize);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlpFilterFragmentToPlpSubFilterFragment setUsSize(@Nullable Refinement usSize) {
      this.arguments.put("usSize", usSize);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each present entry into a new Bundle under the same key. The storage form is chosen
      // by testing the declared class at run time: Parcelable first, then Serializable, and
      // otherwise UnsupportedOperationException. A null value always takes the Parcelable branch,
      // and Class.cast(null) returns null, so the key is written with a null value instead of
      // being skipped.
      Bundle __result = new Bundle();
      if (arguments.containsKey("currentRefinement")) {
        Refinement currentRefinement = (Refinement) arguments.get("currentRefinement");
        if (Parcelable.class.isAssignableFrom(Refinement.class) || currentRefinement == null) {
          __result.putParcelable("currentRefinement", (Parcelable) Parcelable.class.cast(currentRefinement));
        } else if (Serializable.class.isAssignableFrom(Refinement.class)) {
          __result.putSerializable("currentRefinement", (Serializable) Serializable.class.cast(currentRefinement));
        } else {
          // Reached only when Refinement implements neither Parcelable nor Serializable, so the
          // failure shows up when navigating, not when the action is built.
          throw new UnsupportedOperationException(Refinement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selectedRefinementsList")) {
        SelectedRefinementsList selectedRefinementsList = (SelectedRefinementsList) arguments.get("selectedRefinementsList");
        if (Parcelable.class.isAssignableFrom(SelectedRefinementsList.class) || selectedRefinementsList == null) {
          __result.putParcelable("selectedRefinementsList", (Parcelable) Parcelable.class.cast(selectedRefinementsList));
        } else if (Serializable.class.isAssignableFrom(SelectedRefinementsList.class)) {
          __result.putSerializable("selectedRefinementsList", (Serializable) Serializable.class.cast(selectedRefinementsList));
        } else {
          throw new UnsupportedOperationException(SelectedRefinementsList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selectedUKRefinementsList")) {
        SelectedRefinementsList selectedUKRefinementsList = (SelectedRefinementsList) arguments.get("selectedUKRefinementsList");
        if (Parcelable.class.isAssignableFrom(SelectedRefinementsList.class) || selectedUKRefinementsList == null) {
          __result.putParcelable("selectedUKRefinementsList", (Parcelable) Parcelable.class.cast(selectedUKRefinementsList));
        } else if (Serializable.class.isAssignableFrom(SelectedRefinementsList.class)) {
          __result.putSerializable("selectedUKRefinementsList", (Serializable) Serializable.class.cast(selectedUKRefinementsList));
        } else {
          throw new UnsupportedOperationException(SelectedRefinementsList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selectedUSRefinementsList")) {
        SelectedRefinementsList selectedUSRefinementsList = (SelectedRefinementsList) arguments.get("selectedUSRefinementsList");
        if (Parcelable.class.isAssignableFrom(SelectedRefinementsList.class) || selectedUSRefinementsList == null) {
          __result.putParcelable("selectedUSRefinementsList", (Parcelable) Parcelable.class.cast(selectedUSRefinementsList));
        } else if (Serializable.class.isAssignableFrom(SelectedRefinementsList.class)) {
          __result.putSerializable("selectedUSRefinementsList", (Serializable) Serializable.class.cast(selectedUSRefinementsList));
        } else {
          throw new UnsupportedOperationException(SelectedRefinementsList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("ukSize")) {
        Refinement ukSize = (Refinement) arguments.get("ukSize");
        if (Parcelable.class.isAssignableFrom(Refinement.class) || ukSize == null) {
          __result.putParcelable("ukSize", (Parcelable) Parcelable.class.cast(ukSize));
        } else if (Serializable.class.isAssignableFrom(Refinement.class)) {
          __result.putSerializable("ukSize", (Serializable) Serializable.class.cast(ukSize));
        } else {
          throw new UnsupportedOperationException(Refinement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("usSize")) {
        Refinement usSize = (Refinement) arguments.get("usSize");
        // For example, after setUsSize(null) the entry still exists, so this test passes on the
        // null check and usSize is written as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(Refinement.class) || usSize == null) {
          __result.putParcelable("usSize", (Parcelable) Parcelable.class.cast(usSize));
        } else if (Serializable.class.isAssignableFrom(Refinement.class)) {
          __result.putSerializable("usSize", (Serializable) Serializable.class.cast(usSize));
        } else {
          throw new UnsupportedOperationException(Refinement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Getters cast the stored entry back; the non-null ones rely on the constructor and setter
     * checks, and the nullable ones return null when null was stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Refinement getCurrentRefinement() {
      return (Refinement) arguments.get("currentRefinement");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SelectedRefinementsList getSelectedRefinementsList() {
      return (SelectedRefinementsList) arguments.get("selectedRefinementsList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SelectedRefinementsList getSelectedUKRefinementsList() {
      return (SelectedRefinementsList) arguments.get("selectedUKRefinementsList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SelectedRefinementsList getSelectedUSRefinementsList() {
      return (SelectedRefinementsList) arguments.get("selectedUSRefinementsList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Refinement getUkSize() {
      return (Refinement) arguments.get("ukSize");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Refinement getUsSize() {
      return (Refinement) arguments.get("usSize");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPlpFilterFragmentToPlpSubFilterFragment that = (ActionPlpFilterFragmentToPlpSubFilterFragment) object;
      // Compares presence and then value for each argument in turn, returning false at the first
      // difference, and finally the action id. Every constructor puts all six keys, so for any two
      // instances the presence checks agree and the value checks decide. Each value is compared
      // with its own equals method, so two actions match only as far as Refinement and
      // SelectedRefinementsList treat their contents as equal.
      if (arguments.containsKey("currentRefinement") != that.arguments.containsKey("currentRefinement")) {
        return false;
      }
      if (getCurrentRefinement() != null ? !getCurrentRefinement().equals(that.getCurrentRefinement()) : that.getCurrentRefinement() != null) {
        return false;
      }
      if (arguments.containsKey("selectedRefinementsList") != that.arguments.containsKey("selectedRefinementsList")) {
        return false;
      }
      if (getSelectedRefinementsList() != null ? !getSelectedRefinementsList().equals(that.getSelectedRefinementsList()) : that.getSelectedRefinementsList() != null) {
        return false;
      }
      if (arguments.containsKey("selectedUKRefinementsList") != that.arguments.containsKey("selectedUKRefinementsList")) {
        return false;
      }
      if (getSelectedUKRefinementsList() != null ? !getSelectedUKRefinementsList().equals(that.getSelectedUKRefinementsList()) : that.getSelectedUKRefinementsList() != null) {
        return false;
      }
      if (arguments.containsKey("selectedUSRefinementsList") != that.arguments.containsKey("selectedUSRefinementsList")) {
        return false;
      }
      if (getSelectedUSRefinementsList() != null ? !getSelectedUSRefinementsList().equals(that.getSelectedUSRefinementsList()) : that.getSelectedUSRefinementsList() != null) {
        return false;
      }
      if (arguments.containsKey("ukSize") != that.arguments.containsKey("ukSize")) {
        return false;
      }
      if (getUkSize() != null ? !getUkSize().equals(that.getUkSize()) : that.getUkSize() != null) {
        return false;
      }
      if (arguments.containsKey("usSize") != that.arguments.containsKey("usSize")) {
        return false;
      }
      if (getUsSize() != null ? !getUsSize().equals(that.getUsSize()) : that.getUsSize() != null) {
        return false;
      }
      // Both objects are of the same class here, and getActionId returns a constant, so this check
      // never fails for this type.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the six values with the multiplier 31, counting a null as 0, then adds the action
      // id; it uses the same values as equals, so equal actions give equal hashes, and int
      // overflow simply wraps.
      int result = 1;
      result = 31 * result + (getCurrentRefinement() != null ? getCurrentRefinement().hashCode() : 0);
      result = 31 * result + (getSelectedRefinementsList() != null ? getSelectedRefinementsList().hashCode() : 0);
      result = 31 * result + (getSelectedUKRefinementsList() != null ? getSelectedUKRefinementsList().hashCode() : 0);
      result = 31 * result + (getSelectedUSRefinementsList() != null ? getSelectedUSRefinementsList().hashCode() : 0);
      result = 31 * result + (getUkSize() != null ? getUkSize().hashCode() : 0);
      result = 31 * result + (getUsSize() != null ? getUsSize().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text comes from each value's own toString, with null printed as "null".
      return "ActionPlpFilterFragmentToPlpSubFilterFragment(actionId=" + getActionId() + "){"
          + "currentRefinement=" + getCurrentRefinement()
          + ", selectedRefinementsList=" + getSelectedRefinementsList()
          + ", selectedUKRefinementsList=" + getSelectedUKRefinementsList()
          + ", selectedUSRefinementsList=" + getSelectedUSRefinementsList()
          + ", ukSize=" + getUkSize()
          + ", usSize=" + getUsSize()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; it is the same for every instance,
      // whatever the arguments.
      return R.id.action_plpFilterFragment_to_plpSubFilterFragment;
    }
  }

  /**
   * Action to the sub-category filter screen; both keys are put by the constructor and never
   * removed, so getLevel always finds a boxed Integer to unbox.
   */
  public static class ActionPlpFilterFragmentToPlpSubCategoryFilterFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlpFilterFragmentToPlpSubCategoryFilterFragment(@NonNull String cgId, int level) {
      // cgId is checked at run time because @NonNull alone does not stop a null; level needs no
      // check because it is a primitive.
      if (cgId == null) {
        throw new IllegalArgumentException("Argument \"cgId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cgId", cgId);
      this.arguments.put("level", level);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlpFilterFragmentToPlpSubCategoryFilterFragment setCgId(@NonNull String cgId) {
      if (cgId == null) {
        throw new IllegalArgumentException("Argument \"cgId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cgId", cgId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlpFilterFragmentToPlpSubCategoryFilterFragment setLevel(int level) {
      this.arguments.put("level", level);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // cgId goes in as a String and level as an int, under the names
      // PlpSubCategoryFilterFragmentArgs.fromBundle requires; that method throws if either key is
      // absent.
      if (arguments.containsKey("cgId")) {
        String cgId = (String) arguments.get("cgId");
        __result.putString("cgId", cgId);
      }
      if (arguments.containsKey("level")) {
        // Casting the map's Object to int unboxes the Integer put by the constructor or setLevel.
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
      ActionPlpFilterFragmentToPlpSubCategoryFilterFragment that = (ActionPlpFilterFragmentToPlpSubCategoryFilterFragment) object;
      // Presence and value of cgId, then of level, then the action id; with both keys always
      // present, the result rests on the cgId string, the level number and the constant action id.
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
      // For cgId hash h, level L and action id a the steps give 31+h, then 961+31h+L, then
      // 29791+961h+31L+a, with int overflow wrapping.
      result = 31 * result + (getCgId() != null ? getCgId().hashCode() : 0);
      result = 31 * result + getLevel();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlpFilterFragmentToPlpSubCategoryFilterFragment(actionId=" + getActionId() + "){"
          + "cgId=" + getCgId()
          + ", level=" + getLevel()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph, the same for every instance.
      return R.id.action_plpFilterFragment_to_plpSubCategoryFilterFragment;
    }
  }
}
