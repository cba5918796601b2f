/*
 * Builds the navigation requests that leave the home screen: each static factory in
 * HomeFragmentDirections returns a NavDirections that pairs one fixed action id with the arguments
 * that destination reads. Destinations without arguments get a plain ActionOnlyNavDirections; the
 * rest get a nested class that keeps its arguments in a private HashMap keyed by argument name. A
 * caller gets one from a factory, may adjust it through chainable setters, and passes it to a
 * NavController navigate call, which reads getActionId and getArguments. getArguments copies the
 * map into a fresh Bundle on every call, so a setter called later shows up in the next Bundle but
 * not in one already produced.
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
 * Holds only static factories; each typed factory forwards its parameters unchanged, in the same
 * order, to the private constructor of the matching nested class, and each argument-less factory
 * wraps a single action id.
 */
public class HomeFragmentDirections {
  /**
   * Private and empty so no instance of the holder can be made; every action is obtained through
   * the static methods below.
   */
  private HomeFragmentDirections() {
  }

  /**
   * Self-navigation action carrying one nullable string; even a null topErrorMessage is stored, so
   * the resulting Bundle holds the key with a null value instead of leaving it out.
   */
  @NonNull
  public static ActionHomeFragmentToHomeFragment actionHomeFragmentToHomeFragment(
      @Nullable String topErrorMessage) {
    return new ActionHomeFragmentToHomeFragment(topErrorMessage);
  }

  /**
   * Takes every PLP argument except isNeedToFireSearchResultEvent, which can only be added
   * afterwards through its setter and otherwise reads as false. A null for id, name, sortId, htype
   * or eventMethod makes the constructor throw IllegalArgumentException, so no object is returned.
   */
  @NonNull
  public static ActionHomeFragmentToPLPFragment actionHomeFragmentToPLPFragment(
      @NonNull String id, boolean isFromSearch, int searchType, @NonNull String name,
      @Nullable DeepLinkResponse deepLink, @NonNull String sortId,
      @Nullable SelectedRefinementsObject selectedRefinementsListObject, @NonNull String htype,
      int totalProducts, @NonNull String eventMethod, @Nullable String searchText,
      @Nullable GA4Origin ga4Origin) {
    return new ActionHomeFragmentToPLPFragment(id, isFromSearch, searchType, name, deepLink, sortId, selectedRefinementsListObject, htype, totalProducts, eventMethod, searchText, ga4Origin);
  }

  /**
   * Parameter order here differs from the older PLP action: isFromSearch comes first and id
   * second. Only id is checked for null; preSelectedFilter, subCategories and ga4Origin may all be
   * null.
   */
  @NonNull
  public static ActionHomeFragmentToPLPFragmentNew actionHomeFragmentToPLPFragmentNew(
      boolean isFromSearch, @NonNull String id, @Nullable FilterPreSelected preSelectedFilter,
      @Nullable SubCategories subCategories, @Nullable GA4Origin ga4Origin) {
    return new ActionHomeFragmentToPLPFragmentNew(isFromSearch, id, preSelectedFilter, subCategories, ga4Origin);
  }

  /**
   * Only isLogin is taken here; isFrom stays unset, yet getArguments still writes the isFrom key
   * with a null value unless setIsFrom supplies one.
   */
  @NonNull
  public static ActionHomeFragmentToSignUpNewFragment actionHomeFragmentToSignUpNewFragment(
      boolean isLogin) {
    return new ActionHomeFragmentToSignUpNewFragment(isLogin);
  }

  /**
   * Argument-less actions return ActionOnlyNavDirections, which carries just the action id and an
   * empty argument Bundle, so there is nothing to set or validate.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToSplashScreen() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_SplashScreen);
  }

  /**
   * productId and recoUUID must be non-null, though empty strings pass the check; ga4Origin may be
   * null and is still stored as a key.
   */
  @NonNull
  public static ActionHomeFragmentToProductDetailsNewFragment actionHomeFragmentToProductDetailsNewFragment(
      @NonNull String productId, @NonNull String recoUUID, @Nullable GA4Origin ga4Origin) {
    return new ActionHomeFragmentToProductDetailsNewFragment(productId, recoUUID, ga4Origin);
  }

