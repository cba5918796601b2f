/*
 * Carries one required boolean, "isWalletAdded", to the add-payment-method screen and converts it
 * between a HashMap, an Android Bundle and a SavedStateHandle. Instances come from fromBundle or
 * fromSavedStateHandle, which read the key and throw if it is absent, or from the nested Builder,
 * whose map is copied into a new instance on build. Every path that yields an instance stores the
 * key. So the getter, equals, hashCode and toString can unbox it without meeting a missing entry.
 */
package com.garrilix.myaccount.presentation.myaccount.views.paymentmethod;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddPaymentMethodFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Boolean. Being private, it is written only by the
   * factory methods and by the copying constructor below.
   */
  private final HashMap arguments = new HashMap();

  private AddPaymentMethodFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddPaymentMethodFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the Builder's map, so setter calls made on the
    // Builder after build() do not change an instance already returned.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddPaymentMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddPaymentMethodFragmentArgs __result = new AddPaymentMethodFragmentArgs();
    // Sets the loader before any read so that values of app classes stored in the Bundle can be
    // resolved when it is unparcelled.
    bundle.setClassLoader(AddPaymentMethodFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isWalletAdded")) {
      boolean isWalletAdded;
      isWalletAdded = bundle.getBoolean("isWalletAdded");
      __result.arguments.put("isWalletAdded", isWalletAdded);
    } else {
      // No default exists, so a missing key fails here. Otherwise it would surface later as a
      // NullPointerException when getIsWalletAdded unboxes a null.
      throw new IllegalArgumentException("Required argument \"isWalletAdded\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static AddPaymentMethodFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddPaymentMethodFragmentArgs __result = new AddPaymentMethodFragmentArgs();
    if (savedStateHandle.contains("isWalletAdded")) {
      boolean isWalletAdded;
      // The cast unboxes the stored Object even after contains returned true. A null value throws
      // NullPointerException and a non-Boolean value throws ClassCastException.
      isWalletAdded = (boolean) savedStateHandle.get("isWalletAdded");
      __result.arguments.put("isWalletAdded", isWalletAdded);
    } else {
      throw new IllegalArgumentException("Required argument \"isWalletAdded\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsWalletAdded() {
    // Unboxes the map entry. This only works because every construction path stores the key.
    return (boolean) arguments.get("isWalletAdded");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances built by this class the guard always passes, so the Bundle always holds
    // exactly one boolean under "isWalletAdded".
    if (arguments.containsKey("isWalletAdded")) {
      boolean isWalletAdded = (boolean) arguments.get("isWalletAdded");
      __result.putBoolean("isWalletAdded", isWalletAdded);
    }
    return __result;
  }

  @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isWalletAdded")) {
      boolean isWalletAdded = (boolean) arguments.get("isWalletAdded");
      __result.set("isWalletAdded", isWalletAdded);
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
    AddPaymentMethodFragmentArgs that = (AddPaymentMethodFragmentArgs) object;
    // Presence is compared before the value. Two instances are equal exactly when both hold the
    // same isWalletAdded.
    if (arguments.containsKey("isWalletAdded") != that.arguments.containsKey("isWalletAdded")) {
      return false;
    }
    if (getIsWalletAdded() != that.getIsWalletAdded()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Seeded with 1 and multiplied by 31, so true gives 31*1+1 = 32 and false gives 31.
    result = 31 * result + (getIsWalletAdded() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "AddPaymentMethodFragmentArgs{"
        + "isWalletAdded=" + getIsWalletAdded()
        +
        "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AddPaymentMethodFragmentArgs original) {
      // Copies the original's entries, so changes made through this Builder leave the original
      // instance untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isWalletAdded) {
      this.arguments.put("isWalletAdded", isWalletAdded);
    }

    @NonNull
    public AddPaymentMethodFragmentArgs build() {
      // The private constructor copies the map, so this Builder can keep being changed and reused
      // to make further, independent instances.
      AddPaymentMethodFragmentArgs result = new AddPaymentMethodFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsWalletAdded(boolean isWalletAdded) {
      arguments.put("isWalletAdded", isWalletAdded);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWalletAdded() {
      return (boolean) arguments.get("isWalletAdded");
    }
  }
}
