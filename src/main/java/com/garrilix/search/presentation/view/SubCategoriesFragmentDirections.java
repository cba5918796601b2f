/*
 * Builds the navigation action that leads from the sub-categories screen to the destination behind
 * R.id.action_SubCategoriesFragment_to_plpFrag, carrying search and listing parameters. A static
 * factory passes twelve values to a private constructor. The constructor rejects null for the five
 * non-null strings and stores every value in a map keyed by argument name. Chained setters can
 * replace any value, or add the isNeedToFireSearchResultEvent flag, before the action is handed to
 * navigation. getArguments copies the map into a fresh Bundle, picking Parcelable or Serializable
 * storage for the three object-typed values, and equals, hashCode and toString read the same map
 * through the typed getters.
 */
package com.garrilix.search.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse;
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin;
import com.garrilix.plp.data.model.plp.SelectedRefinementsObject;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a static factory and the nested action type live here; nothing in this class holds state.
 */
public class SubCategoriesFragmentDirections {
  /**
   * The private constructor keeps this holder from being instantiated, so callers reach the action
   * only through the static factory.
   */
  private SubCategoriesFragmentDirections() {
  }

  /**
   * Returns a new action on every call. A null for id, name, sortId, htype or eventMethod is not
   * checked here but surfaces as IllegalArgumentException from the constructor. The
   * isNeedToFireSearchResultEvent flag is not a parameter and can only be added afterwards with
   * its setter.
   */
  @NonNull
  public static ActionSubCategoriesFragmentToPlpFrag actionSubCategoriesFragmentToPlpFrag(
      @NonNull String id, boolean isFromSearch, int searchType, @NonNull String name,
      @Nullable DeepLinkResponse deepLink, @NonNull String sortId,
      @Nullable SelectedRefinementsObject selectedRefinementsListObject,
      @NonNull String htype, int totalProducts, @NonNull String eventMethod,
      @Nullable String searchText, @Nullable GA4Origin ga4Origin) {
    return new ActionSubCategoriesFragmentToPlpFrag(id, isFromSearch, searchType, name, deepLink, sortId, selectedRefinementsListObject, htype, totalProducts, eventMethod, searchText, ga4Origin);
  }

