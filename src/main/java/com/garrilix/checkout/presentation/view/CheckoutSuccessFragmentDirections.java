/*
 * Builds the navigation requests that leave the checkout success screen, one for each target, for
 * use with an androidx Navigation NavController. Callers get instances only through the static
 * factory methods. The two actions without arguments return an ActionOnlyNavDirections that
 * carries just an action id. Every other action returns its own NavDirections subclass, which
 * keeps its argument values in a private map. In those subclasses the constructor writes the
 * declared arguments into the map, setters overwrite single entries and return the same object,
 * and getArguments() copies the map into a fresh Bundle each time navigation asks for it.
 * getActionId() supplies the navigation action's resource id, and equals, hashCode and toString
 * are built from the same map and id.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse;
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin;
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse;
import com.garrilix.plp.data.model.plp.SelectedRefinementsObject;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories. Each call returns a new object, so setter calls on one result never
 * change another.
 */
public class CheckoutSuccessFragmentDirections {
  /**
   * Private, so the class is never instantiated and is used only through its static methods.
   */
  private CheckoutSuccessFragmentDirections() {
  }

  /**
   * topErrorMessage may be null. Its key is still stored, so the resulting Bundle always has a
   * topErrorMessage entry, holding a null string when no message was given.
   */
  @NonNull
  public static ActionCheckoutSuccessFragmentToHomeFragment actionCheckoutSuccessFragmentToHomeFragment(
      @Nullable String topErrorMessage) {
    return new ActionCheckoutSuccessFragmentToHomeFragment(topErrorMessage);
  }

