/*
 * Carries the required, non-null Data argument "cardData" to the card-editing screen and converts
 * it between a HashMap, a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle
 * reject a missing key or a null value. The Builder rejects null in both its constructor and its
 * setter, so no construction path stores null. Writing back out chooses putParcelable or
 * putSerializable at run time from the interfaces Data implements, and throws
 * UnsupportedOperationException when it implements neither.
 */
package com.garrilix.myaccount.presentation.myaccount.views.paymentmethod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.myaccount.data.model.Data;

import java.io.Serializable;
import java.util.HashMap;

public class EditCardFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value. Its single entry is always a non-null Data, because every
   * writer checks for null first.
   */
  private final HashMap arguments = new HashMap();

  private EditCardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditCardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditCardFragmentArgs __result = new EditCardFragmentArgs();
    // Sets the loader before reading so a Parcelable Data inside the Bundle can be resolved
    // against the app's own classes when unparcelled.
    bundle.setClassLoader(EditCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cardData")) {
      Data cardData;
      // The check tests the Data class itself, not the value, so it gives the same result on every
      // call. When the class implements neither interface, the read is refused before the Bundle
      // is touched.
      if (Parcelable.class.isAssignableFrom(Data.class) || Serializable.class.isAssignableFrom(Data.class)) {
        cardData = (Data) bundle.get("cardData");
      } else {
        throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected separately from a missing key, which
      // keeps getCardData non-null.
      if (cardData == null) {
        throw new IllegalArgumentException("Argument \"cardData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardData", cardData);
    } else {
      throw new IllegalArgumentException("Required argument \"cardData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static EditCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditCardFragmentArgs __result = new EditCardFragmentArgs();
    if (savedStateHandle.contains("cardData")) {
      Data cardData;
      // Unlike fromBundle, no interface check is made here. The handle returns the stored Object,
      // and the cast throws ClassCastException if it is not a Data.
      cardData = (Data) savedStateHandle.get("cardData");
      if (cardData == null) {
        throw new IllegalArgumentException("Argument \"cardData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardData", cardData);
    } else {
      throw new IllegalArgumentException("Required argument \"cardData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Data getCardData() {
    // Returns the stored reference itself, so changes made to the returned Data are visible
    // through this instance too.
    return (Data) arguments.get("cardData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cardData")) {
      Data cardData = (Data) arguments.get("cardData");
      // Parcelable wins when Data implements both interfaces. The null test would also send a null
      // value to putParcelable, where casting null succeeds.
      if (Parcelable.class.isAssignableFrom(Data.class) || cardData == null) {
        __result.putParcelable("cardData", (Parcelable) Parcelable.class.cast(cardData));
      } else if (Serializable.class.isAssignableFrom(Data.class)) {
        __result.putSerializable("cardData", (Serializable) Serializable.class.cast(cardData));
      } else {
        throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cardData")) {
      Data cardData = (Data) arguments.get("cardData");
      // Uses the same branch order as toBundle, so a handle and a Bundle built from one instance
      // hold the value in the same form.
      if (Parcelable.class.isAssignableFrom(Data.class) || cardData == null) {
        __result.set("cardData", (Parcelable) Parcelable.class.cast(cardData));
      } else if (Serializable.class.isAssignableFrom(Data.class)) {
        __result.set("cardData", (Serializable) Serializable.class.cast(cardData));
      } else {
        throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    EditCardFragmentArgs that = (EditCardFragmentArgs) object;
    if (arguments.containsKey("cardData") != that.arguments.containsKey("cardData")) {
      return false;
    }
    // Delegates to Data.equals, so two instances holding distinct but equal Data objects compare
    // equal. The comparison is only as deep as that method.
    if (getCardData() != null ? !getCardData().equals(that.getCardData()) : that.getCardData() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Consistent with equals: the result is 31*1 plus Data's hash code, and would be 31 if the
    // value were null.
    result = 31 * result + (getCardData() != null ? getCardData().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "EditCardFragmentArgs{"
        + "cardData=" + getCardData()
        +
        "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EditCardFragmentArgs original) {
      // Copies the original's entry, which is already non-null, so this Builder starts in a valid
      // state.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Data cardData) {
      // The @NonNull annotation is not enforced at run time. This explicit check is what keeps
      // null out of the map.
      if (cardData == null) {
        throw new IllegalArgumentException("Argument \"cardData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardData", cardData);
    }

    @NonNull
    public EditCardFragmentArgs build() {
      // The private constructor copies the map, so later setCardData calls on this Builder do not
      // affect the returned instance.
      EditCardFragmentArgs result = new EditCardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCardData(@NonNull Data cardData) {
      // Same check as the constructor, so no Builder path can store null.
      if (cardData == null) {
        throw new IllegalArgumentException("Argument \"cardData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardData", cardData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Data getCardData() {
      return (Data) arguments.get("cardData");
    }
  }
}
