/*
 * Carries the order details value that a pickup address screen receives, converting it between a
 * Bundle, a SavedStateHandle and a typed holder. Both factory methods throw if the
 * "orderDetailsResponse" key is missing, because the argument has no default. The to methods write
 * the key only when the map holds it. The Builder gathers a value in its own map and build copies
 * that map into a new instance. Equality and hashing consider that single entry only.
 */
package com.garrilix.myaccount.presentation.returnandexchanges;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class SelectPickUpAddressFragmentArgs implements NavArgs {
  /**
   * Keyed by "orderDetailsResponse". Whether the key is present, independent of the value being
   * null, decides both serialisation and equality.
   */
  private final HashMap arguments = new HashMap();

  private SelectPickUpAddressFragmentArgs() {
  }

  private SelectPickUpAddressFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so the new instance does not share a map with the builder that
    // made it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SelectPickUpAddressFragmentArgs fromBundle(Bundle bundle) {
    SelectPickUpAddressFragmentArgs __result = new SelectPickUpAddressFragmentArgs();
    // Gives the bundle this class's loader so an OrderDetailsResponse stored as a Parcelable can
    // be unparcelled.
    bundle.setClassLoader(SelectPickUpAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderDetailsResponse")) {
      // Checks the declared type rather than the stored object, so for an interface-implementing
      // class this branch runs for every bundle that has the key.
      if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
        // A key mapped to null yields a stored null rather than an error.
        OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) bundle.get("orderDetailsResponse");
        __result.arguments.put("orderDetailsResponse", orderDetailsResponse);
      } else {
        throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is mandatory: a bundle without it, including an empty one, fails here.
      throw new IllegalArgumentException("Required argument \"orderDetailsResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SelectPickUpAddressFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SelectPickUpAddressFragmentArgs __result = new SelectPickUpAddressFragmentArgs();
    if (savedStateHandle.contains("orderDetailsResponse")) {
      // The cast is the only type check on this path; a value of another type under this key
      // throws a ClassCastException.
      OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) savedStateHandle.get("orderDetailsResponse");
      __result.arguments.put("orderDetailsResponse", orderDetailsResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"orderDetailsResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public OrderDetailsResponse getOrderDetailsResponse() {
    // Gives null for both an absent key and a stored null.
    return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Without the key, an empty Bundle is returned.
    if (arguments.containsKey("orderDetailsResponse")) {
      OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
      // Null is routed through putParcelable regardless of the class's interfaces, where the cast
      // of null succeeds. Only a non-null value of a Serializable-only class uses putSerializable.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderDetailsResponse")) {
      OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
      // Same branch order as toBundle, so both outputs carry the same value under the same key.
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectPickUpAddressFragmentArgs that = (SelectPickUpAddressFragmentArgs) object;
    // An explicit null entry and an absent key compare unequal here, even though the getter
    // returns null for both.
    if (arguments.containsKey("orderDetailsResponse") != that.arguments.containsKey("orderDetailsResponse")) {
      return false;
    }
    if (getOrderDetailsResponse() != null ? !getOrderDetailsResponse().equals(that.getOrderDetailsResponse()) : that.getOrderDetailsResponse() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Only the value feeds the hash: absent or null gives 31, and otherwise the result is 31 plus
    // the response's own hash.
    result = 31 * result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectPickUpAddressFragmentArgs{"
        + "orderDetailsResponse=" + getOrderDetailsResponse()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(OrderDetailsResponse orderDetailsResponse) {
      // Stores the key even for a null argument, so built instances always contain the entry.
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    public Builder(SelectPickUpAddressFragmentArgs original) {
      // Starts from a copy of an existing instance's entries; setters here leave that instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public SelectPickUpAddressFragmentArgs build() {
      SelectPickUpAddressFragmentArgs result = new SelectPickUpAddressFragmentArgs(arguments);
      return result;
    }

    public Builder setOrderDetailsResponse(OrderDetailsResponse orderDetailsResponse) {
      // Overwrites the stored value and returns this, so calls can be chained before build.
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OrderDetailsResponse getOrderDetailsResponse() {
      return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
    }
  }
}
