/*
 * Holds the required String argument "key_order_id" for the return order detail screen and moves
 * it between a Bundle, a SavedStateHandle and this object. The two static readers check that the
 * key is present and non-null, and throw IllegalArgumentException otherwise. toBundle and
 * toSavedStateHandle write the stored value back under the same key. The Builder works on its own
 * map, and build hands that map to the private constructor, which copies it, so reusing a Builder
 * leaves instances built earlier unchanged.
 */
package com.garrilix.myaccount.presentation.returnandexchanges;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReturnOrderDetailFragmentArgs implements NavArgs {
  /**
   * Map keyed by argument name; each public read casts the entry to String.
   */
  private final HashMap arguments = new HashMap();

  private ReturnOrderDetailFragmentArgs() {
  }

  private ReturnOrderDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReturnOrderDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReturnOrderDetailFragmentArgs __result = new ReturnOrderDetailFragmentArgs();
    // The class loader is set before any value is read, so that app-defined types in the bundle
    // can be unmarshalled.
    bundle.setClassLoader(ReturnOrderDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("key_order_id")) {
      String keyOrderId;
      keyOrderId = bundle.getString("key_order_id");
      // A null value under a present key gets its own error, apart from the missing-key case
      // below.
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("key_order_id", keyOrderId);
    } else {
      throw new IllegalArgumentException("Required argument \"key_order_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReturnOrderDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ReturnOrderDetailFragmentArgs __result = new ReturnOrderDetailFragmentArgs();
    // Same checks as fromBundle, but it reads from saved state and skips the class-loader step.
    if (savedStateHandle.contains("key_order_id")) {
      String keyOrderId;
      // The generic get is cast to String on assignment, so a value of another type fails with
      // ClassCastException.
      keyOrderId = savedStateHandle.get("key_order_id");
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("key_order_id", keyOrderId);
    } else {
      throw new IllegalArgumentException("Required argument \"key_order_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getKeyOrderId() {
    return (String) arguments.get("key_order_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every way of building this object stores the key, so the resulting Bundle holds one String
    // entry.
    if (arguments.containsKey("key_order_id")) {
      String keyOrderId = (String) arguments.get("key_order_id");
      __result.putString("key_order_id", keyOrderId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("key_order_id")) {
      String keyOrderId = (String) arguments.get("key_order_id");
      __result.set("key_order_id", keyOrderId);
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
    ReturnOrderDetailFragmentArgs that = (ReturnOrderDetailFragmentArgs) object;
    // Compares whether the key is present, then compares the values, treating two nulls as equal.
    if (arguments.containsKey("key_order_id") != that.arguments.containsKey("key_order_id")) {
      return false;
    }
    if (getKeyOrderId() != null ? !getKeyOrderId().equals(that.getKeyOrderId()) : that.getKeyOrderId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: order id "A" (hash 65) gives 31 * 1 + 65 = 96; a null id would give 31.
    result = 31 * result + (getKeyOrderId() != null ? getKeyOrderId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReturnOrderDetailFragmentArgs{"
        + "keyOrderId=" + getKeyOrderId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ReturnOrderDetailFragmentArgs original) {
      // Copying lets the Builder edit the id without changing original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String keyOrderId) {
      // Checked at run time, because the @NonNull annotation alone does not stop a null argument.
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
    }

    @NonNull
    public ReturnOrderDetailFragmentArgs build() {
      ReturnOrderDetailFragmentArgs result = new ReturnOrderDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setKeyOrderId(@NonNull String keyOrderId) {
      // Applies the same non-null rule as the constructor, so build never yields a null id.
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
      return this;
    }

    @NonNull
    public String getKeyOrderId() {
      return (String) arguments.get("key_order_id");
    }
  }
}