  /**
   * Stores argument values in a map rather than in fields, so that presence of a key can be
   * tested. getArguments and equals both depend on which keys are present, not only on their
   * values.
   */
  public static class ActionSubCategoriesFragmentToPlpFrag implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the same names are reused as Bundle keys in
     * getArguments. After construction every key except isNeedToFireSearchResultEvent is present,
     * and the primitive getters rely on that when they unbox.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Null checks run in parameter order, interleaved with the puts, so when several non-null
     * strings are null the message names the first one; for example, null name and null htype
     * together report "name". If a check throws, the half-filled instance is never returned.
     */
    private ActionSubCategoriesFragmentToPlpFrag(@NonNull String id, boolean isFromSearch,
        int searchType, @NonNull String name, @Nullable DeepLinkResponse deepLink,
        @NonNull String sortId, @Nullable SelectedRefinementsObject selectedRefinementsListObject,
        @NonNull String htype, int totalProducts, @NonNull String eventMethod,
        @Nullable String searchText, @Nullable GA4Origin ga4Origin) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      // The boolean is autoboxed into the raw map; getIsFromSearch later unboxes it, which only
      // works because this key is always stored.
      this.arguments.put("isFromSearch", isFromSearch);
      this.arguments.put("searchType", searchType);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      // Nullable arguments are stored even when null, so the key still exists and getArguments
      // writes an explicit null entry for it instead of leaving it out.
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
     * Each setter overwrites one map entry and returns this same instance so calls can be chained.
     * Setters for non-null strings repeat the constructor's null check, which keeps those five
     * keys non-null for the action's whole life.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubCategoriesFragmentToPlpFrag setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubCategoriesFragmentToPlpFrag setIsFromSearch(boolean isFromSearch) {
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubCategoriesFragmentToPlpFrag setSearchType(int searchType) {
      this.arguments.put("searchType", searchType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubCategoriesFragmentToPlpFrag setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubCategoriesFragmentToPlpFrag setDeepLink(@Nullable DeepLinkResponse deepLink) {
      // Passing null is allowed and replaces any earlier value; the key stays present, so equals
      // still sees it as set.
      this.arguments.put("deepLink", deepLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubCategoriesFragmentToPlpFrag setSortId(@NonNull String sortId) {
      if (sortId == null) {
        throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sortId", sortId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubCategoriesFragmentToPlpFrag setSelectedRefinementsListObject(
        @Nullable SelectedRefinementsObject selectedRefinementsListObject) {
      this.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubCategoriesFragmentToPlpFrag setHtype(@NonNull String htype) {
      if (htype == null) {
        throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htype", htype);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubCategoriesFragmentToPlpFrag setTotalProducts(int totalProducts) {
      this.arguments.put("totalProducts", totalProducts);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubCategoriesFragmentToPlpFrag setEventMethod(@NonNull String eventMethod) {
      if (eventMethod == null) {
        throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventMethod", eventMethod);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubCategoriesFragmentToPlpFrag setSearchText(@Nullable String searchText) {
      this.arguments.put("searchText", searchText);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubCategoriesFragmentToPlpFrag setGa4Origin(@Nullable GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubCategoriesFragmentToPlpFrag setIsNeedToFireSearchResultEvent(
        boolean isNeedToFireSearchResultEvent) {
      // This is the only place the flag key enters the map. Until it is called, getArguments and
      // the getter both report false, yet equals treats an action with false set explicitly as
      // different from one where it was never set.
      this.arguments.put("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not touch the
      // stored map, and later setter calls are reflected only in Bundles built afterwards.
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      if (arguments.containsKey("isFromSearch")) {
        // The cast unboxes the stored Boolean; the containsKey guard is what keeps this from
        // unboxing a missing value.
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
        // The branch is chosen by the declared class, not the runtime object, except that null
        // always takes the Parcelable path. For example, if DeepLinkResponse implements only
        // Serializable, a non-null value goes through putSerializable while a null one is written
        // with putParcelable as a null entry.
        if (Parcelable.class.isAssignableFrom(DeepLinkResponse.class) || deepLink == null) {
          __result.putParcelable("deepLink", (Parcelable) Parcelable.class.cast(deepLink));
        } else if (Serializable.class.isAssignableFrom(DeepLinkResponse.class)) {
          __result.putSerializable("deepLink", (Serializable) Serializable.class.cast(deepLink));
        } else {
          // The failure happens only when the Bundle is built, not when the action is created or
          // the value is set, because the type test is made here.
          throw new UnsupportedOperationException(DeepLinkResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sortId")) {
        String sortId = (String) arguments.get("sortId");
        __result.putString("sortId", sortId);
      }
      if (arguments.containsKey("selectedRefinementsListObject")) {
        SelectedRefinementsObject selectedRefinementsListObject = (SelectedRefinementsObject) arguments.get("selectedRefinementsListObject");
        // Same type-based choice as for deepLink, applied to SelectedRefinementsObject: a null
        // value is stored as a null Parcelable entry whatever the class implements.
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
        // Same type-based choice again for GA4Origin, so all three object-typed arguments share
        // one storage rule and one failure message format.
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          __result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          __result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isNeedToFireSearchResultEvent")) {
        boolean isNeedToFireSearchResultEvent = (boolean) arguments.get("isNeedToFireSearchResultEvent");
        __result.putBoolean("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      } else {
        // Unlike every other key, this one always appears in the Bundle: false is written when the
        // setter was never called, so the receiving side never sees it missing.
        __result.putBoolean("isNeedToFireSearchResultEvent", false);
      }
      return __result;
    }

    /**
     * The getters read the map directly with no presence check. For the getters with primitive
     * returns, a missing key would fail while unboxing, which the constructor rules out for every
     * key it stores.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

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
      // Can return null either because null was passed in or because setDeepLink(null) was called;
      // the key itself is always present.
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

    @SuppressWarnings("unchecked")
    public boolean getIsNeedToFireSearchResultEvent() {
      // Falls back to the same default that getArguments() uses when the flag was never set
      if (!arguments.containsKey("isNeedToFireSearchResultEvent")) {
        return false;
      }
      return (boolean) arguments.get("isNeedToFireSearchResultEvent");
    }

    /**
     * Two actions are equal only when, for every argument, both have or both lack the key and the
     * values match. Nullable values are compared null-safely, and the action id is compared last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubCategoriesFragmentToPlpFrag that = (ActionSubCategoriesFragmentToPlpFrag) object;
      // Each argument is tested twice: first that presence matches, then that the value matches.
      // For this key the presence test always passes, because the constructor stores it.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
        return false;
      }
      // Primitive values are compared with != after unboxing, and that unboxing is only sound
      // because the presence check above has already passed for both sides.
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
      // This is the one presence check that can differ in practice, since the flag key is added
      // only by its setter.
      if (arguments.containsKey("isNeedToFireSearchResultEvent") != that.arguments.containsKey("isNeedToFireSearchResultEvent")) {
        return false;
      }
      if (getIsNeedToFireSearchResultEvent() != that.getIsNeedToFireSearchResultEvent()) {
        return false;
      }
      // getActionId returns a constant, so for two instances of this class this comparison never
      // fails; it is kept alongside the arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the usual 31-multiplier fold, starting at 1, with int overflow wrapping silently. Each
     * term is multiplied by 31 once for every later term, so changing searchType from 2 to 3
     * changes the result by 31^11 modulo 2^32, because eleven more multiplications follow it. An
     * unset flag and an explicit false both add 0, so those two actions share a hash code while
     * equals keeps them apart, which the hashCode contract allows.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      // Booleans contribute 1 or 0, so isFromSearch true versus false changes the result by 31^12,
      // since twelve more multiplications follow this term.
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
     * Values are read through the getters and concatenated, so nullable arguments print as "null",
     * and the flag prints as false when it was never set.
     */
    @Override
    public String toString() {
      return "ActionSubCategoriesFragmentToPlpFrag(actionId=" + getActionId() + "){"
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
     * Fixed resource id of the navigation action; equals and hashCode include it, and toString
     * prints it first.
     */
    @Override
    public int getActionId() {
      return R.id.action_SubCategoriesFragment_to_plpFrag;
    }
  }
}
