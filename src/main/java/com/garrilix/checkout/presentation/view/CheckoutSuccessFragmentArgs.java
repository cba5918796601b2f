/*
 * Carries the two required values, cartResponse and payfortResponse, that a destination receives,
 * and converts them between a Bundle, a SavedStateHandle and a typed object. Values live in a raw
 * HashMap keyed by fixed string names. fromBundle and fromSavedStateHandle fill that map and throw
 * when either key is absent, while toBundle and toSavedStateHandle write back only the keys the
 * map holds. The nested Builder keeps its own map, either copied from an existing instance or
 * seeded by its two-argument constructor, and build copies that map into a new instance, so later
 * setter calls on the builder leave already built objects unchanged. equals, hashCode and toString
 * all read through the getters.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse;

import java.io.Serializable;
import java.util.HashMap;

public class CheckoutSuccessFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The same literal strings serve as Bundle and
   * SavedStateHandle keys, so renaming a key means changing every occurrence in this class.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used by the two factory methods, which fill the map before returning it.
   */
  private CheckoutSuccessFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later puts on the builder's map do not
   * reach this object; the stored values themselves are shared.
   */
  private CheckoutSuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CheckoutSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CheckoutSuccessFragmentArgs __result = new CheckoutSuccessFragmentArgs();
    // Lets the bundle find the classes of the custom objects when it unparcels them; without it,
    // reading those objects can fail to resolve their classes.
    bundle.setClassLoader(CheckoutSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cartResponse")) {
      // Runtime check that the type can be stored in a Bundle at all; a type that is neither
      // Parcelable nor Serializable throws here instead of being read.
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        // Bundle.get returns the stored object whether it was put as a Parcelable or a
        // Serializable; a key present with a null value yields null, and that null is stored.
        CreateCartResponse cartResponse = (CreateCartResponse) bundle.get("cartResponse");
        __result.arguments.put("cartResponse", cartResponse);
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Both arguments are mandatory, so a bundle lacking either key fails instead of producing a
      // half-filled instance; cartResponse is checked first, so when both are missing the message
      // names cartResponse.
      throw new IllegalArgumentException("Required argument \"cartResponse\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("payfortResponse")) {
      if (Parcelable.class.isAssignableFrom(PayfortResponse.class) || Serializable.class.isAssignableFrom(PayfortResponse.class)) {
        PayfortResponse payfortResponse = (PayfortResponse) bundle.get("payfortResponse");
        __result.arguments.put("payfortResponse", payfortResponse);
      } else {
        throw new UnsupportedOperationException(PayfortResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"payfortResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CheckoutSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same required-key checks as fromBundle but without the Parcelable/Serializable test, because
    // the handle returns objects directly; a value of another type under the key fails at the cast
    // with ClassCastException.
    CheckoutSuccessFragmentArgs __result = new CheckoutSuccessFragmentArgs();
    if (savedStateHandle.contains("cartResponse")) {
      CreateCartResponse cartResponse = (CreateCartResponse) savedStateHandle.get("cartResponse");
      __result.arguments.put("cartResponse", cartResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"cartResponse\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("payfortResponse")) {
      PayfortResponse payfortResponse = (PayfortResponse) savedStateHandle.get("payfortResponse");
      __result.arguments.put("payfortResponse", payfortResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"payfortResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CreateCartResponse getCartResponse() {
    // Returns whatever is stored under the key; the factories and the seeding Builder constructor
    // put both keys, so instances made through them always contain it.
    return (CreateCartResponse) arguments.get("cartResponse");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PayfortResponse getPayfortResponse() {
    return (PayfortResponse) arguments.get("payfortResponse");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys absent from the map are not written, so the bundle holds only the arguments this
    // instance has.
    if (arguments.containsKey("cartResponse")) {
      CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
      // Parcelable wins when the type implements it, and a null value also takes this branch; for
      // example a null cartResponse is written with putParcelable and the Serializable test is
      // never reached.
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
        __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
      } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("payfortResponse")) {
      PayfortResponse payfortResponse = (PayfortResponse) arguments.get("payfortResponse");
      if (Parcelable.class.isAssignableFrom(PayfortResponse.class) || payfortResponse == null) {
        __result.putParcelable("payfortResponse", (Parcelable) Parcelable.class.cast(payfortResponse));
      } else if (Serializable.class.isAssignableFrom(PayfortResponse.class)) {
        __result.putSerializable("payfortResponse", (Serializable) Serializable.class.cast(payfortResponse));
      } else {
        throw new UnsupportedOperationException(PayfortResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores into a fresh SavedStateHandle with set; the cast only chooses
    // the static type handed to set.
    SavedStateHandle __result = new SavedStateHandle();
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
    if (arguments.containsKey("payfortResponse")) {
      PayfortResponse payfortResponse = (PayfortResponse) arguments.get("payfortResponse");
      if (Parcelable.class.isAssignableFrom(PayfortResponse.class) || payfortResponse == null) {
        __result.set("payfortResponse", (Parcelable) Parcelable.class.cast(payfortResponse));
      } else if (Serializable.class.isAssignableFrom(PayfortResponse.class)) {
        __result.set("payfortResponse", (Serializable) Serializable.class.cast(payfortResponse));
      } else {
        throw new UnsupportedOperationException(PayfortResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    CheckoutSuccessFragmentArgs that = (CheckoutSuccessFragmentArgs) object;
    // Key presence is compared before values, so an instance whose key maps to null differs from
    // one without the key, even though both getters return null.
    if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
      return false;
    }
    if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
      return false;
    }
    if (arguments.containsKey("payfortResponse") != that.arguments.containsKey("payfortResponse")) {
      return false;
    }
    if (getPayfortResponse() != null ? !getPayfortResponse().equals(that.getPayfortResponse()) : that.getPayfortResponse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the two values with the multiplier 31, a null counting as 0; when both are null the
    // result is 31*(31*1+0)+0 = 961. Key presence is not hashed, so the two instances told apart
    // above still share a hash.
    result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
    result = 31 * result + (getPayfortResponse() != null ? getPayfortResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CheckoutSuccessFragmentArgs{"
        + "cartResponse=" + getCartResponse()
        + ", payfortResponse=" + getPayfortResponse()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries so edits through this builder do not change the original.
     */
    public Builder(CheckoutSuccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Seeds both required keys, so build always yields an instance holding both.
     */
    public Builder(@NonNull CreateCartResponse cartResponse,
        @NonNull PayfortResponse payfortResponse) {
      this.arguments.put("cartResponse", cartResponse);
      this.arguments.put("payfortResponse", payfortResponse);
    }

    @NonNull
    public CheckoutSuccessFragmentArgs build() {
      // Each call copies the current map into a new instance, so two builds give independent
      // objects and setter calls made afterwards affect only later builds.
      CheckoutSuccessFragmentArgs result = new CheckoutSuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCartResponse(@NonNull CreateCartResponse cartResponse) {
      // Replaces any earlier value and returns this builder for chaining.
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    public Builder setPayfortResponse(@NonNull PayfortResponse payfortResponse) {
      this.arguments.put("payfortResponse", payfortResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateCartResponse getCartResponse() {
      // Reads the builder's own map, so it reflects setter calls not yet passed to build.
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PayfortResponse getPayfortResponse() {
      return (PayfortResponse) arguments.get("payfortResponse");
    }
  }
}
