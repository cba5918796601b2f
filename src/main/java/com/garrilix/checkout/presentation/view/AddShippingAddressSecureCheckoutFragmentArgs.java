/*
 * Carries the five arguments of the secure-checkout address screen between a Bundle and typed
 * getters. fromBundle checks that each key is present and copies each value into a private map.
 * The getters read from that map, and toBundle writes the present keys back into a new Bundle.
 * Builder fills its own map either from five explicit values or from an existing instance, and
 * build copies that map into a new instance. equals and hashCode cover all five values.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress;

import java.io.Serializable;
import java.util.HashMap;

public class AddShippingAddressSecureCheckoutFragmentArgs implements NavArgs {
  /**
   * Stores values under their argument names; boolean flags are boxed and unboxed by the getters.
   */
  private final HashMap arguments = new HashMap();

  private AddShippingAddressSecureCheckoutFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later builder changes do not reach this instance, although the
   * ShippingAddress object itself is shared by reference.
   */
  private AddShippingAddressSecureCheckoutFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AddShippingAddressSecureCheckoutFragmentArgs fromBundle(Bundle bundle) {
    AddShippingAddressSecureCheckoutFragmentArgs __result = new AddShippingAddressSecureCheckoutFragmentArgs();
    // Sets the class loader so the Bundle can rebuild the ShippingAddress value with the app's
    // classes when it reads it.
    bundle.setClassLoader(AddShippingAddressSecureCheckoutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("shippingAddressObj")) {
      // Tests the ShippingAddress class rather than the stored value. If the class is neither
      // Parcelable nor Serializable, the method throws even though the key is present.
      if (Parcelable.class.isAssignableFrom(ShippingAddress.class) || Serializable.class.isAssignableFrom(ShippingAddress.class)) {
        // A null value under the key passes through and is stored as null.
        ShippingAddress shippingAddressObj = (ShippingAddress) bundle.get("shippingAddressObj");
        __result.arguments.put("shippingAddressObj", shippingAddressObj);
      } else {
        throw new UnsupportedOperationException(ShippingAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"shippingAddressObj\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromReview")) {
      boolean isFromReview = bundle.getBoolean("isFromReview");
      __result.arguments.put("isFromReview", isFromReview);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromReview\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("guestEmail")) {
      // A null string stored in the bundle comes back as null, and the key is still put into the
      // map.
      String guestEmail = bundle.getString("guestEmail");
      __result.arguments.put("guestEmail", guestEmail);
    } else {
      throw new IllegalArgumentException("Required argument \"guestEmail\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromCart")) {
      boolean isFromCart = bundle.getBoolean("isFromCart");
      __result.arguments.put("isFromCart", isFromCart);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromCart\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromGuestSignup")) {
      boolean isFromGuestSignup = bundle.getBoolean("isFromGuestSignup");
      __result.arguments.put("isFromGuestSignup", isFromGuestSignup);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromGuestSignup\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ShippingAddress getShippingAddressObj() {
    // Returns null when a null address was supplied.
    return (ShippingAddress) arguments.get("shippingAddressObj");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromReview() {
    return (boolean) arguments.get("isFromReview");
  }

  @SuppressWarnings("unchecked")
  public String getGuestEmail() {
    return (String) arguments.get("guestEmail");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromCart() {
    return (boolean) arguments.get("isFromCart");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromGuestSignup() {
    return (boolean) arguments.get("isFromGuestSignup");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("shippingAddressObj")) {
      ShippingAddress shippingAddressObj = (ShippingAddress) arguments.get("shippingAddressObj");
      // A null address takes the Parcelable branch because casting null succeeds. It is written as
      // a null Parcelable with its key, so it reads back as null.
      if (Parcelable.class.isAssignableFrom(ShippingAddress.class) || shippingAddressObj == null) {
        __result.putParcelable("shippingAddressObj", (Parcelable) Parcelable.class.cast(shippingAddressObj));
      } else if (Serializable.class.isAssignableFrom(ShippingAddress.class)) {
        __result.putSerializable("shippingAddressObj", (Serializable) Serializable.class.cast(shippingAddressObj));
      } else {
        throw new UnsupportedOperationException(ShippingAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isFromReview")) {
      boolean isFromReview = (boolean) arguments.get("isFromReview");
      __result.putBoolean("isFromReview", isFromReview);
    }
    if (arguments.containsKey("guestEmail")) {
      String guestEmail = (String) arguments.get("guestEmail");
      __result.putString("guestEmail", guestEmail);
    }
    if (arguments.containsKey("isFromCart")) {
      boolean isFromCart = (boolean) arguments.get("isFromCart");
      __result.putBoolean("isFromCart", isFromCart);
    }
    if (arguments.containsKey("isFromGuestSignup")) {
      boolean isFromGuestSignup = (boolean) arguments.get("isFromGuestSignup");
      __result.putBoolean("isFromGuestSignup", isFromGuestSignup);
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
    AddShippingAddressSecureCheckoutFragmentArgs that = (AddShippingAddressSecureCheckoutFragmentArgs) object;
    if (arguments.containsKey("shippingAddressObj") != that.arguments.containsKey("shippingAddressObj")) {
      return false;
    }
    if (getShippingAddressObj() != null ? !getShippingAddressObj().equals(that.getShippingAddressObj()) : that.getShippingAddressObj() != null) {
      return false;
    }
    if (arguments.containsKey("isFromReview") != that.arguments.containsKey("isFromReview")) {
      return false;
    }
    if (getIsFromReview() != that.getIsFromReview()) {
      return false;
    }
    if (arguments.containsKey("guestEmail") != that.arguments.containsKey("guestEmail")) {
      return false;
    }
    if (getGuestEmail() != null ? !getGuestEmail().equals(that.getGuestEmail()) : that.getGuestEmail() != null) {
      return false;
    }
    if (arguments.containsKey("isFromCart") != that.arguments.containsKey("isFromCart")) {
      return false;
    }
    if (getIsFromCart() != that.getIsFromCart()) {
      return false;
    }
    if (arguments.containsKey("isFromGuestSignup") != that.arguments.containsKey("isFromGuestSignup")) {
      return false;
    }
    if (getIsFromGuestSignup() != that.getIsFromGuestSignup()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getShippingAddressObj() != null ? getShippingAddressObj().hashCode() : 0);
    result = 31 * result + (getIsFromReview() ? 1 : 0);
    result = 31 * result + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
    result = 31 * result + (getIsFromCart() ? 1 : 0);
    result = 31 * result + (getIsFromGuestSignup() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddShippingAddressSecureCheckoutFragmentArgs{"
        + "shippingAddressObj=" + getShippingAddressObj()
        + ", isFromReview=" + getIsFromReview()
        + ", guestEmail=" + getGuestEmail()
        + ", isFromCart=" + getIsFromCart()
        + ", isFromGuestSignup=" + getIsFromGuestSignup()
        + "}";
  }

  /**
   * Collects argument values before creating an instance; build can be called more than once.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of the given instance, so the setters here leave that instance unchanged.
     */
    public Builder(AddShippingAddressSecureCheckoutFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes every argument at once, so any instance built from this constructor has all five keys.
     */
    public Builder(ShippingAddress shippingAddressObj, boolean isFromReview,
        String guestEmail, boolean isFromCart, boolean isFromGuestSignup) {
      this.arguments.put("shippingAddressObj", shippingAddressObj);
      this.arguments.put("isFromReview", isFromReview);
      this.arguments.put("guestEmail", guestEmail);
      this.arguments.put("isFromCart", isFromCart);
      this.arguments.put("isFromGuestSignup", isFromGuestSignup);
    }

    public AddShippingAddressSecureCheckoutFragmentArgs build() {
      // The private constructor copies the map, so setters called after build do not change
      // instances already built.
      AddShippingAddressSecureCheckoutFragmentArgs result = new AddShippingAddressSecureCheckoutFragmentArgs(arguments);
      return result;
    }

    public Builder setShippingAddressObj(ShippingAddress shippingAddressObj) {
      this.arguments.put("shippingAddressObj", shippingAddressObj);
      return this;
    }

    public Builder setIsFromReview(boolean isFromReview) {
      this.arguments.put("isFromReview", isFromReview);
      return this;
    }

    public Builder setGuestEmail(String guestEmail) {
      this.arguments.put("guestEmail", guestEmail);
      return this;
    }

    public Builder setIsFromCart(boolean isFromCart) {
      this.arguments.put("isFromCart", isFromCart);
      return this;
    }

    public Builder setIsFromGuestSignup(boolean isFromGuestSignup) {
      this.arguments.put("isFromGuestSignup", isFromGuestSignup);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ShippingAddress getShippingAddressObj() {
      return (ShippingAddress) arguments.get("shippingAddressObj");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromReview() {
      return (boolean) arguments.get("isFromReview");
    }

    @SuppressWarnings("unchecked")
    public String getGuestEmail() {
      return (String) arguments.get("guestEmail");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromCart() {
      return (boolean) arguments.get("isFromCart");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromGuestSignup() {
      return (boolean) arguments.get("isFromGuestSignup");
    }
  }
}
