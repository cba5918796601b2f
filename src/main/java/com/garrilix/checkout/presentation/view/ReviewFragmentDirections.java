/*
 * Builds the navigation actions that leave the review screen, with one nested NavDirections class
 * per destination. A caller uses a static factory on the outer class, which calls the private
 * constructor of the matching action class. That constructor records every argument in the
 * instance's own HashMap, and optional chained setters overwrite entries. The Navigation component
 * then reads getActionId to pick the destination and getArguments to build the Bundle handed to
 * it. Object arguments are written as Parcelable or Serializable according to their declared
 * class, and that choice is made when the Bundle is built, not at construction.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data;
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state; it only groups the factories and the action classes they return.
 */
public class ReviewFragmentDirections {
  /**
   * Private, so the class cannot be instantiated and the static factories are the only way in.
   */
  private ReviewFragmentDirections() {
  }

  /**
   * Both object parameters may be null; all three values are still stored, so each key appears in
   * the resulting Bundle even when its value is null.
   */
  @NonNull
  public static ActionReviewFragmentToAddShippingAddressFragment actionReviewFragmentToAddShippingAddressFragment(
      @Nullable ShippingAddress shippingAddressObj, boolean isFromReview,
      @Nullable String guestEmail) {
    return new ActionReviewFragmentToAddShippingAddressFragment(shippingAddressObj, isFromReview, guestEmail);
  }

  /**
   * The only argument is a flag, so the returned action's Bundle always holds exactly one boolean
   * entry.
   */
  @NonNull
  public static ActionReviewFragmentToSelectPaymentMethodsFragment actionReviewFragmentToSelectPaymentMethodsFragment(
      boolean isFromReview) {
    return new ActionReviewFragmentToSelectPaymentMethodsFragment(isFromReview);
  }

  /**
   * A null guestEmail is stored as a present key with a null value, not as a missing key.
   */
  @NonNull
  public static ActionReviewFragmentToSelectDeliveryMethodFragment actionReviewFragmentToSelectDeliveryMethodFragment(
      @Nullable String guestEmail) {
    return new ActionReviewFragmentToSelectDeliveryMethodFragment(guestEmail);
  }

  /**
   * topErrorMessage may be null; it then reaches the destination as a null string under its key.
   */
  @NonNull
  public static ActionReviewFragmentToHomeFragment actionReviewFragmentToHomeFragment(
      @Nullable String topErrorMessage) {
    return new ActionReviewFragmentToHomeFragment(topErrorMessage);
  }

  /**
   * A null cartResponse is accepted and later written with putParcelable, which takes the null
   * branch in getArguments.
   */
  @NonNull
  public static ActionReviewFragmentToCheckoutSuccessFragment actionReviewFragmentToCheckoutSuccessFragment(
      @Nullable CreateCartResponse cartResponse) {
    return new ActionReviewFragmentToCheckoutSuccessFragment(cartResponse);
  }

  /**
   * selectedStore and distance are checked for null in the constructor, so a null here throws
   * IllegalArgumentException immediately, before any navigation is attempted.
   */
  @NonNull
  public static ActionReviewFragmentToSelectedClickAndCollectFragment actionReviewFragmentToSelectedClickAndCollectFragment(
      @NonNull Data selectedStore, @NonNull String distance, boolean isFromReview,
      @Nullable String guestEmail) {
    return new ActionReviewFragmentToSelectedClickAndCollectFragment(selectedStore, distance, isFromReview, guestEmail);
  }

  /**
   * Both parameters share the type CreateCartResponse; the second one is stored under the key
   * "key_sku".
   */
  @NonNull
  public static ActionReviewFragmentToSSSCheckoutWebViewFragment actionReviewFragmentToSSSCheckoutWebViewFragment(
      @Nullable CreateCartResponse cartResponse, @Nullable CreateCartResponse keySku) {
    return new ActionReviewFragmentToSSSCheckoutWebViewFragment(cartResponse, keySku);
  }

