/*
 * Holds the arguments for a checkout web view screen: two required cart values and one optional
 * pre-order cart value, all typed CreateCartResponse. Instances come from a Bundle or a
 * SavedStateHandle through the static readers, or from the nested Builder. Either container can be
 * rebuilt from an instance through toBundle and toSavedStateHandle. Each path stores values in a
 * private map keyed by argument name. Every reader and Builder constructor puts both required keys
 * into that map, so those keys are present in each instance. The optional key is absent only when
 * an instance comes from a Builder that never set it.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;

import java.io.Serializable;
import java.util.HashMap;

public class SSSCheckoutWebViewFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. toBundle, toSavedStateHandle and equals treat the
   * presence of a key separately from its value.
   */
  private final HashMap arguments = new HashMap();

  private SSSCheckoutWebViewFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder's map do not reach an instance already
   * built.
   */
  private SSSCheckoutWebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SSSCheckoutWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SSSCheckoutWebViewFragmentArgs __result = new SSSCheckoutWebViewFragmentArgs();
    // Sets the class loader before any get, so app Parcelable classes stored in the Bundle can be
    // unmarshalled when read.
    bundle.setClassLoader(SSSCheckoutWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cartResponse")) {
      // The type check runs only when the key exists, and fails only if CreateCartResponse
      // implements neither interface. A stored value of some other class would instead fail at the
      // cast below with a ClassCastException.
      if (!Parcelable.class.isAssignableFrom(CreateCartResponse.class) && !Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CreateCartResponse cartResponse = (CreateCartResponse) bundle.get("cartResponse");
      // A key that is present with a null value is accepted even though the argument is required;
      // only a missing key throws.
      __result.arguments.put("cartResponse", cartResponse);
    } else {
      // Reading stops at the first missing required key, so a Bundle lacking both keys reports
      // only cartResponse.
      throw new IllegalArgumentException("Required argument \"cartResponse\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("key_sku")) {
      if (!Parcelable.class.isAssignableFrom(CreateCartResponse.class) && !Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CreateCartResponse keySku = (CreateCartResponse) bundle.get("key_sku");
      __result.arguments.put("key_sku", keySku);
    } else {
      throw new IllegalArgumentException("Required argument \"key_sku\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("preOrderCartResponse")) {
      if (!Parcelable.class.isAssignableFrom(CreateCartResponse.class) && !Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CreateCartResponse preOrderCartResponse = (CreateCartResponse) bundle.get("preOrderCartResponse");
      __result.arguments.put("preOrderCartResponse", preOrderCartResponse);
    } else {
      // The optional argument defaults to null, but the key is still recorded, so toBundle will
      // later write it.
      __result.arguments.put("preOrderCartResponse", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SSSCheckoutWebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, this sets no class loader and runs no type check; values are cast
    // straight from the handle.
    SSSCheckoutWebViewFragmentArgs __result = new SSSCheckoutWebViewFragmentArgs();
    if (savedStateHandle.contains("cartResponse")) {
      CreateCartResponse cartResponse = (CreateCartResponse) savedStateHandle.get("cartResponse");
      __result.arguments.put("cartResponse", cartResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"cartResponse\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("key_sku")) {
      CreateCartResponse keySku = (CreateCartResponse) savedStateHandle.get("key_sku");
      __result.arguments.put("key_sku", keySku);
    } else {
      throw new IllegalArgumentException("Required argument \"key_sku\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("preOrderCartResponse")) {
      CreateCartResponse preOrderCartResponse = (CreateCartResponse) savedStateHandle.get("preOrderCartResponse");
      __result.arguments.put("preOrderCartResponse", preOrderCartResponse);
    } else {
      // Same default as fromBundle, so instances read from either container without this key
      // compare equal on it.
      __result.arguments.put("preOrderCartResponse", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CreateCartResponse getCartResponse() {
    return (CreateCartResponse) arguments.get("cartResponse");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CreateCartResponse getKeySku() {
    // Reads the key_sku argument, which holds a CreateCartResponse like the other two.
    return (CreateCartResponse) arguments.get("key_sku");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CreateCartResponse getPreOrderCartResponse() {
    return (CreateCartResponse) arguments.get("preOrderCartResponse");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The required keys are written only when present. Every reader and Builder constructor
    // records them, so this check passes for any instance, including one holding null.
    if (arguments.containsKey("cartResponse")) {
      CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
      // Null takes the Parcelable branch because Class.cast accepts null, so a null required value
      // is written as a null Parcelable entry.
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
        __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
      } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("key_sku")) {
      CreateCartResponse keySku = (CreateCartResponse) arguments.get("key_sku");
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || keySku == null) {
        __result.putParcelable("key_sku", (Parcelable) Parcelable.class.cast(keySku));
      } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        __result.putSerializable("key_sku", (Serializable) Serializable.class.cast(keySku));
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("preOrderCartResponse")) {
      CreateCartResponse preOrderCartResponse = (CreateCartResponse) arguments.get("preOrderCartResponse");
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || preOrderCartResponse == null) {
        __result.putParcelable("preOrderCartResponse", (Parcelable) Parcelable.class.cast(preOrderCartResponse));
      } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        __result.putSerializable("preOrderCartResponse", (Serializable) Serializable.class.cast(preOrderCartResponse));
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing optional key can only come from a Builder that never called
      // setPreOrderCartResponse. It is written as null so the destination always finds the key.
      __result.putSerializable("preOrderCartResponse", null);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a new SavedStateHandle, choosing between the Parcelable and
    // Serializable casts by the same rules.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cartResponse")) {
      CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
        __result.set("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
      } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        __result.set("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("key_sku")) {
      CreateCartResponse keySku = (CreateCartResponse) arguments.get("key_sku");
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || keySku == null) {
        __result.set("key_sku", (Parcelable) Parcelable.class.cast(keySku));
      } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        __result.set("key_sku", (Serializable) Serializable.class.cast(keySku));
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("preOrderCartResponse")) {
      CreateCartResponse preOrderCartResponse = (CreateCartResponse) arguments.get("preOrderCartResponse");
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || preOrderCartResponse == null) {
        __result.set("preOrderCartResponse", (Parcelable) Parcelable.class.cast(preOrderCartResponse));
      } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        __result.set("preOrderCartResponse", (Serializable) Serializable.class.cast(preOrderCartResponse));
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Stores null for an absent optional argument, matching toBundle.
      __result.set("preOrderCartResponse", null);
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
    SSSCheckoutWebViewFragmentArgs that = (SSSCheckoutWebViewFragmentArgs) object;
    if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
      return false;
    }
    if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
      return false;
    }
    if (arguments.containsKey("key_sku") != that.arguments.containsKey("key_sku")) {
      return false;
    }
    if (getKeySku() != null ? !getKeySku().equals(that.getKeySku()) : that.getKeySku() != null) {
      return false;
    }
    // An instance from a Builder that never set the optional argument differs from one read from a
    // Bundle without it. The reader records the key with null, while the Builder leaves it out.
    if (arguments.containsKey("preOrderCartResponse") != that.arguments.containsKey("preOrderCartResponse")) {
      return false;
    }
    if (getPreOrderCartResponse() != null ? !getPreOrderCartResponse().equals(that.getPreOrderCartResponse()) : that.getPreOrderCartResponse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Unlike equals, this ignores whether a key is present. With all three values null the result
    // is 31*(31*(31*1+0)+0)+0 = 29791; larger hashes wrap on int overflow.
    result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
    result = 31 * result + (getKeySku() != null ? getKeySku().hashCode() : 0);
    result = 31 * result + (getPreOrderCartResponse() != null ? getPreOrderCartResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SSSCheckoutWebViewFragmentArgs{"
        + "cartResponse=" + getCartResponse()
        + ", keySku=" + getKeySku()
        + ", preOrderCartResponse=" + getPreOrderCartResponse()
        + "}";
  }

  /**
   * Collects arguments in its own map and copies them into a new instance on each build, so one
   * Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SSSCheckoutWebViewFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged;
      // the values themselves are shared references.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes both required values up front, so build always yields an instance holding their keys.
     * The optional argument stays absent until setPreOrderCartResponse runs.
     */
    public Builder(@Nullable CreateCartResponse cartResponse, @Nullable CreateCartResponse keySku) {
      this.arguments.put("cartResponse", cartResponse);
      this.arguments.put("key_sku", keySku);
    }

    @NonNull
    public SSSCheckoutWebViewFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this Builder do not change the
      // returned instance.
      SSSCheckoutWebViewFragmentArgs result = new SSSCheckoutWebViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCartResponse(@Nullable CreateCartResponse cartResponse) {
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    public Builder setKeySku(@Nullable CreateCartResponse keySku) {
      this.arguments.put("key_sku", keySku);
      return this;
    }

    @NonNull
    public Builder setPreOrderCartResponse(@Nullable CreateCartResponse preOrderCartResponse) {
      this.arguments.put("preOrderCartResponse", preOrderCartResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getCartResponse() {
      // Returns the value currently held by the Builder, which may be null if it was passed as
      // null.
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getKeySku() {
      return (CreateCartResponse) arguments.get("key_sku");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getPreOrderCartResponse() {
      // Returns null both when the optional argument was never set and when it was set to null.
      return (CreateCartResponse) arguments.get("preOrderCartResponse");
    }
  }
}
