/*
 * Supplies the navigation actions that leave the shopping cart screen. Each action is either a
 * plain action id or an action object that carries its arguments in a private map. There is one
 * static factory per destination, and it takes that destination's required arguments. The returned
 * object offers chained setters for the optional ones, and navigation reads getActionId and
 * getArguments to reach the destination with a Bundle of those values. Equality and hashing cover
 * both the arguments and the action id, so two directions to the same destination with equal
 * values compare equal.
 */
package com.garrilix.cart.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class ShoppingCartFragmentDirections {
  private ShoppingCartFragmentDirections() {
  }

  @NonNull
  public static ActionShoppingCartFragmentToHomeFragment actionShoppingCartFragmentToHomeFragment(
      @NonNull String topErrorMessage) {
    // topErrorMessage is passed through without a null check, unlike the product-details and
    // checkout-sign-in factories.
    return new ActionShoppingCartFragmentToHomeFragment(topErrorMessage);
  }

  @NonNull
  public static NavDirections actionShoppingCartFragmentToProductSearchFragment() {
    // Destinations without arguments use ActionOnlyNavDirections, which carries only the action id
    // and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_shoppingCartFragment_to_productSearchFragment);
  }

  @NonNull
  public static ActionShoppingCartFragmentToCheckoutSignInNewFragment actionShoppingCartFragmentToCheckoutSignInNewFragment(
      @NonNull CreateCartResponse cartResponse) {
    return new ActionShoppingCartFragmentToCheckoutSignInNewFragment(cartResponse);
  }

  @NonNull
  public static ActionShoppingCartFragmentToSignUpNewFragment actionShoppingCartFragmentToSignUpNewFragment(
      boolean isLogin) {
    // isLogin is the only argument needed at creation; isFrom is optional and is set on the
    // returned object.
    return new ActionShoppingCartFragmentToSignUpNewFragment(isLogin);
  }

  @NonNull
  public static NavDirections actionShoppingCartFragmentToPinYourLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_shoppingCartFragment_to_pinYourLocationFragment);
  }

  @NonNull
  public static NavDirections actionShoppingCartFragmentToPinYourLocationFragmentHMS() {
    // There are two location-pinning actions with distinct ids, and the caller decides which
    // factory to use.
    return new ActionOnlyNavDirections(R.id.action_shoppingCartFragment_to_pinYourLocationFragmentHMS);
  }

  @NonNull
  public static NavDirections actionShoppingCartFragmentToAddEditShippingAddressFragment() {
    return new ActionOnlyNavDirections(R.id.action_shoppingCartFragment_to_addEditShippingAddressFragment);
  }

  @NonNull
  public static NavDirections actionShoppingCartFragmentToShippingAddressRevampFragment() {
    return new ActionOnlyNavDirections(R.id.action_shoppingCartFragment_to_shippingAddressRevampFragment);
  }

  @NonNull
  public static ActionShoppingCartFragmentToProductDetailsNewFragment actionShoppingCartFragmentToProductDetailsNewFragment(
      @NonNull String productId, @NonNull String recoUUID, @Nullable GA4Origin ga4Origin) {
    // ga4Origin may be null. productId and recoUUID are checked in the constructor, which throws
    // IllegalArgumentException on null.
    return new ActionShoppingCartFragmentToProductDetailsNewFragment(productId, recoUUID, ga4Origin);
  }

  @NonNull
  public static ActionShoppingCartFragmentToSecureCheckoutFragment actionShoppingCartFragmentToSecureCheckoutFragment(
      ) {
    // Starts with no arguments set; getArguments then writes null for both keys, so the receiving
    // side always finds them.
    return new ActionShoppingCartFragmentToSecureCheckoutFragment();
  }

  public static class ActionShoppingCartFragmentToSignUpNewFragment implements NavDirections {
    /**
     * Holds "isLogin" from construction onward, and "isFrom" only after setIsFrom has been called;
     * getArguments fills in the missing one.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShoppingCartFragmentToSignUpNewFragment(boolean isLogin) {
      // The boolean is boxed into the map. getIsLogin unboxes it, and because the key is present
      // from this point on, that unboxing always finds a value.
      this.arguments.put("isLogin", isLogin);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShoppingCartFragmentToSignUpNewFragment setIsFrom(@Nullable String isFrom) {
      // Passing null still marks the key as set, which equals treats as different from never
      // calling this setter. The Bundle gets a null string either way.
      this.arguments.put("isFrom", isFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShoppingCartFragmentToSignUpNewFragment setIsLogin(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFrom")) {
        String isFrom = (String) arguments.get("isFrom");
        __result.putString("isFrom", isFrom);
      } else {
        // An unset isFrom is still written as a null string. The Bundle therefore always has the
        // key, and the receiver reads null instead of hitting a missing key.
        __result.putString("isFrom", null);
      }
      if (arguments.containsKey("isLogin")) {
        // The cast unboxes the stored Boolean into a primitive before it is written.
        boolean isLogin = (boolean) arguments.get("isLogin");
        __result.putBoolean("isLogin", isLogin);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIsFrom() {
      return (String) arguments.get("isFrom");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLogin() {
      return (boolean) arguments.get("isLogin");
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
      ActionShoppingCartFragmentToSignUpNewFragment that = (ActionShoppingCartFragmentToSignUpNewFragment) object;
      // The presence of isFrom is compared first, then the values, with null treated as equal to
      // null.
      if (arguments.containsKey("isFrom") != that.arguments.containsKey("isFrom")) {
        return false;
      }
      if (getIsFrom() != null ? !getIsFrom().equals(that.getIsFrom()) : that.getIsFrom() != null) {
        return false;
      }
      if (arguments.containsKey("isLogin") != that.arguments.containsKey("isLogin")) {
        return false;
      }
      // isLogin is compared by value after unboxing. Both instances always hold that key, so the
      // containsKey check just above never differs.
      if (getIsLogin() != that.getIsLogin()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsFrom() != null ? getIsFrom().hashCode() : 0);
      // Example with isFrom unset and isLogin true: 31 * 1 + 0 = 31, then 31 * 31 + 1 = 962, then
      // 31 * 962 + actionId = 29822 + actionId, computed in int arithmetic that may wrap.
      result = 31 * result + (getIsLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset isFrom prints as null, because the map returns null for a missing key.
      return "ActionShoppingCartFragmentToSignUpNewFragment(actionId=" + getActionId() + "){"
          + "isFrom=" + getIsFrom()
          + ", isLogin=" + getIsLogin()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_shoppingCartFragment_to_signUpNewFragment;
    }
  }

  public static class ActionShoppingCartFragmentToSecureCheckoutFragment implements NavDirections {
    /**
     * Both keys are optional and stay absent until a setter is called. The setters accept null and
     * store it as a present key.
     */
    private final HashMap arguments = new HashMap();

    private ActionShoppingCartFragmentToSecureCheckoutFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShoppingCartFragmentToSecureCheckoutFragment setCartResponse(
        @Nullable CreateCartResponse cartResponse) {
      // Storing null here makes the key present, which equals treats as different from never
      // calling the setter, even though the resulting Bundle is the same.
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShoppingCartFragmentToSecureCheckoutFragment setTabbyErrorMessage(
        @Nullable String tabbyErrorMessage) {
      this.arguments.put("tabbyErrorMessage", tabbyErrorMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // A null value takes the Parcelable branch. A non-null value is written as Parcelable or
        // Serializable depending on what CreateCartResponse implements; if it implements neither,
        // the call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset cartResponse is still written as a null entry, so the destination reads null
        // instead of failing on a missing key.
        __result.putSerializable("cartResponse", null);
      }
      // The message follows the same rule: an unset or null value becomes a null string entry.
      if (arguments.containsKey("tabbyErrorMessage")) {
        String tabbyErrorMessage = (String) arguments.get("tabbyErrorMessage");
        __result.putString("tabbyErrorMessage", tabbyErrorMessage);
      } else {
        __result.putString("tabbyErrorMessage", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getCartResponse() {
      // Returns null both when the key was never set and when null was set.
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTabbyErrorMessage() {
      return (String) arguments.get("tabbyErrorMessage");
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
      ActionShoppingCartFragmentToSecureCheckoutFragment that = (ActionShoppingCartFragmentToSecureCheckoutFragment) object;
      if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
        return false;
      }
      // Values are compared with CreateCartResponse.equals, so whether two directions are equal
      // depends on how that type defines equality.
      if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
        return false;
      }
      if (arguments.containsKey("tabbyErrorMessage") != that.arguments.containsKey("tabbyErrorMessage")) {
        return false;
      }
      if (getTabbyErrorMessage() != null ? !getTabbyErrorMessage().equals(that.getTabbyErrorMessage()) : that.getTabbyErrorMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getTabbyErrorMessage() != null ? getTabbyErrorMessage().hashCode() : 0);
      // The action id is folded in last, so directions to different destinations that carry the
      // same values usually get different hashes.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShoppingCartFragmentToSecureCheckoutFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", tabbyErrorMessage=" + getTabbyErrorMessage()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_shoppingCartFragment_to_secureCheckoutFragment;
    }
  }

  public static class ActionShoppingCartFragmentToProductDetailsNewFragment implements NavDirections {
    /**
     * productId and recoUUID are always non-null strings here, because both the constructor and
     * the setters reject null. ga4Origin may be null, but its key is always present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShoppingCartFragmentToProductDetailsNewFragment(@NonNull String productId,
        @NonNull String recoUUID, @Nullable GA4Origin ga4Origin) {
      // The check runs at runtime because the @NonNull annotation alone does not stop a Java
      // caller from passing null. Each check throws IllegalArgumentException before its key is
      // stored.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recoUUID", recoUUID);
      // Stored even when null, so getArguments always writes the ga4Origin key.
      this.arguments.put("ga4Origin", ga4Origin);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShoppingCartFragmentToProductDetailsNewFragment setProductId(
        @NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShoppingCartFragmentToProductDetailsNewFragment setRecoUUID(
        @NonNull String recoUUID) {
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recoUUID", recoUUID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShoppingCartFragmentToProductDetailsNewFragment setGa4Origin(
        @Nullable GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // productId and recoUUID are always present, so both keys are always written. There is no
      // null fallback like the one in the secure checkout action.
      if (arguments.containsKey("productId")) {
        String productId = (String) arguments.get("productId");
        __result.putString("productId", productId);
      }
      if (arguments.containsKey("recoUUID")) {
        String recoUUID = (String) arguments.get("recoUUID");
        __result.putString("recoUUID", recoUUID);
      }
      if (arguments.containsKey("ga4Origin")) {
        GA4Origin ga4Origin = (GA4Origin) arguments.get("ga4Origin");
        // When ga4Origin is null, the first test short-circuits and a null Parcelable is written.
        // Otherwise GA4Origin's declared interfaces decide which writer is used.
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          __result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          __result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductId() {
      return (String) arguments.get("productId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecoUUID() {
      return (String) arguments.get("recoUUID");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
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
      ActionShoppingCartFragmentToProductDetailsNewFragment that = (ActionShoppingCartFragmentToProductDetailsNewFragment) object;
      // Each argument is compared by presence, then by value. All three keys are always present
      // here, so only the value tests can differ.
      if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
        return false;
      }
      if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
        return false;
      }
      if (arguments.containsKey("recoUUID") != that.arguments.containsKey("recoUUID")) {
        return false;
      }
      if (getRecoUUID() != null ? !getRecoUUID().equals(that.getRecoUUID()) : that.getRecoUUID() != null) {
        return false;
      }
      if (arguments.containsKey("ga4Origin") != that.arguments.containsKey("ga4Origin")) {
        return false;
      }
      if (getGa4Origin() != null ? !getGa4Origin().equals(that.getGa4Origin()) : that.getGa4Origin() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With all three values null the fold runs 31, then 961, then 29791, then 31 * 29791 +
      // actionId = 923521 + actionId.
      int result = 1;
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getRecoUUID() != null ? getRecoUUID().hashCode() : 0);
      result = 31 * result + (getGa4Origin() != null ? getGa4Origin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShoppingCartFragmentToProductDetailsNewFragment(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", recoUUID=" + getRecoUUID()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_shoppingCartFragment_to_productDetailsNewFragment;
    }
  }

  public static class ActionShoppingCartFragmentToHomeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShoppingCartFragmentToHomeFragment(@NonNull String topErrorMessage) {
      // No null check is made here or in setTopErrorMessage. A null passed from Java is stored and
      // later written to the Bundle as a null string.
      this.arguments.put("topErrorMessage", topErrorMessage);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShoppingCartFragmentToHomeFragment setTopErrorMessage(
        @NonNull String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, because the constructor stores it.
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        __result.putString("topErrorMessage", topErrorMessage);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopErrorMessage() {
      return (String) arguments.get("topErrorMessage");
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
      ActionShoppingCartFragmentToHomeFragment that = (ActionShoppingCartFragmentToHomeFragment) object;
      if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
        return false;
      }
      if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a message with hash h the result is 31 * (31 + h) + actionId, which equals 961 + 31h +
      // actionId.
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShoppingCartFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_shoppingCartFragment_to_homeFragment;
    }
  }

  public static class ActionShoppingCartFragmentToCheckoutSignInNewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShoppingCartFragmentToCheckoutSignInNewFragment(
        @NonNull CreateCartResponse cartResponse) {
      // cartResponse is required. A null is rejected both here and in setCartResponse, so
      // getCartResponse returns a non-null object for every instance.
      if (cartResponse == null) {
        throw new IllegalArgumentException("Argument \"cartResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cartResponse", cartResponse);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShoppingCartFragmentToCheckoutSignInNewFragment setCartResponse(
        @NonNull CreateCartResponse cartResponse) {
      if (cartResponse == null) {
        throw new IllegalArgumentException("Argument \"cartResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor sets this key, so this branch always runs.
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // The value cannot be null here, so the branch is chosen only by whether
        // CreateCartResponse implements Parcelable or Serializable.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateCartResponse getCartResponse() {
      return (CreateCartResponse) arguments.get("cartResponse");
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
      ActionShoppingCartFragmentToCheckoutSignInNewFragment that = (ActionShoppingCartFragmentToCheckoutSignInNewFragment) object;
      if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
        return false;
      }
      if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      // Uses the same fold as the other actions: 31 * (31 * 1 + hash) + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShoppingCartFragmentToCheckoutSignInNewFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_shoppingCartFragment_to_checkoutSignInNewFragment;
    }
  }
}
