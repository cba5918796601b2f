/*
 * Holds the four navigation arguments of the cancel-order screen (from, orderNumber, cartResponse,
 * orderDetailsResponse) in one string-keyed map and converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle require every key to be present and reject
 * null for the two strings, while the two response objects may be null. toBundle and
 * toSavedStateHandle write back only the keys present in the map, so reading an instance's output
 * back in finds the same keys. The nested Builder edits its own copy of a map, and build copies it
 * again into a new instance, so an instance's map never changes once it is returned.
 */
package com.garrilix.checkout.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class CancelOrderFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names as used in the Bundle; values are String, CreateCartResponse or
   * OrderDetailsResponse. The map is a raw HashMap, so every getter casts what it reads.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map themselves before returning.
   */
  private CancelOrderFragmentArgs() {
  }

  private CancelOrderFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on that builder do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CancelOrderFragmentArgs fromBundle(Bundle bundle) {
    CancelOrderFragmentArgs __result = new CancelOrderFragmentArgs();
    // Sets the class loader before any value is read, so the custom response classes stored in the
    // bundle can be unmarshalled.
    bundle.setClassLoader(CancelOrderFragmentArgs.class.getClassLoader());
    // A key mapped to null still counts as present, which is why the null check below is separate
    // from this missing-key check; either case throws IllegalArgumentException, missing key first.
    if (bundle.containsKey("from")) {
      String from;
      from = bundle.getString("from");
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("from", from);
    } else {
      throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderNumber")) {
      String orderNumber;
      orderNumber = bundle.getString("orderNumber");
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderNumber", orderNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cartResponse")) {
      CreateCartResponse cartResponse;
      // This tests the declared class, not the stored value, so it gives the same answer on every
      // call; when it passes, the value is read untyped and cast, and a stored null stays null
      // because no null check follows for the response objects.
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        cartResponse = (CreateCartResponse)bundle.get("cartResponse");
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("cartResponse", cartResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"cartResponse\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderDetailsResponse")) {
      OrderDetailsResponse orderDetailsResponse;
      if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
        orderDetailsResponse = (OrderDetailsResponse)bundle.get("orderDetailsResponse");
      } else {
        throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("orderDetailsResponse", orderDetailsResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"orderDetailsResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CancelOrderFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    CancelOrderFragmentArgs __result = new CancelOrderFragmentArgs();
    // Same presence and null rules as fromBundle, but values are cast straight from the handle
    // with no Parcelable or Serializable check.
    if (savedStateHandle.contains("from")) {
      String from;
      from = (String)savedStateHandle.get("from");
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("from", from);
    } else {
      throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderNumber")) {
      String orderNumber;
      orderNumber = (String)savedStateHandle.get("orderNumber");
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderNumber", orderNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("cartResponse")) {
      CreateCartResponse cartResponse;
      // A stored value of another type throws ClassCastException at this cast; a stored null is
      // accepted.
      cartResponse = (CreateCartResponse)savedStateHandle.get("cartResponse");
      __result.arguments.put("cartResponse", cartResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"cartResponse\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderDetailsResponse")) {
      OrderDetailsResponse orderDetailsResponse;
      orderDetailsResponse = (OrderDetailsResponse)savedStateHandle.get("orderDetailsResponse");
      __result.arguments.put("orderDetailsResponse", orderDetailsResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"orderDetailsResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getFrom() {
    // Every creation path rejects a null from, so this returns non-null on any instance.
    return (String) arguments.get("from");
  }

  @SuppressWarnings("unchecked")
  public String getOrderNumber() {
    return (String) arguments.get("orderNumber");
  }

  @SuppressWarnings("unchecked")
  public CreateCartResponse getCartResponse() {
    // May return null, since neither the factories nor the Builder reject a null cartResponse.
    return (CreateCartResponse) arguments.get("cartResponse");
  }

  @SuppressWarnings("unchecked")
  public OrderDetailsResponse getOrderDetailsResponse() {
    return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __out = new Bundle();
    // Only keys present in the map are written, so the result holds exactly the keys that
    // fromBundle checks for.
    if (arguments.containsKey("from")) {
      String from = (String) arguments.get("from");
      __out.putString("from", from);
    }
    if (arguments.containsKey("orderNumber")) {
      String orderNumber = (String) arguments.get("orderNumber");
      __out.putString("orderNumber", orderNumber);
    }
    if (arguments.containsKey("cartResponse")) {
      CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
      // A null value takes the putParcelable branch because casting null to any type succeeds,
      // which keeps the key present with a null value; a non-null value uses putParcelable if its
      // class is Parcelable, else putSerializable.
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
        __out.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
      } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        __out.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("orderDetailsResponse")) {
      OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
      if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || orderDetailsResponse == null) {
        __out.putParcelable("orderDetailsResponse", (Parcelable) Parcelable.class.cast(orderDetailsResponse));
      } else if (Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
        __out.putSerializable("orderDetailsResponse", (Serializable) Serializable.class.cast(orderDetailsResponse));
      } else {
        throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __out;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Same branching as toBundle; here the casts only check the value's type, since set accepts
    // any object.
    SavedStateHandle __out = new SavedStateHandle();
    if (arguments.containsKey("from")) {
      String from = (String) arguments.get("from");
      __out.set("from", from);
    }
    if (arguments.containsKey("orderNumber")) {
      String orderNumber = (String) arguments.get("orderNumber");
      __out.set("orderNumber", orderNumber);
    }
    if (arguments.containsKey("cartResponse")) {
      CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
        __out.set("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
      } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        __out.set("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("orderDetailsResponse")) {
      OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
      if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || orderDetailsResponse == null) {
        __out.set("orderDetailsResponse", (Parcelable) Parcelable.class.cast(orderDetailsResponse));
      } else if (Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
        __out.set("orderDetailsResponse", (Serializable) Serializable.class.cast(orderDetailsResponse));
      } else {
        throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __out;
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
    CancelOrderFragmentArgs that = (CancelOrderFragmentArgs) object;
    // A missing key and a key mapped to null both read back as null through the getter, so
    // presence is compared first to tell those two states apart.
    if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
      return false;
    }
    // Strings compare by content; the two response objects further down compare with their own
    // equals.
    if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
      return false;
    }
    if (arguments.containsKey("orderNumber") != that.arguments.containsKey("orderNumber")) {
      return false;
    }
    if (getOrderNumber() != null ? !getOrderNumber().equals(that.getOrderNumber()) : that.getOrderNumber() != null) {
      return false;
    }
    if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
      return false;
    }
    if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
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

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Folds the four values with multiplier 31, counting null as 0; with all four values null the
    // result is 31 to the fourth power, 923521. Key presence is not hashed, which still agrees
    // with equals.
    int result = 1;
    result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
    result = 31 * result + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
    result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
    result = 31 * result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent and null values both print as null, and the response objects print with their own
    // toString.
    return "CancelOrderFragmentArgs{"
        + "from=" + getFrom()
        + ", orderNumber=" + getOrderNumber()
        + ", cartResponse=" + getCartResponse()
        + ", orderDetailsResponse=" + getOrderDetailsResponse()
        + "}";
  }

  /**
   * Mutable holder for making a changed copy of an existing argument set or a fresh one; each
   * setter returns the builder so calls can be chained.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CancelOrderFragmentArgs original) {
      // Copies entries rather than sharing the map, so setters here leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores all four keys, so a built instance always has every key, with null allowed only for
     * the two response objects.
     */
    public Builder(@NonNull String from, @NonNull String orderNumber,
        CreateCartResponse cartResponse, OrderDetailsResponse orderDetailsResponse) {
      // Checks run in order, so a null from throws before orderNumber is examined and nothing is
      // built.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
      this.arguments.put("cartResponse", cartResponse);
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    @NonNull
    public Builder setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    public Builder setOrderNumber(@NonNull String orderNumber) {
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
      return this;
    }

    @NonNull
    public Builder setCartResponse(CreateCartResponse cartResponse) {
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    public Builder setOrderDetailsResponse(OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
      return this;
    }

    @NonNull
    public CancelOrderFragmentArgs build() {
      // The constructor copies the map, so the builder can keep being changed and built again
      // without altering earlier results.
      CancelOrderFragmentArgs result = new CancelOrderFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFrom() {
      // Non-null holds because both constructors and setFrom only ever store a non-null from.
      return (String) arguments.get("from");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderNumber() {
      return (String) arguments.get("orderNumber");
    }

    @SuppressWarnings("unchecked")
    public CreateCartResponse getCartResponse() {
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    public OrderDetailsResponse getOrderDetailsResponse() {
      return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
    }
  }
}
