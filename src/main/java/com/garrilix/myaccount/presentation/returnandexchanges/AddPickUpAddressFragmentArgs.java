/*
 * Moves the three values the pick-up address screen needs, a selected address, a default billing
 * address and an order details object, between a navigation Bundle or SavedStateHandle and typed
 * getters. fromBundle and fromSavedStateHandle read each key into the private arguments map and
 * throw IllegalArgumentException at the first absent key. toBundle and toSavedStateHandle write
 * back whichever keys the map holds. The Builder fills its own map through a constructor and
 * setters, and build copies that map into a new instance, so Builder setters called afterwards do
 * not reach an instance already built.
 */
package com.garrilix.myaccount.presentation.returnandexchanges;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse;
import com.garrilix.myaccount.data.model.AddressBookObject;

import java.io.Serializable;
import java.util.HashMap;

public class AddPickUpAddressFragmentArgs implements NavArgs {
  /**
   * Values are keyed by argument name; a key can be present with a null value, and the containsKey
   * checks in toBundle, toSavedStateHandle and equals tell that apart from an absent key.
   */
  private final HashMap arguments = new HashMap();

  private AddPickUpAddressFragmentArgs() {
  }

  private AddPickUpAddressFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so the Builder's map and this one can
    // change independently.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order, selectedAddress, then defaultBillingAddress, then
   * orderDetailsResponse, and stops at the first missing one, so a Bundle lacking two keys reports
   * only the earlier key in its exception.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AddPickUpAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddPickUpAddressFragmentArgs __result = new AddPickUpAddressFragmentArgs();
    // The class loader must be set before any get, so that the Bundle can unparcel the app's own
    // model classes when they are read.
    bundle.setClassLoader(AddPickUpAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedAddress")) {
      AddressBookObject selectedAddress;
      // A run-time check that the type can travel in a Bundle; if it can't,
      // UnsupportedOperationException is thrown even though the key exists.
      if (Parcelable.class.isAssignableFrom(AddressBookObject.class) || Serializable.class.isAssignableFrom(AddressBookObject.class)) {
        // A key mapped to null passes the cast and is stored as null, so the getter can return
        // null despite its annotation.
        selectedAddress = (AddressBookObject) bundle.get("selectedAddress");
      } else {
        throw new UnsupportedOperationException(AddressBookObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("selectedAddress", selectedAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedAddress\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("defaultBillingAddress")) {
      AddressBookObject defaultBillingAddress;
      if (Parcelable.class.isAssignableFrom(AddressBookObject.class) || Serializable.class.isAssignableFrom(AddressBookObject.class)) {
        defaultBillingAddress = (AddressBookObject) bundle.get("defaultBillingAddress");
      } else {
        throw new UnsupportedOperationException(AddressBookObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("defaultBillingAddress", defaultBillingAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"defaultBillingAddress\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderDetailsResponse")) {
      OrderDetailsResponse orderDetailsResponse;
      if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
        orderDetailsResponse = (OrderDetailsResponse) bundle.get("orderDetailsResponse");
      } else {
        throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("orderDetailsResponse", orderDetailsResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"orderDetailsResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Uses the same required keys, order and exceptions as fromBundle, but takes each value straight
   * from the handle with a cast and no Parcelable or Serializable check; a value of another type
   * fails with ClassCastException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AddPickUpAddressFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddPickUpAddressFragmentArgs __result = new AddPickUpAddressFragmentArgs();
    if (savedStateHandle.contains("selectedAddress")) {
      AddressBookObject selectedAddress;
      selectedAddress = (AddressBookObject) savedStateHandle.get("selectedAddress");
      __result.arguments.put("selectedAddress", selectedAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedAddress\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("defaultBillingAddress")) {
      AddressBookObject defaultBillingAddress;
      defaultBillingAddress = (AddressBookObject) savedStateHandle.get("defaultBillingAddress");
      __result.arguments.put("defaultBillingAddress", defaultBillingAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"defaultBillingAddress\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderDetailsResponse")) {
      OrderDetailsResponse orderDetailsResponse;
      orderDetailsResponse = (OrderDetailsResponse) savedStateHandle.get("orderDetailsResponse");
      __result.arguments.put("orderDetailsResponse", orderDetailsResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"orderDetailsResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Every way of creating an instance puts all three keys, either by reading them or by throwing,
   * so this returns null only when a null value was stored.
   */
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

  @SuppressWarnings("unchecked")
  @NonNull
  public OrderDetailsResponse getOrderDetailsResponse() {
    return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
  }

  /**
   * Writes each key the map holds, picking putParcelable for a Parcelable type and otherwise
   * putSerializable for a Serializable one, so fromBundle can read either form back with get.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedAddress")) {
      AddressBookObject selectedAddress = (AddressBookObject) arguments.get("selectedAddress");
      // The null test sends a null value to putParcelable whatever the type, so the key is still
      // written and fromBundle finds it instead of throwing for a missing argument.
      if (Parcelable.class.isAssignableFrom(AddressBookObject.class) || selectedAddress == null) {
        __result.putParcelable("selectedAddress", (Parcelable) Parcelable.class.cast(selectedAddress));
      } else if (Serializable.class.isAssignableFrom(AddressBookObject.class)) {
        __result.putSerializable("selectedAddress", (Serializable) Serializable.class.cast(selectedAddress));
      } else {
        throw new UnsupportedOperationException(AddressBookObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("defaultBillingAddress")) {
      AddressBookObject defaultBillingAddress = (AddressBookObject) arguments.get("defaultBillingAddress");
      if (Parcelable.class.isAssignableFrom(AddressBookObject.class) || defaultBillingAddress == null) {
        __result.putParcelable("defaultBillingAddress", (Parcelable) Parcelable.class.cast(defaultBillingAddress));
      } else if (Serializable.class.isAssignableFrom(AddressBookObject.class)) {
        __result.putSerializable("defaultBillingAddress", (Serializable) Serializable.class.cast(defaultBillingAddress));
      } else {
        throw new UnsupportedOperationException(AddressBookObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("orderDetailsResponse")) {
      OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
      if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || orderDetailsResponse == null) {
        __result.putParcelable("orderDetailsResponse", (Parcelable) Parcelable.class.cast(orderDetailsResponse));
      } else if (Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
        __result.putSerializable("orderDetailsResponse", (Serializable) Serializable.class.cast(orderDetailsResponse));
      } else {
        throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Follows the same key and type choices as toBundle but stores into a new SavedStateHandle,
   * which is the form fromSavedStateHandle reads back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectedAddress")) {
      AddressBookObject selectedAddress = (AddressBookObject) arguments.get("selectedAddress");
      if (Parcelable.class.isAssignableFrom(AddressBookObject.class) || selectedAddress == null) {
        __result.set("selectedAddress", (Parcelable) Parcelable.class.cast(selectedAddress));
      } else if (Serializable.class.isAssignableFrom(AddressBookObject.class)) {
        __result.set("selectedAddress", (Serializable) Serializable.class.cast(selectedAddress));
      } else {
        throw new UnsupportedOperationException(AddressBookObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("defaultBillingAddress")) {
      AddressBookObject defaultBillingAddress = (AddressBookObject) arguments.get("defaultBillingAddress");
      if (Parcelable.class.isAssignableFrom(AddressBookObject.class) || defaultBillingAddress == null) {
        __result.set("defaultBillingAddress", (Parcelable) Parcelable.class.cast(defaultBillingAddress));
      } else if (Serializable.class.isAssignableFrom(AddressBookObject.class)) {
        __result.set("defaultBillingAddress", (Serializable) Serializable.class.cast(defaultBillingAddress));
      } else {
        throw new UnsupportedOperationException(AddressBookObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("orderDetailsResponse")) {
      OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
      if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || orderDetailsResponse == null) {
        __result.set("orderDetailsResponse", (Parcelable) Parcelable.class.cast(orderDetailsResponse));
      } else if (Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
        __result.set("orderDetailsResponse", (Serializable) Serializable.class.cast(orderDetailsResponse));
      } else {
        throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * For each argument in turn it compares key presence first and then the values, so a key holding
   * null on one side and absent on the other makes the two unequal, although both getters would
   * return null.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddPickUpAddressFragmentArgs that = (AddPickUpAddressFragmentArgs) object;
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
    if (arguments.containsKey("orderDetailsResponse") != that.arguments.containsKey("orderDetailsResponse")) {
      return false;
    }
    if (getOrderDetailsResponse() != null ? !getOrderDetailsResponse().equals(that.getOrderDetailsResponse()) : that.getOrderDetailsResponse() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the three values into one hash with the multiplier 31, starting at 1, with null adding
   * 0; for example all three null gives 1*31 = 31, 31*31 = 961, 961*31 = 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSelectedAddress() != null ? getSelectedAddress().hashCode() : 0);
    result = 31 * result + (getDefaultBillingAddress() != null ? getDefaultBillingAddress().hashCode() : 0);
    result = 31 * result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddPickUpAddressFragmentArgs{"
        + "selectedAddress=" + getSelectedAddress()
        + ", defaultBillingAddress=" + getDefaultBillingAddress()
        + ", orderDetailsResponse=" + getOrderDetailsResponse()
        + "}";
  }

  /**
   * Gathers arguments in its own map before build; both constructors leave all three keys set, so
   * build yields an instance that getters and toBundle treat as complete.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AddressBookObject selectedAddress,
        @NonNull AddressBookObject defaultBillingAddress,
        @NonNull OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("selectedAddress", selectedAddress);
      this.arguments.put("defaultBillingAddress", defaultBillingAddress);
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    /**
     * Copies an existing instance's entries so single values can be replaced through the setters
     * without touching that instance.
     */
    public Builder(@NonNull AddPickUpAddressFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AddPickUpAddressFragmentArgs build() {
      // Each build copies the current map, so two builds from one Builder give instances that do
      // not share later changes.
      AddPickUpAddressFragmentArgs result = new AddPickUpAddressFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value and returns this for chaining; the annotation does not stop a
     * null, which the map would keep.
     */
    @NonNull
    public Builder setSelectedAddress(@NonNull AddressBookObject selectedAddress) {
      this.arguments.put("selectedAddress", selectedAddress);
      return this;
    }

    @NonNull
    public Builder setDefaultBillingAddress(@NonNull AddressBookObject defaultBillingAddress) {
      this.arguments.put("defaultBillingAddress", defaultBillingAddress);
      return this;
    }

    @NonNull
    public Builder setOrderDetailsResponse(@NonNull OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
      return this;
    }

    /**
     * Reports the value the Builder holds now, including any setter call made since construction.
     */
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

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDetailsResponse getOrderDetailsResponse() {
      return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
    }
  }
}