  /**
   * Stores both values, so the Bundle always carries isFromReview and guestEmail, the latter
   * possibly null.
   */
  @NonNull
  public static ActionReviewFragmentToClickAndCollectFragment actionReviewFragmentToClickAndCollectFragment(
      boolean isFromReview, @Nullable String guestEmail) {
    return new ActionReviewFragmentToClickAndCollectFragment(isFromReview, guestEmail);
  }

  /**
   * Action to the add-shipping-address destination carrying an optional address, a flag and an
   * optional guest email.
   */
  public static class ActionReviewFragmentToAddShippingAddressFragment implements NavDirections {
    /**
     * Maps Bundle key names to values; the raw type means every read needs a cast. The constructor
     * fills every key this class uses and nothing removes entries, so each containsKey check below
     * is true once the object exists.
     */
    private final HashMap arguments = new HashMap();

    private ActionReviewFragmentToAddShippingAddressFragment(@Nullable ShippingAddress shippingAddressObj,
        boolean isFromReview, @Nullable String guestEmail) {
      arguments.put("shippingAddressObj", shippingAddressObj);
      arguments.put("isFromReview", isFromReview);
      arguments.put("guestEmail", guestEmail);
    }

    /**
     * Returns this so calls chain after the factory, for example
     * factory(...).setGuestEmail(x).setIsFromReview(true); each call replaces the earlier value.
     */
    @NonNull
    public ActionReviewFragmentToAddShippingAddressFragment setShippingAddressObj(
        @Nullable ShippingAddress shippingAddressObj) {
      arguments.put("shippingAddressObj", shippingAddressObj);
      return this;
    }

    @NonNull
    public ActionReviewFragmentToAddShippingAddressFragment setIsFromReview(boolean isFromReview) {
      arguments.put("isFromReview", isFromReview);
      return this;
    }

