/*
 * Provides the navigation action from the address book screen to the add/edit address screen,
 * carrying the same two address arguments under the same keys that
 * AddEditAddressFragmentArgs.fromBundle reads. The static factory creates the action with both
 * values, setters can replace them, and getArguments packs them into a Bundle for the navigation
 * call. getActionId ties the action to its destination id, and equals and hashCode include that id
 * along with the two addresses.
 */
package com.garrilix.myaccount.presentation.myaccount.views.addressbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garrilix.myaccount.data.model.AddressBookObject;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class AddressBookFragmentDirections {
  /**
   * Private constructor: the class is used only through its static factory.
   */
  private AddressBookFragmentDirections() {
  }

  @NonNull
  public static ActionAddressBookFragmentToAddEditAddressFragment actionAddressBookFragmentToAddEditAddressFragment(
      AddressBookObject selectedAddress, AddressBookObject defaultBillingAddress) {
    // Both addresses are required here, so the resulting action always carries both keys.
    return new ActionAddressBookFragmentToAddEditAddressFragment(selectedAddress, defaultBillingAddress);
  }

  public static class ActionAddressBookFragmentToAddEditAddressFragment implements NavDirections {
    /**
     * Same keyed-map scheme as the argument class; the key strings here must match the ones
     * fromBundle reads, or the target screen throws for a missing argument.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddressBookFragmentToAddEditAddressFragment(AddressBookObject selectedAddress,
        AddressBookObject defaultBillingAddress) {
      // Setting both keys here means getArguments always writes both, even when a value is null.
      arguments.put("selectedAddress", selectedAddress);
      arguments.put("defaultBillingAddress", defaultBillingAddress);
    }

    @NonNull
    public ActionAddressBookFragmentToAddEditAddressFragment setSelectedAddress(
        AddressBookObject selectedAddress) {
      // Replaces the value in place and returns this, so a call changes an action that was already
      // built and shared.
      arguments.put("selectedAddress", selectedAddress);
      return this;
    }

    @NonNull
    public ActionAddressBookFragmentToAddEditAddressFragment setDefaultBillingAddress(
        AddressBookObject defaultBillingAddress) {
      arguments.put("defaultBillingAddress", defaultBillingAddress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedAddress")) {
        AddressBookObject selectedAddress = (AddressBookObject) arguments.get("selectedAddress");
        // A null value goes through putParcelable whatever the class implements, because casting
        // null always succeeds; a non-null value uses Parcelable first and Serializable only if
        // Parcelable does not apply.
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
      // The Bundle is rebuilt on every call, so changes made through the setters show up in the
      // next navigation.
      return __result;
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

    @Override
    @SuppressWarnings("RestrictTo")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddressBookFragmentToAddEditAddressFragment that = (ActionAddressBookFragmentToAddEditAddressFragment) object;
      // An action without a key differs from one holding null under it.
      if (arguments.containsKey("selectedAddress") != that.arguments.containsKey("selectedAddress")) {
        return false;
      }
      if (getSelectedAddress() != null ? !getSelectedAddress().equals(that.getSelectedAddress()) : that.getSelectedAddress() != null) {
        return false;
      }
      if (arguments.containsKey("defaultBillingAddress") != that.arguments.containsKey("defaultBillingAddress")) {
        return false;
      }
      if (getDefaultBillingAddress() != null ? !getDefaultBillingAddress().equals(that.getDefaultBillingAddress()) : that.getDefaultBillingAddress() != null) {
        return false;
      }
      // The action id is fixed for this class, so this check adds nothing between two instances of
      // the same class; it still takes part in equals so that hashCode, which includes it, stays
      // consistent.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("RestrictTo")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSelectedAddress() != null ? getSelectedAddress().hashCode() : 0);
      result = 31 * result + (getDefaultBillingAddress() != null ? getDefaultBillingAddress().hashCode() : 0);
      // With both addresses null the result is 961 plus the action id, since 31 * (31 * 1 + 0) + 0
      // = 961 and the id is added last.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddressBookFragmentToAddEditAddressFragment(actionId=" + getActionId() + "){"
          + "selectedAddress=" + getSelectedAddress()
          + ", defaultBillingAddress=" + getDefaultBillingAddress()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation graph uses this id to find the destination, so it must exist as an action
      // id in the resource R.
      return R.id.action_addressBookFragment_to_addEditAddressFragment;
    }
  }
}
