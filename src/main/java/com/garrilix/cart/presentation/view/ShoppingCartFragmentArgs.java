/*
 * Holds the two required arguments of the shopping cart screen, a top error message and a Fault,
 * in a key-to-value map, and converts them to and from a Bundle or a SavedStateHandle. The static
 * factories read both keys from either store and throw IllegalArgumentException when either key is
 * absent. toBundle and toSavedStateHandle write back only the keys the map holds. Builder copies
 * or creates such a map, lets the values be replaced, and passes it to the private constructor.
 * That constructor copies it again, so the built object does not follow later Builder changes.
 */
package com.garrilix.cart.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.domain.entities.Fault;

import java.io.Serializable;
import java.util.HashMap;

public class ShoppingCartFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names "topErrorMessage" and "error". Every reader and writer here must
   * use the same strings, because a mismatch only shows up at runtime as a missing-key exception.
   */
  private final HashMap arguments = new HashMap();

  private ShoppingCartFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ShoppingCartFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the caller's map, so a Builder that is reused after
    // build() does not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShoppingCartFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShoppingCartFragmentArgs __result = new ShoppingCartFragmentArgs();
    // Sets the class loader used to unmarshal Parcelable or Serializable values, so that the Fault
    // stored under "error" can be rebuilt from this app's classes.
    bundle.setClassLoader(ShoppingCartFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("topErrorMessage")) {
      String topErrorMessage;
      // Only the presence of the key is checked, so a key mapped to null is accepted and stored as
      // null.
      topErrorMessage = bundle.getString("topErrorMessage");
      __result.arguments.put("topErrorMessage", topErrorMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"topErrorMessage\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("error")) {
      Fault error;
      // The type test runs before the value is read. If Fault were neither Parcelable nor
      // Serializable, the read would fail with UnsupportedOperationException even though the key
      // exists.
      if (Parcelable.class.isAssignableFrom(Fault.class) || Serializable.class.isAssignableFrom(Fault.class)) {
        error = (Fault) bundle.get("error");
      } else {
        throw new UnsupportedOperationException(Fault.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("error", error);
    } else {
      throw new IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShoppingCartFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShoppingCartFragmentArgs __result = new ShoppingCartFragmentArgs();
    if (savedStateHandle.contains("topErrorMessage")) {
      String topErrorMessage;
      topErrorMessage = savedStateHandle.get("topErrorMessage");
      __result.arguments.put("topErrorMessage", topErrorMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"topErrorMessage\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("error")) {
      Fault error;
      // Unlike fromBundle, this path makes no Parcelable or Serializable check; the generic get
      // result is assigned straight to a Fault.
      error = savedStateHandle.get("error");
      __result.arguments.put("error", error);
    } else {
      throw new IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTopErrorMessage() {
    return (String) arguments.get("topErrorMessage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Fault getError() {
    return (Fault) arguments.get("error");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if the map holds it. An instance from either factory or from a
    // Builder holds both keys.
    if (arguments.containsKey("topErrorMessage")) {
      String topErrorMessage = (String) arguments.get("topErrorMessage");
      __result.putString("topErrorMessage", topErrorMessage);
    }
    if (arguments.containsKey("error")) {
      Fault error = (Fault) arguments.get("error");
      // A null error goes through putParcelable whatever Fault implements, because casting null
      // with Class.cast always succeeds. A non-null value goes to putParcelable or putSerializable
      // according to Fault's declared interfaces.
      if (Parcelable.class.isAssignableFrom(Fault.class) || error == null) {
        __result.putParcelable("error", (Parcelable) Parcelable.class.cast(error));
      } else if (Serializable.class.isAssignableFrom(Fault.class)) {
        __result.putSerializable("error", (Serializable) Serializable.class.cast(error));
      } else {
        throw new UnsupportedOperationException(Fault.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("topErrorMessage")) {
      String topErrorMessage = (String) arguments.get("topErrorMessage");
      __result.set("topErrorMessage", topErrorMessage);
    }
    if (arguments.containsKey("error")) {
      Fault error = (Fault) arguments.get("error");
      // Uses the same dispatch as toBundle. SavedStateHandle.set accepts either kind, so the
      // branch only decides the static type passed in.
      if (Parcelable.class.isAssignableFrom(Fault.class) || error == null) {
        __result.set("error", (Parcelable) Parcelable.class.cast(error));
      } else if (Serializable.class.isAssignableFrom(Fault.class)) {
        __result.set("error", (Serializable) Serializable.class.cast(error));
      } else {
        throw new UnsupportedOperationException(Fault.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ShoppingCartFragmentArgs that = (ShoppingCartFragmentArgs) object;
    // Key presence is compared before the values. An instance holding a null message therefore
    // differs from one lacking the key, even though both getters return null.
    if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
      return false;
    }
    if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
      return false;
    }
    if (arguments.containsKey("error") != that.arguments.containsKey("error")) {
      return false;
    }
    if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds with a multiplier of 31, starting from 1. With both values null the result is 31 * (31
    // * 1 + 0) + 0 = 961.
    result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
    result = 31 * result + (getError() != null ? getError().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingCartFragmentArgs{"
        + "topErrorMessage=" + getTopErrorMessage()
        + ", error=" + getError()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ShoppingCartFragmentArgs original) {
      // Copies the original's map, so changes made through this Builder never reach the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String topErrorMessage, @NonNull Fault error) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      this.arguments.put("error", error);
    }

    @NonNull
    public ShoppingCartFragmentArgs build() {
      // The constructor copies this map, so setters called after build() do not affect the
      // returned args.
      ShoppingCartFragmentArgs result = new ShoppingCartFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTopErrorMessage(@NonNull String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setError(@NonNull Fault error) {
      this.arguments.put("error", error);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopErrorMessage() {
      return (String) arguments.get("topErrorMessage");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Fault getError() {
      return (Fault) arguments.get("error");
    }
  }
}
