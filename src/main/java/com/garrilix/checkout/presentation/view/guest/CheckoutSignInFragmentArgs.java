/*
 * Holds the single required cartResponse argument of the checkout sign-in destination in a map
 * under the key "cartResponse". fromBundle reads it from a navigation Bundle and rejects a missing
 * or null value, and toBundle writes it back as a Parcelable or Serializable depending on what
 * CreateCartResponse implements. Builder creates instances from a CreateCartResponse or from
 * existing args, and it checks for null before storing the value.
 */
package com.garrilix.checkout.presentation.view.guest;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;

import java.io.Serializable;
import java.util.HashMap;

public class CheckoutSignInFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "cartResponse" is the only key read or written.
   */
  private final HashMap arguments = new HashMap();

  private CheckoutSignInFragmentArgs() {
  }

  private CheckoutSignInFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CheckoutSignInFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CheckoutSignInFragmentArgs __result = new CheckoutSignInFragmentArgs();
    // Sets the class loader first so that unparcelling the value in bundle.get can resolve
    // CreateCartResponse.
    bundle.setClassLoader(CheckoutSignInFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cartResponse")) {
      // Checked at runtime on the class itself; if CreateCartResponse is neither Parcelable nor
      // Serializable, reading fails even when the key is present.
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        CreateCartResponse cartResponse = (CreateCartResponse) bundle.get("cartResponse");
        if (cartResponse == null) {
          throw new IllegalArgumentException("Argument \"cartResponse\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cartResponse", cartResponse);
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key and a null value both throw, so every instance from fromBundle holds a
      // non-null cartResponse.
      throw new IllegalArgumentException("Required argument \"cartResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CreateCartResponse getCartResponse() {
    // Returns null only if the key is absent, which fromBundle and the Builder constructors never
    // allow.
    return (CreateCartResponse) arguments.get("cartResponse");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cartResponse")) {
      CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
      // A null value also takes the Parcelable branch, because Class.cast accepts null and
      // putParcelable stores it.
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
        __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
      } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    CheckoutSignInFragmentArgs that = (CheckoutSignInFragmentArgs) object;
    // Presence of the key is compared before the values, so args that lack the key differ from
    // args that hold it.
    if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
      return false;
    }
    if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so the result is 31 plus the value's hash, or exactly 31 when there is no
    // value.
    result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CheckoutSignInFragmentArgs{"
        + "cartResponse=" + getCartResponse()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CheckoutSignInFragmentArgs original) {
      // Copies the entries, so later setter calls on the Builder leave the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull CreateCartResponse cartResponse) {
      if (cartResponse == null) {
        throw new IllegalArgumentException("Argument \"cartResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cartResponse", cartResponse);
    }

    @NonNull
    public CheckoutSignInFragmentArgs build() {
      // The private constructor copies the map again, so using the Builder after build does not
      // change the built args.
      CheckoutSignInFragmentArgs result = new CheckoutSignInFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCartResponse(@NonNull CreateCartResponse cartResponse) {
      if (cartResponse == null) {
        throw new IllegalArgumentException("Argument \"cartResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateCartResponse getCartResponse() {
      return (CreateCartResponse) arguments.get("cartResponse");
    }
  }
}
