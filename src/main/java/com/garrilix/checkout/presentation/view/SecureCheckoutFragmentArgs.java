/*
 * Holds the two optional arguments of the secure checkout destination, "cartResponse" and
 * "tabbyErrorMessage", and converts them between a Bundle, a SavedStateHandle and typed getters.
 * Values enter through fromBundle, fromSavedStateHandle or the Builder, and all three fill the
 * same private map. toBundle and toSavedStateHandle write that map back out under the same keys,
 * so reading a Bundle and writing it again preserves both keys. The two readers store a missing
 * key as an explicit null, so after reading, both keys are always present in the map.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;

import java.io.Serializable;
import java.util.HashMap;

/**
 * An immutable view of the arguments. Apart from the Builder, only the static readers create
 * instances.
 */
public class SecureCheckoutFragmentArgs implements NavArgs {
  /**
   * Values are keyed by argument name. After fromBundle or fromSavedStateHandle both keys are
   * present, possibly with null values.
   */
  private final HashMap arguments = new HashMap();

  private SecureCheckoutFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so further setter calls on the Builder do not
   * change an object that has already been built.
   */
  private SecureCheckoutFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SecureCheckoutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SecureCheckoutFragmentArgs __result = new SecureCheckoutFragmentArgs();
    // Sets the class loader before any value is read, so that parcelable app classes stored in the
    // Bundle can be unmarshalled.
    bundle.setClassLoader(SecureCheckoutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cartResponse")) {
      CreateCartResponse cartResponse;
      // This checks the declared type rather than the value, so for a given CreateCartResponse
      // class it either always passes or always throws.
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        // bundle.get returns whatever was stored, whether parcelable, serializable or null, and
        // the cast requires it to be a CreateCartResponse.
        cartResponse = (CreateCartResponse) bundle.get("cartResponse");
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("cartResponse", cartResponse);
    } else {
      // A missing key is recorded as a present null, so a Bundle without the key and a Bundle
      // holding null give equal args.
      __result.arguments.put("cartResponse", null);
    }
    if (bundle.containsKey("tabbyErrorMessage")) {
      String tabbyErrorMessage;
      tabbyErrorMessage = bundle.getString("tabbyErrorMessage");
      __result.arguments.put("tabbyErrorMessage", tabbyErrorMessage);
    } else {
      __result.arguments.put("tabbyErrorMessage", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SecureCheckoutFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SecureCheckoutFragmentArgs __result = new SecureCheckoutFragmentArgs();
    if (savedStateHandle.contains("cartResponse")) {
      CreateCartResponse cartResponse;
      // The generic get infers its type from the assignment, so a stored value of another type
      // fails with ClassCastException at this point.
      cartResponse = savedStateHandle.get("cartResponse");
      __result.arguments.put("cartResponse", cartResponse);
    } else {
      __result.arguments.put("cartResponse", null);
    }
    if (savedStateHandle.contains("tabbyErrorMessage")) {
      String tabbyErrorMessage;
      tabbyErrorMessage = savedStateHandle.get("tabbyErrorMessage");
      __result.arguments.put("tabbyErrorMessage", tabbyErrorMessage);
    } else {
      __result.arguments.put("tabbyErrorMessage", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CreateCartResponse getCartResponse() {
    return (CreateCartResponse) arguments.get("cartResponse");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTabbyErrorMessage() {
    return (String) arguments.get("tabbyErrorMessage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cartResponse")) {
      CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
      if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
        __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
      } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
        __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
      } else {
        throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // This branch is reached only for args built by a Builder whose setter was never called,
      // because the static readers always fill the key.
      __result.putSerializable("cartResponse", null);
    }
    if (arguments.containsKey("tabbyErrorMessage")) {
      String tabbyErrorMessage = (String) arguments.get("tabbyErrorMessage");
      __result.putString("tabbyErrorMessage", tabbyErrorMessage);
    } else {
      __result.putString("tabbyErrorMessage", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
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
    } else {
      __result.set("cartResponse", null);
    }
    if (arguments.containsKey("tabbyErrorMessage")) {
      String tabbyErrorMessage = (String) arguments.get("tabbyErrorMessage");
      __result.set("tabbyErrorMessage", tabbyErrorMessage);
    } else {
      __result.set("tabbyErrorMessage", null);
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
    SecureCheckoutFragmentArgs that = (SecureCheckoutFragmentArgs) object;
    // Key presence is compared first, so a Builder-made instance with the key unset differs from
    // one that holds an explicit null.
    if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
      return false;
    }
    if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
      return false;
    }
    if (arguments.containsKey("tabbyErrorMessage") != that.arguments.containsKey("tabbyErrorMessage")) {
      return false;
    }
    if (getTabbyErrorMessage() != null ? !getTabbyErrorMessage().equals(that.getTabbyErrorMessage()) : that.getTabbyErrorMessage() != null) {
      return false;
    }
    return true;
  }

  /**
   * Unlike the direction classes, no action id is mixed in. With both values null the result is
   * 31*(31*1), which is 961.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
    result = 31 * result + (getTabbyErrorMessage() != null ? getTabbyErrorMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SecureCheckoutFragmentArgs{"
        + "cartResponse=" + getCartResponse()
        + ", tabbyErrorMessage=" + getTabbyErrorMessage()
        + "}";
  }

  /**
   * Mutable companion used to create or copy args. It has its own map, which build() copies.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's entries so that changes made through this Builder never alter the
     * original args.
     */
    public Builder(@NonNull SecureCheckoutFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SecureCheckoutFragmentArgs build() {
      // Each call produces a new, independent instance from the Builder's current values.
      SecureCheckoutFragmentArgs result = new SecureCheckoutFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCartResponse(@Nullable CreateCartResponse cartResponse) {
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTabbyErrorMessage(@Nullable String tabbyErrorMessage) {
      this.arguments.put("tabbyErrorMessage", tabbyErrorMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getCartResponse() {
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTabbyErrorMessage() {
      return (String) arguments.get("tabbyErrorMessage");
    }
  }
}
