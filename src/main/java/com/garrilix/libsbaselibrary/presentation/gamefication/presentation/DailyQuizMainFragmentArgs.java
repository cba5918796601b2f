/*
 * Reads, holds and writes back the one required argument of the daily quiz screen, a
 * GameEligibilityMain under the key "eligibilityMainObject". Values arrive from a Bundle, from a
 * SavedStateHandle or through the Builder, and all are kept in one map; toBundle and
 * toSavedStateHandle write the same key back out with the same parcelable-or-serializable choice.
 * A missing key on input is an error because the argument has no default, and build copies the
 * Builder's map into a new instance, so later Builder changes do not reach instances already
 * built.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GameEligibilityMain;

import java.io.Serializable;
import java.util.HashMap;

public class DailyQuizMainFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Private so instances come only from fromBundle, fromSavedStateHandle or the Builder.
   */
  private DailyQuizMainFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DailyQuizMainFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DailyQuizMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DailyQuizMainFragmentArgs __result = new DailyQuizMainFragmentArgs();
    // The class loader is set before reading so the Bundle can rebuild the custom parcelable type.
    bundle.setClassLoader(DailyQuizMainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("eligibilityMainObject")) {
      GameEligibilityMain eligibilityMainObject;
      // Only checks that the type can be stored at all; the stored value is cast back directly,
      // and a null stored under the key is accepted.
      if (Parcelable.class.isAssignableFrom(GameEligibilityMain.class) || Serializable.class.isAssignableFrom(GameEligibilityMain.class)) {
        eligibilityMainObject = (GameEligibilityMain) bundle.get("eligibilityMainObject");
      } else {
        throw new UnsupportedOperationException(GameEligibilityMain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("eligibilityMainObject", eligibilityMainObject);
    } else {
      // The key is required: a Bundle without it is rejected rather than producing args that hold
      // no value.
      throw new IllegalArgumentException("Required argument \"eligibilityMainObject\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DailyQuizMainFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DailyQuizMainFragmentArgs __result = new DailyQuizMainFragmentArgs();
    if (savedStateHandle.contains("eligibilityMainObject")) {
      GameEligibilityMain eligibilityMainObject;
      // Unlike fromBundle there is no type check here; the value is cast as found, so a stored
      // value of another type fails with a ClassCastException.
      eligibilityMainObject = (GameEligibilityMain) savedStateHandle.get("eligibilityMainObject");
      __result.arguments.put("eligibilityMainObject", eligibilityMainObject);
    } else {
      throw new IllegalArgumentException("Required argument \"eligibilityMainObject\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public GameEligibilityMain getEligibilityMainObject() {
    return (GameEligibilityMain) arguments.get("eligibilityMainObject");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("eligibilityMainObject")) {
      GameEligibilityMain eligibilityMainObject = (GameEligibilityMain) arguments.get("eligibilityMainObject");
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("eligibilityMainObject")) {
      GameEligibilityMain eligibilityMainObject = (GameEligibilityMain) arguments.get("eligibilityMainObject");
      if (Parcelable.class.isAssignableFrom(GameEligibilityMain.class) || eligibilityMainObject == null) {
        // Mirrors toBundle: a Parcelable type or a null value is stored as a parcelable, otherwise
        // as a serializable, otherwise the call throws.
        __outSavedStateHandle.set("eligibilityMainObject", (Parcelable) Parcelable.class.cast(eligibilityMainObject));
      } else if (Serializable.class.isAssignableFrom(GameEligibilityMain.class)) {
        __outSavedStateHandle.set("eligibilityMainObject", (Serializable) Serializable.class.cast(eligibilityMainObject));
      } else {
        throw new UnsupportedOperationException(GameEligibilityMain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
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
    DailyQuizMainFragmentArgs that = (DailyQuizMainFragmentArgs) object;
    // Key presence is compared first, so args missing the key differ from args holding a null
    // under it.
    if (arguments.containsKey("eligibilityMainObject") != that.arguments.containsKey("eligibilityMainObject")) {
      return false;
    }
    if (getEligibilityMainObject() != null ? !getEligibilityMainObject().equals(that.getEligibilityMainObject()) : that.getEligibilityMainObject() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the argument value feeds the hash, matching equals, which has no action id to compare
    // here.
    result = 31 * result + (getEligibilityMainObject() != null ? getEligibilityMainObject().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DailyQuizMainFragmentArgs{"
        + "eligibilityMainObject=" + getEligibilityMainObject()
        + "}";
  }

  /**
   * Builds args in code: one constructor takes the required value, the other starts from an
   * existing instance's map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull GameEligibilityMain eligibilityMainObject) {
      this.arguments.put("eligibilityMainObject", eligibilityMainObject);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DailyQuizMainFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DailyQuizMainFragmentArgs build() {
      // The private constructor copies this map with putAll, so the built args and the Builder do
      // not share a map, though they do share the stored object.
      DailyQuizMainFragmentArgs result = new DailyQuizMainFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEligibilityMainObject(@NonNull GameEligibilityMain eligibilityMainObject) {
      this.arguments.put("eligibilityMainObject", eligibilityMainObject);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GameEligibilityMain getEligibilityMainObject() {
      return (GameEligibilityMain) arguments.get("eligibilityMainObject");
    }
  }
}
