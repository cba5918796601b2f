/*
 * Carries the single required argument of the quiz question screen, a DailyQuizResponseModel
 * stored under the key "dailyQuizResponse", and converts it between a HashMap, a Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read the value, check it and wrap it.
 * toBundle and toSavedStateHandle write it back out. The nested Builder creates an instance from a
 * model or copies an existing one. Every instance keeps the value in its private arguments map,
 * and equals, hashCode and toString all read it through getDailyQuizResponse.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyQuizResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class DailyQuizQuestionFragmentArgs implements NavArgs {
  @SuppressWarnings("SpellCheckingInspection")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DailyQuizQuestionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DailyQuizQuestionFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later calls on the Builder that supplied the map do not change
    // this instance; the model object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DailyQuizQuestionFragmentArgs fromBundle(Bundle bundle) {
    DailyQuizQuestionFragmentArgs __result = new DailyQuizQuestionFragmentArgs();
    // This must run before bundle.get so that a parcelled Bundle can find the model class through
    // this class's loader when it unpacks the value.
    bundle.setClassLoader(DailyQuizQuestionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dailyQuizResponse")) {
      // This is a check on the class, not on the value, so it gives the same answer on every call;
      // if the model type were neither Parcelable nor Serializable, any Bundle that holds the key
      // would be rejected.
      if (Parcelable.class.isAssignableFrom(DailyQuizResponseModel.class) || Serializable.class.isAssignableFrom(DailyQuizResponseModel.class)) {
        DailyQuizResponseModel dailyQuizResponse = (DailyQuizResponseModel) bundle.get("dailyQuizResponse");
        // A key that is present but mapped to null is rejected just like a missing key, only with
        // a different message.
        if (dailyQuizResponse == null) {
          throw new IllegalArgumentException("Argument \"dailyQuizResponse\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("dailyQuizResponse", dailyQuizResponse);
      } else {
        throw new UnsupportedOperationException(DailyQuizResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so every navigation to this screen must supply the argument or
      // reading it fails here.
      throw new IllegalArgumentException("Required argument \"dailyQuizResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DailyQuizQuestionFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DailyQuizQuestionFragmentArgs __result = new DailyQuizQuestionFragmentArgs();
    // Unlike fromBundle, there is no class-loader step or Parcelable/Serializable check, because
    // SavedStateHandle returns the stored object directly.
    if (savedStateHandle.contains("dailyQuizResponse")) {
      DailyQuizResponseModel dailyQuizResponse = (DailyQuizResponseModel) savedStateHandle.get("dailyQuizResponse");
      if (dailyQuizResponse == null) {
        throw new IllegalArgumentException("Argument \"dailyQuizResponse\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dailyQuizResponse", dailyQuizResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"dailyQuizResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public DailyQuizResponseModel getDailyQuizResponse() {
    return (DailyQuizResponseModel) arguments.get("dailyQuizResponse");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, an empty Bundle is returned rather than an exception being thrown.
    if (arguments.containsKey("dailyQuizResponse")) {
      DailyQuizResponseModel dailyQuizResponse = (DailyQuizResponseModel) arguments.get("dailyQuizResponse");
      // Parcelable is tried first, and a null value also takes this branch because
      // Class.cast(null) returns null, so putParcelable stores a null entry.
      if (Parcelable.class.isAssignableFrom(DailyQuizResponseModel.class) || dailyQuizResponse == null) {
        __result.putParcelable("dailyQuizResponse", (Parcelable) Parcelable.class.cast(dailyQuizResponse));
      } else if (Serializable.class.isAssignableFrom(DailyQuizResponseModel.class)) {
        __result.putSerializable("dailyQuizResponse", (Serializable) Serializable.class.cast(dailyQuizResponse));
      } else {
        throw new UnsupportedOperationException(DailyQuizResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dailyQuizResponse")) {
      DailyQuizResponseModel dailyQuizResponse = (DailyQuizResponseModel) arguments.get("dailyQuizResponse");
      if (Parcelable.class.isAssignableFrom(DailyQuizResponseModel.class) || dailyQuizResponse == null) {
        // Mirrors toBundle, but SavedStateHandle.set takes the value as is, so the casts only
        // select which type the value is handed over as.
        __result.set("dailyQuizResponse", (Parcelable) Parcelable.class.cast(dailyQuizResponse));
      } else if (Serializable.class.isAssignableFrom(DailyQuizResponseModel.class)) {
        __result.set("dailyQuizResponse", (Serializable) Serializable.class.cast(dailyQuizResponse));
      } else {
        throw new UnsupportedOperationException(DailyQuizResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    DailyQuizQuestionFragmentArgs that = (DailyQuizQuestionFragmentArgs) object;
    // get returns null both for an absent key and for a key mapped to null, so checking whether
    // the key is present first tells those two cases apart.
    if (arguments.containsKey("dailyQuizResponse") != that.arguments.containsKey("dailyQuizResponse")) {
      return false;
    }
    // Null-safe comparison that defers to the model's own equals; two instances whose values are
    // both null count as equal.
    if (getDailyQuizResponse() != null ? !getDailyQuizResponse().equals(that.getDailyQuizResponse()) : that.getDailyQuizResponse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the model hash. With a null value the result is 31*1+0 = 31;
    // otherwise it is 31 plus the model hash, with int overflow wrapping. Instances that are equal
    // get equal hashes.
    result = 31 * result + (getDailyQuizResponse() != null ? getDailyQuizResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DailyQuizQuestionFragmentArgs{"
        + "dailyQuizResponse=" + getDailyQuizResponse()
        + "}";
  }

  /**
   * Builder that starts either from an existing instance or from a non-null model, lets the value
   * be replaced, and produces a new args object on each build call.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DailyQuizQuestionFragmentArgs original) {
      // Copies the entries so that changing the value on this Builder leaves the original instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(DailyQuizResponseModel dailyQuizResponse) {
      // The null check happens at construction time, so a Builder made this way always holds a
      // non-null value.
      if (dailyQuizResponse == null) {
        throw new IllegalArgumentException("Argument \"dailyQuizResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dailyQuizResponse", dailyQuizResponse);
    }

    @SuppressWarnings("unchecked")
    public DailyQuizQuestionFragmentArgs build() {
      // Each build call passes the current map to the private constructor, which copies it, so
      // built instances do not change when the Builder is modified afterwards.
      DailyQuizQuestionFragmentArgs result = new DailyQuizQuestionFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setDailyQuizResponse(DailyQuizResponseModel dailyQuizResponse) {
      // Uses the same null rule as the constructor, so a set call cannot clear the value.
      if (dailyQuizResponse == null) {
        throw new IllegalArgumentException("Argument \"dailyQuizResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dailyQuizResponse", dailyQuizResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    public DailyQuizResponseModel getDailyQuizResponse() {
      return (DailyQuizResponseModel) arguments.get("dailyQuizResponse");
    }
  }
}