  /**
   * Another argument-less action; only the action id distinguishes it from the other
   * ActionOnlyNavDirections factories in this class.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToMyWishListFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_myWishListFragment);
  }

  /**
   * pushNotificationTitle is required and rejected when null; topErrorMessage and error are
   * nullable and are stored as keys even when null.
   */
  @NonNull
  public static ActionHomeFragmentToShoppingCartFragment actionHomeFragmentToShoppingCartFragment(
      @NonNull String pushNotificationTitle, @Nullable String topErrorMessage,
      @Nullable Fault error) {
    return new ActionHomeFragmentToShoppingCartFragment(pushNotificationTitle, topErrorMessage, error);
  }

  /**
   * from is the only argument, so two actions from this factory are equal exactly when their from
   * strings are equal.
   */
  @NonNull
  public static ActionHomeFragmentToProductSearchFragment actionHomeFragmentToProductSearchFragment(
      @NonNull String from) {
    return new ActionHomeFragmentToProductSearchFragment(from);
  }

  /**
   * Argument-less action with its own id, separate from the product search action above, which
   * takes a from argument.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_SearchFragment);
  }

  /**
   * Both from and searchQuery are required. This action uses the same from key as the product
   * search action, but the two never compare equal because equals rejects a different class.
   */
  @NonNull
  public static ActionHomeFragmentToProductSearchFragmentToPlpFragment actionHomeFragmentToProductSearchFragmentToPlpFragment(
      @NonNull String from, @NonNull String searchQuery) {
    return new ActionHomeFragmentToProductSearchFragmentToPlpFragment(from, searchQuery);
  }

  /**
   * The parameter keyOrderId is stored under the Bundle key key_order_id, so a destination reading
   * the Bundle has to use that snake_case key, not the Java name.
   */
  @NonNull
  public static ActionHomeFragmentToTrackOrderFragment actionHomeFragmentToTrackOrderFragment(
      @NonNull String keyOrderId) {
    return new ActionHomeFragmentToTrackOrderFragment(keyOrderId);
  }

  /**
   * Argument-less action; the returned object holds only its action id.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToMyOrdersFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_myOrdersFragment);
  }

  /**
   * Argument-less action; the returned object holds only its action id, with an empty argument
   * Bundle.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToMyAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_myAccountFragment);
  }

  /**
   * link is required and checked for null; title and ga4Origin may be null and are still written
   * to the Bundle as keys.
   */
  @NonNull
  public static ActionHomeFragmentToLandingPageFragment actionHomeFragmentToLandingPageFragment(
      @NonNull String link, @Nullable String title, @Nullable GA4Origin ga4Origin) {
    return new ActionHomeFragmentToLandingPageFragment(link, title, ga4Origin);
  }

  /**
   * Two separate actions with distinct ids exist for the pin-your-location screen; this one and
   * the HMS-suffixed factory below each wrap their own id.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToPinYourLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_pinYourLocationFragment);
  }

  /**
   * Wraps the HMS-suffixed action id; choosing between this factory and the one above is left to
   * the caller.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToPinYourLocationFragmentHMS() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_pinYourLocationFragmentHMS);
  }

  /**
   * Argument-less action; no address data travels with it, so the destination receives an empty
   * Bundle.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToShippingAddressRevampFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_shippingAddressRevampFragment);
  }

  /**
   * Argument-less action wrapping the consent action id.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToConsent() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_consent);
  }

  /**
   * Argument-less action wrapping the inbox action id; like the others it has no setters.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToInboxFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_inboxFragment);
  }

  /**
   * Carries one nullable string; because the constructor always puts its key, getArguments always
   * writes topErrorMessage, null or not.
   */
  public static class ActionHomeFragmentToHomeFragment implements NavDirections {
    /**
     * Raw HashMap from argument name to value; nulls go in as-is, and each getter casts its value
     * back to the declared type, which the unchecked suppressions cover.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToHomeFragment(@Nullable String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
    }

    /**
     * Overwrites the stored value and returns this so calls chain off the factory result; passing
     * null stores an explicit null rather than removing the key.
     */
    @NonNull
    public ActionHomeFragmentToHomeFragment setTopErrorMessage(@Nullable String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    /**
     * Builds a new Bundle from the current map contents on each call; any key missing from the map
     * is left out of the Bundle entirely.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        __result.putString("topErrorMessage", topErrorMessage);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTopErrorMessage() {
      return (String) arguments.get("topErrorMessage");
    }

    /**
     * Equal when both objects are this exact class, agree on whether the key is present, hold
     * equal values with null matching null, and share the action id, which is a constant within
     * one class.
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
      ActionHomeFragmentToHomeFragment that = (ActionHomeFragmentToHomeFragment) object;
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

    /**
     * Starts at 1 and folds each part in as result = 31 * result + part, with null counting as 0;
     * for a null message that gives 31 * 31 + actionId, that is 961 + actionId, with int overflow
     * wrapping.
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
     * Prints the action id and the message; a null message appears as the text null.
     */
    @Override
    public String toString() {
      return "ActionHomeFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + "}";
    }

