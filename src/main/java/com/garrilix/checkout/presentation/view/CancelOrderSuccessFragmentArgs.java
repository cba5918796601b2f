/*
 * Holds the four arguments the cancel-order success screen requires, from, reason, cartResponse
 * and orderDetailsResponse, in one private map keyed by argument name. An instance comes either
 * from a Bundle or SavedStateHandle through the static from methods, which throw
 * IllegalArgumentException when a key is missing or a string argument is null, or from Builder,
 * whose constructor takes all four values. toBundle and toSavedStateHandle write the map back out
 * under the same keys, so their output can be read again by the matching from method. An instance
 * is not changed after it is returned; Builder copies the map both when it starts from an instance
 * and when build runs.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class CancelOrderSuccessFragmentArgs implements NavArgs {
  /**
   * Every path that creates an instance puts all four keys or throws, so the containsKey checks in
   * the writers below are always true for an instance that was returned.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the from methods, which fill the map before returning the instance.
   */
  private CancelOrderSuccessFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the map, so later Builder changes leave this instance
   * as built; the argument objects themselves are shared.
   */
  private CancelOrderSuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CancelOrderSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CancelOrderSuccessFragmentArgs __result = new CancelOrderSuccessFragmentArgs();
    // Set before reading so the Parcelable or Serializable argument classes are resolved with the
    // app's class loader when the Bundle is unparcelled.
    bundle.setClassLoader(CancelOrderSuccessFragmentArgs.class.getClassLoader());
    // Checks run in the order from, reason, cartResponse, orderDetailsResponse and the first
    // failure throws, so a Bundle missing two keys reports only the earlier one.
    if (bundle.containsKey("from")) {
      String from;
      from = bundle.getString("from");
      // A key present with a null value is rejected with its own message, separate from the
      // missing-key case below.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("from", from);
    } else {
      throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("reason")) {
      String reason;
      reason = bundle.getString("reason");
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reason", reason);
    } else {
      throw new IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cartResponse")) {
      // The test is on the declared class, not on the value; the object read is cast and stored as
      // it is.
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        CreateCartResponse cartResponse = (CreateCartResponse) bundle.get("cartResponse");
        __result.arguments.put("cartResponse", cartResponse);
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cartResponse\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderDetailsResponse")) {
      if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
        OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) bundle.get("orderDetailsResponse");
        __result.arguments.put("orderDetailsResponse", orderDetailsResponse);
      } else {
        throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"orderDetailsResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CancelOrderSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CancelOrderSuccessFragmentArgs __result = new CancelOrderSuccessFragmentArgs();
    // Same rules and order as fromBundle, but the handle returns typed values, so no class loader
    // or Parcelable/Serializable check is made.
    if (savedStateHandle.contains("from")) {
      String from;
      from = savedStateHandle.get("from");
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("from", from);
    } else {
      throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("reason")) {
      String reason;
      reason = savedStateHandle.get("reason");
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reason", reason);
    } else {
      throw new IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("cartResponse")) {
      CreateCartResponse cartResponse;
      cartResponse = savedStateHandle.get("cartResponse");
      __result.arguments.put("cartResponse", cartResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"cartResponse\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderDetailsResponse")) {
      OrderDetailsResponse orderDetailsResponse;
      orderDetailsResponse = savedStateHandle.get("orderDetailsResponse");
      __result.arguments.put("orderDetailsResponse", orderDetailsResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"orderDetailsResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Every creation path rejects a null from, so this value is non-null for any instance that was
   * returned.
   */
  @NonNull
  public String getFrom() {
    return (String) arguments.get("from");
  }

  /**
   * Non-null for the same reason as from: every path checks reason for null before storing it.
   */
  @NonNull
  public String getReason() {
    return (String) arguments.get("reason");
  }

  @NonNull
  public CreateCartResponse getCartResponse() {
    return (CreateCartResponse) arguments.get("cartResponse");
  }

  @NonNull
  public OrderDetailsResponse getOrderDetailsResponse() {
    return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each key is written only if present, which for a returned instance is every key; the result
    // can be passed back into fromBundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("from")) {
      String from = (String) arguments.get("from");
      __result.putString("from", from);
    }
    if (arguments.containsKey("reason")) {
      String reason = (String) arguments.get("reason");
      __result.putString("reason", reason);
    }
    if (arguments.containsKey("cartResponse")) {
      CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
      // The branch depends on the declared type; a null value goes through putParcelable, since
      // Parcelable.class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
        __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
      } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores into a new SavedStateHandle with set, taking the same Parcelable
    // or Serializable branch for each object argument.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("from")) {
      String from = (String) arguments.get("from");
      __result.set("from", from);
    }
    if (arguments.containsKey("reason")) {
      String reason = (String) arguments.get("reason");
      __result.set("reason", reason);
    }
    if (arguments.containsKey("cartResponse")) {
      CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
        __result.set("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
      } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        __result.set("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CancelOrderSuccessFragmentArgs that = (CancelOrderSuccessFragmentArgs) object;
    // Compares key presence and then value for each of the four arguments in turn, returning false
    // at the first difference; there is no action id to compare here.
    if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
      return false;
    }
    if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
      return false;
    }
    if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
      return false;
    }
    if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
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
  public int hashCode() {
    int result = 1;
    // With value hashes a, b, c and d the result is 923521+29791a+961b+31c+d, computed in int
    // arithmetic so large hashes wrap around; a null value counts as 0.
    result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
    result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
    result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
    result = 31 * result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CancelOrderSuccessFragmentArgs{"
        + "from=" + getFrom()
        + ", reason=" + getReason()
        + ", cartResponse=" + getCartResponse()
        + ", orderDetailsResponse=" + getOrderDetailsResponse()
        + "}";
  }

  /**
   * Mutable counterpart for making or editing an instance; it keeps its own map so edits never
   * reach an instance already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, for changing one argument while
     * keeping the others.
     */
    public Builder(CancelOrderSuccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes all four values up front, so build never yields an instance missing a key; from and
     * reason are checked for null here, before being stored.
     */
    public Builder(@NonNull String from, @NonNull String reason,
        @NonNull CreateCartResponse cartResponse,
        @NonNull OrderDetailsResponse orderDetailsResponse) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      this.arguments.put("cartResponse", cartResponse);
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    @NonNull
    public CancelOrderSuccessFragmentArgs build() {
      // The constructor copies the map, so the same Builder can keep being changed and built again
      // without affecting earlier results.
      CancelOrderSuccessFragmentArgs result = new CancelOrderSuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFrom(@NonNull String from) {
      // Rejecting null here keeps the non-null rule for from in every built instance.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    public Builder setReason(@NonNull String reason) {
      // Same null rule as setFrom, for reason.
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      return this;
    }

    @NonNull
    public Builder setCartResponse(@NonNull CreateCartResponse cartResponse) {
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    public Builder setOrderDetailsResponse(@NonNull OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
      return this;
    }

    @NonNull
    public String getFrom() {
      // Reads the Builder's current value, reflecting every setter called so far rather than any
      // built instance.
      return (String) arguments.get("from");
    }

    @NonNull
    public String getReason() {
      return (String) arguments.get("reason");
    }

    @NonNull
    public CreateCartResponse getCartResponse() {
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @NonNull
    public OrderDetailsResponse getOrderDetailsResponse() {
      return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
    }
  }
}