    @NonNull
    public ActionReviewFragmentToAddShippingAddressFragment setGuestEmail(@Nullable String guestEmail) {
      arguments.put("guestEmail", guestEmail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a setter used after a Bundle was produced does
      // not change that Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("shippingAddressObj")) {
        ShippingAddress shippingAddressObj = (ShippingAddress) arguments.get("shippingAddressObj");
        // The test is on the declared class, not the runtime object. A null value always takes the
        // Parcelable branch, since casting null succeeds and putParcelable accepts it. If
        // ShippingAddress were neither Parcelable nor Serializable, the exception fires here at
        // navigation time, not when the action is built.
        if (Parcelable.class.isAssignableFrom(ShippingAddress.class) || shippingAddressObj == null) {
          __result.putParcelable("shippingAddressObj", Parcelable.class.cast(shippingAddressObj));
        } else if (Serializable.class.isAssignableFrom(ShippingAddress.class)) {
          __result.putSerializable("shippingAddressObj", Serializable.class.cast(shippingAddressObj));
        } else {
          throw new UnsupportedOperationException(ShippingAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFromReview")) {
        // The unboxing cannot meet null, because the constructor always stores a boxed Boolean
        // under this key.
        boolean isFromReview = (boolean) arguments.get("isFromReview");
        __result.putBoolean("isFromReview", isFromReview);
      }
      if (arguments.containsKey("guestEmail")) {
        String guestEmail = (String) arguments.get("guestEmail");
        __result.putString("guestEmail", guestEmail);
      }
      return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ShippingAddress getShippingAddressObj() {
      return (ShippingAddress) arguments.get("shippingAddressObj");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromReview() {
      // Casting the stored Boolean to boolean unboxes it; the key is filled at construction, so
      // this never reads a missing value.
      return (boolean) arguments.get("isFromReview");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGuestEmail() {
      return (String) arguments.get("guestEmail");
    }

    @Override
    public boolean equals(Object object) {
      // Identity shortcut; the remaining checks compare key presence, then value, then action id,
      // field by field.
      if (this == object) {
          return true;
      }
      // Exact class equality, so an instance of another action class never equals this one even
      // when the values match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReviewFragmentToAddShippingAddressFragment that = (ActionReviewFragmentToAddShippingAddressFragment) object;
      if (arguments.containsKey("shippingAddressObj") != that.arguments.containsKey("shippingAddressObj")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, and otherwise the result depends on
      // ShippingAddress.equals.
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
      // getActionId returns a constant for this class and getClass already matched, so this check
      // passes whenever it is reached.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier fold seeded with 1, in the same field order as equals, so equal
      // objects get equal hashes; a setter call changes the hash, so a stored instance must not be
      // mutated while it sits in a hash-based collection.
      int result = 1;
      result = 31 * result + (getShippingAddressObj() != null ? getShippingAddressObj().hashCode() : 0);
      result = 31 * result + (getIsFromReview() ? 1 : 0);
      result = 31 * result + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // "ActionReviewFragmentToAddShippingAddressFragment(actionId=<id>){shippingAddressObj=null,
      // isFromReview=true, guestEmail=null}".
      return "ActionReviewFragmentToAddShippingAddressFragment(actionId=" + getActionId() + "){"
          + "shippingAddressObj=" + getShippingAddressObj()
          + ", isFromReview=" + getIsFromReview()
          + ", guestEmail=" + getGuestEmail()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation graph must define an action with this id from the current destination, or
      // navigating with this object fails.
      return R.id.action_reviewFragment_to_addShippingAddressFragment;
    }
  }

  /**
   * Action to the payment-method selection destination carrying only the isFromReview flag.
   */
  public static class ActionReviewFragmentToSelectPaymentMethodsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores the flag at once, so getIsFromReview and the Bundle always have a value.
     */
    private ActionReviewFragmentToSelectPaymentMethodsFragment(boolean isFromReview) {
      arguments.put("isFromReview", isFromReview);
    }

    @NonNull
    public ActionReviewFragmentToSelectPaymentMethodsFragment setIsFromReview(boolean isFromReview) {
      arguments.put("isFromReview", isFromReview);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction; the Bundle gets one boolean under "isFromReview".
      if (arguments.containsKey("isFromReview")) {
        boolean isFromReview = (boolean) arguments.get("isFromReview");
        __result.putBoolean("isFromReview", isFromReview);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromReview() {
      // Safe to unbox because the key is always filled with a Boolean.
      return (boolean) arguments.get("isFromReview");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReviewFragmentToSelectPaymentMethodsFragment that = (ActionReviewFragmentToSelectPaymentMethodsFragment) object;
      // Both sides always hold the key, so in practice only the flag value and action id decide
      // equality.
      if (arguments.containsKey("isFromReview") != that.arguments.containsKey("isFromReview")) {
        return false;
      }
      if (getIsFromReview() != that.getIsFromReview()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: with isFromReview true the result is 31 * 1 + 1 = 32, then 31 * 32 +
      // actionId = 992 + actionId; with false it is 31, then 961 + actionId.
      int result = 1;
      result = 31 * result + (getIsFromReview() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints only the action id and the flag, for example
      // "...(actionId=<id>){isFromReview=false}".
      return "ActionReviewFragmentToSelectPaymentMethodsFragment(actionId=" + getActionId() + "){"
          + "isFromReview=" + getIsFromReview()
          + "}";
    }

    @Override
    public int getActionId() {
      // Must match an action declared in the navigation graph for the review destination.
      return R.id.action_reviewFragment_to_selectPaymentMethodsFragment;
    }
  }

  /**
   * Action to the delivery-method selection destination carrying an optional guest email.
   */
  public static class ActionReviewFragmentToSelectDeliveryMethodFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReviewFragmentToSelectDeliveryMethodFragment(@Nullable String guestEmail) {
      // Even a null email is put into the map, which keeps the key present for getArguments.
      arguments.put("guestEmail", guestEmail);
    }

    @NonNull
    public ActionReviewFragmentToSelectDeliveryMethodFragment setGuestEmail(@Nullable String guestEmail) {
      // Overwrites the previous email, including with null; returns this for chaining.
      arguments.put("guestEmail", guestEmail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("guestEmail")) {
        String guestEmail = (String) arguments.get("guestEmail");
        // putString with a null value leaves the key present in the Bundle with a null value, so
        // the destination sees a present but null argument.
        __result.putString("guestEmail", guestEmail);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGuestEmail() {
      // Returns whatever was last stored, which may be null.
      return (String) arguments.get("guestEmail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReviewFragmentToSelectDeliveryMethodFragment that = (ActionReviewFragmentToSelectDeliveryMethodFragment) object;
      if (arguments.containsKey("guestEmail") != that.arguments.containsKey("guestEmail")) {
        return false;
      }
      // Uses String.equals when this side is non-null; null matches only null.
      if (getGuestEmail() != null ? !getGuestEmail().equals(that.getGuestEmail()) : that.getGuestEmail() != null) {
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
      // With a null email this contributes 0, giving 31 * 1 + 0 = 31 and then 961 + actionId.
      result = 31 * result + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReviewFragmentToSelectDeliveryMethodFragment(actionId=" + getActionId() + "){"
          + "guestEmail=" + getGuestEmail()
          + "}";
    }

    @Override
    public int getActionId() {
      // Id of the graph action leading to the delivery-method destination.
      return R.id.action_reviewFragment_to_selectDeliveryMethodFragment;
    }
  }

  /**
   * Action back to the home destination carrying an optional error message for that screen.
   */
  public static class ActionReviewFragmentToHomeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReviewFragmentToHomeFragment(@Nullable String topErrorMessage) {
      // Stored even when null so the Bundle always carries the key.
      arguments.put("topErrorMessage", topErrorMessage);
    }

    @NonNull
    public ActionReviewFragmentToHomeFragment setTopErrorMessage(@Nullable String topErrorMessage) {
      // Replaces the stored message; passing null clears the value but keeps the key.
      arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The message is written as a plain string; there is no Parcelable or Serializable branching
      // for String arguments.
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        __result.putString("topErrorMessage", topErrorMessage);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTopErrorMessage() {
      // May return null when the factory or setter received null.
      return (String) arguments.get("topErrorMessage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReviewFragmentToHomeFragment that = (ActionReviewFragmentToHomeFragment) object;
      if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
        return false;
      }
      // Null-safe string comparison; two actions both carrying null messages compare equal here.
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
      // Worked example for message "x": "x".hashCode() is 120, so the result is 31 * 1 + 120 =
      // 151, then 31 * 151 + actionId = 4681 + actionId.
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the message text, or "null" when none was set.
      return "ActionReviewFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + "}";
    }

    @Override
    public int getActionId() {
      // Graph action id for returning to home from review.
      return R.id.action_reviewFragment_to_homeFragment;
    }
  }

  /**
   * Action to the checkout-success destination carrying the cart response object.
   */
  public static class ActionReviewFragmentToCheckoutSuccessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReviewFragmentToCheckoutSuccessFragment(@Nullable CreateCartResponse cartResponse) {
      // A null response is accepted and stored like any other value.
      arguments.put("cartResponse", cartResponse);
    }

    @NonNull
    public ActionReviewFragmentToCheckoutSuccessFragment setCartResponse(
        @Nullable CreateCartResponse cartResponse) {
      // Replaces the stored response; returns this so further setters can chain.
      arguments.put("cartResponse", cartResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // As with the shipping address, the branch depends on the declared class
        // CreateCartResponse; a null response is written with putParcelable regardless.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", Serializable.class.cast(cartResponse));
        } else {
          // Thrown only when getArguments runs, so an unsupported type shows up at navigation time
          // rather than at construction.
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getCartResponse() {
      // Returns the same reference that was stored in the map.
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReviewFragmentToCheckoutSuccessFragment that = (ActionReviewFragmentToCheckoutSuccessFragment) object;
      if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
        return false;
      }
      // Equality delegates to CreateCartResponse.equals when the stored response is non-null.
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
      // A null response contributes 0, so the result is then 961 + actionId.
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReviewFragmentToCheckoutSuccessFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      // Graph action id for the success destination.
      return R.id.action_reviewFragment_to_checkoutSuccessFragment;
    }
  }

  /**
   * Action to the selected click-and-collect destination; it is the only action here whose
   * constructor and setters reject nulls.
   */
  public static class ActionReviewFragmentToSelectedClickAndCollectFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReviewFragmentToSelectedClickAndCollectFragment(@NonNull Data selectedStore,
        @NonNull String distance, boolean isFromReview, @Nullable String guestEmail) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what stops a
      // null store from being stored.
      if (selectedStore == null) {
        throw new IllegalArgumentException("Argument \"selectedStore\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selectedStore", selectedStore);
      // The distance is checked the same way; if it is null the constructor throws and the partly
      // filled object is never returned.
      if (distance == null) {
        throw new IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value.");
      }
      arguments.put("distance", distance);
      arguments.put("isFromReview", isFromReview);
      arguments.put("guestEmail", guestEmail);
    }

    @NonNull
    public ActionReviewFragmentToSelectedClickAndCollectFragment setSelectedStore(
        @NonNull Data selectedStore) {
      // The check runs before the put, so a rejected call leaves the previous store in place.
      if (selectedStore == null) {
        throw new IllegalArgumentException("Argument \"selectedStore\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selectedStore", selectedStore);
      return this;
    }

    @NonNull
    public ActionReviewFragmentToSelectedClickAndCollectFragment setDistance(
        @NonNull String distance) {
      // Same rule as the constructor; a rejected null leaves the earlier distance unchanged.
      if (distance == null) {
        throw new IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value.");
      }
      arguments.put("distance", distance);
      return this;
    }

    @NonNull
    public ActionReviewFragmentToSelectedClickAndCollectFragment setIsFromReview(boolean isFromReview) {
      // The flag has no null case, so this setter needs no check.
      arguments.put("isFromReview", isFromReview);
      return this;
    }

    @NonNull
    public ActionReviewFragmentToSelectedClickAndCollectFragment setGuestEmail(
        @Nullable String guestEmail) {
      // guestEmail stays optional in this class, unlike the store and distance.
      arguments.put("guestEmail", guestEmail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedStore")) {
        Data selectedStore = (Data) arguments.get("selectedStore");
        // selectedStore cannot be null here because of the constructor and setter checks, so the
        // branch depends only on whether Data is Parcelable or Serializable.
        if (Parcelable.class.isAssignableFrom(Data.class) || selectedStore == null) {
          __result.putParcelable("selectedStore", Parcelable.class.cast(selectedStore));
        } else if (Serializable.class.isAssignableFrom(Data.class)) {
          __result.putSerializable("selectedStore", Serializable.class.cast(selectedStore));
        } else {
          // Raised at Bundle-building time if Data implements neither interface.
          throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("distance")) {
        String distance = (String) arguments.get("distance");
        // The distance goes into the Bundle as an unparsed string.
        __result.putString("distance", distance);
      }
      if (arguments.containsKey("isFromReview")) {
        boolean isFromReview = (boolean) arguments.get("isFromReview");
        __result.putBoolean("isFromReview", isFromReview);
      }
      if (arguments.containsKey("guestEmail")) {
        String guestEmail = (String) arguments.get("guestEmail");
        __result.putString("guestEmail", guestEmail);
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Data getSelectedStore() {
      // The @NonNull promise holds because every path that writes this key rejects null.
      return (Data) arguments.get("selectedStore");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getDistance() {
      // Never null for the same reason as the store.
      return (String) arguments.get("distance");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromReview() {
      return (boolean) arguments.get("isFromReview");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGuestEmail() {
      return (String) arguments.get("guestEmail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReviewFragmentToSelectedClickAndCollectFragment that = (ActionReviewFragmentToSelectedClickAndCollectFragment) object;
      if (arguments.containsKey("selectedStore") != that.arguments.containsKey("selectedStore")) {
        return false;
      }
      // The store is never null, so this reduces to Data.equals on the two stores.
      if (getSelectedStore() != null ? !getSelectedStore().equals(that.getSelectedStore()) : that.getSelectedStore() != null) {
        return false;
      }
      if (arguments.containsKey("distance") != that.arguments.containsKey("distance")) {
        return false;
      }
      // The distance is non-null as well, so this amounts to String.equals.
      if (getDistance() != null ? !getDistance().equals(that.getDistance()) : that.getDistance() != null) {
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
      // The guest email is the only nullable value compared here.
      if (getGuestEmail() != null ? !getGuestEmail().equals(that.getGuestEmail()) : that.getGuestEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Five values are folded in the same order as equals; int overflow simply wraps, which is
      // harmless for a hash.
      int result = 1;
      result = 31 * result + (getSelectedStore() != null ? getSelectedStore().hashCode() : 0);
      result = 31 * result + (getDistance() != null ? getDistance().hashCode() : 0);
      result = 31 * result + (getIsFromReview() ? 1 : 0);
      result = 31 * result + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the store's own toString output, so its text depends on Data.toString.
      return "ActionReviewFragmentToSelectedClickAndCollectFragment(actionId=" + getActionId() + "){"
          + "selectedStore=" + getSelectedStore()
          + ", distance=" + getDistance()
          + ", isFromReview=" + getIsFromReview()
          + ", guestEmail=" + getGuestEmail()
          + "}";
    }

    @Override
    public int getActionId() {
      // Graph action id for the selected click-and-collect destination.
      return R.id.action_reviewFragment_to_selectedClickAndCollectFragment;
    }
  }

  /**
   * Action to the checkout web-view destination carrying two CreateCartResponse values, the second
   * under the key "key_sku".
   */
  public static class ActionReviewFragmentToSSSCheckoutWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReviewFragmentToSSSCheckoutWebViewFragment(
        @Nullable CreateCartResponse cartResponse, @Nullable CreateCartResponse keySku) {
      arguments.put("cartResponse", cartResponse);
      // The Bundle key is "key_sku", not the Java name keySku, so anything reading these arguments
      // has to use that spelling.
      arguments.put("key_sku", keySku);
    }

    @NonNull
    public ActionReviewFragmentToSSSCheckoutWebViewFragment setCartResponse(
        @Nullable CreateCartResponse cartResponse) {
      // Replaces only the cartResponse entry; the key_sku entry is untouched.
      arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    public ActionReviewFragmentToSSSCheckoutWebViewFragment setKeySku(
        @Nullable CreateCartResponse keySku) {
      // Writes under "key_sku", the same key the constructor uses, so both paths stay consistent.
      arguments.put("key_sku", keySku);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // Each of the two object entries goes through its own type test; the first one whose type
        // is unsupported throws and stops the Bundle from being returned.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", Serializable.class.cast(cartResponse));
        } else {
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("key_sku")) {
        CreateCartResponse keySku = (CreateCartResponse) arguments.get("key_sku");
        // Same rule for the second value: null goes through putParcelable, otherwise the declared
        // class decides.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || keySku == null) {
          __result.putParcelable("key_sku", Parcelable.class.cast(keySku));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("key_sku", Serializable.class.cast(keySku));
        } else {
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getCartResponse() {
      // Returns the stored reference, which may be null.
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public CreateCartResponse getKeySku() {
      // Reads the "key_sku" entry.
      return (CreateCartResponse) arguments.get("key_sku");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReviewFragmentToSSSCheckoutWebViewFragment that = (ActionReviewFragmentToSSSCheckoutWebViewFragment) object;
      if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
        return false;
      }
      // Both responses are compared in turn, and the first difference returns false.
      if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
        return false;
      }
      if (arguments.containsKey("key_sku") != that.arguments.containsKey("key_sku")) {
        return false;
      }
      // Null-safe equality on the second response, delegating to CreateCartResponse.equals.
      if (getKeySku() != null ? !getKeySku().equals(that.getKeySku()) : that.getKeySku() != null) {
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
      // With both values null the result is 31, then 961, then 31 * 961 + actionId = 29791 +
      // actionId.
      result = 31 * result + (getKeySku() != null ? getKeySku().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Labels the second value keySku even though its Bundle key is key_sku.
      return "ActionReviewFragmentToSSSCheckoutWebViewFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", keySku=" + getKeySku()
          + "}";
    }

    @Override
    public int getActionId() {
      // Graph action id for the web-view checkout destination.
      return R.id.action_reviewFragment_to_SSSCheckoutWebViewFragment;
    }
  }

  /**
   * Action to the click-and-collect store selection destination carrying the flag and an optional
   * guest email.
   */
  public static class ActionReviewFragmentToClickAndCollectFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReviewFragmentToClickAndCollectFragment(boolean isFromReview,
        @Nullable String guestEmail) {
      // Both keys are filled here, so getArguments always writes two entries.
      arguments.put("isFromReview", isFromReview);
      arguments.put("guestEmail", guestEmail);
    }

    @NonNull
    public ActionReviewFragmentToClickAndCollectFragment setIsFromReview(boolean isFromReview) {
      // Flag-only setter; returns this for chaining.
      arguments.put("isFromReview", isFromReview);
      return this;
    }

    @NonNull
    public ActionReviewFragmentToClickAndCollectFragment setGuestEmail(
        @Nullable String guestEmail) {
      // Accepts null, which keeps the key present with a null value.
      arguments.put("guestEmail", guestEmail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Entries are written in map-key order as coded; the Bundle is keyed, so the order has no
      // effect on the destination.
      if (arguments.containsKey("isFromReview")) {
        boolean isFromReview = (boolean) arguments.get("isFromReview");
        __result.putBoolean("isFromReview", isFromReview);
      }
      if (arguments.containsKey("guestEmail")) {
        String guestEmail = (String) arguments.get("guestEmail");
        __result.putString("guestEmail", guestEmail);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromReview() {
      // Unboxing is safe because the constructor always stored a Boolean.
      return (boolean) arguments.get("isFromReview");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGuestEmail() {
      return (String) arguments.get("guestEmail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReviewFragmentToClickAndCollectFragment that = (ActionReviewFragmentToClickAndCollectFragment) object;
      // Key presence is identical on both sides, so the decision rests on the flag, the email and
      // the action id.
      if (arguments.containsKey("isFromReview") != that.arguments.containsKey("isFromReview")) {
        return false;
      }
      if (getIsFromReview() != that.getIsFromReview()) {
        return false;
      }
      if (arguments.containsKey("guestEmail") != that.arguments.containsKey("guestEmail")) {
        return false;
      }
      // A null email on one side and a non-null email on the other makes the actions unequal.
      if (getGuestEmail() != null ? !getGuestEmail().equals(that.getGuestEmail()) : that.getGuestEmail() != null) {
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
      // Worked example: flag false and email null give 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961,
      // then 31 * 961 + actionId = 29791 + actionId.
      result = 31 * result + (getIsFromReview() ? 1 : 0);
      result = 31 * result + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the flag and the email, showing "null" when no email is set.
      return "ActionReviewFragmentToClickAndCollectFragment(actionId=" + getActionId() + "){"
          + "isFromReview=" + getIsFromReview()
          + ", guestEmail=" + getGuestEmail()
          + "}";
    }

    @Override
    public int getActionId() {
      // Graph action id for reaching click-and-collect from the review destination.
      return R.id.action_reviewFragment_to_clickAndCollectFragment;
    }
  }
}
