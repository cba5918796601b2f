/*
 * Holds the single required order id argument for the order detail screen, read from a Bundle or a
 * SavedStateHandle and written back to either. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the id is absent or null, and the Builder also rejects null, so
 * every instance built through these paths carries a non-null id. The Builder copies its map into
 * each instance it builds, so later builder calls leave already-built arguments unchanged. equals,
 * hashCode and toString look only at that id.
 */
package com.garrilix.myaccount.presentation.returnandexchanges;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class YourOrderDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty. Only fromBundle and fromSavedStateHandle use this constructor, and both
   * either fill the key or throw before returning.
   */
  private YourOrderDetailFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the given map, so the Builder that passes its own map
   * can keep changing it without affecting this instance.
   */
  private YourOrderDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static YourOrderDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    YourOrderDetailFragmentArgs __result = new YourOrderDetailFragmentArgs();
    // Set before any read, so the bundle's values are unparceled with this class's loader.
    bundle.setClassLoader(YourOrderDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("key_order_id")) {
      String keyOrderId;
      keyOrderId = bundle.getString("key_order_id");
      // getString returns null both for a stored null and for a value of another type, and both
      // cases are rejected here.
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("key_order_id", keyOrderId);
    } else {
      // Reached when the key is absent; there is no fallback value.
      throw new IllegalArgumentException("Required argument \"key_order_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static YourOrderDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    YourOrderDetailFragmentArgs __result = new YourOrderDetailFragmentArgs();
    if (savedStateHandle.contains("key_order_id")) {
      String keyOrderId;
      // The get is unchecked, so a non-String value under this key fails here with
      // ClassCastException rather than with the IllegalArgumentException below.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getKeyOrderId() {
    // Non-null for every instance built by the factories or the Builder, since each of them puts
    // the key with a non-null value.
    return (String) arguments.get("key_order_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present in every instance built here, so fromBundle(toBundle()) gives back an
    // equal instance.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    YourOrderDetailFragmentArgs that = (YourOrderDetailFragmentArgs) object;
    // Presence is compared first, because getKeyOrderId returns null for a missing key.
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
    int __result = 1;
    // With id "A", whose hash is 65, the result is 31 + 65 = 96; a missing id gives 31.
    __result = 31 * __result + (getKeyOrderId() != null ? getKeyOrderId().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "YourOrderDetailFragmentArgs{"
        + "keyOrderId=" + getKeyOrderId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this builder leave the original unchanged.
     */
    public Builder(@NonNull YourOrderDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String keyOrderId) {
      // The annotation is not enforced at run time, so a null passed in is turned into
      // IllegalArgumentException here.
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
    }

    @NonNull
    public YourOrderDetailFragmentArgs build() {
      // Each call to build returns a new instance with its own copy of the map.
      YourOrderDetailFragmentArgs result = new YourOrderDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setKeyOrderId(@NonNull String keyOrderId) {
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKeyOrderId() {
      return (String) arguments.get("key_order_id");
    }
  }
}
