/*
 * Moves the one required orderDetailsResponse value for the new request screen between a Bundle or
 * SavedStateHandle and a typed getter. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent, so every instance they return holds it, and
 * toBundle and toSavedStateHandle write it back under the same key. The Builder fills its own map
 * and build copies it, so later Builder setters do not change an instance already built.
 */
package com.garrilix.myaccount.presentation.returnandexchanges;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class NewRequestFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; a key may be present with a null value, which the containsKey checks
   * elsewhere tell apart from an absent key.
   */
  private final HashMap arguments = new HashMap();

  private NewRequestFragmentArgs() {
  }

  private NewRequestFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so this instance does not share its map with the Builder.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * The class loader is set before get so the parceled model class can be found; an absent key
   * throws IllegalArgumentException, and a key mapped to null is stored as null.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static NewRequestFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewRequestFragmentArgs __result = new NewRequestFragmentArgs();
    bundle.setClassLoader(NewRequestFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderDetailsResponse")) {
      OrderDetailsResponse orderDetailsResponse;
      // If the type is neither Parcelable nor Serializable, UnsupportedOperationException is
      // thrown even though the key exists.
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
   * Throws for an absent key like fromBundle, but casts the handle's value with no type check, so
   * a value of another type fails with ClassCastException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static NewRequestFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NewRequestFragmentArgs __result = new NewRequestFragmentArgs();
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
   * Both factories and the Builder always set the key, so this returns null only when a null value
   * was stored.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public OrderDetailsResponse getOrderDetailsResponse() {
    return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
  }

  /**
   * Writes the key only if the map holds it; a null value takes putParcelable so the key survives
   * and fromBundle finds it, while a non-null value goes to putParcelable or putSerializable by
   * type.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
   * Uses the same choice of form as toBundle but sets the value on a new SavedStateHandle, the
   * form fromSavedStateHandle reads back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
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
   * Key presence is compared before the value, so an instance holding the key with null differs
   * from one without the key.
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
    NewRequestFragmentArgs that = (NewRequestFragmentArgs) object;
    if (arguments.containsKey("orderDetailsResponse") != that.arguments.containsKey("orderDetailsResponse")) {
      return false;
    }
    if (getOrderDetailsResponse() != null ? !getOrderDetailsResponse().equals(that.getOrderDetailsResponse()) : that.getOrderDetailsResponse() != null) {
      return false;
    }
    return true;
  }

  /**
   * Yields 1*31 plus the value's hash, so 31 for a null value.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewRequestFragmentArgs{"
        + "orderDetailsResponse=" + getOrderDetailsResponse()
        + "}";
  }

  /**
   * Its map always holds the key, since the only constructors put it or copy it, so build never
   * returns an instance missing it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    /**
     * Copies an existing instance's entries so the setter can change the value without touching
     * that instance.
     */
    public Builder(@NonNull NewRequestFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public NewRequestFragmentArgs build() {
      // Copies the current map, so setter calls made after this build do not reach the returned
      // instance.
      NewRequestFragmentArgs result = new NewRequestFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value and returns this for chaining; the annotation does not stop a
     * null, which the map would keep.
     */
    @NonNull
    public Builder setOrderDetailsResponse(@NonNull OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDetailsResponse getOrderDetailsResponse() {
      return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
    }
  }
}
