/*
 * Holds the two address arguments for the add/edit address screen, the selected address and the
 * default billing address, and moves them between an Android Bundle and typed getters. fromBundle
 * reads both keys and throws if either is absent. toBundle writes back each key the map holds,
 * choosing putParcelable or putSerializable by what AddressBookObject implements. The nested
 * Builder fills its own map and build copies it into a new instance. equals and hashCode compare
 * the two values, and equals also checks whether each key is present, so two instances read from
 * the same Bundle compare equal.
 */
package com.garrilix.myaccount.presentation.myaccount.views.addressbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.garrilix.myaccount.data.model.AddressBookObject;

import java.io.Serializable;
import java.util.HashMap;

public class AddEditAddressFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; whether a key is present, even with a null value, matters to
   * toBundle and equals, not only the value stored under it.
   */
  private final HashMap arguments = new HashMap();

  private AddEditAddressFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later setter calls on the Builder do not reach a built instance;
   * the AddressBookObject references themselves are shared, not duplicated.
   */
  private AddEditAddressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AddEditAddressFragmentArgs fromBundle(Bundle bundle) {
    AddEditAddressFragmentArgs __result = new AddEditAddressFragmentArgs();
    // The Bundle needs a class loader that can see AddressBookObject before it can unparcel that
    // value, which is why this is set before any get call.
    bundle.setClassLoader(AddEditAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedAddress")) {
      // The check is on the class, not the value, so it gives the same answer on every call; a
      // null stored under the key passes and is kept as null.
      if (Parcelable.class.isAssignableFrom(AddressBookObject.class) || Serializable.class.isAssignableFrom(AddressBookObject.class)) {
        // The cast throws ClassCastException if the Bundle holds some other type under this key.
        AddressBookObject selectedAddress = (AddressBookObject) bundle.get("selectedAddress");
        __result.arguments.put("selectedAddress", selectedAddress);
      } else {
        throw new UnsupportedOperationException(AddressBookObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is required and has no fallback, so a Bundle without it cannot produce an
      // instance.
      throw new IllegalArgumentException("Required argument \"selectedAddress\" is missing and does not have an android:defaultValue");
    }
    // Keys are checked in order, so a Bundle missing both keys reports selectedAddress, not this
    // one.
    if (bundle.containsKey("defaultBillingAddress")) {
      if (Parcelable.class.isAssignableFrom(AddressBookObject.class) || Serializable.class.isAssignableFrom(AddressBookObject.class)) {
        AddressBookObject defaultBillingAddress = (AddressBookObject) bundle.get("defaultBillingAddress");
        __result.arguments.put("defaultBillingAddress", defaultBillingAddress);
      } else {
        throw new UnsupportedOperationException(AddressBookObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"defaultBillingAddress\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public AddressBookObject getSelectedAddress() {
    // Returns null both when the key holds null and when the key is absent.
    return (AddressBookObject) arguments.get("selectedAddress");
  }

  @SuppressWarnings("unchecked")
  public AddressBookObject getDefaultBillingAddress() {
    return (AddressBookObject) arguments.get("defaultBillingAddress");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedAddress")) {
      AddressBookObject selectedAddress = (AddressBookObject) arguments.get("selectedAddress");
      // A null value always takes the Parcelable branch, since Parcelable.class.cast(null) returns
      // null without a type check; so a null address is written as a null Parcelable even if the
      // class only implements Serializable.
      if (Parcelable.class.isAssignableFrom(AddressBookObject.class) || selectedAddress == null) {
        __result.putParcelable("selectedAddress", Parcelable.class.cast(selectedAddress));
      } else if (Serializable.class.isAssignableFrom(AddressBookObject.class)) {
        __result.putSerializable("selectedAddress", Serializable.class.cast(selectedAddress));
      } else {
        throw new UnsupportedOperationException(AddressBookObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("defaultBillingAddress")) {
      AddressBookObject defaultBillingAddress = (AddressBookObject) arguments.get("defaultBillingAddress");
      if (Parcelable.class.isAssignableFrom(AddressBookObject.class) || defaultBillingAddress == null) {
        __result.putParcelable("defaultBillingAddress", Parcelable.class.cast(defaultBillingAddress));
      } else if (Serializable.class.isAssignableFrom(AddressBookObject.class)) {
        __result.putSerializable("defaultBillingAddress", Serializable.class.cast(defaultBillingAddress));
      } else {
        throw new UnsupportedOperationException(AddressBookObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    AddEditAddressFragmentArgs that = (AddEditAddressFragmentArgs) object;
    // An instance without the key differs from one holding null under it, even though both getters
    // return null.
    if (arguments.containsKey("selectedAddress") != that.arguments.containsKey("selectedAddress")) {
      return false;
    }
    // Null-safe value comparison: two nulls match, and one null against a non-null does not.
    if (getSelectedAddress() != null ? !getSelectedAddress().equals(that.getSelectedAddress()) : that.getSelectedAddress() != null) {
      return false;
    }
    if (arguments.containsKey("defaultBillingAddress") != that.arguments.containsKey("defaultBillingAddress")) {
      return false;
    }
    if (getDefaultBillingAddress() != null ? !getDefaultBillingAddress().equals(that.getDefaultBillingAddress()) : that.getDefaultBillingAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Key presence is left out, which stays consistent with equals; with both values null the
    // result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getSelectedAddress() != null ? getSelectedAddress().hashCode() : 0);
    result = 31 * result + (getDefaultBillingAddress() != null ? getDefaultBillingAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddEditAddressFragmentArgs{"
        + "selectedAddress=" + getSelectedAddress()
        + ", defaultBillingAddress=" + getDefaultBillingAddress()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are always set here, so an instance built from this constructor writes both keys
     * in toBundle, and fromBundle can read that Bundle back.
     */
    public Builder(AddressBookObject selectedAddress, AddressBookObject defaultBillingAddress) {
      arguments.put("selectedAddress", selectedAddress);
      arguments.put("defaultBillingAddress", defaultBillingAddress);
    }

    /**
     * Copies the entries of an existing instance so single values can be replaced and a new
     * instance built.
     */
    public Builder(AddEditAddressFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public AddEditAddressFragmentArgs build() {
      // The builder stays usable after build, because the constructor copies the map instead of
      // keeping it.
      AddEditAddressFragmentArgs result = new AddEditAddressFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedAddress(AddressBookObject selectedAddress) {
      // Returns this so calls can be chained; a null argument is stored under the key and kept as
      // null.
      arguments.put("selectedAddress", selectedAddress);
      return this;
    }

    @NonNull
    public Builder setDefaultBillingAddress(AddressBookObject defaultBillingAddress) {
      arguments.put("defaultBillingAddress", defaultBillingAddress);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddressBookObject getSelectedAddress() {
      return (AddressBookObject) arguments.get("selectedAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddressBookObject getDefaultBillingAddress() {
      return (AddressBookObject) arguments.get("defaultBillingAddress");
    }
  }
}
