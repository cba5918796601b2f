/*
 * Holds three navigation arguments, a ShippingAddress, a boolean and a String, in a map keyed by
 * their names, and converts them to and from a Bundle. fromBundle requires all three keys and
 * throws IllegalArgumentException when any is absent, though the address and string values may
 * themselves be null. toBundle writes back only the keys the map holds. Builder starts from either
 * an existing instance or three explicit values. build copies the builder's map into a new
 * instance, so later setter calls do not change objects already built.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress;

import java.io.Serializable;
import java.util.HashMap;

public class AddShippingAddressFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The address and email may be stored as null, and the
   * boolean is stored boxed.
   */
  private final HashMap arguments = new HashMap();

  private AddShippingAddressFragmentArgs() {
  }

  private AddShippingAddressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddShippingAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddShippingAddressFragmentArgs __result = new AddShippingAddressFragmentArgs();
    // The bundle needs this class loader to unmarshal the ShippingAddress it may hold.
    bundle.setClassLoader(AddShippingAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("shippingAddressObj")) {
      // The type check runs at run time on the class itself, so it gives the same result for every
      // bundle.
      if (Parcelable.class.isAssignableFrom(ShippingAddress.class) || Serializable.class.isAssignableFrom(ShippingAddress.class)) {
        // bundle.get returns whatever was stored, including null when toBundle wrote a null
        // address.
        ShippingAddress shippingAddressObj = (ShippingAddress) bundle.get("shippingAddressObj");
        __result.arguments.put("shippingAddressObj", shippingAddressObj);
      } else {
        throw new UnsupportedOperationException(ShippingAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"shippingAddressObj\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromReview")) {
      boolean isFromReview = bundle.getBoolean("isFromReview");
      __result.arguments.put("isFromReview", isFromReview);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromReview\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("guestEmail")) {
      String guestEmail;
      // A key present with a null value yields a null email, which is kept.
      guestEmail = bundle.getString("guestEmail");
      __result.arguments.put("guestEmail", guestEmail);
    } else {
      throw new IllegalArgumentException("Required argument \"guestEmail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ShippingAddress getShippingAddressObj() {
    return (ShippingAddress) arguments.get("shippingAddressObj");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromReview() {
    // Unboxing would fail on a missing key. fromBundle and both Builder constructors all store it,
    // so every instance has it.
    return (boolean) arguments.get("isFromReview");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getGuestEmail() {
    return (String) arguments.get("guestEmail");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("shippingAddressObj")) {
      ShippingAddress shippingAddressObj = (ShippingAddress) arguments.get("shippingAddressObj");
      // A null address is written through putParcelable, so reading it back through bundle.get
      // gives null no matter which branch a non-null value would take.
      if (Parcelable.class.isAssignableFrom(ShippingAddress.class) || shippingAddressObj == null) {
        __result.putParcelable("shippingAddressObj", (Parcelable) Parcelable.class.cast(shippingAddressObj));
      } else if (Serializable.class.isAssignableFrom(ShippingAddress.class)) {
        __result.putSerializable("shippingAddressObj", (Serializable) Serializable.class.cast(shippingAddressObj));
      } else {
        throw new UnsupportedOperationException(ShippingAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isFromReview")) {
      boolean isFromReview = (boolean) arguments.get("isFromReview");
      __result.putBoolean("isFromReview", isFromReview);
    }
    if (arguments.containsKey("guestEmail")) {
      String guestEmail = (String) arguments.get("guestEmail");
      __result.putString("guestEmail", guestEmail);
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
    AddShippingAddressFragmentArgs that = (AddShippingAddressFragmentArgs) object;
    // Both key presence and value must match, so an absent key and a key mapped to null compare as
    // different.
    if (arguments.containsKey("shippingAddressObj") != that.arguments.containsKey("shippingAddressObj")) {
      return false;
    }
    if (getShippingAddressObj() != null ? !getShippingAddressObj().equals(that.getShippingAddressObj()) : that.getShippingAddressObj() != null) {
      return false;
    }
    if (arguments.containsKey("isFromReview") != that.arguments.containsKey("isFromReview")) {
      return false;
    }
    if (getIsFromReview() != that.getIsFromReview()) {
      return false;
    }
    if (arguments.containsKey("guestEmail") != that.arguments.containsKey("guestEmail")) {
      return false;
    }
    if (getGuestEmail() != null ? !getGuestEmail().equals(that.getGuestEmail()) : that.getGuestEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values with factor 31. With a null address, false and a null email, it gives
    // 31, then 961, then 29791.
    int result = 1;
    result = 31 * result + (getShippingAddressObj() != null ? getShippingAddressObj().hashCode() : 0);
    result = 31 * result + (getIsFromReview() ? 1 : 0);
    result = 31 * result + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddShippingAddressFragmentArgs{"
        + "shippingAddressObj=" + getShippingAddressObj()
        + ", isFromReview=" + getIsFromReview()
        + ", guestEmail=" + getGuestEmail()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map entries, so builder setters leave original unchanged, though the address
     * object itself is shared.
     */
    public Builder(AddShippingAddressFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@Nullable ShippingAddress shippingAddressObj, boolean isFromReview,
        @Nullable String guestEmail) {
      this.arguments.put("shippingAddressObj", shippingAddressObj);
      this.arguments.put("isFromReview", isFromReview);
      this.arguments.put("guestEmail", guestEmail);
    }

    @NonNull
    public AddShippingAddressFragmentArgs build() {
      // The private constructor copies the map, so the result does not change if this builder is
      // modified later.
      AddShippingAddressFragmentArgs result = new AddShippingAddressFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShippingAddressObj(@Nullable ShippingAddress shippingAddressObj) {
      this.arguments.put("shippingAddressObj", shippingAddressObj);
      return this;
    }

    @NonNull
    public Builder setIsFromReview(boolean isFromReview) {
      this.arguments.put("isFromReview", isFromReview);
      return this;
    }

    @NonNull
    public Builder setGuestEmail(@Nullable String guestEmail) {
      this.arguments.put("guestEmail", guestEmail);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ShippingAddress getShippingAddressObj() {
      return (ShippingAddress) arguments.get("shippingAddressObj");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromReview() {
      // Both constructors store this key, so the unboxing here always finds a value.
      return (boolean) arguments.get("isFromReview");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGuestEmail() {
      return (String) arguments.get("guestEmail");
    }
  }
}
