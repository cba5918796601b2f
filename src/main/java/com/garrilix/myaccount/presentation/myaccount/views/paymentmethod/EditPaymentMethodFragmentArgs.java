/*
 * Carries two arguments to the payment-method editing screen: the Data value "eWalletData" and the
 * String "balance". It converts them between a HashMap, a Bundle and a SavedStateHandle. Both keys
 * must be present when reading from a Bundle or handle, but either value may be null, and neither
 * the readers nor the Builder reject null. Every construction path stores both keys, so a null
 * from a getter always means a stored null. toBundle, toSavedStateHandle, equals and hashCode all
 * handle null values explicitly.
 */
package com.garrilix.myaccount.presentation.myaccount.views.paymentmethod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.myaccount.data.model.Data;

import java.io.Serializable;
import java.util.HashMap;

public class EditPaymentMethodFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value. It always holds both keys, and either value may be null.
   */
  private final HashMap arguments = new HashMap();

  private EditPaymentMethodFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditPaymentMethodFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditPaymentMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditPaymentMethodFragmentArgs __result = new EditPaymentMethodFragmentArgs();
    // Sets the loader before any read so a Parcelable Data in the Bundle can be resolved against
    // the app's classes.
    bundle.setClassLoader(EditPaymentMethodFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("eWalletData")) {
      Data eWalletData;
      // The check tests the class rather than the value. A Data class implementing neither
      // interface fails here even when the Bundle holds null for the key.
      if (Parcelable.class.isAssignableFrom(Data.class) || Serializable.class.isAssignableFrom(Data.class)) {
        eWalletData = (Data) bundle.get("eWalletData");
      } else {
        throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // No null check: a key mapped to null is stored as null, matching the @Nullable getter.
      __result.arguments.put("eWalletData", eWalletData);
    } else {
      throw new IllegalArgumentException("Required argument \"eWalletData\" is missing and does not have an android:defaultValue");
    }
    // Keys are checked in order, so when both are missing the exception names eWalletData.
    if (bundle.containsKey("balance")) {
      String balance;
      // getString yields null for a key mapped to null, and that null is stored as is.
      balance = bundle.getString("balance");
      __result.arguments.put("balance", balance);
    } else {
      throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static EditPaymentMethodFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditPaymentMethodFragmentArgs __result = new EditPaymentMethodFragmentArgs();
    if (savedStateHandle.contains("eWalletData")) {
      Data eWalletData;
      // The cast accepts null, so a stored null passes through. A non-Data value throws
      // ClassCastException.
      eWalletData = (Data) savedStateHandle.get("eWalletData");
      __result.arguments.put("eWalletData", eWalletData);
    } else {
      throw new IllegalArgumentException("Required argument \"eWalletData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("balance")) {
      String balance;
      // Same as above for the String: null passes the cast, while any other type throws
      // ClassCastException.
      balance = (String) savedStateHandle.get("balance");
      __result.arguments.put("balance", balance);
    } else {
      throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Data getEWalletData() {
    // Returns null for a stored null. Callers must handle that case.
    return (Data) arguments.get("eWalletData");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getBalance() {
    return (String) arguments.get("balance");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("eWalletData")) {
      Data eWalletData = (Data) arguments.get("eWalletData");
      // A null eWalletData takes this branch whatever Data implements, because casting null
      // succeeds. The key is still written, so fromBundle's required-key check passes on a round
      // trip.
      if (Parcelable.class.isAssignableFrom(Data.class) || eWalletData == null) {
        __result.putParcelable("eWalletData", (Parcelable) Parcelable.class.cast(eWalletData));
      } else if (Serializable.class.isAssignableFrom(Data.class)) {
        __result.putSerializable("eWalletData", (Serializable) Serializable.class.cast(eWalletData));
      } else {
        throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("balance")) {
      String balance = (String) arguments.get("balance");
      // putString also accepts null, which keeps the key present for fromBundle.
      __result.putString("balance", balance);
    }
    return __result;
  }

  @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("eWalletData")) {
      Data eWalletData = (Data) arguments.get("eWalletData");
      // Same branch order as toBundle, so a null eWalletData is set under the key rather than
      // skipped.
      if (Parcelable.class.isAssignableFrom(Data.class) || eWalletData == null) {
        __result.set("eWalletData", (Parcelable) Parcelable.class.cast(eWalletData));
      } else if (Serializable.class.isAssignableFrom(Data.class)) {
        __result.set("eWalletData", (Serializable) Serializable.class.cast(eWalletData));
      } else {
        throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("balance")) {
      String balance = (String) arguments.get("balance");
      __result.set("balance", balance);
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
    EditPaymentMethodFragmentArgs that = (EditPaymentMethodFragmentArgs) object;
    // For each argument, presence is compared before the value, and the null-aware comparison
    // counts two nulls as equal.
    if (arguments.containsKey("eWalletData") != that.arguments.containsKey("eWalletData")) {
      return false;
    }
    if (getEWalletData() != null ? !getEWalletData().equals(that.getEWalletData()) : that.getEWalletData() != null) {
      return false;
    }
    if (arguments.containsKey("balance") != that.arguments.containsKey("balance")) {
      return false;
    }
    if (getBalance() != null ? !getBalance().equals(that.getBalance()) : that.getBalance() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Fields are hashed in declaration order, with null counting as 0. With both values null the
    // result is 31*(31*1+0)+0 = 961.
    result = 31 * result + (getEWalletData() != null ? getEWalletData().hashCode() : 0);
    result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "EditPaymentMethodFragmentArgs{"
        + "eWalletData=" + getEWalletData()
        + ", balance=" + getBalance()
        +
        "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EditPaymentMethodFragmentArgs original) {
      // Copies both entries from the original, nulls included, so the keys stay present.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable Data eWalletData, @Nullable String balance) {
      // No null checks: both values may be null, matching the @Nullable annotations, and both keys
      // are always stored.
      this.arguments.put("eWalletData", eWalletData);
      this.arguments.put("balance", balance);
    }

    @NonNull
    public EditPaymentMethodFragmentArgs build() {
      // The private constructor copies the map, so this Builder can keep being changed without
      // affecting instances already built.
      EditPaymentMethodFragmentArgs result = new EditPaymentMethodFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEWalletData(@Nullable Data eWalletData) {
      this.arguments.put("eWalletData", eWalletData);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBalance(@Nullable String balance) {
      this.arguments.put("balance", balance);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Data getEWalletData() {
      return (Data) arguments.get("eWalletData");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBalance() {
      return (String) arguments.get("balance");
    }
  }
}