  /**
   * No arguments travel with this action. ActionOnlyNavDirections carries only the action id and
   * returns an empty argument Bundle.
   */
  @NonNull
  public static NavDirections actionCheckoutSuccessFragmentToMyAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_checkoutSuccessFragment_to_myAccountFragment);
  }

  /**
   * from and orderNumber must be non-null, or the constructor throws IllegalArgumentException
   * before any object is returned. The two response objects may be null, and their Parcelable or
   * Serializable support is checked only later, inside getArguments().
   */
  @NonNull
  public static ActionCheckoutSuccessFragmentToCancelOrderFragment actionCheckoutSuccessFragmentToCancelOrderFragment(
      @NonNull String from, @NonNull String orderNumber, @Nullable CreateCartResponse cartResponse,
      @Nullable OrderDetailsResponse orderDetailsResponse) {
    return new ActionCheckoutSuccessFragmentToCancelOrderFragment(from, orderNumber, cartResponse, orderDetailsResponse);
  }

  /**
   * productId and recoUUID are required, and a null for either throws IllegalArgumentException.
   * ga4Origin may be null.
   */
  @NonNull
  public static ActionCheckoutSuccessFragmentToProductDetailsNewFragment actionCheckoutSuccessFragmentToProductDetailsNewFragment(
      @NonNull String productId, @NonNull String recoUUID, @Nullable GA4Origin ga4Origin) {
    return new ActionCheckoutSuccessFragmentToProductDetailsNewFragment(productId, recoUUID, ga4Origin);
  }

  /**
   * The single required argument travels under the Bundle key key_order_id, not under the Java
   * parameter name.
   */
  @NonNull
  public static ActionCheckoutSuccessFragmentToOrderDetailsFragment actionCheckoutSuccessFragmentToOrderDetailsFragment(
      @NonNull String keyOrderId) {
    return new ActionCheckoutSuccessFragmentToOrderDetailsFragment(keyOrderId);
  }

  /**
   * Parameters map one to one, in this order, onto Bundle keys with the same names. The ints and
   * the boolean are boxed into the map and are not range-checked, so any int passes through,
   * including zero and negatives. isNeedToFireSearchResultEvent is not a parameter; it can only be
   * added afterwards through its setter.
   */
  @NonNull
  public static ActionCheckoutSuccessFragmentToPLPFragment actionCheckoutSuccessFragmentToPLPFragment(
      @NonNull String id, boolean isFromSearch, int searchType, @NonNull String name,
      @Nullable DeepLinkResponse deepLink, @NonNull String sortId,
      @Nullable SelectedRefinementsObject selectedRefinementsListObject, @NonNull String htype,
      int totalProducts, @NonNull String eventMethod, @Nullable String searchText,
      @Nullable GA4Origin ga4Origin) {
    return new ActionCheckoutSuccessFragmentToPLPFragment(id, isFromSearch, searchType, name, deepLink, sortId, selectedRefinementsListObject, htype, totalProducts, eventMethod, searchText, ga4Origin);
  }

  /**
   * Takes no arguments, like the my-account action; only R.id.action_checkout_success_to_consent
   * travels with it.
   */
  @NonNull
  public static NavDirections actionCheckoutSuccessToConsent() {
    return new ActionOnlyNavDirections(R.id.action_checkout_success_to_consent);
  }

  /**
   * Direction to the home screen carrying one optional string. The map is keyed by argument name,
   * so the string key used in the constructor, the setter, getArguments() and the getter must be
   * spelled identically, or values silently go missing.
   */
  public static class ActionCheckoutSuccessFragmentToHomeFragment implements NavDirections {
    /**
     * Raw map shared by every accessor. Values are stored as Object and cast back on each read,
     * which is why the unchecked warnings are suppressed. HashMap is not synchronized, so
     * concurrent setter calls and reads on one instance are not coordinated.
     */
    private final HashMap arguments = new HashMap();

    private ActionCheckoutSuccessFragmentToHomeFragment(@Nullable String topErrorMessage) {
      // Stored even when null, so the key is present and getArguments() emits it.
      arguments.put("topErrorMessage", topErrorMessage);
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToHomeFragment setTopErrorMessage(
        @Nullable String topErrorMessage) {
      // Overwrites the previous value. Passing null is allowed and replaces any earlier message.
      arguments.put("topErrorMessage", topErrorMessage);
      // Returning this lets several setter calls be chained before the object is handed to
      // navigate.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call. Edits to a returned Bundle never reach the map, and
      // setter calls made later appear in the next Bundle.
      Bundle __result = new Bundle();
      // Always true for instances built by the factory, since the constructor puts this key; the
      // check only matters for a key that was never written.
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        __result.putString("topErrorMessage", topErrorMessage);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of this action in the navigation graph; NavController.navigate(NavDirections)
      // reads it together with getArguments().
      return R.id.action_checkoutSuccessFragment_to_homeFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTopErrorMessage() {
      // Returns null both when the stored message is null and when the key is absent.
      return (String) arguments.get("topErrorMessage");
    }

    @Override
    public boolean equals(Object object) {
      // Identity shortcut that skips every map lookup.
      if (this == object) {
          return true;
      }
      // Requires the exact same class rather than using instanceof, so a different NavDirections
      // type holding equal arguments never counts as equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCheckoutSuccessFragmentToHomeFragment that = (ActionCheckoutSuccessFragmentToHomeFragment) object;
      // Key presence is compared first, so a missing key and a key stored with null differ here
      // even though the getter returns null for both.
      if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
        return false;
      }
      // Null-aware comparison: the values match when both are null or when String.equals holds.
      if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
        return false;
      }
      // The id is fixed for each class, so after the class check above this comparison cannot
      // differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier combination. With a null message, the result is 31 * 1 + 0 =
      // 31, then 31 * 31 + actionId = 961 + actionId. Int overflow wraps silently and still yields
      // a valid hash.
      int result = 1;
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and each argument value, for logging. A null value prints as the text
      // null.
      return "ActionCheckoutSuccessFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + "}";
    }
  }

  /**
   * Direction to the order cancellation screen, with two required strings and two optional
   * response objects.
   */
  public static class ActionCheckoutSuccessFragmentToCancelOrderFragment implements NavDirections {
    /**
     * Keyed the same way as the home action; the four key strings must match between writes and
     * reads.
     */
    private final HashMap arguments = new HashMap();

    private ActionCheckoutSuccessFragmentToCancelOrderFragment(@NonNull String from,
        @NonNull String orderNumber, @Nullable CreateCartResponse cartResponse,
        @Nullable OrderDetailsResponse orderDetailsResponse) {
      // Each null check runs before its put, and any throw aborts the constructor. A partly filled
      // map is therefore discarded along with the object, and no half-built instance reaches a
      // caller.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      arguments.put("from", from);
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderNumber", orderNumber);
      // The nullable responses are stored without any check, so their keys exist even when the
      // values are null.
      arguments.put("cartResponse", cartResponse);
      arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToCancelOrderFragment setFrom(@NonNull String from) {
      // Setters repeat the constructor's null checks, so the non-null contract of getFrom() still
      // holds after any update.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      arguments.put("from", from);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToCancelOrderFragment setOrderNumber(
        @NonNull String orderNumber) {
      // Same guard as in the constructor; a rejected call leaves the previous order number in
      // place.
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderNumber", orderNumber);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToCancelOrderFragment setCartResponse(
        @Nullable CreateCartResponse cartResponse) {
      // No type check happens here. An unsupported response type fails only when getArguments()
      // runs.
      arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToCancelOrderFragment setOrderDetailsResponse(
        @Nullable OrderDetailsResponse orderDetailsResponse) {
      arguments.put("orderDetailsResponse", orderDetailsResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // String arguments are copied straight into the Bundle with putString.
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __result.putString("from", from);
      }
      if (arguments.containsKey("orderNumber")) {
        String orderNumber = (String) arguments.get("orderNumber");
        __result.putString("orderNumber", orderNumber);
      }
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // The branch is chosen by the declared class CreateCartResponse, not by the runtime
        // object. If that class implements Parcelable, or the value is null, putParcelable is
        // used, and a null is stored as a null Parcelable. Otherwise Serializable is tried. If
        // neither applies and the value is non-null, UnsupportedOperationException is thrown here,
        // at navigation time, not at construction.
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
        // The same rule applies to OrderDetailsResponse. For example, a null response always takes
        // the putParcelable branch, whatever the class implements.
        if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || orderDetailsResponse == null) {
          __result.putParcelable("orderDetailsResponse", (Parcelable) Parcelable.class.cast(orderDetailsResponse));
        } else if (Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
          __result.putSerializable("orderDetailsResponse", (Serializable) Serializable.class.cast(orderDetailsResponse));
        } else {
          throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // For factory-built instances the Bundle holds all four entries, since the constructor sets
      // every key.
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_checkoutSuccessFragment_to_cancelOrderFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getFrom() {
      // Non-null for factory-built instances, because both the constructor and the setter reject
      // null for this key.
      return (String) arguments.get("from");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOrderNumber() {
      return (String) arguments.get("orderNumber");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public CreateCartResponse getCartResponse() {
      // May be null. The map keeps whatever object was last passed in, without copying it.
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public OrderDetailsResponse getOrderDetailsResponse() {
      return (OrderDetailsResponse) arguments.get("orderDetailsResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCheckoutSuccessFragmentToCancelOrderFragment that = (ActionCheckoutSuccessFragmentToCancelOrderFragment) object;
      // Each argument is checked for key presence, then for value, and the first mismatch returns
      // false.
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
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
      // Response objects are compared with their own equals. If those types do not override it,
      // Object.equals makes this an identity check.
      if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
        return false;
      }
      if (arguments.containsKey("orderDetailsResponse") != that.arguments.containsKey("orderDetailsResponse")) {
        return false;
      }
      if (getOrderDetailsResponse() != null ? !getOrderDetailsResponse().equals(that.getOrderDetailsResponse()) : that.getOrderDetailsResponse() != null) {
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
      // Term order matters: from "a" with orderNumber "b" hashes differently from from "b" with
      // orderNumber "a", because each earlier term is multiplied by 31 once more.
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenation calls each response object's own toString, so the output depends on those
      // types.
      return "ActionCheckoutSuccessFragmentToCancelOrderFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + ", orderNumber=" + getOrderNumber()
          + ", cartResponse=" + getCartResponse()
          + ", orderDetailsResponse=" + getOrderDetailsResponse()
          + "}";
    }
  }

  /**
   * Direction to the product details screen, with two required strings and an optional origin.
   */
  public static class ActionCheckoutSuccessFragmentToProductDetailsNewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCheckoutSuccessFragmentToProductDetailsNewFragment(@NonNull String productId,
        @NonNull String recoUUID, @Nullable GA4Origin ga4Origin) {
      // productId is checked and stored before recoUUID is checked. If recoUUID is null, the
      // constructor throws and the partly filled map is discarded with the object.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("productId", productId);
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      arguments.put("recoUUID", recoUUID);
      // A null origin is stored as well, so the ga4Origin key is always present.
      arguments.put("ga4Origin", ga4Origin);
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToProductDetailsNewFragment setProductId(
        @NonNull String productId) {
      // Guards the same contract as the constructor, so getProductId() never returns null.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("productId", productId);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToProductDetailsNewFragment setRecoUUID(
        @NonNull String recoUUID) {
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      arguments.put("recoUUID", recoUUID);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToProductDetailsNewFragment setGa4Origin(
        @Nullable GA4Origin ga4Origin) {
      // Accepts null and any GA4Origin. Serialization support is checked only in getArguments().
      arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
        // GA4Origin goes through the same Parcelable-then-Serializable choice, based on its
        // declared class. A null origin is always written with putParcelable.
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          __result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          __result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Contains productId, recoUUID and ga4Origin for every factory-built instance.
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the navigation graph action leading to product details.
      return R.id.action_checkoutSuccessFragment_to_productDetailsNewFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getProductId() {
      return (String) arguments.get("productId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getRecoUUID() {
      return (String) arguments.get("recoUUID");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCheckoutSuccessFragmentToProductDetailsNewFragment that = (ActionCheckoutSuccessFragmentToProductDetailsNewFragment) object;
      if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
        return false;
      }
      // Strings compare by content, so two directions built with the same ids are equal.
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
      // Origins compare with GA4Origin.equals, or by identity if that type does not override it.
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
      int result = 1;
      // Worked example: productId "p" (hash 112), recoUUID "r" (hash 114) and a null origin give
      // 31 + 112 = 143, then 31 * 143 + 114 = 4547, then 31 * 4547 + 0 = 140957, and finally 31 *
      // 140957 + actionId = 4369667 + actionId.
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getRecoUUID() != null ? getRecoUUID().hashCode() : 0);
      result = 31 * result + (getGa4Origin() != null ? getGa4Origin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the three arguments in declaration order after the action id.
      return "ActionCheckoutSuccessFragmentToProductDetailsNewFragment(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", recoUUID=" + getRecoUUID()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }
  }

  /**
   * Direction to order details, carrying only the order id.
   */
  public static class ActionCheckoutSuccessFragmentToOrderDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCheckoutSuccessFragmentToOrderDetailsFragment(@NonNull String keyOrderId) {
      // The message names key_order_id, the Bundle key, rather than the Java parameter name.
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("key_order_id", keyOrderId);
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToOrderDetailsFragment setKeyOrderId(
        @NonNull String keyOrderId) {
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the single stored id; the key name stays key_order_id.
      arguments.put("key_order_id", keyOrderId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("key_order_id")) {
        String keyOrderId = (String) arguments.get("key_order_id");
        // Copied under key_order_id, the same key used by the constructor and the getter.
        __result.putString("key_order_id", keyOrderId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_checkoutSuccessFragment_to_orderDetailsFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getKeyOrderId() {
      // Non-null for factory-built instances, because null is rejected on every write.
      return (String) arguments.get("key_order_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCheckoutSuccessFragmentToOrderDetailsFragment that = (ActionCheckoutSuccessFragmentToOrderDetailsFragment) object;
      // With only one argument, equality reduces to equal order ids, since the action id is fixed
      // for the class.
      if (arguments.containsKey("key_order_id") != that.arguments.containsKey("key_order_id")) {
        return false;
      }
      if (getKeyOrderId() != null ? !getKeyOrderId().equals(that.getKeyOrderId()) : that.getKeyOrderId() != null) {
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
      // Worked example: keyOrderId "7" has hash 55, so the result is 31 + 55 = 86, then 31 * 86 +
      // actionId = 2666 + actionId.
      result = 31 * result + (getKeyOrderId() != null ? getKeyOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCheckoutSuccessFragmentToOrderDetailsFragment(actionId=" + getActionId() + "){"
          + "keyOrderId=" + getKeyOrderId()
          + "}";
    }
  }

  /**
   * Direction to the product listing screen. It carries twelve constructor arguments plus one
   * optional flag that only a setter can add.
   */
  public static class ActionCheckoutSuccessFragmentToPLPFragment implements NavDirections {
    /**
     * Holds boxed Boolean and Integer values next to strings and objects. Each getter casts back
     * to the type its own setter wrote.
     */
    private final HashMap arguments = new HashMap();

    private ActionCheckoutSuccessFragmentToPLPFragment(@NonNull String id, boolean isFromSearch,
        int searchType, @NonNull String name, @Nullable DeepLinkResponse deepLink,
        @NonNull String sortId, @Nullable SelectedRefinementsObject selectedRefinementsListObject,
        @NonNull String htype, int totalProducts, @NonNull String eventMethod,
        @Nullable String searchText, @Nullable GA4Origin ga4Origin) {
      // Five strings are required: id, name, sortId, htype and eventMethod. Checks run interleaved
      // with the puts in parameter order, so the exception names the first null one in that order.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("id", id);
      // Primitives are autoboxed into the map. The getters unbox them, which never meets a missing
      // key because these puts always run.
      arguments.put("isFromSearch", isFromSearch);
      arguments.put("searchType", searchType);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      arguments.put("name", name);
      arguments.put("deepLink", deepLink);
      if (sortId == null) {
        throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("sortId", sortId);
      arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
      if (htype == null) {
        throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
      }
      arguments.put("htype", htype);
      arguments.put("totalProducts", totalProducts);
      if (eventMethod == null) {
        throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
      }
      arguments.put("eventMethod", eventMethod);
      arguments.put("searchText", searchText);
      // isNeedToFireSearchResultEvent is not written here, so its key stays absent until
      // setIsNeedToFireSearchResultEvent is called.
      arguments.put("ga4Origin", ga4Origin);
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToPLPFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToPLPFragment setIsFromSearch(boolean isFromSearch) {
      // Replaces the boxed value. A primitive can never be null, so the key never becomes absent.
      arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToPLPFragment setSearchType(int searchType) {
      // Any int is accepted; there is no check against a set of known search types.
      arguments.put("searchType", searchType);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToPLPFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToPLPFragment setDeepLink(
        @Nullable DeepLinkResponse deepLink) {
      // Null is allowed and keeps the key present with a null value.
      arguments.put("deepLink", deepLink);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToPLPFragment setSortId(@NonNull String sortId) {
      if (sortId == null) {
        throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("sortId", sortId);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToPLPFragment setSelectedRefinementsListObject(
        @Nullable SelectedRefinementsObject selectedRefinementsListObject) {
      // The refinement object is stored as given, without copying, and may be null.
      arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToPLPFragment setHtype(@NonNull String htype) {
      if (htype == null) {
        throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
      }
      arguments.put("htype", htype);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToPLPFragment setTotalProducts(int totalProducts) {
      // Any int is accepted, including zero and negative counts.
      arguments.put("totalProducts", totalProducts);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToPLPFragment setEventMethod(@NonNull String eventMethod) {
      if (eventMethod == null) {
        throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
      }
      arguments.put("eventMethod", eventMethod);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToPLPFragment setSearchText(@Nullable String searchText) {
      // Null is accepted and still writes the key, so getArguments() emits a null string.
      arguments.put("searchText", searchText);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToPLPFragment setGa4Origin(@Nullable GA4Origin ga4Origin) {
      arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    @NonNull
    public ActionCheckoutSuccessFragmentToPLPFragment setIsNeedToFireSearchResultEvent(
        boolean isNeedToFireSearchResultEvent) {
      // Adds the only key the constructor leaves out. After this call getArguments() copies the
      // given value instead of the default false.
      arguments.put("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      if (arguments.containsKey("isFromSearch")) {
        // The constructor always stores isFromSearch, so this unboxing cast never meets a missing
        // value.
        boolean isFromSearch = (boolean) arguments.get("isFromSearch");
        __result.putBoolean("isFromSearch", isFromSearch);
      }
      if (arguments.containsKey("searchType")) {
        // Same for searchType: stored as an Integer and unboxed here.
        int searchType = (int) arguments.get("searchType");
        __result.putInt("searchType", searchType);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("deepLink")) {
        DeepLinkResponse deepLink = (DeepLinkResponse) arguments.get("deepLink");
        // DeepLinkResponse follows the Parcelable-first rule based on its declared class, and a
        // null deep link goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(DeepLinkResponse.class) || deepLink == null) {
          __result.putParcelable("deepLink", (Parcelable) Parcelable.class.cast(deepLink));
        } else if (Serializable.class.isAssignableFrom(DeepLinkResponse.class)) {
          __result.putSerializable("deepLink", (Serializable) Serializable.class.cast(deepLink));
        } else {
          throw new UnsupportedOperationException(DeepLinkResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sortId")) {
        String sortId = (String) arguments.get("sortId");
        __result.putString("sortId", sortId);
      }
      if (arguments.containsKey("selectedRefinementsListObject")) {
        SelectedRefinementsObject selectedRefinementsListObject = (SelectedRefinementsObject) arguments.get("selectedRefinementsListObject");
        // Same serialization choice for the refinement object. An unsupported non-null type throws
        // UnsupportedOperationException while the Bundle is being built.
        if (Parcelable.class.isAssignableFrom(SelectedRefinementsObject.class) || selectedRefinementsListObject == null) {
          __result.putParcelable("selectedRefinementsListObject", (Parcelable) Parcelable.class.cast(selectedRefinementsListObject));
        } else if (Serializable.class.isAssignableFrom(SelectedRefinementsObject.class)) {
          __result.putSerializable("selectedRefinementsListObject", (Serializable) Serializable.class.cast(selectedRefinementsListObject));
        } else {
          throw new UnsupportedOperationException(SelectedRefinementsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("htype")) {
        String htype = (String) arguments.get("htype");
        __result.putString("htype", htype);
      }
      if (arguments.containsKey("totalProducts")) {
        int totalProducts = (int) arguments.get("totalProducts");
        __result.putInt("totalProducts", totalProducts);
      }
      if (arguments.containsKey("eventMethod")) {
        String eventMethod = (String) arguments.get("eventMethod");
        __result.putString("eventMethod", eventMethod);
      }
      // searchText may be null and is written as a null string.
      if (arguments.containsKey("searchText")) {
        String searchText = (String) arguments.get("searchText");
        __result.putString("searchText", searchText);
      }
      if (arguments.containsKey("ga4Origin")) {
        GA4Origin ga4Origin = (GA4Origin) arguments.get("ga4Origin");
        // Same handling of GA4Origin as in the product details action.
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          __result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          __result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unlike the other keys, this one may be absent, and then false is written, so the Bundle
      // always contains it. Example: with no setter call the flag is false; after
      // setIsNeedToFireSearchResultEvent(true) it is true.
      if (arguments.containsKey("isNeedToFireSearchResultEvent")) {
        boolean isNeedToFireSearchResultEvent = (boolean) arguments.get("isNeedToFireSearchResultEvent");
        __result.putBoolean("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      } else {
        __result.putBoolean("isNeedToFireSearchResultEvent", false);
      }
      // For a factory-built instance the Bundle always has all thirteen keys.
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the navigation graph action leading to the listing screen.
      return R.id.action_checkoutSuccessFragment_to_PLPFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSearch() {
      // Unboxes the stored Boolean. The constructor's put guarantees the key exists.
      return (boolean) arguments.get("isFromSearch");
    }

    @SuppressWarnings("unchecked")
    public int getSearchType() {
      // Unboxes the stored Integer, which the constructor always writes.
      return (int) arguments.get("searchType");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getName() {
      return (String) arguments.get("name");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public DeepLinkResponse getDeepLink() {
      return (DeepLinkResponse) arguments.get("deepLink");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getSortId() {
      return (String) arguments.get("sortId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public SelectedRefinementsObject getSelectedRefinementsListObject() {
      return (SelectedRefinementsObject) arguments.get("selectedRefinementsListObject");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getHtype() {
      return (String) arguments.get("htype");
    }

    @SuppressWarnings("unchecked")
    public int getTotalProducts() {
      // Returns exactly the int passed in; no bounds are applied.
      return (int) arguments.get("totalProducts");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getEventMethod() {
      return (String) arguments.get("eventMethod");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSearchText() {
      return (String) arguments.get("searchText");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNeedToFireSearchResultEvent() {
      // Not set means the default, false, as in getArguments()
      if (!arguments.containsKey("isNeedToFireSearchResultEvent")) {
        return false;
      }
      return (boolean) arguments.get("isNeedToFireSearchResultEvent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCheckoutSuccessFragmentToPLPFragment that = (ActionCheckoutSuccessFragmentToPLPFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
        return false;
      }
      // Booleans and ints are compared with != after unboxing, not with equals.
      if (getIsFromSearch() != that.getIsFromSearch()) {
        return false;
      }
      if (arguments.containsKey("searchType") != that.arguments.containsKey("searchType")) {
        return false;
      }
      if (getSearchType() != that.getSearchType()) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("deepLink") != that.arguments.containsKey("deepLink")) {
        return false;
      }
      if (getDeepLink() != null ? !getDeepLink().equals(that.getDeepLink()) : that.getDeepLink() != null) {
        return false;
      }
      if (arguments.containsKey("sortId") != that.arguments.containsKey("sortId")) {
        return false;
      }
      if (getSortId() != null ? !getSortId().equals(that.getSortId()) : that.getSortId() != null) {
        return false;
      }
      if (arguments.containsKey("selectedRefinementsListObject") != that.arguments.containsKey("selectedRefinementsListObject")) {
        return false;
      }
      if (getSelectedRefinementsListObject() != null ? !getSelectedRefinementsListObject().equals(that.getSelectedRefinementsListObject()) : that.getSelectedRefinementsListObject() != null) {
        return false;
      }
      if (arguments.containsKey("htype") != that.arguments.containsKey("htype")) {
        return false;
      }
      if (getHtype() != null ? !getHtype().equals(that.getHtype()) : that.getHtype() != null) {
        return false;
      }
      if (arguments.containsKey("totalProducts") != that.arguments.containsKey("totalProducts")) {
        return false;
      }
      // The product count compares as a plain int.
      if (getTotalProducts() != that.getTotalProducts()) {
        return false;
      }
      if (arguments.containsKey("eventMethod") != that.arguments.containsKey("eventMethod")) {
        return false;
      }
      if (getEventMethod() != null ? !getEventMethod().equals(that.getEventMethod()) : that.getEventMethod() != null) {
        return false;
      }
      if (arguments.containsKey("searchText") != that.arguments.containsKey("searchText")) {
        return false;
      }
      if (getSearchText() != null ? !getSearchText().equals(that.getSearchText()) : that.getSearchText() != null) {
        return false;
      }
      if (arguments.containsKey("ga4Origin") != that.arguments.containsKey("ga4Origin")) {
        return false;
      }
      if (getGa4Origin() != null ? !getGa4Origin().equals(that.getGa4Origin()) : that.getGa4Origin() != null) {
        return false;
      }
      // An unset flag and a flag set explicitly to false differ here by key presence, even though
      // getArguments() produces the same Bundle for both.
      if (arguments.containsKey("isNeedToFireSearchResultEvent") != that.arguments.containsKey("isNeedToFireSearchResultEvent")) {
        return false;
      }
      if (getIsNeedToFireSearchResultEvent() != that.getIsNeedToFireSearchResultEvent()) {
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
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      // Booleans contribute 1 or 0, and ints contribute their own value.
      result = 31 * result + (getIsFromSearch() ? 1 : 0);
      result = 31 * result + getSearchType();
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getDeepLink() != null ? getDeepLink().hashCode() : 0);
      result = 31 * result + (getSortId() != null ? getSortId().hashCode() : 0);
      result = 31 * result + (getSelectedRefinementsListObject() != null ? getSelectedRefinementsListObject().hashCode() : 0);
      result = 31 * result + (getHtype() != null ? getHtype().hashCode() : 0);
      result = 31 * result + getTotalProducts();
      result = 31 * result + (getEventMethod() != null ? getEventMethod().hashCode() : 0);
      result = 31 * result + (getSearchText() != null ? getSearchText().hashCode() : 0);
      result = 31 * result + (getGa4Origin() != null ? getGa4Origin().hashCode() : 0);
      // Uses the getter, so an unset flag hashes like false. Instances unequal only in that key's
      // presence can share a hash, which the hashCode contract allows.
      result = 31 * result + (getIsNeedToFireSearchResultEvent() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints all thirteen argument values, showing the flag as false when it was never set.
      return "ActionCheckoutSuccessFragmentToPLPFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", isFromSearch=" + getIsFromSearch()
          + ", searchType=" + getSearchType()
          + ", name=" + getName()
          + ", deepLink=" + getDeepLink()
          + ", sortId=" + getSortId()
          + ", selectedRefinementsListObject=" + getSelectedRefinementsListObject()
          + ", htype=" + getHtype()
          + ", totalProducts=" + getTotalProducts()
          + ", eventMethod=" + getEventMethod()
          + ", searchText=" + getSearchText()
          + ", ga4Origin=" + getGa4Origin()
          + ", isNeedToFireSearchResultEvent=" + getIsNeedToFireSearchResultEvent()
          + "}";
    }
  }
}
