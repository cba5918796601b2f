/*
 * Carries the typed arguments of the Tabby checkout web view screen in a map keyed by argument
 * name. fromBundle and fromSavedStateHandle build that map from navigation state, and they fail at
 * once when cartResponse or key_sku is absent. preOrderCartResponse defaults to null and isTamara
 * defaults to false. toBundle and toSavedStateHandle write the map back out. The nested Builder
 * starts either from the two required values or from a copy of an existing instance, and build
 * hands its map to the private constructor, which copies the entries.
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

public class TabbyCheckoutWebViewFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names used in the bundle. Values may be null, and whether a key is
   * present affects both equals and which entries toBundle writes.
   */
  private final HashMap arguments = new HashMap();

  private TabbyCheckoutWebViewFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes made through the Builder that supplied the map do not
   * reach this instance.
   */
  private TabbyCheckoutWebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TabbyCheckoutWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TabbyCheckoutWebViewFragmentArgs __result = new TabbyCheckoutWebViewFragmentArgs();
    // Setting the class loader before any read lets the bundle unparcel app classes such as
    // CreateCartResponse.
    bundle.setClassLoader(TabbyCheckoutWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cartResponse")) {
      // This check depends only on the class, so it passes or fails identically on every call. A
      // key that is present but holds null is accepted and stored as null.
      if (!Parcelable.class.isAssignableFrom(CreateCartResponse.class) && !Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CreateCartResponse cartResponse = (CreateCartResponse) bundle.get("cartResponse");
      __result.arguments.put("cartResponse", cartResponse);
    } else {
      // A missing required argument throws here, so a screen opened without a cart or a key_sku
      // fails at argument parsing rather than later.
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
      // Optional arguments get their defaults stored explicitly, so every instance read from a
      // bundle holds all four keys.
      __result.arguments.put("preOrderCartResponse", null);
    }
    if (bundle.containsKey("isTamara")) {
      boolean isTamara = bundle.getBoolean("isTamara");
      __result.arguments.put("isTamara", isTamara);
    } else {
      __result.arguments.put("isTamara", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TabbyCheckoutWebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows the same required and default rules as fromBundle, but reads the handle directly,
    // with no class loader step and no serializability check.
    TabbyCheckoutWebViewFragmentArgs __result = new TabbyCheckoutWebViewFragmentArgs();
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
      __result.arguments.put("preOrderCartResponse", null);
    }
    if (savedStateHandle.contains("isTamara")) {
      // The value is unboxed from Boolean, so an entry that is present but holds null throws
      // NullPointerException here.
      boolean isTamara = (Boolean) savedStateHandle.get("isTamara");
      __result.arguments.put("isTamara", isTamara);
    } else {
      __result.arguments.put("isTamara", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public CreateCartResponse getCartResponse() {
    return (CreateCartResponse) arguments.get("cartResponse");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public CreateCartResponse getKeySku() {
    return (CreateCartResponse) arguments.get("key_sku");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public CreateCartResponse getPreOrderCartResponse() {
    return (CreateCartResponse) arguments.get("preOrderCartResponse");
  }

  /**
   * Unboxes the stored value, so an isTamara entry must exist. fromBundle and fromSavedStateHandle
   * always store one.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsTamara() {
    return (boolean) arguments.get("isTamara");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Required arguments are written only when present in the map. The two optional ones are
    // always written, falling back to null and false.
    Bundle __result = new Bundle();
    if (arguments.containsKey("cartResponse")) {
      CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
      // For a Parcelable CreateCartResponse the value goes in through putParcelable. A null value
      // takes this branch too, since casting null never fails. A Serializable-only type takes the
      // next branch.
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
      // Written as an explicit null so the key still exists for whoever reads the bundle.
      __result.putSerializable("preOrderCartResponse", null);
    }
    if (arguments.containsKey("isTamara")) {
      boolean isTamara = (boolean) arguments.get("isTamara");
      __result.putBoolean("isTamara", isTamara);
    } else {
      __result.putBoolean("isTamara", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle with the same keys, branch rules and defaults as toBundle, storing
    // each value through set under its argument name.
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
      __result.set("preOrderCartResponse", null);
    }
    if (arguments.containsKey("isTamara")) {
      boolean isTamara = (boolean) arguments.get("isTamara");
      __result.set("isTamara", isTamara);
    } else {
      __result.set("isTamara", false);
    }
    return __result;
  }

  /**
   * Compares key presence before each value, so an argument left out and one set to null are not
   * equal, even though both read back as null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TabbyCheckoutWebViewFragmentArgs that = (TabbyCheckoutWebViewFragmentArgs) object;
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
    if (arguments.containsKey("preOrderCartResponse") != that.arguments.containsKey("preOrderCartResponse")) {
      return false;
    }
    if (getPreOrderCartResponse() != null ? !getPreOrderCartResponse().equals(that.getPreOrderCartResponse()) : that.getPreOrderCartResponse() != null) {
      return false;
    }
    if (arguments.containsKey("isTamara") != that.arguments.containsKey("isTamara")) {
      return false;
    }
    if (getIsTamara() != that.getIsTamara()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four values with the multiplier 31. With all three objects null and isTamara
    // false, the result runs 1, 31, 961, 29791 and ends at 923521, or at 923522 when isTamara is
    // true. Key presence is not hashed, so equal instances keep equal hashes.
    int result = 1;
    result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
    result = 31 * result + (getKeySku() != null ? getKeySku().hashCode() : 0);
    result = 31 * result + (getPreOrderCartResponse() != null ? getPreOrderCartResponse().hashCode() : 0);
    result = 31 * result + (getIsTamara() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TabbyCheckoutWebViewFragmentArgs{"
        + "cartResponse=" + getCartResponse()
        + ", keySku=" + getKeySku()
        + ", preOrderCartResponse=" + getPreOrderCartResponse()
        + ", isTamara=" + getIsTamara()
        + "}";
  }

  /**
   * Mutable builder over its own map. build copies that map, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing instance, including defaults it already holds, as a
     * starting point for changes.
     */
    public Builder(TabbyCheckoutWebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets only the two required arguments, and preOrderCartResponse and isTamara stay absent
     * until their setters run. Call setIsTamara before getIsTamara is read here or on the built
     * instance, because unboxing an absent entry throws NullPointerException.
     */
    public Builder(@NonNull CreateCartResponse cartResponse, @NonNull CreateCartResponse keySku) {
      this.arguments.put("cartResponse", cartResponse);
      this.arguments.put("key_sku", keySku);
    }

    @NonNull
    public TabbyCheckoutWebViewFragmentArgs build() {
      TabbyCheckoutWebViewFragmentArgs result = new TabbyCheckoutWebViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCartResponse(@NonNull CreateCartResponse cartResponse) {
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    public Builder setKeySku(@NonNull CreateCartResponse keySku) {
      this.arguments.put("key_sku", keySku);
      return this;
    }

    @NonNull
    public Builder setPreOrderCartResponse(@Nullable CreateCartResponse preOrderCartResponse) {
      // Accepts null and stores it under a present key, which equals treats differently from never
      // calling this setter.
      this.arguments.put("preOrderCartResponse", preOrderCartResponse);
      return this;
    }

    @NonNull
    public Builder setIsTamara(boolean isTamara) {
      this.arguments.put("isTamara", isTamara);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateCartResponse getCartResponse() {
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateCartResponse getKeySku() {
      return (CreateCartResponse) arguments.get("key_sku");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public CreateCartResponse getPreOrderCartResponse() {
      return (CreateCartResponse) arguments.get("preOrderCartResponse");
    }

    /**
     * Unboxes the stored value, so it needs an isTamara entry, either from setIsTamara or copied
     * from an existing instance.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsTamara() {
      return (boolean) arguments.get("isTamara");
    }
  }
}
