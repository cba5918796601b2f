/*
 * Builds navigation requests that leave the order-details screen for four destinations: order
 * cancellation, product details, invoice view and home. Each destination has its own NavDirections
 * class that pairs a fixed action resource id with a map of arguments. A caller picks a static
 * factory method and may adjust arguments through chained setters. It then hands the object to a
 * navigation controller, which reads getActionId and getArguments. The map keys are the same
 * strings later written into the Bundle, so the receiving screen must read exactly those keys;
 * required strings are null-checked eagerly, while object arguments are checked for Parcelable or
 * Serializable support only when the Bundle is built.
 */
package com.garrilix.myaccount.presentation.myorders.views;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin;
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested direction types; the private constructor keeps it from
 * being instantiated.
 */
public class OrderDetailsFragmentDirections {
  private OrderDetailsFragmentDirections() {
  }

  /**
   * Delegates to the private constructor, which throws IllegalArgumentException if from or
   * orderNumber is null. Both response objects may be null and are still stored, so they always
   * appear as keys in the resulting Bundle.
   */
  @NonNull
  public static ActionOrderDetailsFragmentToCancelOrderFragment actionOrderDetailsFragmentToCancelOrderFragment(
      @NonNull String from, @NonNull String orderNumber, CreateCartResponse cartResponse,
      OrderDetailsResponse orderDetailsResponse) {
    return new ActionOrderDetailsFragmentToCancelOrderFragment(from, orderNumber, cartResponse, orderDetailsResponse);
  }

  /**
   * productId and recoUUID are required; ga4Origin may be null and is stored either way.
   */
  @NonNull
  public static ActionOrderDetailsFragmentToProductDetailsNewFragment actionOrderDetailsFragmentToProductDetailsNewFragment(
      @NonNull String productId, @NonNull String recoUUID, GA4Origin ga4Origin) {
    return new ActionOrderDetailsFragmentToProductDetailsNewFragment(productId, recoUUID, ga4Origin);
  }

  /**
   * All three strings are required; the invoice link is stored under the key "invoice_link", not
   * "invoiceLink".
   */
  @NonNull
  public static ActionOrderDetailsFragmentToInvoiceViewFragment actionOrderDetailsFragmentToInvoiceViewFragment(
      @NonNull String invoiceLink, @NonNull String orderNumber, @NonNull String phoneNumber) {
    return new ActionOrderDetailsFragmentToInvoiceViewFragment(invoiceLink, orderNumber, phoneNumber);
  }

  /**
   * The message may be null; a null is still stored, so the key is present in the Bundle with a
   * null value rather than absent.
   */
  @NonNull
  public static ActionOrderDetailsFragmentToHomeFragment actionOrderDetailsFragmentToHomeFragment(
      @Nullable String topErrorMessage) {
    return new ActionOrderDetailsFragmentToHomeFragment(topErrorMessage);
  }

