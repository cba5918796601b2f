/*
 * Holds the order details value that a review screen receives as a navigation argument, and
 * converts it between a Bundle, a SavedStateHandle and a typed object. fromBundle and
 * fromSavedStateHandle fill a private map and throw when the key is absent. toBundle and
 * toSavedStateHandle write the value back out under the same "orderDetailsResponse" key. The
 * Builder fills its own map, which build copies into a new instance. equals and hashCode look only
 * at that one entry, so two instances holding equal responses can stand in for each other.
 */
package com.garrilix.myaccount.presentation.returnandexchanges;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class ReviewRequestFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the string "orderDetailsResponse". containsKey tells a missing entry apart
   * from one explicitly holding null, and the serialisers and equals rely on that difference.
   */
  private final HashMap arguments = new HashMap();

  private ReviewRequestFragmentArgs() {
  }

  private ReviewRequestFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later setter calls on the Builder
    // that produced argumentsMap leave an already built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ReviewRequestFragmentArgs fromBundle(Bundle bundle) {
    ReviewRequestFragmentArgs __result = new ReviewRequestFragmentArgs();
    // Sets this class's loader on the bundle so a parcelled OrderDetailsResponse can be rebuilt
    // with the app's classes when the value is read below.
    bundle.setClassLoader(ReviewRequestFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderDetailsResponse")) {
      // The test is on the declared class, not on the stored value. It passes whenever
      // OrderDetailsResponse implements either interface, and only a class implementing neither
      // reaches the exception.
      if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
        // No null check is made: a key present with a null value stores null, which the getter
        // then returns.
        OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) bundle.get("orderDetailsResponse");
        __result.arguments.put("orderDetailsResponse", orderDetailsResponse);
      } else {
        throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no default value, a missing key is an error; an empty bundle therefore throws here
      // rather than yielding an empty holder.
      throw new IllegalArgumentException("Required argument \"orderDetailsResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ReviewRequestFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ReviewRequestFragmentArgs __result = new ReviewRequestFragmentArgs();
    if (savedStateHandle.contains("orderDetailsResponse")) {
      // Unlike fromBundle, this path makes no interface check and relies only on the cast. A value
      // of another type stored under the key fails here with a ClassCastException.
      OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) savedStateHandle.get("orderDetailsResponse");
      __result.arguments.put("orderDetailsResponse", orderDetailsResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"orderDetailsResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public OrderDetailsResponse getOrderDetailsResponse() {
    // Returns null both when the key is absent and when null was stored; use the map's key
    // presence to tell these apart.
    return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, the result is an empty Bundle and no exception is thrown.
    if (arguments.containsKey("orderDetailsResponse")) {
      OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
      // A null value always takes the Parcelable branch, so null is written with
      // putParcelable(key, null) whatever interface the class has. The cast of null then succeeds.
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
      if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || orderDetailsResponse == null) {
        // Follows the same branch order as toBundle, so a handle built here and one built from
        // toBundle hold the same key and the same value.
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
    ReviewRequestFragmentArgs that = (ReviewRequestFragmentArgs) object;
    // Key presence is compared first. An instance with an explicit null entry is therefore unequal
    // to one with no entry, even though both getters return null.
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
    // The hash uses only the value, so the absent and null cases both give 31 * 1 + 0 = 31. That
    // is consistent with equals, which allows unequal objects to share a hash.
    result = 31 * result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReviewRequestFragmentArgs{"
        + "orderDetailsResponse=" + getOrderDetailsResponse()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(OrderDetailsResponse orderDetailsResponse) {
      // The key is stored even when the argument is null, so every instance built from this
      // constructor has the entry and serialises it.
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    public Builder(ReviewRequestFragmentArgs original) {
      // Copies the other instance's entries into this builder's own map, so setters called here
      // leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ReviewRequestFragmentArgs build() {
      ReviewRequestFragmentArgs result = new ReviewRequestFragmentArgs(arguments);
      return result;
    }

    public Builder setOrderDetailsResponse(OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OrderDetailsResponse getOrderDetailsResponse() {
      return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
    }
  }
}
