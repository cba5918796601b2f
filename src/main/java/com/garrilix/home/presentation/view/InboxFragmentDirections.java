/*
 * Builds the navigation requests that leave the inbox screen for home, product listings, product
 * details, wish list, cart, search, order tracking, orders, account and landing pages. Each static
 * factory either returns an ActionOnlyNavDirections that carries just an action id, or constructs
 * one of the nested NavDirections classes, which keep their arguments in a private HashMap keyed
 * by argument name. A caller may chain setters to change values before passing the object to the
 * navigation controller, which reads getActionId and getArguments. getArguments copies the map
 * into a fresh Bundle under the same keys, storing model objects as Parcelable or Serializable
 * depending on their class. Non-null arguments are checked in constructors and setters, so a null
 * fails where the request is built rather than on the receiving screen.
 */
package com.garrilix.home.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse;
import com.garrilix.libsbaselibrary.data.model.FilterPreSelected;
import com.garrilix.libsbaselibrary.data.model.SubCategories;
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin;
import com.garrilix.libsbaselibrary.domain.entities.Fault;
import com.garrilix.plp.data.model.plp.SelectedRefinementsObject;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the factories and the argument-carrying direction classes; the outer class itself has no
 * state.
 */
public class InboxFragmentDirections {
  /**
   * The private constructor means the class is used only through its static methods; no instance
   * is ever created.
   */
  private InboxFragmentDirections() {
  }

  /**
   * Goes to home with an optional top error message. A null message is still stored under its key,
   * so the Bundle gets an explicit null entry rather than no entry.
   */
  @NonNull
  public static ActionInboxFragmentToHomeFragment actionInboxFragmentToHomeFragment(
      @Nullable String topErrorMessage) {
    return new ActionInboxFragmentToHomeFragment(topErrorMessage);
  }

  /**
   * Takes twelve arguments, five of them required strings. The search-result flag is not a
   * parameter: it can only be set afterwards with setIsNeedToFireSearchResultEvent, and otherwise
   * reads as false.
   */
  @NonNull
  public static ActionInboxFragmentToPLPFragment actionInboxFragmentToPLPFragment(
      @NonNull String id, boolean isFromSearch, int searchType, @NonNull String name,
      @Nullable DeepLinkResponse deepLink, @NonNull String sortId,
      @Nullable SelectedRefinementsObject selectedRefinementsListObject, @NonNull String htype,
      int totalProducts, @NonNull String eventMethod, @Nullable String searchText,
      @Nullable GA4Origin ga4Origin) {
    // The arguments must follow the constructor's order exactly. Several neighbours share a type,
    // such as name and sortId or htype and eventMethod, so swapping them still compiles and only
    // shows up on the receiving screen.
    return new ActionInboxFragmentToPLPFragment(id, isFromSearch, searchType, name, deepLink, sortId, selectedRefinementsListObject, htype, totalProducts, eventMethod, searchText, ga4Origin);
  }

  /**
   * The parameter order differs from the older listing factory above: isFromSearch comes before id
   * here. Only id is required; the filter, subcategories and origin may all be null.
   */
  @NonNull
  public static ActionInboxFragmentToPLPFragmentNew actionInboxFragmentToPLPFragmentNew(
      boolean isFromSearch, @NonNull String id, @Nullable FilterPreSelected preSelectedFilter,
      @Nullable SubCategories subCategories, @Nullable GA4Origin ga4Origin) {
    return new ActionInboxFragmentToPLPFragmentNew(isFromSearch, id, preSelectedFilter, subCategories, ga4Origin);
  }

  /**
   * Both productId and recoUUID are required and are rejected when null; ga4Origin is optional.
   */
  @NonNull
  public static ActionInboxFragmentToProductDetailsNewFragment actionInboxFragmentToProductDetailsNewFragment(
      @NonNull String productId, @NonNull String recoUUID, @Nullable GA4Origin ga4Origin) {
    return new ActionInboxFragmentToProductDetailsNewFragment(productId, recoUUID, ga4Origin);
  }

  /**
   * Wish list needs no arguments, so a plain ActionOnlyNavDirections with only the action id is
   * returned instead of a dedicated class.
   */
  @NonNull
  public static NavDirections actionInboxFragmentToMyWishListFragment() {
    return new ActionOnlyNavDirections(R.id.action_inboxFragment_to_myWishListFragment);
  }

