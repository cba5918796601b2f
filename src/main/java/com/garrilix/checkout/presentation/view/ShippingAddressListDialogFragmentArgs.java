/*
 * Carries the one required addressId string for the shipping-address list dialog and converts it
 * to and from a Bundle. fromBundle reads and checks an incoming Bundle, and toBundle writes the
 * value back under the same key. Builder either starts from a string or edits a copy of an
 * existing instance, then build hands its map to a new instance. Every path stores a non-null
 * addressId or throws first, so every instance holds that key.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShippingAddressListDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ShippingAddressListDialogFragmentArgs() {
  }

  /**
   * Copies the entries, so later setAddressId calls on the Builder that supplied the map do not
   * reach this instance.
   */
  private ShippingAddressListDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ShippingAddressListDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShippingAddressListDialogFragmentArgs __result = new ShippingAddressListDialogFragmentArgs();
    // Set before any value is read, so the bundle's contents are unparceled with this class's own
    // class loader.
    bundle.setClassLoader(ShippingAddressListDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("addressId")) {
      String addressId;
      addressId = bundle.getString("addressId");
      // A key that is present but maps to null is rejected just like a missing key; only the
      // message differs.
      if (addressId == null) {
        throw new IllegalArgumentException("Argument \"addressId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("addressId", addressId);
    } else {
      throw new IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAddressId() {
    return (String) arguments.get("addressId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true, because every instance holds addressId, so the returned bundle always carries
    // the string.
    if (arguments.containsKey("addressId")) {
      String addressId = (String) arguments.get("addressId");
      __result.putString("addressId", addressId);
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
    ShippingAddressListDialogFragmentArgs that = (ShippingAddressListDialogFragmentArgs) object;
    if (arguments.containsKey("addressId") != that.arguments.containsKey("addressId")) {
      return false;
    }
    // Compares by value with a null guard; since addressId is never null here, this comes down to
    // String.equals.
    if (getAddressId() != null ? !getAddressId().equals(that.getAddressId()) : that.getAddressId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: addressId "a" has String hash 97, so the result is 31 * 1 + 97 = 128; equals and
    // hashCode both look only at addressId, so equal instances hash alike.
    result = 31 * result + ((getAddressId() != null ? getAddressId().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {
    return "ShippingAddressListDialogFragmentArgs{"
        + "addressId=" + getAddressId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ShippingAddressListDialogFragmentArgs original) {
      // Copies the original's entries, so setAddressId on this Builder leaves the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String addressId) {
      if (addressId == null) {
        throw new IllegalArgumentException("Argument \"addressId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressId", addressId);
    }

    @NonNull
    public ShippingAddressListDialogFragmentArgs build() {
      ShippingAddressListDialogFragmentArgs result = new ShippingAddressListDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAddressId(@NonNull String addressId) {
      if (addressId == null) {
        throw new IllegalArgumentException("Argument \"addressId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressId", addressId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAddressId() {
      return (String) arguments.get("addressId");
    }
  }
}