    /**
     * Returns a constant, so every instance follows the same action; argument values never change
     * the route.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_homeFragment;
    }
  }

  /**
   * Carries the twelve constructor arguments plus one optional flag,
   * isNeedToFireSearchResultEvent, which only its setter ever puts into the map.
   */
  public static class ActionHomeFragmentToPLPFragment implements NavDirections {
    /**
     * Holds twelve keys right after construction and thirteen once
     * setIsNeedToFireSearchResultEvent has been called; no method removes a key.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores arguments in parameter order; a null required string throws
     * IllegalArgumentException partway through, but since the constructor then aborts, the partly
     * filled map is never reachable.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToPLPFragment(@NonNull String id, boolean isFromSearch,
        int searchType, @NonNull String name, @Nullable DeepLinkResponse deepLink,
        @NonNull String sortId, @Nullable SelectedRefinementsObject selectedRefinementsListObject,
        @NonNull String htype, int totalProducts, @NonNull String eventMethod,
        @Nullable String searchText, @Nullable GA4Origin ga4Origin) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      // isFromSearch, searchType and totalProducts are primitives, autoboxed to Boolean and
      // Integer on the way into the map and unboxed again by the getters.
      this.arguments.put("isFromSearch", isFromSearch);
      this.arguments.put("searchType", searchType);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      // deepLink, selectedRefinementsListObject, searchText and ga4Origin are nullable and stored
      // even when null, so their keys are present from construction onward.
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
     * Each required-string setter repeats the constructor's null check, so the non-null rule holds
     * for the object's whole life, not only at creation.
     */
    @NonNull
    public ActionHomeFragmentToPLPFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPLPFragment setIsFromSearch(boolean isFromSearch) {
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    /**
     * Any int is accepted; no range is checked here or when the value is written to the Bundle.
     */
    @NonNull
    public ActionHomeFragmentToPLPFragment setSearchType(int searchType) {
      this.arguments.put("searchType", searchType);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPLPFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPLPFragment setDeepLink(@Nullable DeepLinkResponse deepLink) {
      this.arguments.put("deepLink", deepLink);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPLPFragment setSortId(@NonNull String sortId) {
      if (sortId == null) {
        throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sortId", sortId);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPLPFragment setSelectedRefinementsListObject(
        @Nullable SelectedRefinementsObject selectedRefinementsListObject) {
      this.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPLPFragment setHtype(@NonNull String htype) {
      if (htype == null) {
        throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htype", htype);
      return this;
    }

    /**
     * Accepts any int, including zero or a negative value, and getArguments passes it through
     * unchanged with putInt.
     */
    @NonNull
    public ActionHomeFragmentToPLPFragment setTotalProducts(int totalProducts) {
      this.arguments.put("totalProducts", totalProducts);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPLPFragment setEventMethod(@NonNull String eventMethod) {
      if (eventMethod == null) {
        throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventMethod", eventMethod);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPLPFragment setSearchText(@Nullable String searchText) {
      this.arguments.put("searchText", searchText);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPLPFragment setGa4Origin(@Nullable GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    /**
     * The only way to add this key; once set, even to false, the key stays present, which changes
     * what equals returns compared with never calling it.
     */
    @NonNull
    public ActionHomeFragmentToPLPFragment setIsNeedToFireSearchResultEvent(
        boolean isNeedToFireSearchResultEvent) {
      this.arguments.put("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      return this;
    }

    /**
     * Copies each present key into a new Bundle with the put method matching its type, then always
     * writes isNeedToFireSearchResultEvent, falling back to false when the key was never set.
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
      // The branch follows the declared class DeepLinkResponse, not the runtime object: if that
      // class implements Parcelable, or the value is null, putParcelable is used, and casting null
      // yields null. Otherwise Serializable is tried; a class that is neither throws
      // UnsupportedOperationException, only here and only for a non-null value.
      if (arguments.containsKey("deepLink")) {
        DeepLinkResponse deepLink = (DeepLinkResponse) arguments.get("deepLink");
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
      // Same type dispatch as for deepLink, keyed on SelectedRefinementsObject; a null value
      // always takes the Parcelable branch, so null never reaches the exception.
      if (arguments.containsKey("selectedRefinementsListObject")) {
        SelectedRefinementsObject selectedRefinementsListObject = (SelectedRefinementsObject) arguments.get("selectedRefinementsListObject");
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
      // Same dispatch for GA4Origin; the same block appears in every action here that carries
      // ga4Origin, so all of them write it with the same put method.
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
      // If the setter was never called the Bundle still receives false, so a reader of the Bundle
      // cannot tell an explicit false from an unset flag.
      if (arguments.containsKey("isNeedToFireSearchResultEvent")) {
        boolean isNeedToFireSearchResultEvent = (boolean) arguments.get("isNeedToFireSearchResultEvent");
        __result.putBoolean("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      } else {
        __result.putBoolean("isNeedToFireSearchResultEvent", false);
      }
      return __result;
    }

    /**
     * Declared non-null; the constructor and setId both reject null, so this cast returns a
     * String.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    /**
     * Unboxes the stored Boolean; the constructor always puts this key, so a value is present to
     * unbox.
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
     * Returns false when the key is missing, matching the default that getArguments writes, so the
     * getter and the Bundle agree.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsNeedToFireSearchResultEvent() {
      return arguments.containsKey("isNeedToFireSearchResultEvent") && (boolean) arguments.get("isNeedToFireSearchResultEvent");
    }

    /**
     * For each of the thirteen keys, compares first whether both maps contain it and then the
     * values. Worked case: two actions with identical arguments, where only one had
     * setIsNeedToFireSearchResultEvent(false) called, both read false from the getter, yet equals
     * returns false because key presence differs, while hashCode still gives both the same number.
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
      ActionHomeFragmentToPLPFragment that = (ActionHomeFragmentToPLPFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
        return false;
      }
      // Primitive values are compared with != after unboxing; object values use equals behind a
      // null check on the left side.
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
     * Starts at 1 and applies result = 31 * result + part for each argument in parameter order,
     * then the flag, then the action id; booleans add 1 or 0, ints add their value, nulls add 0.
     * Because the flag getter returns false when unset, set-to-false and unset hash alike.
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
     * Lists all thirteen values through their getters, so the flag prints false when it was never
     * set.
     */
    @Override
    public String toString() {
      return "ActionHomeFragmentToPLPFragment(actionId=" + getActionId() + "){"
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
     * Constant action id for the PLP route, used by equals and hashCode as the last term.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_PLPFragment;
    }
  }

  /**
   * Five arguments, all put by the constructor and none added later, so every key is present and
   * getArguments writes all five on each call.
   */
  public static class ActionHomeFragmentToPLPFragmentNew implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * isFromSearch is stored before id is checked; a null id still throws, and the partly filled
     * object is discarded with the failed constructor.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToPLPFragmentNew(boolean isFromSearch, @NonNull String id,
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
    public ActionHomeFragmentToPLPFragmentNew setIsFromSearch(boolean isFromSearch) {
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPLPFragmentNew setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    /**
     * Nullable; storing null keeps the key present, and getArguments then writes it with
     * putParcelable as null.
     */
    @NonNull
    public ActionHomeFragmentToPLPFragmentNew setPreSelectedFilter(
        @Nullable FilterPreSelected preSelectedFilter) {
      this.arguments.put("preSelectedFilter", preSelectedFilter);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPLPFragmentNew setSubCategories(
        @Nullable SubCategories subCategories) {
      this.arguments.put("subCategories", subCategories);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPLPFragmentNew setGa4Origin(@Nullable GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    /**
     * Writes isFromSearch and id directly, then routes the three object arguments through the
     * Parcelable or Serializable choice made on each declared class.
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
      // FilterPreSelected and SubCategories get the same check; a class implementing neither
      // interface fails only here, at getArguments time, and only when its value is non-null.
      if (arguments.containsKey("preSelectedFilter")) {
        FilterPreSelected preSelectedFilter = (FilterPreSelected) arguments.get("preSelectedFilter");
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
     * Unboxes the stored Boolean, which the constructor always supplies.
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
     * Comparison order follows the constructor's parameter order, isFromSearch first; presence
     * checks always match here because all five keys are put at construction.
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
      ActionHomeFragmentToPLPFragmentNew that = (ActionHomeFragmentToPLPFragmentNew) object;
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
     * Because isFromSearch is folded in first and five more terms follow, flipping it from false
     * to true with all else equal raises the result by 31 to the fifth power, 28629151, before any
     * int wrap.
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
     * Prints the action id and all five arguments; null objects print as null.
     */
    @Override
    public String toString() {
      return "ActionHomeFragmentToPLPFragmentNew(actionId=" + getActionId() + "){"
          + "isFromSearch=" + getIsFromSearch()
          + ", id=" + getId()
          + ", preSelectedFilter=" + getPreSelectedFilter()
          + ", subCategories=" + getSubCategories()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }

    /**
     * Constant id of the newer PLP action, distinct from the one returned by the older PLP class.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_PLPFragmentNew;
    }
  }

  /**
   * Carries isLogin from the constructor and an optional isFrom string that only setIsFrom adds to
   * the map.
   */
  public static class ActionHomeFragmentToSignUpNewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToSignUpNewFragment(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
    }

    /**
     * Stores null explicitly when given null, which makes the key present and so changes equals
     * compared with never calling it.
     */
    @NonNull
    public ActionHomeFragmentToSignUpNewFragment setIsFrom(@Nullable String isFrom) {
      this.arguments.put("isFrom", isFrom);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToSignUpNewFragment setIsLogin(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
      return this;
    }

    /**
     * isFrom is written on every call, as the stored string or as null when unset, so the Bundle
     * always holds both keys.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFrom")) {
        String isFrom = (String) arguments.get("isFrom");
        __result.putString("isFrom", isFrom);
      } else {
        __result.putString("isFrom", null);
      }
      if (arguments.containsKey("isLogin")) {
        boolean isLogin = (boolean) arguments.get("isLogin");
        __result.putBoolean("isLogin", isLogin);
      }
      return __result;
    }

    /**
     * Returns null both when isFrom is unset and when it was set to null; the map lookup cannot
     * tell these apart.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getIsFrom() {
      return (String) arguments.get("isFrom");
    }

    /**
     * Unboxes isLogin, which the constructor always stores.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsLogin() {
      return (boolean) arguments.get("isLogin");
    }

    /**
     * Presence of isFrom is compared before its value, so an unset isFrom and an isFrom set to
     * null make two otherwise equal actions unequal.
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
      ActionHomeFragmentToSignUpNewFragment that = (ActionHomeFragmentToSignUpNewFragment) object;
      if (arguments.containsKey("isFrom") != that.arguments.containsKey("isFrom")) {
        return false;
      }
      if (getIsFrom() != null ? !getIsFrom().equals(that.getIsFrom()) : that.getIsFrom() != null) {
        return false;
      }
      if (arguments.containsKey("isLogin") != that.arguments.containsKey("isLogin")) {
        return false;
      }
      if (getIsLogin() != that.getIsLogin()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Worked case with isFrom unset and isLogin true: 31 * 1 + 0 = 31, then 31 * 31 + 1 = 962,
     * then 31 * 962 + actionId = 29822 + actionId.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsFrom() != null ? getIsFrom().hashCode() : 0);
      result = 31 * result + (getIsLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints isFrom and isLogin; an unset isFrom shows as null.
     */
    @Override
    public String toString() {
      return "ActionHomeFragmentToSignUpNewFragment(actionId=" + getActionId() + "){"
          + "isFrom=" + getIsFrom()
          + ", isLogin=" + getIsLogin()
          + "}";
    }

    /**
     * Constant id of the sign-up action; isLogin does not affect the route.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_signUpNewFragment;
    }
  }

  /**
   * Three arguments, two required strings and a nullable GA4Origin, all stored at construction so
   * every key is always present.
   */
  public static class ActionHomeFragmentToProductDetailsNewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * productId is validated and stored before recoUUID is checked, so a null recoUUID still
     * aborts construction after productId went into a map that is then discarded.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToProductDetailsNewFragment(@NonNull String productId,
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

    /**
     * Rejects null only; an empty productId passes and is written to the Bundle as is.
     */
    @NonNull
    public ActionHomeFragmentToProductDetailsNewFragment setProductId(@NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      return this;
    }

    /**
     * Empty strings pass; only null is rejected, as in the constructor.
     */
    @NonNull
    public ActionHomeFragmentToProductDetailsNewFragment setRecoUUID(@NonNull String recoUUID) {
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recoUUID", recoUUID);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToProductDetailsNewFragment setGa4Origin(
        @Nullable GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    /**
     * Writes productId and recoUUID with putString and routes ga4Origin through the Parcelable or
     * Serializable choice.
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
      // A null ga4Origin is written with putParcelable, so the key exists in the Bundle holding
      // null.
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
     * Strings compare with String.equals and ga4Origin with GA4Origin.equals; presence checks
     * always match since the constructor puts all three keys.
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
      ActionHomeFragmentToProductDetailsNewFragment that = (ActionHomeFragmentToProductDetailsNewFragment) object;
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
     * Folds productId, recoUUID, ga4Origin and the action id in that order, each step multiplying
     * the running total by 31.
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
     * Prints all three arguments with the action id.
     */
    @Override
    public String toString() {
      return "ActionHomeFragmentToProductDetailsNewFragment(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", recoUUID=" + getRecoUUID()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }

    /**
     * Constant id of the product details action.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_productDetailsNewFragment;
    }
  }

  /**
   * Carries a required title string, a nullable message and a nullable Fault, all stored at
   * construction.
   */
  public static class ActionHomeFragmentToShoppingCartFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only pushNotificationTitle is checked; it is validated before anything is put, so a null
     * aborts before the map changes.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToShoppingCartFragment(@NonNull String pushNotificationTitle,
        @Nullable String topErrorMessage, @Nullable Fault error) {
      if (pushNotificationTitle == null) {
        throw new IllegalArgumentException("Argument \"pushNotificationTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pushNotificationTitle", pushNotificationTitle);
      this.arguments.put("topErrorMessage", topErrorMessage);
      this.arguments.put("error", error);
    }

    @NonNull
    public ActionHomeFragmentToShoppingCartFragment setPushNotificationTitle(
        @NonNull String pushNotificationTitle) {
      if (pushNotificationTitle == null) {
        throw new IllegalArgumentException("Argument \"pushNotificationTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pushNotificationTitle", pushNotificationTitle);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToShoppingCartFragment setTopErrorMessage(
        @Nullable String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    /**
     * error holds a Fault; getArguments decides how to write it by checking the Fault class
     * itself, not the object passed in.
     */
    @NonNull
    public ActionHomeFragmentToShoppingCartFragment setError(@Nullable Fault error) {
      this.arguments.put("error", error);
      return this;
    }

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
      // Same dispatch on Fault; if Fault implemented neither Parcelable nor Serializable, a
      // non-null error would throw here rather than when it was set.
      if (arguments.containsKey("error")) {
        Fault error = (Fault) arguments.get("error");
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

    /**
     * Returns whatever Fault was stored, or null; no copy is made by this getter.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Fault getError() {
      return (Fault) arguments.get("error");
    }

    /**
     * Fault values are compared through Fault.equals, so equality of the error depends on what
     * that class defines.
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
      ActionHomeFragmentToShoppingCartFragment that = (ActionHomeFragmentToShoppingCartFragment) object;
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
     * Folds pushNotificationTitle, topErrorMessage, error and the action id in that order; a null
     * message or error contributes 0 at its step.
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
     * Prints the three arguments; the error is rendered through its own toString.
     */
    @Override
    public String toString() {
      return "ActionHomeFragmentToShoppingCartFragment(actionId=" + getActionId() + "){"
          + "pushNotificationTitle=" + getPushNotificationTitle()
          + ", topErrorMessage=" + getTopErrorMessage()
          + ", error=" + getError()
          + "}";
    }

    /**
     * Constant id of the shopping cart action.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_shoppingCartFragment;
    }
  }

  /**
   * Single required argument, from; the key is present from construction and only setFrom replaces
   * it.
   */
  public static class ActionHomeFragmentToProductSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null from before storing it, so the map never holds a null under this key.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToProductSearchFragment(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
    }

    @NonNull
    public ActionHomeFragmentToProductSearchFragment setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    /**
     * Always writes from, since the constructor guarantees the key is present.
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToProductSearchFragment that = (ActionHomeFragmentToProductSearchFragment) object;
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
     * Worked case with from "A", whose String hashCode is 65: 31 * 1 + 65 = 96, then 31 * 96 +
     * actionId = 2976 + actionId.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToProductSearchFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + "}";
    }

    /**
     * Constant id of the product search action.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_productSearchFragment;
    }
  }

  /**
   * Two required strings, from and searchQuery; neither can be null at any point after
   * construction.
   */
  public static class ActionHomeFragmentToProductSearchFragmentToPlpFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * from is checked and stored before searchQuery is checked; a null searchQuery still fails
     * construction.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToProductSearchFragmentToPlpFragment(@NonNull String from,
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
    public ActionHomeFragmentToProductSearchFragmentToPlpFragment setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToProductSearchFragmentToPlpFragment setSearchQuery(
        @NonNull String searchQuery) {
      if (searchQuery == null) {
        throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchQuery", searchQuery);
      return this;
    }

    /**
     * Writes both strings with putString; both keys are always present.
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
     * from is compared before searchQuery, and a differing class returns false before either is
     * checked.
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
      ActionHomeFragmentToProductSearchFragmentToPlpFragment that = (ActionHomeFragmentToProductSearchFragmentToPlpFragment) object;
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
     * Folds from, searchQuery and the action id, each step multiplying the running total by 31.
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

    @Override
    public String toString() {
      return "ActionHomeFragmentToProductSearchFragmentToPlpFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + ", searchQuery=" + getSearchQuery()
          + "}";
    }

    /**
     * Constant id of the chained search-to-PLP action.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_productSearchFragment_to_plpFragment;
    }
  }

  /**
   * Single required argument whose Java name is keyOrderId but whose map and Bundle key is
   * key_order_id.
   */
  public static class ActionHomeFragmentToTrackOrderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The exception text names key_order_id, the Bundle key, rather than the parameter name.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToTrackOrderFragment(@NonNull String keyOrderId) {
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
    }

    @NonNull
    public ActionHomeFragmentToTrackOrderFragment setKeyOrderId(@NonNull String keyOrderId) {
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
      return this;
    }

    /**
     * Writes the order id under key_order_id; a destination reading keyOrderId from the Bundle
     * would find nothing.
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
     * Compares presence and value of key_order_id; presence always matches because the constructor
     * stores it.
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
      ActionHomeFragmentToTrackOrderFragment that = (ActionHomeFragmentToTrackOrderFragment) object;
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
     * Folds the order id and then the action id into the usual 31-based total.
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
     * Prints keyOrderId, the Java name, while the Bundle key is key_order_id, so logs and Bundles
     * use different spellings.
     */
    @Override
    public String toString() {
      return "ActionHomeFragmentToTrackOrderFragment(actionId=" + getActionId() + "){"
          + "keyOrderId=" + getKeyOrderId()
          + "}";
    }

    /**
     * Constant id of the track order action.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_trackOrderFragment;
    }
  }

  /**
   * link is required; title and ga4Origin are nullable and stored at construction, so all three
   * keys are always present.
   */
  public static class ActionHomeFragmentToLandingPageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * link is checked before anything is stored; title and ga4Origin are stored without checks.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToLandingPageFragment(@NonNull String link, @Nullable String title,
        @Nullable GA4Origin ga4Origin) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      this.arguments.put("title", title);
      this.arguments.put("ga4Origin", ga4Origin);
    }

    @NonNull
    public ActionHomeFragmentToLandingPageFragment setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    /**
     * Stores null when given null, leaving the key present with no value.
     */
    @NonNull
    public ActionHomeFragmentToLandingPageFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToLandingPageFragment setGa4Origin(@Nullable GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    /**
     * Writes link and title with putString and ga4Origin through the declared-class check on
     * GA4Origin.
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
     * Compares link, title and ga4Origin in order, each behind its own presence check, then the
     * action id.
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
      ActionHomeFragmentToLandingPageFragment that = (ActionHomeFragmentToLandingPageFragment) object;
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
     * Folds link, title, ga4Origin and the action id; a null title or ga4Origin adds 0 at its
     * step.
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
     * Prints link, title and ga4Origin; nullable values print as null.
     */
    @Override
    public String toString() {
      return "ActionHomeFragmentToLandingPageFragment(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + ", title=" + getTitle()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }

    /**
     * Constant id of the landing page action; no argument value alters the route.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_landingPageFragment;
    }
  }
}