  /**
   * Direction to the cancel-order destination carrying two required strings and two optional
   * response objects; instances are mutable through the setters.
   */
  public static class ActionOrderDetailsFragmentToCancelOrderFragment implements NavDirections {
    /**
     * Raw map from argument key to value. The private constructor puts all four keys, and nothing
     * removes them, so every containsKey check in this class succeeds for any instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderDetailsFragmentToCancelOrderFragment(@NonNull String from,
        @NonNull String orderNumber, CreateCartResponse cartResponse,
        OrderDetailsResponse orderDetailsResponse) {
      // Each check runs before its put, so a null stops construction. Because from is checked
      // before orderNumber, a call with both null reports "from".
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
      // Stored even when null, so getArguments still writes this key.
      this.arguments.put("cartResponse", cartResponse);
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
    }

    /**
     * Applies the same non-null rule as the constructor and returns this, so calls chain, for
     * example actionOrderDetailsFragmentToCancelOrderFragment(...).setFrom("x"). Changing a value
     * also changes equals and hashCode results for this instance.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderDetailsFragmentToCancelOrderFragment setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderDetailsFragmentToCancelOrderFragment setOrderNumber(
        @NonNull String orderNumber) {
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
      return this;
    }

    /**
     * Accepts null and performs no serialization check; a value whose class is neither Parcelable
     * nor Serializable is accepted here and fails later in getArguments.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderDetailsFragmentToCancelOrderFragment setCartResponse(
        CreateCartResponse cartResponse) {
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderDetailsFragmentToCancelOrderFragment setOrderDetailsResponse(
        OrderDetailsResponse orderDetailsResponse) {
      this.arguments.put("orderDetailsResponse", orderDetailsResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call from the unchanged map, so repeated calls give the
      // same content.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __outBundle.putString("from", from);
      }
      if (arguments.containsKey("orderNumber")) {
        String orderNumber = (String) arguments.get("orderNumber");
        __outBundle.putString("orderNumber", orderNumber);
      }
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // The choice is made per declared class, not per value. If CreateCartResponse implements
        // Parcelable, the value goes through putParcelable; a null value also takes this branch
        // whatever the class, storing a null entry under the key.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __outBundle.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __outBundle.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          // Reached only when the class is neither Parcelable nor Serializable and the value is
          // non-null; with a null value the first branch wins, so no exception is thrown.
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("orderDetailsResponse")) {
        // Same class-based choice as for cartResponse, using OrderDetailsResponse's declared type.
        OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) arguments.get("orderDetailsResponse");
        if (Parcelable.class.isAssignableFrom(OrderDetailsResponse.class) || orderDetailsResponse == null) {
          __outBundle.putParcelable("orderDetailsResponse", (Parcelable) Parcelable.class.cast(orderDetailsResponse));
        } else if (Serializable.class.isAssignableFrom(OrderDetailsResponse.class)) {
          __outBundle.putSerializable("orderDetailsResponse", (Serializable) Serializable.class.cast(orderDetailsResponse));
        } else {
          throw new UnsupportedOperationException(OrderDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFrom() {
      // The cast cannot fail because only Strings are stored under this key, and the @NonNull
      // contract holds because both the constructor and setFrom reject null.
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

    /**
     * Compares key presence and then each value with a null-safe equals, finishing with the action
     * id. The response objects' own equals decides equality, so if those types keep Object's
     * identity equals, two directions holding distinct but identical-looking responses compare
     * unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requiring the exact same class keeps directions to different destinations from ever
      // comparing equal, even if their argument maps matched.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderDetailsFragmentToCancelOrderFragment that = (ActionOrderDetailsFragmentToCancelOrderFragment) object;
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
      // Folds the four values and the action id with multiplier 31, each null contributing 0. It
      // stays consistent with equals because both read the same getters.
      int result = 1;
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getOrderDetailsResponse() != null ? getOrderDetailsResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The debug text lists the action id and every argument through the getters, so null
      // arguments print as "null".
      return "ActionOrderDetailsFragmentToCancelOrderFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + ", orderNumber=" + getOrderNumber()
          + ", cartResponse=" + getCartResponse()
          + ", orderDetailsResponse=" + getOrderDetailsResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action; it must name an action defined for the order-details
      // destination in the navigation graph, or the controller cannot resolve it.
      return R.id.action_orderDetailsFragment_to_cancelOrderFragment;
    }
  }

  /**
   * Direction to the product-details destination with two required strings and an optional
   * GA4Origin.
   */
  public static class ActionOrderDetailsFragmentToProductDetailsNewFragment implements NavDirections {
    /**
     * The constructor always puts all three keys, so the containsKey checks below always succeed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderDetailsFragmentToProductDetailsNewFragment(@NonNull String productId,
        @NonNull String recoUUID, GA4Origin ga4Origin) {
      // productId is checked before recoUUID, so when both are null the message names productId.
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

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderDetailsFragmentToProductDetailsNewFragment setProductId(
        @NonNull String productId) {
      // Mirrors the constructor's rule and returns this for chaining.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderDetailsFragmentToProductDetailsNewFragment setRecoUUID(
        @NonNull String recoUUID) {
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recoUUID", recoUUID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderDetailsFragmentToProductDetailsNewFragment setGa4Origin(GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("productId")) {
        String productId = (String) arguments.get("productId");
        __outBundle.putString("productId", productId);
      }
      if (arguments.containsKey("recoUUID")) {
        String recoUUID = (String) arguments.get("recoUUID");
        __outBundle.putString("recoUUID", recoUUID);
      }
      if (arguments.containsKey("ga4Origin")) {
        GA4Origin ga4Origin = (GA4Origin) arguments.get("ga4Origin");
        // Uses putParcelable when GA4Origin implements Parcelable or the value is null, falls back
        // to putSerializable, and throws only for a non-null value of a class that is neither.
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          __outBundle.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          __outBundle.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductId() {
      return (String) arguments.get("productId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecoUUID() {
      // Non-null by construction, since only non-null Strings reach this key.
      return (String) arguments.get("recoUUID");
    }

    @SuppressWarnings("unchecked")
    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
    }

    /**
     * Null-safe field-by-field comparison followed by the action id; GA4Origin's own equals
     * decides that field.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderDetailsFragmentToProductDetailsNewFragment that = (ActionOrderDetailsFragmentToProductDetailsNewFragment) object;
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

    /**
     * Same 31-based fold as the other directions, covering three arguments and then the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getRecoUUID() != null ? getRecoUUID().hashCode() : 0);
      result = 31 * result + (getGa4Origin() != null ? getGa4Origin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderDetailsFragmentToProductDetailsNewFragment(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", recoUUID=" + getRecoUUID()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }

    @Override
    public int getActionId() {
      // Must correspond to the product-details action defined in the navigation graph.
      return R.id.action_orderDetailsFragment_to_productDetailsNewFragment;
    }
  }

  /**
   * Direction to the invoice-view destination; all three arguments are required strings.
   */
  public static class ActionOrderDetailsFragmentToInvoiceViewFragment implements NavDirections {
    /**
     * Keys are "invoice_link", "orderNumber" and "phoneNumber"; the first differs in spelling from
     * its getter and setter names.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderDetailsFragmentToInvoiceViewFragment(@NonNull String invoiceLink,
        @NonNull String orderNumber, @NonNull String phoneNumber) {
      // The messages name the key "invoice_link" rather than the Java parameter name. Checks run
      // in order: invoice link, order number, then phone number.
      if (invoiceLink == null) {
        throw new IllegalArgumentException("Argument \"invoice_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_link", invoiceLink);
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderDetailsFragmentToInvoiceViewFragment setInvoiceLink(
        @NonNull String invoiceLink) {
      // Same rule as the constructor; a null argument throws before the map changes, leaving the
      // previous link in place.
      if (invoiceLink == null) {
        throw new IllegalArgumentException("Argument \"invoice_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_link", invoiceLink);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderDetailsFragmentToInvoiceViewFragment setOrderNumber(
        @NonNull String orderNumber) {
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderDetailsFragmentToInvoiceViewFragment setPhoneNumber(
        @NonNull String phoneNumber) {
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Only strings are written, so unlike the other directions this getArguments never throws;
      // the receiving side must read the link under "invoice_link".
      if (arguments.containsKey("invoice_link")) {
        String invoiceLink = (String) arguments.get("invoice_link");
        __outBundle.putString("invoice_link", invoiceLink);
      }
      if (arguments.containsKey("orderNumber")) {
        String orderNumber = (String) arguments.get("orderNumber");
        __outBundle.putString("orderNumber", orderNumber);
      }
      if (arguments.containsKey("phoneNumber")) {
        String phoneNumber = (String) arguments.get("phoneNumber");
        __outBundle.putString("phoneNumber", phoneNumber);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvoiceLink() {
      // Reads the "invoice_link" key; it is non-null because both entry points reject null.
      return (String) arguments.get("invoice_link");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderNumber() {
      return (String) arguments.get("orderNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhoneNumber() {
      return (String) arguments.get("phoneNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // All three fields are compared with String.equals after matching key presence, then the
      // action id.
      ActionOrderDetailsFragmentToInvoiceViewFragment that = (ActionOrderDetailsFragmentToInvoiceViewFragment) object;
      if (arguments.containsKey("invoice_link") != that.arguments.containsKey("invoice_link")) {
        return false;
      }
      if (getInvoiceLink() != null ? !getInvoiceLink().equals(that.getInvoiceLink()) : that.getInvoiceLink() != null) {
        return false;
      }
      if (arguments.containsKey("orderNumber") != that.arguments.containsKey("orderNumber")) {
        return false;
      }
      if (getOrderNumber() != null ? !getOrderNumber().equals(that.getOrderNumber()) : that.getOrderNumber() != null) {
        return false;
      }
      if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
        return false;
      }
      if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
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
      // Three string hashes are folded with 31, then the action id; no field can be null here
      // through the public paths.
      result = 31 * result + (getInvoiceLink() != null ? getInvoiceLink().hashCode() : 0);
      result = 31 * result + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
      result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The printed label is "invoiceLink" even though the stored key is "invoice_link".
      return "ActionOrderDetailsFragmentToInvoiceViewFragment(actionId=" + getActionId() + "){"
          + "invoiceLink=" + getInvoiceLink()
          + ", orderNumber=" + getOrderNumber()
          + ", phoneNumber=" + getPhoneNumber()
          + "}";
    }

    @Override
    public int getActionId() {
      // Must correspond to the invoice-view action defined in the navigation graph.
      return R.id.action_orderDetailsFragment_to_invoiceViewFragment;
    }
  }

  /**
   * Direction to the home destination with a single optional message argument.
   */
  public static class ActionOrderDetailsFragmentToHomeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Performs no null check, because the message is optional; the key is stored either way.
     */
    private ActionOrderDetailsFragmentToHomeFragment(@Nullable String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderDetailsFragmentToHomeFragment setTopErrorMessage(
        @Nullable String topErrorMessage) {
      // Overwrites the single key with any value, including null, and returns this for chaining.
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true after construction, so the Bundle always holds this key. When the message is
      // null, putString stores a null value under it.
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        __outBundle.putString("topErrorMessage", topErrorMessage);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTopErrorMessage() {
      // Returns null both when null was passed and, in principle, when the key is absent; in this
      // class the key is always present.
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
      // With only one argument, two instances are equal when their messages match, null-safely,
      // and their action ids match.
      ActionOrderDetailsFragmentToHomeFragment that = (ActionOrderDetailsFragmentToHomeFragment) object;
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
      // Example: with a null message, result = 31 * 1 + 0 = 31, and then 31 * 31 + actionId = 961
      // + actionId.
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderDetailsFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + "}";
    }

    @Override
    public int getActionId() {
      // Must correspond to the home action defined for the order-details destination in the
      // navigation graph.
      return R.id.action_orderDetailsFragment_to_homeFragment;
    }
  }
}
