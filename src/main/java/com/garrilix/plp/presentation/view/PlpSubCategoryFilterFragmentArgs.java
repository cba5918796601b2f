/*
 * Holds the two arguments the sub-category filter screen receives, cgId and level, in a private
 * map keyed by argument name. Instances come from fromBundle or fromSavedStateHandle, which
 * require both keys and reject a null cgId, or from Builder. toBundle and toSavedStateHandle write
 * the same keys back, so what either writes can be read again by the matching from method.
 */
package com.garrilix.plp.presentation.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlpSubCategoryFilterFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the from methods use it, and they fill both keys or throw before
   * returning.
   */
  private PlpSubCategoryFilterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlpSubCategoryFilterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlpSubCategoryFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlpSubCategoryFilterFragmentArgs __result = new PlpSubCategoryFilterFragmentArgs();
    // The class loader is set before any value is read, so values unparcelled from the bundle
    // resolve against this class's loader.
    bundle.setClassLoader(PlpSubCategoryFilterFragmentArgs.class.getClassLoader());
    // A missing key and a null cgId both throw IllegalArgumentException; level has no null case
    // because getInt returns a primitive.
    if (bundle.containsKey("cgId")) {
      String cgId;
      cgId = bundle.getString("cgId");
      if (cgId == null) {
        throw new IllegalArgumentException("Argument \"cgId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cgId", cgId);
    } else {
      throw new IllegalArgumentException("Required argument \"cgId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("level")) {
      int level;
      level = bundle.getInt("level");
      __result.arguments.put("level", level);
    } else {
      throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlpSubCategoryFilterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlpSubCategoryFilterFragmentArgs __result = new PlpSubCategoryFilterFragmentArgs();
    // Same rules as fromBundle, but read from a SavedStateHandle; the level value is unboxed to
    // int on assignment.
    if (savedStateHandle.contains("cgId")) {
      String cgId;
      cgId = (String) savedStateHandle.get("cgId");
      if (cgId == null) {
        throw new IllegalArgumentException("Argument \"cgId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cgId", cgId);
    } else {
      throw new IllegalArgumentException("Required argument \"cgId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("level")) {
      int level;
      level = savedStateHandle.get("level");
      __result.arguments.put("level", level);
    } else {
      throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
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
    // Every way of making an instance puts level or throws first, so this unboxing always finds an
    // Integer.
    return (int) arguments.get("level");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes the same keys fromBundle reads, so fromBundle(args.toBundle()) gives back equal
    // arguments.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Counterpart of fromSavedStateHandle, writing both keys into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cgId")) {
      String cgId = (String) arguments.get("cgId");
      __result.set("cgId", cgId);
    }
    if (arguments.containsKey("level")) {
      int level = (int) arguments.get("level");
      __result.set("level", level);
    }
    return __result;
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
    PlpSubCategoryFilterFragmentArgs that = (PlpSubCategoryFilterFragmentArgs) object;
    // Unlike the navigation actions there is no action id here; equality rests on the cgId string
    // and the level number only.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For cgId hash h and level L the result is 31*(31+h)+L, that is 961+31h+L, with int overflow
    // wrapping.
    result = 31 * result + (getCgId() != null ? getCgId().hashCode() : 0);
    result = 31 * result + getLevel();
    return result;
  }

  @Override
  public String toString() {
    return "PlpSubCategoryFilterFragmentArgs{"
        + "cgId=" + getCgId()
        + ", level=" + getLevel()
        + "}";
  }

  /**
   * Mutable copy of the arguments for making a changed instance or a new one; build may be called
   * more than once, and each call copies the map as it stands.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this builder leave the original unchanged.
     */
    public Builder(PlpSubCategoryFilterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String cgId, int level) {
      if (cgId == null) {
        throw new IllegalArgumentException("Argument \"cgId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cgId", cgId);
      this.arguments.put("level", level);
    }

    @NonNull
    public PlpSubCategoryFilterFragmentArgs build() {
      PlpSubCategoryFilterFragmentArgs result = new PlpSubCategoryFilterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCgId(@NonNull String cgId) {
      if (cgId == null) {
        throw new IllegalArgumentException("Argument \"cgId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cgId", cgId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLevel(int level) {
      this.arguments.put("level", level);
      return this;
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
  }
}
