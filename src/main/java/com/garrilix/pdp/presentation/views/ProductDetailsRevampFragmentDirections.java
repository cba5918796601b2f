/*
 * Builds the navigation requests for leaving the product details screen. Each static factory
 * returns either an argument-free ActionOnlyNavDirections for a fixed action id, or one of the
 * nested classes, which keeps its arguments in a private map. Callers may chain setters on the
 * returned object to change values, then hand it to the navigation library, which reads
 * getActionId and getArguments. getArguments copies the map into a new Bundle and picks a put
 * method by argument type, so the Bundle reflects the map at the moment of the call. String
 * arguments marked non-null are checked in the constructor and in their setter, and a null there
 * throws IllegalArgumentException.
 */
package com.garrilix.pdp.presentation.views;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse;
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin;
import com.garrilix.libsbaselibrary.domain.entities.Fault;
import com.garrilix.plp.data.model.plp.SelectedRefinementsObject;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a holder of static factories; it keeps no state of its own.
 */
public class ProductDetailsRevampFragmentDirections {
  /**
   * Private so no instance can be made; callers use only the static methods.
   */
  private ProductDetailsRevampFragmentDirections() {
  }

  /**
   * Returns directions with no arguments, so the destination receives an empty argument Bundle;
   * the other ActionOnlyNavDirections factories below work the same way.
   */
  @NonNull
  public static NavDirections actionProductDetailsNewFragmentToShippingAddressRevampFragment() {
    return new ActionOnlyNavDirections(R.id.action_productDetailsNewFragment_to_shippingAddressRevampFragment);
  }

  /**
   * topErrorMessage may be null; it is stored as given and later written to the Bundle as a null
   * string.
   */
  @NonNull
  public static ActionProductDetailsNewFragmentToHomeFragment actionProductDetailsNewFragmentToHomeFragment(
      String topErrorMessage) {
    return new ActionProductDetailsNewFragmentToHomeFragment(topErrorMessage);
  }

  @NonNull
  public static NavDirections actionProductDetailsNewFragmentToPinYourLocationFragmentHMS() {
    return new ActionOnlyNavDirections(R.id.action_productDetailsNewFragment_to_pinYourLocationFragmentHMS);
  }

  /**
   * productId and recoUUID must be non-null or the constructor throws IllegalArgumentException and
   * nothing is returned; ga4Origin may be null.
   */
  @NonNull
  public static ActionProductDetailsNewFragmentToProductDetailNewFragment actionProductDetailsNewFragmentToProductDetailNewFragment(
      @NonNull String productId, @NonNull String recoUUID, GA4Origin ga4Origin) {
    return new ActionProductDetailsNewFragmentToProductDetailNewFragment(productId, recoUUID, ga4Origin);
  }

  /**
   * Takes twelve values, in the order the constructor expects. id, name, sortId, htype and
   * eventMethod are checked for null; deepLink, selectedRefinementsListObject, searchText and
   * ga4Origin may be null. isNeedToFireSearchResultEvent is not a parameter here: it reads as
   * false unless its setter is called on the returned object.
   */
  @NonNull
  public static ActionProductDetailsNewFragmentToPlpFragment actionProductDetailsNewFragmentToPlpFragment(
      @NonNull String id, boolean isFromSearch, int searchType, @NonNull String name,
      DeepLinkResponse deepLink, @NonNull String sortId,
      SelectedRefinementsObject selectedRefinementsListObject, @NonNull String htype,
      int totalProducts, @NonNull String eventMethod, String searchText, GA4Origin ga4Origin) {
    return new ActionProductDetailsNewFragmentToPlpFragment(id, isFromSearch, searchType, name, deepLink, sortId, selectedRefinementsListObject, htype, totalProducts, eventMethod, searchText, ga4Origin);
  }

  /**
   * from must be non-null, or the constructor throws IllegalArgumentException.
   */
  @NonNull
  public static ActionProductDetailsNewFragmentToProductSearchFragment actionProductDetailsNewFragmentToProductSearchFragment(
      @NonNull String from) {
    return new ActionProductDetailsNewFragmentToProductSearchFragment(from);
  }

