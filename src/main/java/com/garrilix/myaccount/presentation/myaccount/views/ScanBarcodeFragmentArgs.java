/*
 * Holds the single required boolean isViewBarcode for the barcode scanning screen and converts it
 * between a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent. As a result, every instance they return carries
 * the value, and toBundle and toSavedStateHandle write it back under the same key. The nested
 * Builder either copies an existing instance's map or starts from a given boolean, and build hands
 * that map to a new instance.
 */
package com.garrilix.myaccount.presentation.myaccount.views;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScanBarcodeFragmentArgs implements NavArgs {
  /**
   * Every way of creating an instance stores this key, which getIsViewBarcode relies on when it
   * unboxes the stored value.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ScanBarcodeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ScanBarcodeFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later builder changes do not alter an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScanBarcodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScanBarcodeFragmentArgs __result = new ScanBarcodeFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel app classes.
    bundle.setClassLoader(ScanBarcodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isViewBarcode")) {
      boolean isViewBarcode;
      isViewBarcode = bundle.getBoolean("isViewBarcode");
      __result.arguments.put("isViewBarcode", isViewBarcode);
    } else {
      throw new IllegalArgumentException("Required argument \"isViewBarcode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ScanBarcodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScanBarcodeFragmentArgs __result = new ScanBarcodeFragmentArgs();
    if (savedStateHandle.contains("isViewBarcode")) {
      boolean isViewBarcode;
      // The stored Boolean is unboxed here, so a key present with a null value would throw
      // NullPointerException.
      isViewBarcode = savedStateHandle.get("isViewBarcode");
      __result.arguments.put("isViewBarcode", isViewBarcode);
    } else {
      throw new IllegalArgumentException("Required argument \"isViewBarcode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsViewBarcode() {
    return (boolean) arguments.get("isViewBarcode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isViewBarcode")) {
      boolean isViewBarcode = (boolean) arguments.get("isViewBarcode");
      __result.putBoolean("isViewBarcode", isViewBarcode);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isViewBarcode")) {
      boolean isViewBarcode = (boolean) arguments.get("isViewBarcode");
      __result.set("isViewBarcode", isViewBarcode);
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
    ScanBarcodeFragmentArgs that = (ScanBarcodeFragmentArgs) object;
    // Presence is compared first, then the boolean values themselves.
    if (arguments.containsKey("isViewBarcode") != that.arguments.containsKey("isViewBarcode")) {
      return false;
    }
    if (getIsViewBarcode() != that.getIsViewBarcode()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // A true flag contributes 1 and a false flag 0, giving hashes of 32 and 31.
    result = 31 * result + (getIsViewBarcode() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ScanBarcodeFragmentArgs{"
        + "isViewBarcode=" + getIsViewBarcode()
        + "}";
  }

  /**
   * Lets a caller change the flag on a copy without touching the instance it started from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ScanBarcodeFragmentArgs original) {
      // Copies the original's map, so setIsViewBarcode on the builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isViewBarcode) {
      this.arguments.put("isViewBarcode", isViewBarcode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ScanBarcodeFragmentArgs build() {
      ScanBarcodeFragmentArgs result = new ScanBarcodeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsViewBarcode(boolean isViewBarcode) {
      this.arguments.put("isViewBarcode", isViewBarcode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsViewBarcode() {
      return (boolean) arguments.get("isViewBarcode");
    }
  }
}
