/*
 * Holds six navigation arguments for a sub-filter screen: a current Refinement and a
 * SelectedRefinementsList that must not be null, plus UK and US refinement lists and UK and US
 * size refinements that may be null. All values live in one HashMap keyed by argument name.
 * fromBundle and fromSavedStateHandle read the six keys in a fixed order and throw at the first
 * one that is absent. Builder fills its own map from a constructor or setters, and build copies
 * that map into a new instance. toBundle and toSavedStateHandle write the map back under the same
 * key strings, so readers, writers, getters and equals must all use identical names.
 */
package com.garrilix.plp.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.plp.data.model.plp.Refinement;
import com.garrilix.plp.data.model.plp.SelectedRefinementsList;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implementing NavArgs lets the navigation library treat this class as a screen's argument holder.
 * Both constructors are private, so instances come only from the two static readers or from
 * Builder.build.
 */
public class PlpSubFilterFragmentArgs implements NavArgs {
  /**
   * Stores values as plain Objects, and each getter casts them back. Every creation path shown
   * puts all six keys, with null allowed for the last four.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle and fromSavedStateHandle, which fill the empty map themselves before
   * returning it.
   */
  private PlpSubFilterFragmentArgs() {
  }

  /**
   * Copies the Builder's entries so that later setter calls on that Builder do not change this
   * instance; the stored values are shared references, not copies.
   */
  private PlpSubFilterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads keys in the order currentRefinement, selectedRefinementsList, selectedUKRefinementsList,
   * selectedUSRefinementsList, ukSize, usSize. It stops with IllegalArgumentException at the first
   * absent key. For example, a bundle holding only currentRefinement fails on
   * selectedRefinementsList and never looks at the later keys. A stored value of another type
   * fails its cast with ClassCastException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PlpSubFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlpSubFilterFragmentArgs __result = new PlpSubFilterFragmentArgs();
    // The class loader is set before any get call so that app-defined Parcelable or Serializable
    // values can be resolved when the bundle unparcels its contents.
    bundle.setClassLoader(PlpSubFilterFragmentArgs.class.getClassLoader());
    // containsKey separates an argument that was never passed from one passed as null; only
    // absence produces the "missing" error.
    if (bundle.containsKey("currentRefinement")) {
      // Tests the declared type, not the stored value, so the outcome is the same on every call.
      // The UnsupportedOperationException branch runs only if Refinement implements neither
      // interface.
      if (Parcelable.class.isAssignableFrom(Refinement.class) || Serializable.class.isAssignableFrom(Refinement.class)) {
        Refinement currentRefinement = (Refinement) bundle.get("currentRefinement");
        // A key that is present but holds null is rejected for this argument, which keeps the
        // @NonNull promise of getCurrentRefinement.
        if (currentRefinement == null) {
          throw new IllegalArgumentException("Argument \"currentRefinement\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("currentRefinement", currentRefinement);
      } else {
        throw new UnsupportedOperationException(Refinement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"currentRefinement\" is missing and does not have an android:defaultValue");
    }
    // Follows the same read-then-reject-null rule as currentRefinement, for the second argument
    // that must not be null.
    if (bundle.containsKey("selectedRefinementsList")) {
      if (Parcelable.class.isAssignableFrom(SelectedRefinementsList.class) || Serializable.class.isAssignableFrom(SelectedRefinementsList.class)) {
        SelectedRefinementsList selectedRefinementsList = (SelectedRefinementsList) bundle.get("selectedRefinementsList");
        if (selectedRefinementsList == null) {
          throw new IllegalArgumentException("Argument \"selectedRefinementsList\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("selectedRefinementsList", selectedRefinementsList);
      } else {
        throw new UnsupportedOperationException(SelectedRefinementsList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"selectedRefinementsList\" is missing and does not have an android:defaultValue");
    }
    // From here on the key must still be present, but its value may be null. A caller that wants
    // no UK list has to put null explicitly rather than leave the entry out.
    if (bundle.containsKey("selectedUKRefinementsList")) {
      if (Parcelable.class.isAssignableFrom(SelectedRefinementsList.class) || Serializable.class.isAssignableFrom(SelectedRefinementsList.class)) {
        SelectedRefinementsList selectedUKRefinementsList = (SelectedRefinementsList) bundle.get("selectedUKRefinementsList");
        // There is no null check here: a stored null is kept and is later returned by
        // getSelectedUKRefinementsList.
        __result.arguments.put("selectedUKRefinementsList", selectedUKRefinementsList);
      } else {
        throw new UnsupportedOperationException(SelectedRefinementsList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"selectedUKRefinementsList\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedUSRefinementsList")) {
      if (Parcelable.class.isAssignableFrom(SelectedRefinementsList.class) || Serializable.class.isAssignableFrom(SelectedRefinementsList.class)) {
        SelectedRefinementsList selectedUSRefinementsList = (SelectedRefinementsList) bundle.get("selectedUSRefinementsList");
        __result.arguments.put("selectedUSRefinementsList", selectedUSRefinementsList);
      } else {
        throw new UnsupportedOperationException(SelectedRefinementsList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"selectedUSRefinementsList\" is missing and does not have an android:defaultValue");
    }
    // The two size refinements use the same present-but-nullable rule as the UK and US lists.
    if (bundle.containsKey("ukSize")) {
      if (Parcelable.class.isAssignableFrom(Refinement.class) || Serializable.class.isAssignableFrom(Refinement.class)) {
        Refinement ukSize = (Refinement) bundle.get("ukSize");
        __result.arguments.put("ukSize", ukSize);
      } else {
        throw new UnsupportedOperationException(Refinement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"ukSize\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("usSize")) {
      if (Parcelable.class.isAssignableFrom(Refinement.class) || Serializable.class.isAssignableFrom(Refinement.class)) {
        Refinement usSize = (Refinement) bundle.get("usSize");
        __result.arguments.put("usSize", usSize);
      } else {
        throw new UnsupportedOperationException(Refinement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"usSize\" is missing and does not have an android:defaultValue");
    }
    // Reaching this point means all six keys were found, so the returned instance holds six
    // entries.
    return __result;
  }

  /**
   * Mirrors fromBundle with the same key order, missing-key errors and null rules. It has no class
   * loader step and no Parcelable/Serializable check, since values come straight from the handle's
   * get. A value of another type fails its cast with ClassCastException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PlpSubFilterFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PlpSubFilterFragmentArgs __result = new PlpSubFilterFragmentArgs();
    // As in fromBundle, only the first two arguments turn a stored null into an error; the four
    // later keys accept null as long as the key exists.
    if (savedStateHandle.contains("currentRefinement")) {
      Refinement currentRefinement = (Refinement) savedStateHandle.get("currentRefinement");
      if (currentRefinement == null) {
        throw new IllegalArgumentException("Argument \"currentRefinement\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentRefinement", currentRefinement);
    } else {
      throw new IllegalArgumentException("Required argument \"currentRefinement\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedRefinementsList")) {
      SelectedRefinementsList selectedRefinementsList = (SelectedRefinementsList) savedStateHandle.get("selectedRefinementsList");
      if (selectedRefinementsList == null) {
        throw new IllegalArgumentException("Argument \"selectedRefinementsList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedRefinementsList", selectedRefinementsList);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedRefinementsList\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedUKRefinementsList")) {
      SelectedRefinementsList selectedUKRefinementsList = (SelectedRefinementsList) savedStateHandle.get("selectedUKRefinementsList");
      __result.arguments.put("selectedUKRefinementsList", selectedUKRefinementsList);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedUKRefinementsList\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedUSRefinementsList")) {
      SelectedRefinementsList selectedUSRefinementsList = (SelectedRefinementsList) savedStateHandle.get("selectedUSRefinementsList");
      __result.arguments.put("selectedUSRefinementsList", selectedUSRefinementsList);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedUSRefinementsList\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ukSize")) {
      Refinement ukSize = (Refinement) savedStateHandle.get("ukSize");
      __result.arguments.put("ukSize", ukSize);
    } else {
      throw new IllegalArgumentException("Required argument \"ukSize\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("usSize")) {
      Refinement usSize = (Refinement) savedStateHandle.get("usSize");
      __result.arguments.put("usSize", usSize);
    } else {
      throw new IllegalArgumentException("Required argument \"usSize\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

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

  /**
   * May return null, because the readers, the Builder constructor and the setter all accept null
   * for this key; the same applies to the three getters below.
   */
  @SuppressWarnings("unchecked")
  public SelectedRefinementsList getSelectedUKRefinementsList() {
    return (SelectedRefinementsList) arguments.get("selectedUKRefinementsList");
  }

  @SuppressWarnings("unchecked")
  public SelectedRefinementsList getSelectedUSRefinementsList() {
    return (SelectedRefinementsList) arguments.get("selectedUSRefinementsList");
  }

  @SuppressWarnings("unchecked")
  public Refinement getUkSize() {
    return (Refinement) arguments.get("ukSize");
  }

  @SuppressWarnings("unchecked")
  public Refinement getUsSize() {
    return (Refinement) arguments.get("usSize");
  }

  /**
   * Writes each key present in the map under the name fromBundle reads, in the same order. A key
   * absent from the map is skipped rather than written as null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentRefinement")) {
      Refinement currentRefinement = (Refinement) arguments.get("currentRefinement");
      // The null test sends null values down the putParcelable route. Casting null succeeds for
      // any type, so a null optional argument is still written as an entry, and its key stays
      // present for fromBundle's presence check.
      if (Parcelable.class.isAssignableFrom(Refinement.class) || currentRefinement == null) {
        __result.putParcelable("currentRefinement", (Parcelable) Parcelable.class.cast(currentRefinement));
      } else if (Serializable.class.isAssignableFrom(Refinement.class)) {
        // Reached only for a non-null value whose type is Serializable but not Parcelable.
        __result.putSerializable("currentRefinement", (Serializable) Serializable.class.cast(currentRefinement));
      } else {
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
    // The UK and US lists and both sizes use the same branch order. Since these values may be
    // null, the null test is what lets a null entry reach the bundle.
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
   * Builds a new handle from the map using the same keys and branch rules as toBundle. The
   * Parcelable and Serializable casts change only the static type passed to set, not the object
   * stored.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("currentRefinement")) {
      Refinement currentRefinement = (Refinement) arguments.get("currentRefinement");
      // Null values take the Parcelable branch here too, so the key is still set with a null
      // value.
      if (Parcelable.class.isAssignableFrom(Refinement.class) || currentRefinement == null) {
        __result.set("currentRefinement", (Parcelable) Parcelable.class.cast(currentRefinement));
      } else if (Serializable.class.isAssignableFrom(Refinement.class)) {
        __result.set("currentRefinement", (Serializable) Serializable.class.cast(currentRefinement));
      } else {
        throw new UnsupportedOperationException(Refinement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("selectedRefinementsList")) {
      SelectedRefinementsList selectedRefinementsList = (SelectedRefinementsList) arguments.get("selectedRefinementsList");
      if (Parcelable.class.isAssignableFrom(SelectedRefinementsList.class) || selectedRefinementsList == null) {
        __result.set("selectedRefinementsList", (Parcelable) Parcelable.class.cast(selectedRefinementsList));
      } else if (Serializable.class.isAssignableFrom(SelectedRefinementsList.class)) {
        __result.set("selectedRefinementsList", (Serializable) Serializable.class.cast(selectedRefinementsList));
      } else {
        throw new UnsupportedOperationException(SelectedRefinementsList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("selectedUKRefinementsList")) {
      SelectedRefinementsList selectedUKRefinementsList = (SelectedRefinementsList) arguments.get("selectedUKRefinementsList");
      if (Parcelable.class.isAssignableFrom(SelectedRefinementsList.class) || selectedUKRefinementsList == null) {
        __result.set("selectedUKRefinementsList", (Parcelable) Parcelable.class.cast(selectedUKRefinementsList));
      } else if (Serializable.class.isAssignableFrom(SelectedRefinementsList.class)) {
        __result.set("selectedUKRefinementsList", (Serializable) Serializable.class.cast(selectedUKRefinementsList));
      } else {
        throw new UnsupportedOperationException(SelectedRefinementsList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("selectedUSRefinementsList")) {
      SelectedRefinementsList selectedUSRefinementsList = (SelectedRefinementsList) arguments.get("selectedUSRefinementsList");
      if (Parcelable.class.isAssignableFrom(SelectedRefinementsList.class) || selectedUSRefinementsList == null) {
        __result.set("selectedUSRefinementsList", (Parcelable) Parcelable.class.cast(selectedUSRefinementsList));
      } else if (Serializable.class.isAssignableFrom(SelectedRefinementsList.class)) {
        __result.set("selectedUSRefinementsList", (Serializable) Serializable.class.cast(selectedUSRefinementsList));
      } else {
        throw new UnsupportedOperationException(SelectedRefinementsList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("ukSize")) {
      Refinement ukSize = (Refinement) arguments.get("ukSize");
      if (Parcelable.class.isAssignableFrom(Refinement.class) || ukSize == null) {
        __result.set("ukSize", (Parcelable) Parcelable.class.cast(ukSize));
      } else if (Serializable.class.isAssignableFrom(Refinement.class)) {
        __result.set("ukSize", (Serializable) Serializable.class.cast(ukSize));
      } else {
        throw new UnsupportedOperationException(Refinement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("usSize")) {
      Refinement usSize = (Refinement) arguments.get("usSize");
      if (Parcelable.class.isAssignableFrom(Refinement.class) || usSize == null) {
        __result.set("usSize", (Parcelable) Parcelable.class.cast(usSize));
      } else if (Serializable.class.isAssignableFrom(Refinement.class)) {
        __result.set("usSize", (Serializable) Serializable.class.cast(usSize));
      } else {
        throw new UnsupportedOperationException(Refinement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal when, for each of the six keys in turn, both maps either contain or
   * lack the key and the values are equal or both null. The first mismatch returns false.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses a getClass comparison rather than instanceof, so only objects of exactly this class can
    // compare equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PlpSubFilterFragmentArgs that = (PlpSubFilterFragmentArgs) object;
    // Presence is checked separately from the value because a missing key and a key mapped to null
    // both read as null through the getter.
    if (arguments.containsKey("currentRefinement") != that.arguments.containsKey("currentRefinement")) {
      return false;
    }
    // Delegates to the value's own equals, so whether two refinements match depends on how
    // Refinement and SelectedRefinementsList define equality.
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
    return true;
  }

  /**
   * Combines the six getter values in key order with the multiply-by-31 scheme, using 0 for null.
   * With all six values null, the result grows 1, 31, 961 and so on, ending at 31 to the sixth
   * power, 887503681. Key presence is not mixed in, which still agrees with equals because equal
   * instances have equal values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCurrentRefinement() != null ? getCurrentRefinement().hashCode() : 0);
    result = 31 * result + (getSelectedRefinementsList() != null ? getSelectedRefinementsList().hashCode() : 0);
    result = 31 * result + (getSelectedUKRefinementsList() != null ? getSelectedUKRefinementsList().hashCode() : 0);
    result = 31 * result + (getSelectedUSRefinementsList() != null ? getSelectedUSRefinementsList().hashCode() : 0);
    result = 31 * result + (getUkSize() != null ? getUkSize().hashCode() : 0);
    result = 31 * result + (getUsSize() != null ? getUsSize().hashCode() : 0);
    return result;
  }

  /**
   * Lists the six values in key order using their own toString; null values print as the text
   * null.
   */
  @Override
  public String toString() {
    return "PlpSubFilterFragmentArgs{"
        + "currentRefinement=" + getCurrentRefinement()
        + ", selectedRefinementsList=" + getSelectedRefinementsList()
        + ", selectedUKRefinementsList=" + getSelectedUKRefinementsList()
        + ", selectedUSRefinementsList=" + getSelectedUSRefinementsList()
        + ", ukSize=" + getUkSize()
        + ", usSize=" + getUsSize()
        + "}";
  }

  /**
   * Mutable companion used to create or change arguments. Start from six values or from an
   * existing instance, adjust with setters that return this for chaining, then call build.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    /**
     * Separate from any built instance, because build copies this map instead of handing it over.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PlpSubFilterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The first two parameters must not be null and throw IllegalArgumentException otherwise. The
     * other four accept null, and every key is put even when its value is null, so toBundle and
     * toSavedStateHandle later write all six.
     */
    public Builder(@NonNull Refinement currentRefinement, @NonNull SelectedRefinementsList selectedRefinementsList, SelectedRefinementsList selectedUKRefinementsList, SelectedRefinementsList selectedUSRefinementsList, Refinement ukSize, Refinement usSize) {
      if (currentRefinement == null) {
        throw new IllegalArgumentException("Argument \"currentRefinement\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the null check passes, so a rejected call leaves no partial entry for
      // this key.
      this.arguments.put("currentRefinement", currentRefinement);
      if (selectedRefinementsList == null) {
        throw new IllegalArgumentException("Argument \"selectedRefinementsList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedRefinementsList", selectedRefinementsList);
      // Stored unconditionally, so a null here still creates the key that fromBundle later
      // requires.
      this.arguments.put("selectedUKRefinementsList", selectedUKRefinementsList);
      this.arguments.put("selectedUSRefinementsList", selectedUSRefinementsList);
      this.arguments.put("ukSize", ukSize);
      this.arguments.put("usSize", usSize);
    }

    @NonNull
    public PlpSubFilterFragmentArgs build() {
      PlpSubFilterFragmentArgs result = new PlpSubFilterFragmentArgs(arguments);
      return result;
    }

    /**
     * Throws before storing, so a rejected null leaves the earlier value in place and the map
     * never holds null for this key.
     */
    @NonNull
    public Builder setCurrentRefinement(@NonNull Refinement currentRefinement) {
      if (currentRefinement == null) {
        throw new IllegalArgumentException("Argument \"currentRefinement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentRefinement", currentRefinement);
      return this;
    }

    /**
     * Same guard as setCurrentRefinement, keeping getSelectedRefinementsList non-null in every
     * built instance.
     */
    @NonNull
    public Builder setSelectedRefinementsList(@NonNull SelectedRefinementsList selectedRefinementsList) {
      if (selectedRefinementsList == null) {
        throw new IllegalArgumentException("Argument \"selectedRefinementsList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedRefinementsList", selectedRefinementsList);
      return this;
    }

    /**
     * Accepts null, which overwrites any earlier list while keeping the key present; the three
     * setters below follow the same rule.
     */
    @NonNull
    public Builder setSelectedUKRefinementsList(SelectedRefinementsList selectedUKRefinementsList) {
      this.arguments.put("selectedUKRefinementsList", selectedUKRefinementsList);
      return this;
    }

    @NonNull
    public Builder setSelectedUSRefinementsList(SelectedRefinementsList selectedUSRefinementsList) {
      this.arguments.put("selectedUSRefinementsList", selectedUSRefinementsList);
      return this;
    }

    @NonNull
    public Builder setUkSize(Refinement ukSize) {
      this.arguments.put("ukSize", ukSize);
      return this;
    }

    @NonNull
    public Builder setUsSize(Refinement usSize) {
      this.arguments.put("usSize", usSize);
      return this;
    }

    /**
     * Reads the builder's current value, reflecting any setter calls made since construction.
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
    public SelectedRefinementsList getSelectedUKRefinementsList() {
      return (SelectedRefinementsList) arguments.get("selectedUKRefinementsList");
    }

    @SuppressWarnings("unchecked")
    public SelectedRefinementsList getSelectedUSRefinementsList() {
      return (SelectedRefinementsList) arguments.get("selectedUSRefinementsList");
    }

    @SuppressWarnings("unchecked")
    public Refinement getUkSize() {
      return (Refinement) arguments.get("ukSize");
    }

    @SuppressWarnings("unchecked")
    public Refinement getUsSize() {
      return (Refinement) arguments.get("usSize");
    }
  }
}