  @NonNull
  public static NavDirections actionProductDetailsNewFragmentToPinYourLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_productDetailsNewFragment_to_pinYourLocationFragment);
  }

  /**
   * Both the message and the error are optional and are stored as given, null included.
   */
  @NonNull
  public static ActionProductDetailsNewFragmentToShoppingCartFragment actionProductDetailsNewFragmentToShoppingCartFragment(
      String topErrorMessage, Fault error) {
    return new ActionProductDetailsNewFragmentToShoppingCartFragment(topErrorMessage, error);
  }

  /**
   * Directions to the home destination, carrying a single optional string.
   */
  public static class ActionProductDetailsNewFragmentToHomeFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Its key set records which arguments were supplied, and
     * both getArguments and equals consult it. The constructor always puts topErrorMessage, so
     * every instance has that key even when the value is null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProductDetailsNewFragmentToHomeFragment(String topErrorMessage) {
      // Stored even when null, so getArguments still writes the key.
      this.arguments.put("topErrorMessage", topErrorMessage);
    }

    @NonNull
    public ActionProductDetailsNewFragmentToHomeFragment setTopErrorMessage(
        String topErrorMessage) {
      // Overwrites the value on this same instance and returns it, so calls can be chained.
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle on every call, so later setter calls do not change a Bundle that was already
      // returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        // A null message is written as a null string under the key, not left out.
        __result.putString("topErrorMessage", topErrorMessage);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id is fixed and does not depend on the arguments.
      return R.id.action_productDetailsNewFragment_to_homeFragment;
    }

    @SuppressWarnings("unchecked")
    public String getTopErrorMessage() {
      // Returns null when the stored message is null; the cast to String accepts null.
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
      ActionProductDetailsNewFragmentToHomeFragment that = (ActionProductDetailsNewFragmentToHomeFragment) object;
      // Two instances differ when only one has the key, even though both would read as null.
      if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
        return false;
      }
      // Null-safe comparison: two nulls match, while a null and a non-null do not.
      if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
        return false;
      }
      // Always equal for two instances of this class, since the id is fixed; it still takes part
      // in both equals and the hash.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: a null message gives 31 * 1 + 0 = 31, and the next line then gives 31 * 31
      // + actionId = 961 + actionId.
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text with the action id and the argument value; a null shows as "null".
      return "ActionProductDetailsNewFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + "}";
    }
  }

  /**
   * Directions to a product details destination carrying productId, recoUUID and ga4Origin.
   */
  public static class ActionProductDetailsNewFragmentToProductDetailNewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProductDetailsNewFragmentToProductDetailNewFragment(@NonNull String productId,
        @NonNull String recoUUID, GA4Origin ga4Origin) {
      // Checked before storing; throwing here means no instance is produced.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recoUUID", recoUUID);
      // ga4Origin is stored without a check, so a null value is kept under its key.
      this.arguments.put("ga4Origin", ga4Origin);
    }

    @NonNull
    public ActionProductDetailsNewFragmentToProductDetailNewFragment setProductId(
        @NonNull String productId) {
      // The check comes before the put, so a null argument throws and leaves the earlier value in
      // place.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToProductDetailNewFragment setRecoUUID(
        @NonNull String recoUUID) {
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recoUUID", recoUUID);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToProductDetailNewFragment setGa4Origin(
        GA4Origin ga4Origin) {
      // Accepts null, which replaces any earlier value.
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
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
        // Picks the Bundle method by the declared type GA4Origin. If that type implements
        // Parcelable, or the value is null, the value goes through putParcelable, and a null is
        // stored as a null entry. Otherwise a Serializable type uses putSerializable, and a type
        // that is neither makes this call throw.
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          __result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          __result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
        } else {
          // Reached only for a non-null value whose type implements neither interface, so the
          // failure shows up when the arguments are read, not when the object is built.
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_productDetailsNewFragment_to_ProductDetailNewFragment;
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
      ActionProductDetailsNewFragmentToProductDetailNewFragment that = (ActionProductDetailsNewFragmentToProductDetailNewFragment) object;
      // Each argument is compared first by whether its key is present and then by value, in
      // declaration order, stopping at the first difference.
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
      int result = 1;
      // Fields are hashed in the same order equals compares them, and a null contributes 0.
      // Example: all three values null gives 31, then 961, then 29791, and the last line adds 31
      // times that to the action id.
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getRecoUUID() != null ? getRecoUUID().hashCode() : 0);
      result = 31 * result + (getGa4Origin() != null ? getGa4Origin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and every argument value, with nulls printed as "null".
      return "ActionProductDetailsNewFragmentToProductDetailNewFragment(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", recoUUID=" + getRecoUUID()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }
  }

  /**
   * Directions to the product list destination. They carry twelve constructor arguments plus one
   * optional boolean flag.
   */
  public static class ActionProductDetailsNewFragmentToPlpFragment implements NavDirections {
    /**
     * Every key except isNeedToFireSearchResultEvent is present from construction; that key
     * appears only after its setter is called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProductDetailsNewFragmentToPlpFragment(@NonNull String id, boolean isFromSearch,
        int searchType, @NonNull String name, DeepLinkResponse deepLink, @NonNull String sortId,
        SelectedRefinementsObject selectedRefinementsListObject, @NonNull String htype,
        int totalProducts, @NonNull String eventMethod, String searchText, GA4Origin ga4Origin) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      // Primitive values are boxed into the map as Boolean or Integer, and the getters and
      // getArguments unbox them again.
      this.arguments.put("isFromSearch", isFromSearch);
      this.arguments.put("searchType", searchType);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      // deepLink is stored unchecked, so null is allowed and kept under its key.
      this.arguments.put("deepLink", deepLink);
      if (sortId == null) {
        throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sortId", sortId);
      // May be null; getArguments then writes a null entry through putParcelable.
      this.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
      if (htype == null) {
        throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htype", htype);
      // Any int is accepted, including zero and negative values; no range is checked.
      this.arguments.put("totalProducts", totalProducts);
      if (eventMethod == null) {
        throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventMethod", eventMethod);
      // searchText is optional, so a null is stored and later written as a null string.
      this.arguments.put("searchText", searchText);
      this.arguments.put("ga4Origin", ga4Origin);
    }

    @NonNull
    public ActionProductDetailsNewFragmentToPlpFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToPlpFragment setIsFromSearch(boolean isFromSearch) {
      // Primitive setters need no null check, because a boolean or int can never be null.
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToPlpFragment setSearchType(int searchType) {
      this.arguments.put("searchType", searchType);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToPlpFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToPlpFragment setDeepLink(DeepLinkResponse deepLink) {
      this.arguments.put("deepLink", deepLink);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToPlpFragment setSortId(@NonNull String sortId) {
      if (sortId == null) {
        throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sortId", sortId);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToPlpFragment setSelectedRefinementsListObject(
        SelectedRefinementsObject selectedRefinementsListObject) {
      // Replacing the refinements object with null is allowed.
      this.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToPlpFragment setHtype(@NonNull String htype) {
      if (htype == null) {
        throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htype", htype);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToPlpFragment setTotalProducts(int totalProducts) {
      this.arguments.put("totalProducts", totalProducts);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToPlpFragment setEventMethod(
        @NonNull String eventMethod) {
      if (eventMethod == null) {
        throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventMethod", eventMethod);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToPlpFragment setSearchText(String searchText) {
      this.arguments.put("searchText", searchText);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToPlpFragment setGa4Origin(GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToPlpFragment setIsNeedToFireSearchResultEvent(
        boolean isNeedToFireSearchResultEvent) {
      // The only way this key enters the map; until then it reads as false.
      this.arguments.put("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      if (arguments.containsKey("isFromSearch")) {
        // This unboxing cannot meet null, because the constructor always stores a boolean under
        // this key.
        boolean isFromSearch = (boolean) arguments.get("isFromSearch");
        __result.putBoolean("isFromSearch", isFromSearch);
      }
      if (arguments.containsKey("searchType")) {
        // The same holds for searchType: the constructor always stores an int, so the cast to int
        // unboxes a non-null Integer.
        int searchType = (int) arguments.get("searchType");
        __result.putInt("searchType", searchType);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("deepLink")) {
        DeepLinkResponse deepLink = (DeepLinkResponse) arguments.get("deepLink");
        // Same type-based choice as for ga4Origin: a Parcelable type or a null value goes through
        // putParcelable, a Serializable type through putSerializable, and any other type throws
        // UnsupportedOperationException.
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
        // The same three-way choice, made on SelectedRefinementsObject; a null refinements value
        // always takes the putParcelable branch.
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
      if (arguments.containsKey("searchText")) {
        String searchText = (String) arguments.get("searchText");
        __result.putString("searchText", searchText);
      }
      if (arguments.containsKey("ga4Origin")) {
        GA4Origin ga4Origin = (GA4Origin) arguments.get("ga4Origin");
        // Identical to the ga4Origin handling in the product details directions, so both
        // destinations read this argument the same way.
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          __result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          __result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unlike every other key, this one is always written: the stored value when the setter was
      // called, otherwise false. The receiver therefore always finds a boolean here.
      if (arguments.containsKey("isNeedToFireSearchResultEvent")) {
        boolean isNeedToFireSearchResultEvent = (boolean) arguments.get("isNeedToFireSearchResultEvent");
        __result.putBoolean("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      } else {
        __result.putBoolean("isNeedToFireSearchResultEvent", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_productDetailsNewFragment_to_plpFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSearch() {
      // Unboxes the stored Boolean; the constructor puts this key in every instance, so it is
      // never missing.
      return (boolean) arguments.get("isFromSearch");
    }

    @SuppressWarnings("unchecked")
    public int getSearchType() {
      return (int) arguments.get("searchType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    public DeepLinkResponse getDeepLink() {
      return (DeepLinkResponse) arguments.get("deepLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSortId() {
      return (String) arguments.get("sortId");
    }

    @SuppressWarnings("unchecked")
    public SelectedRefinementsObject getSelectedRefinementsListObject() {
      return (SelectedRefinementsObject) arguments.get("selectedRefinementsListObject");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHtype() {
      return (String) arguments.get("htype");
    }

    @SuppressWarnings("unchecked")
    public int getTotalProducts() {
      // The stored Integer is unboxed; setTotalProducts and the constructor both store a
      // primitive, so it is never null.
      return (int) arguments.get("totalProducts");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventMethod() {
      return (String) arguments.get("eventMethod");
    }

    @SuppressWarnings("unchecked")
    public String getSearchText() {
      return (String) arguments.get("searchText");
    }

    @SuppressWarnings("unchecked")
    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNeedToFireSearchResultEvent() {
      // Short-circuits to false when the key is absent, which matches the default that
      // getArguments writes.
      return arguments.containsKey("isNeedToFireSearchResultEvent") && (boolean) arguments.get("isNeedToFireSearchResultEvent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProductDetailsNewFragmentToPlpFragment that = (ActionProductDetailsNewFragmentToPlpFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
        return false;
      }
      // Primitive values are compared with != after unboxing, so no null check is needed.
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
      // Presence is checked apart from value. An instance where the flag was set to false is
      // therefore not equal to one where it was never set, although both read false and produce
      // the same hash.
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
      // A boolean adds 1 for true and 0 for false. Example: id "a" and isFromSearch true give 31 *
      // (31 + "a".hashCode()) + 1 after this line.
      result = 31 * result + (getIsFromSearch() ? 1 : 0);
      // An int adds its own value; like every step here, overflow wraps around under Java int
      // arithmetic.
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
      // The flag uses its getter, so an unset flag and one set to false both add 0.
      result = 31 * result + (getIsNeedToFireSearchResultEvent() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints all thirteen arguments through their getters, so the unset flag appears as false.
      return "ActionProductDetailsNewFragmentToPlpFragment(actionId=" + getActionId() + "){"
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

  /**
   * Directions to the product search destination, carrying one required string.
   */
  public static class ActionProductDetailsNewFragmentToProductSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProductDetailsNewFragmentToProductSearchFragment(@NonNull String from) {
      // A null from throws before the value is stored, so no instance exists without it.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
    }

    @NonNull
    public ActionProductDetailsNewFragmentToProductSearchFragment setFrom(@NonNull String from) {
      // The check comes before the put, so a rejected null leaves the earlier value unchanged.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present here, because both the constructor and setFrom put it.
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __result.putString("from", from);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_productDetailsNewFragment_to_productSearchFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFrom() {
      // Non-null because the constructor and setFrom both reject null.
      return (String) arguments.get("from");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProductDetailsNewFragmentToProductSearchFragment that = (ActionProductDetailsNewFragmentToProductSearchFragment) object;
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      // With the key present in both instances, this comes down to a plain string comparison.
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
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
      // Worked example: from "x" gives 31 + "x".hashCode(), and the next line multiplies that by
      // 31 and adds the action id.
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProductDetailsNewFragmentToProductSearchFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + "}";
    }
  }

  /**
   * Directions to the shopping cart destination, carrying an optional message and an optional
   * Fault.
   */
  public static class ActionProductDetailsNewFragmentToShoppingCartFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProductDetailsNewFragmentToShoppingCartFragment(String topErrorMessage,
        Fault error) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      // error may be null and is stored as given, so its key is present in every instance.
      this.arguments.put("error", error);
    }

    @NonNull
    public ActionProductDetailsNewFragmentToShoppingCartFragment setTopErrorMessage(
        String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @NonNull
    public ActionProductDetailsNewFragmentToShoppingCartFragment setError(Fault error) {
      // Passing null clears the error value but keeps the key, so getArguments still writes an
      // entry for it.
      this.arguments.put("error", error);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        // A null message is written as a null string.
        __result.putString("topErrorMessage", topErrorMessage);
      }
      if (arguments.containsKey("error")) {
        Fault error = (Fault) arguments.get("error");
        // Fault goes through the same type-based choice: a Parcelable type or a null error uses
        // putParcelable, a Serializable type uses putSerializable, and any other type throws.
        if (Parcelable.class.isAssignableFrom(Fault.class) || error == null) {
          __result.putParcelable("error", (Parcelable) Parcelable.class.cast(error));
        } else if (Serializable.class.isAssignableFrom(Fault.class)) {
          __result.putSerializable("error", (Serializable) Serializable.class.cast(error));
        } else {
          // Thrown only for a non-null error whose type implements neither interface.
          throw new UnsupportedOperationException(Fault.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_productDetailsNewFragment_to_shoppingCartFragment;
    }

    @SuppressWarnings("unchecked")
    public String getTopErrorMessage() {
      return (String) arguments.get("topErrorMessage");
    }

    @SuppressWarnings("unchecked")
    public Fault getError() {
      // Returns the stored Fault, or null if none was given.
      return (Fault) arguments.get("error");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProductDetailsNewFragmentToShoppingCartFragment that = (ActionProductDetailsNewFragmentToShoppingCartFragment) object;
      if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
        return false;
      }
      if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
        return false;
      }
      if (arguments.containsKey("error") != that.arguments.containsKey("error")) {
        return false;
      }
      // Relies on Fault's own equals when the error is non-null; two null errors count as equal.
      if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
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
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      // Worked example: with both values null, the line above gives 31 * 1 + 0 = 31, this line
      // gives 31 * 31 + 0 = 961, and the next gives 31 * 961 + actionId = 29791 + actionId.
      result = 31 * result + (getError() != null ? getError().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses the string form of the error object, or "null" when no error is stored.
      return "ActionProductDetailsNewFragmentToShoppingCartFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + ", error=" + getError()
          + "}";
    }
  }
}