  /**
   * The push notification title is required even when the cart is opened with only an error
   * message or a Fault; a caller without a title must still pass a string.
   */
  @NonNull
  public static ActionInboxFragmentToShoppingCartFragment actionInboxFragmentToShoppingCartFragment(
      @NonNull String pushNotificationTitle, @Nullable String topErrorMessage,
      @Nullable Fault error) {
    return new ActionInboxFragmentToShoppingCartFragment(pushNotificationTitle, topErrorMessage, error);
  }

  /**
   * The single from argument is required; a null throws IllegalArgumentException from the
   * constructor.
   */
  @NonNull
  public static ActionInboxFragmentToProductSearchFragment actionInboxFragmentToProductSearchFragment(
      @NonNull String from) {
    return new ActionInboxFragmentToProductSearchFragment(from);
  }

  /**
   * Search takes no arguments, so only the action id is sent.
   */
  @NonNull
  public static NavDirections actionInboxFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_inboxFragment_to_SearchFragment);
  }

  /**
   * Both from and searchQuery are required strings and are checked in that order.
   */
  @NonNull
  public static ActionInboxFragmentToProductSearchFragmentToPlpFragment actionInboxFragmentToProductSearchFragmentToPlpFragment(
      @NonNull String from, @NonNull String searchQuery) {
    return new ActionInboxFragmentToProductSearchFragmentToPlpFragment(from, searchQuery);
  }

  /**
   * The order id passed here travels in the Bundle under the key key_order_id, not under the Java
   * parameter name.
   */
  @NonNull
  public static ActionInboxFragmentToTrackOrderFragment actionInboxFragmentToTrackOrderFragment(
      @NonNull String keyOrderId) {
    return new ActionInboxFragmentToTrackOrderFragment(keyOrderId);
  }

  /**
   * Orders needs no arguments; only the action id is carried.
   */
  @NonNull
  public static NavDirections actionInboxFragmentToMyOrdersFragment() {
    return new ActionOnlyNavDirections(R.id.action_inboxFragment_to_myOrdersFragment);
  }

  /**
   * Account needs no arguments; only the action id is carried.
   */
  @NonNull
  public static NavDirections actionInboxFragmentToMyAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_inboxFragment_to_myAccountFragment);
  }

  /**
   * link is required; title and ga4Origin may be null and are stored even when null.
   */
  @NonNull
  public static ActionInboxFragmentToLandingPageFragment actionInboxFragmentToLandingPageFragment(
      @NonNull String link, @Nullable String title, @Nullable GA4Origin ga4Origin) {
    return new ActionInboxFragmentToLandingPageFragment(link, title, ga4Origin);
  }

  /**
   * Direction to home carrying one optional string.
   */
  public static class ActionInboxFragmentToHomeFragment implements NavDirections {
    /**
     * Maps each argument name to its boxed value. The raw map type is why the methods suppress
     * unchecked warnings. Whether a key is present matters separately from its value, both to
     * getArguments and to equals.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores the value even when it is null, so the key is present from construction on.
     */
    @SuppressWarnings("unchecked")
    private ActionInboxFragmentToHomeFragment(@Nullable String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
    }

    /**
     * Replaces the stored value and returns this same instance so calls can be chained; the object
     * is mutated, not copied.
     */
    @NonNull
    public ActionInboxFragmentToHomeFragment setTopErrorMessage(@Nullable String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so changes made to the returned Bundle do not flow back
     * into this object. Only keys present in the map are copied.
     */
    @Override
  @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("topErrorMessage")) {
        // The cast cannot fail because only the constructor and setter write this key, and both
        // take a String.
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        __result.putString("topErrorMessage", topErrorMessage);
      }
      return __result;
    }

    /**
     * Returns null both when null was passed and, in principle, when the key is absent; there is
     * no default value.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getTopErrorMessage() {
      return (String) arguments.get("topErrorMessage");
    }

    /**
     * Two directions are equal when they are the same class, hold the same keys with equal values,
     * and share an action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInboxFragmentToHomeFragment that = (ActionInboxFragmentToHomeFragment) object;
      // Presence is checked before value because the getter returns null both for a stored null
      // and for a missing key; without this check those two states would compare equal.
      if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
        return false;
      }
      // Null-safe comparison: two nulls match, a null and a non-null do not, and two strings are
      // compared with String.equals.
      if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
        return false;
      }
      // getActionId returns a constant for this class, so after the class check above this
      // comparison cannot fail; it keeps the pattern shared with the other classes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value into a 31-based running hash. With a null message: 31 * 1 + 0 = 31, then 31
     * * 31 + actionId = 961 + actionId. Key presence is not hashed, which still gives equal
     * objects equal hashes.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Meant for logs. The action id prints as its integer resource value, not as its name.
     */
    @Override
    public String toString() {
      return "ActionInboxFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + "}";
    }

    /**
     * Resource id of the navigation action; the navigation controller uses it to find the
     * destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_inboxFragment_to_homeFragment;
    }
  }

  /**
   * Direction to the product listing screen with the largest argument set. Twelve values come from
   * the constructor and one optional flag comes only from its setter.
   */
  public static class ActionInboxFragmentToPLPFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks required strings in parameter order, so the first null among id, name, sortId, htype
     * and eventMethod decides the exception message. When it throws, the partly filled object is
     * never returned.
     */
    @SuppressWarnings("unchecked")
    private ActionInboxFragmentToPLPFragment(@NonNull String id, boolean isFromSearch,
        int searchType, @NonNull String name, @Nullable DeepLinkResponse deepLink,
        @NonNull String sortId, @Nullable SelectedRefinementsObject selectedRefinementsListObject,
        @NonNull String htype, int totalProducts, @NonNull String eventMethod,
        @Nullable String searchText, @Nullable GA4Origin ga4Origin) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      // Primitive values are autoboxed to Boolean and Integer on put; the getters unbox them again
      // with casts.
      this.arguments.put("isFromSearch", isFromSearch);
      this.arguments.put("searchType", searchType);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      // Nullable model objects are stored even when null, so their keys are always present and
      // getArguments always writes them.
      this.arguments.put("deepLink", deepLink);
      if (sortId == null) {
        throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sortId", sortId);
      this.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
      if (htype == null) {
        throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htype", htype);
      this.arguments.put("totalProducts", totalProducts);
      if (eventMethod == null) {
        throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventMethod", eventMethod);
      this.arguments.put("searchText", searchText);
      this.arguments.put("ga4Origin", ga4Origin);
    }

    /**
     * Keeps the same rule as the constructor: a key that is required never holds null after
     * construction.
     */
    @NonNull
    public ActionInboxFragmentToPLPFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    /**
     * Primitive arguments cannot be null, so their setters skip the check.
     */
    @NonNull
    public ActionInboxFragmentToPLPFragment setIsFromSearch(boolean isFromSearch) {
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToPLPFragment setSearchType(int searchType) {
      this.arguments.put("searchType", searchType);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToPLPFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToPLPFragment setDeepLink(@Nullable DeepLinkResponse deepLink) {
      this.arguments.put("deepLink", deepLink);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToPLPFragment setSortId(@NonNull String sortId) {
      if (sortId == null) {
        throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sortId", sortId);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToPLPFragment setSelectedRefinementsListObject(
        @Nullable SelectedRefinementsObject selectedRefinementsListObject) {
      this.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
      return this;
    }

    /**
     * Required like id and name; a null argument throws before the map is touched, so the previous
     * value stays.
     */
    @NonNull
    public ActionInboxFragmentToPLPFragment setHtype(@NonNull String htype) {
      if (htype == null) {
        throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htype", htype);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToPLPFragment setTotalProducts(int totalProducts) {
      this.arguments.put("totalProducts", totalProducts);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToPLPFragment setEventMethod(@NonNull String eventMethod) {
      if (eventMethod == null) {
        throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventMethod", eventMethod);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToPLPFragment setSearchText(@Nullable String searchText) {
      this.arguments.put("searchText", searchText);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToPLPFragment setGa4Origin(@Nullable GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

        /**
         * The only place this key is ever written. Until it is called, getArguments and the getter
         * both fall back to false.
         */
        @NonNull
    public ActionInboxFragmentToPLPFragment setIsNeedToFireSearchResultEvent(
        boolean isNeedToFireSearchResultEvent) {
      this.arguments.put("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      return this;
    }

    /**
     * Copies each present key into a new Bundle with the type-specific put method. Keys are
     * written in declaration order, which does not matter to the Bundle.
     */
    @Override
  @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      if (arguments.containsKey("isFromSearch")) {
        // Unboxes the stored Boolean; the constructor always writes this key, so the value here is
        // never a missing entry.
        boolean isFromSearch = (boolean) arguments.get("isFromSearch");
        __result.putBoolean("isFromSearch", isFromSearch);
      }
      if (arguments.containsKey("searchType")) {
        int searchType = (int) arguments.get("searchType");
        __result.putInt("searchType", searchType);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("deepLink")) {
        DeepLinkResponse deepLink = (DeepLinkResponse) arguments.get("deepLink");
        // The storage form is chosen from the declared class, not the instance. A null value
        // always takes this first branch, and Parcelable.class.cast(null) yields null, so a null
        // never reaches the exception below.
        if (Parcelable.class.isAssignableFrom(DeepLinkResponse.class) || deepLink == null) {
          __result.putParcelable("deepLink", (Parcelable) Parcelable.class.cast(deepLink));
        } else if (Serializable.class.isAssignableFrom(DeepLinkResponse.class)) {
          __result.putSerializable("deepLink", (Serializable) Serializable.class.cast(deepLink));
        } else {
          // Reached only for a non-null value whose class implements neither interface, and only
          // when getArguments runs, not when the direction is built.
          throw new UnsupportedOperationException(DeepLinkResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sortId")) {
        String sortId = (String) arguments.get("sortId");
        __result.putString("sortId", sortId);
      }
      if (arguments.containsKey("selectedRefinementsListObject")) {
        SelectedRefinementsObject selectedRefinementsListObject = (SelectedRefinementsObject) arguments.get("selectedRefinementsListObject");
        // Same choice as for deepLink: parcelable if the class implements Parcelable or the value
        // is null, otherwise serializable if possible, otherwise an exception.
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
      // The integer is passed through unchanged, so zero or negative counts reach the receiver as
      // they are.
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
        // The analytics origin follows the same parcelable-first rule; the same block appears in
        // every class below that carries ga4Origin.
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          __result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          __result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // If the flag was never set, an explicit false is written so the receiver always finds the
      // key. A direction built without the setter therefore yields isNeedToFireSearchResultEvent =
      // false in its Bundle.
      if (arguments.containsKey("isNeedToFireSearchResultEvent")) {
        boolean isNeedToFireSearchResultEvent = (boolean) arguments.get("isNeedToFireSearchResultEvent");
        __result.putBoolean("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      } else {
        __result.putBoolean("isNeedToFireSearchResultEvent", false);
      }
      return __result;
    }

    /**
     * The NonNull annotation holds because both the constructor and setId reject null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    /**
     * Unboxes the stored Boolean; the constructor always writes it, so the value is present.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromSearch() {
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
    @Nullable
    public DeepLinkResponse getDeepLink() {
      return (DeepLinkResponse) arguments.get("deepLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSortId() {
      return (String) arguments.get("sortId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      // Unboxes the stored Integer; no default is needed because the constructor always writes it.
      return (int) arguments.get("totalProducts");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventMethod() {
      return (String) arguments.get("eventMethod");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSearchText() {
      return (String) arguments.get("searchText");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
    }

    /**
     * Null-safe read: a flag that was never set returns false, matching the default written by
     * getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsNeedToFireSearchResultEvent() {
      Object isNeedToFireSearchResultEvent = arguments.get("isNeedToFireSearchResultEvent");
      return isNeedToFireSearchResultEvent != null && (Boolean) isNeedToFireSearchResultEvent;
    }

    /**
     * Compares all thirteen arguments, checking presence then value for each, and finally the
     * action id. The first difference found returns false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInboxFragmentToPLPFragment that = (ActionInboxFragmentToPLPFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
        return false;
      }
      // Primitive values are compared with != after unboxing instead of with equals.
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
      // Model objects are compared with their own equals method, whatever their class defines.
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
      // Counts are compared as plain ints.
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
      // Because presence is compared, a direction that called
      // setIsNeedToFireSearchResultEvent(false) is not equal to one that never called it, although
      // both getters return false and both hash the same.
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

    /**
     * Booleans contribute 1 or 0 and ints are added directly. For example, isFromSearch true adds
     * 1 at its step. Int arithmetic wraps on overflow without error, which only spreads the hash.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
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
      result = 31 * result + (getIsNeedToFireSearchResultEvent() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints every argument, including the search-result flag as false when it was never set.
     */
    @Override
    public String toString() {
      return "ActionInboxFragmentToPLPFragment(actionId=" + getActionId() + "){"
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

    /**
     * Resource id of the action to the listing screen used by this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_inboxFragment_to_PLPFragment;
    }
  }

  /**
   * Direction to the newer listing screen: one required id plus optional filter, subcategory and
   * origin objects, and no search-result flag.
   */
  public static class ActionInboxFragmentToPLPFragmentNew implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores isFromSearch before checking id; on a null id the exception still stops construction,
     * so the partial map is never seen.
     */
    @SuppressWarnings("unchecked")
    private ActionInboxFragmentToPLPFragmentNew(boolean isFromSearch, @NonNull String id,
        @Nullable FilterPreSelected preSelectedFilter, @Nullable SubCategories subCategories,
        @Nullable GA4Origin ga4Origin) {
      this.arguments.put("isFromSearch", isFromSearch);
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      this.arguments.put("preSelectedFilter", preSelectedFilter);
      this.arguments.put("subCategories", subCategories);
      this.arguments.put("ga4Origin", ga4Origin);
    }

    @NonNull
    public ActionInboxFragmentToPLPFragmentNew setIsFromSearch(boolean isFromSearch) {
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToPLPFragmentNew setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToPLPFragmentNew setPreSelectedFilter(
        @Nullable FilterPreSelected preSelectedFilter) {
      this.arguments.put("preSelectedFilter", preSelectedFilter);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToPLPFragmentNew setSubCategories(
        @Nullable SubCategories subCategories) {
      this.arguments.put("subCategories", subCategories);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToPLPFragmentNew setGa4Origin(@Nullable GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    /**
     * Writes the flag and id directly, then three model objects using the
     * parcelable-or-serializable choice.
     */
    @Override
  @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromSearch")) {
        boolean isFromSearch = (boolean) arguments.get("isFromSearch");
        __result.putBoolean("isFromSearch", isFromSearch);
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      if (arguments.containsKey("preSelectedFilter")) {
        FilterPreSelected preSelectedFilter = (FilterPreSelected) arguments.get("preSelectedFilter");
        // Null or parcelable values go through putParcelable; only a non-null value of a
        // non-parcelable class tries the serializable route.
        if (Parcelable.class.isAssignableFrom(FilterPreSelected.class) || preSelectedFilter == null) {
          __result.putParcelable("preSelectedFilter", (Parcelable) Parcelable.class.cast(preSelectedFilter));
        } else if (Serializable.class.isAssignableFrom(FilterPreSelected.class)) {
          __result.putSerializable("preSelectedFilter", (Serializable) Serializable.class.cast(preSelectedFilter));
        } else {
          throw new UnsupportedOperationException(FilterPreSelected.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("subCategories")) {
        SubCategories subCategories = (SubCategories) arguments.get("subCategories");
        // Same rule for subcategories; an unsupported class throws only here, when the Bundle is
        // built.
        if (Parcelable.class.isAssignableFrom(SubCategories.class) || subCategories == null) {
          __result.putParcelable("subCategories", (Parcelable) Parcelable.class.cast(subCategories));
        } else if (Serializable.class.isAssignableFrom(SubCategories.class)) {
          __result.putSerializable("subCategories", (Serializable) Serializable.class.cast(subCategories));
        } else {
          throw new UnsupportedOperationException(SubCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("ga4Origin")) {
        GA4Origin ga4Origin = (GA4Origin) arguments.get("ga4Origin");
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

    /**
     * Unboxes the flag that the constructor always writes.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromSearch() {
      return (boolean) arguments.get("isFromSearch");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FilterPreSelected getPreSelectedFilter() {
      return (FilterPreSelected) arguments.get("preSelectedFilter");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SubCategories getSubCategories() {
      return (SubCategories) arguments.get("subCategories");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
    }

    /**
     * Same presence-then-value comparison over the five arguments, then the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInboxFragmentToPLPFragmentNew that = (ActionInboxFragmentToPLPFragmentNew) object;
      if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
        return false;
      }
      if (getIsFromSearch() != that.getIsFromSearch()) {
        return false;
      }
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("preSelectedFilter") != that.arguments.containsKey("preSelectedFilter")) {
        return false;
      }
      if (getPreSelectedFilter() != null ? !getPreSelectedFilter().equals(that.getPreSelectedFilter()) : that.getPreSelectedFilter() != null) {
        return false;
      }
      if (arguments.containsKey("subCategories") != that.arguments.containsKey("subCategories")) {
        return false;
      }
      if (getSubCategories() != null ? !getSubCategories().equals(that.getSubCategories()) : that.getSubCategories() != null) {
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
     * Hashes in declaration order, starting with the flag as 1 or 0. Changing the order changes
     * the hash values but not which objects are equal.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsFromSearch() ? 1 : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getPreSelectedFilter() != null ? getPreSelectedFilter().hashCode() : 0);
      result = 31 * result + (getSubCategories() != null ? getSubCategories().hashCode() : 0);
      result = 31 * result + (getGa4Origin() != null ? getGa4Origin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints all five arguments and the action id as an integer.
     */
    @Override
    public String toString() {
      return "ActionInboxFragmentToPLPFragmentNew(actionId=" + getActionId() + "){"
          + "isFromSearch=" + getIsFromSearch()
          + ", id=" + getId()
          + ", preSelectedFilter=" + getPreSelectedFilter()
          + ", subCategories=" + getSubCategories()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }

    /**
     * Resource id of the action to the newer listing screen.
     */
    @Override
    public int getActionId() {
      return R.id.action_inboxFragment_to_PLPFragmentNew;
    }
  }

  /**
   * Direction to product details with two required strings and an optional origin.
   */
  public static class ActionInboxFragmentToProductDetailsNewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * productId is checked and stored before recoUUID is checked, so a null productId is reported
     * even when both are null.
     */
    @SuppressWarnings("unchecked")
    private ActionInboxFragmentToProductDetailsNewFragment(@NonNull String productId,
        @NonNull String recoUUID, @Nullable GA4Origin ga4Origin) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recoUUID", recoUUID);
      this.arguments.put("ga4Origin", ga4Origin);
    }

    @NonNull
    public ActionInboxFragmentToProductDetailsNewFragment setProductId(@NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToProductDetailsNewFragment setRecoUUID(@NonNull String recoUUID) {
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recoUUID", recoUUID);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToProductDetailsNewFragment setGa4Origin(
        @Nullable GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    /**
     * Both strings go in directly; only ga4Origin needs the storage-form choice.
     */
    @Override
  @NonNull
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

    /**
     * Compares productId, recoUUID and ga4Origin by presence then value, then the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInboxFragmentToProductDetailsNewFragment that = (ActionInboxFragmentToProductDetailsNewFragment) object;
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
     * 31-based hash over the three values followed by the action id, with 0 for any null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getRecoUUID() != null ? getRecoUUID().hashCode() : 0);
      result = 31 * result + (getGa4Origin() != null ? getGa4Origin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the three arguments for logs.
     */
    @Override
    public String toString() {
      return "ActionInboxFragmentToProductDetailsNewFragment(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", recoUUID=" + getRecoUUID()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }

    /**
     * Resource id of the action to product details.
     */
    @Override
    public int getActionId() {
      return R.id.action_inboxFragment_to_productDetailsNewFragment;
    }
  }

  /**
   * Direction to the cart with a required title plus an optional message and an optional Fault.
   */
  public static class ActionInboxFragmentToShoppingCartFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only the title is checked; the message and Fault are stored even when null.
     */
    @SuppressWarnings("unchecked")
    private ActionInboxFragmentToShoppingCartFragment(@NonNull String pushNotificationTitle,
        @Nullable String topErrorMessage, @Nullable Fault error) {
      if (pushNotificationTitle == null) {
        throw new IllegalArgumentException("Argument \"pushNotificationTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pushNotificationTitle", pushNotificationTitle);
      this.arguments.put("topErrorMessage", topErrorMessage);
      this.arguments.put("error", error);
    }

    @NonNull
    public ActionInboxFragmentToShoppingCartFragment setPushNotificationTitle(
        @NonNull String pushNotificationTitle) {
      if (pushNotificationTitle == null) {
        throw new IllegalArgumentException("Argument \"pushNotificationTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pushNotificationTitle", pushNotificationTitle);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToShoppingCartFragment setTopErrorMessage(
        @Nullable String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    /**
     * Null clears the fault but leaves the key present, so the Bundle still carries an error
     * entry.
     */
    @NonNull
    public ActionInboxFragmentToShoppingCartFragment setError(@Nullable Fault error) {
      this.arguments.put("error", error);
      return this;
    }

    /**
     * Copies the two strings directly and the Fault through the storage-form choice.
     */
    @Override
  @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pushNotificationTitle")) {
        String pushNotificationTitle = (String) arguments.get("pushNotificationTitle");
        __result.putString("pushNotificationTitle", pushNotificationTitle);
      }
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        __result.putString("topErrorMessage", topErrorMessage);
      }
      if (arguments.containsKey("error")) {
        Fault error = (Fault) arguments.get("error");
        // A null Fault goes through putParcelable as null; a non-null one is stored according to
        // the interfaces its class implements.
        if (Parcelable.class.isAssignableFrom(Fault.class) || error == null) {
          __result.putParcelable("error", (Parcelable) Parcelable.class.cast(error));
        } else if (Serializable.class.isAssignableFrom(Fault.class)) {
          __result.putSerializable("error", (Serializable) Serializable.class.cast(error));
        } else {
          throw new UnsupportedOperationException(Fault.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPushNotificationTitle() {
      return (String) arguments.get("pushNotificationTitle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTopErrorMessage() {
      return (String) arguments.get("topErrorMessage");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Fault getError() {
      return (Fault) arguments.get("error");
    }

    /**
     * Compares title, message and error by presence then value, then the action id; the error uses
     * whatever equals Fault defines.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInboxFragmentToShoppingCartFragment that = (ActionInboxFragmentToShoppingCartFragment) object;
      if (arguments.containsKey("pushNotificationTitle") != that.arguments.containsKey("pushNotificationTitle")) {
        return false;
      }
      if (getPushNotificationTitle() != null ? !getPushNotificationTitle().equals(that.getPushNotificationTitle()) : that.getPushNotificationTitle() != null) {
        return false;
      }
      if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
        return false;
      }
      if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
        return false;
      }
      if (arguments.containsKey("error") != that.arguments.containsKey("error")) {
        return false;
      }
      if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Hash over the three values in declaration order, then the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPushNotificationTitle() != null ? getPushNotificationTitle().hashCode() : 0);
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + (getError() != null ? getError().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints title, message and error, relying on Fault's own toString.
     */
    @Override
    public String toString() {
      return "ActionInboxFragmentToShoppingCartFragment(actionId=" + getActionId() + "){"
          + "pushNotificationTitle=" + getPushNotificationTitle()
          + ", topErrorMessage=" + getTopErrorMessage()
          + ", error=" + getError()
          + "}";
    }

    /**
     * Resource id of the action to the cart.
     */
    @Override
    public int getActionId() {
      return R.id.action_inboxFragment_to_shoppingCartFragment;
    }
  }

  /**
   * Direction to product search with one required string.
   */
  public static class ActionInboxFragmentToProductSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null from before storing it.
     */
    @SuppressWarnings("unchecked")
    private ActionInboxFragmentToProductSearchFragment(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
    }

    @NonNull
    public ActionInboxFragmentToProductSearchFragment setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    /**
     * The key is always present because the constructor writes it, so the Bundle always holds
     * from.
     */
    @Override
  @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __result.putString("from", from);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFrom() {
      return (String) arguments.get("from");
    }

    /**
     * Equal when from matches and the action id matches.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInboxFragmentToProductSearchFragment that = (ActionInboxFragmentToProductSearchFragment) object;
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * 31 * 1 + hash of from, then times 31 plus the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints from and the action id.
     */
    @Override
    public String toString() {
      return "ActionInboxFragmentToProductSearchFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + "}";
    }

    /**
     * Resource id of the action to product search.
     */
    @Override
    public int getActionId() {
      return R.id.action_inboxFragment_to_productSearchFragment;
    }
  }

  /**
   * Direction along the combined search-to-listing action, carrying two required strings.
   */
  public static class ActionInboxFragmentToProductSearchFragmentToPlpFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks from before searchQuery, so a null from is the one reported when both are null.
     */
    @SuppressWarnings("unchecked")
    private ActionInboxFragmentToProductSearchFragmentToPlpFragment(@NonNull String from,
        @NonNull String searchQuery) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      if (searchQuery == null) {
        throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchQuery", searchQuery);
    }

    @NonNull
    public ActionInboxFragmentToProductSearchFragmentToPlpFragment setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToProductSearchFragmentToPlpFragment setSearchQuery(
        @NonNull String searchQuery) {
      if (searchQuery == null) {
        throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchQuery", searchQuery);
      return this;
    }

    /**
     * Both keys are always present, so both strings are always copied.
     */
    @Override
  @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __result.putString("from", from);
      }
      if (arguments.containsKey("searchQuery")) {
        String searchQuery = (String) arguments.get("searchQuery");
        __result.putString("searchQuery", searchQuery);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFrom() {
      return (String) arguments.get("from");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchQuery() {
      return (String) arguments.get("searchQuery");
    }

    /**
     * Equal when both strings match and the action id matches.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInboxFragmentToProductSearchFragmentToPlpFragment that = (ActionInboxFragmentToProductSearchFragmentToPlpFragment) object;
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
        return false;
      }
      if (arguments.containsKey("searchQuery") != that.arguments.containsKey("searchQuery")) {
        return false;
      }
      if (getSearchQuery() != null ? !getSearchQuery().equals(that.getSearchQuery()) : that.getSearchQuery() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Hash over from then searchQuery, then the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints both strings for logs.
     */
    @Override
    public String toString() {
      return "ActionInboxFragmentToProductSearchFragmentToPlpFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + ", searchQuery=" + getSearchQuery()
          + "}";
    }

    /**
     * Resource id of the combined action.
     */
    @Override
    public int getActionId() {
      return R.id.action_inboxFragment_to_productSearchFragment_to_plpFragment;
    }
  }

  /**
   * Direction to order tracking carrying one required order id.
   */
  public static class ActionInboxFragmentToTrackOrderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both the map key and the error message use key_order_id rather than the parameter name, and
     * the receiver must read that same key.
     */
    @SuppressWarnings("unchecked")
    private ActionInboxFragmentToTrackOrderFragment(@NonNull String keyOrderId) {
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
    }

    @NonNull
    public ActionInboxFragmentToTrackOrderFragment setKeyOrderId(@NonNull String keyOrderId) {
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
      return this;
    }

    /**
     * Copies the id under key_order_id, the only key this class writes.
     */
    @Override
  @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("key_order_id")) {
        String keyOrderId = (String) arguments.get("key_order_id");
        __result.putString("key_order_id", keyOrderId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKeyOrderId() {
      return (String) arguments.get("key_order_id");
    }

    /**
     * Equal when the order id matches and the action id matches.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInboxFragmentToTrackOrderFragment that = (ActionInboxFragmentToTrackOrderFragment) object;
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

    /**
     * 31 * 1 + hash of the order id, then times 31 plus the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getKeyOrderId() != null ? getKeyOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Labels the value keyOrderId, while the Bundle key is key_order_id; search for the right form
     * when matching logs to Bundle contents.
     */
    @Override
    public String toString() {
      return "ActionInboxFragmentToTrackOrderFragment(actionId=" + getActionId() + "){"
          + "keyOrderId=" + getKeyOrderId()
          + "}";
    }

    /**
     * Resource id of the action to order tracking.
     */
    @Override
    public int getActionId() {
      return R.id.action_inboxFragment_to_trackOrderFragment;
    }
  }

  /**
   * Direction to a landing page with a required link, an optional title and an optional origin.
   */
  public static class ActionInboxFragmentToLandingPageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only link is checked; title and ga4Origin are stored even when null.
     */
    @SuppressWarnings("unchecked")
    private ActionInboxFragmentToLandingPageFragment(@NonNull String link, @Nullable String title,
        @Nullable GA4Origin ga4Origin) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      this.arguments.put("title", title);
      this.arguments.put("ga4Origin", ga4Origin);
    }

    @NonNull
    public ActionInboxFragmentToLandingPageFragment setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToLandingPageFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToLandingPageFragment setGa4Origin(@Nullable GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    /**
     * Copies both strings directly, then ga4Origin through the storage-form choice.
     */
    @Override
  @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        __result.putString("link", link);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("ga4Origin")) {
        GA4Origin ga4Origin = (GA4Origin) arguments.get("ga4Origin");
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
    public String getLink() {
      return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
    }

    /**
     * Compares link, title and origin by presence then value, then the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInboxFragmentToLandingPageFragment that = (ActionInboxFragmentToLandingPageFragment) object;
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
     * Hash over link, title and origin, then the action id, using 0 for nulls.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getGa4Origin() != null ? getGa4Origin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the three arguments for logs.
     */
    @Override
    public String toString() {
      return "ActionInboxFragmentToLandingPageFragment(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + ", title=" + getTitle()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }

    /**
     * Resource id of the action to the landing page.
     */
    @Override
    public int getActionId() {
      return R.id.action_inboxFragment_to_landingPageFragment;
    }
  }
}
