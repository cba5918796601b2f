/*
 * Builds the navigation requests that leave the product search screen. Each factory that takes
 * arguments hands them to a private constructor. The constructor rejects nulls for required values
 * and stores every value under a fixed string key in a per-object HashMap. The returned
 * NavDirections object pairs that map with one action id. When navigation reads it, getArguments
 * copies the map into a Bundle under the same key names, picking putString, putInt, putBoolean,
 * putParcelable or putSerializable for each key. Setters write into the same map and return the
 * object for chaining, so changes must be made before getArguments is read.
 */
package com.garrilix.search.presentation.view;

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
import com.garrilix.plp.data.model.plp.SelectedRefinementsObject;
import com.garrilix.garrilix.R;
import com.garrilix.widgetprovider.screens.Block;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Every route from the search screen has one static factory here and, when it carries arguments,
 * one nested class that holds them.
 */
public class ProductSearchFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factories and nested types.
   */
  private ProductSearchFragmentDirections() {
  }

  /**
   * Passes all twelve values in order to the private constructor. That constructor throws
   * IllegalArgumentException if id, name, sortId, htype or eventMethod is null. deepLink,
   * selectedRefinementsListObject, searchText and ga4Origin may be null and are still stored as
   * present keys. isNeedToFireSearchResultEvent is not a parameter; it can only be added
   * afterwards through the setter on the returned object.
   */
  public static ActionProductSearchFragmentToPlpFrag actionProductSearchFragmentToPlpFrag(
      @NonNull String id, boolean isFromSearch, int searchType, @NonNull String name,
      @Nullable DeepLinkResponse deepLink, @NonNull String sortId,
      @Nullable SelectedRefinementsObject selectedRefinementsListObject,
      @NonNull String htype, int totalProducts, @NonNull String eventMethod,
      String searchText, GA4Origin ga4Origin) {
    return new ActionProductSearchFragmentToPlpFrag(id, isFromSearch, searchType, name, deepLink, sortId, selectedRefinementsListObject, htype, totalProducts, eventMethod, searchText, ga4Origin);
  }

  /**
   * The block must be non-null: a null makes the constructor throw before any object is returned,
   * so callers get an exception rather than a directions object without a block.
   */
  public static ActionProductSearchFragmentToCategoriesFragment actionProductSearchFragmentToCategoriesFragment(
      @NonNull  Block block) {
    return new ActionProductSearchFragmentToCategoriesFragment(block);
  }

  /**
   * Takes the same twelve parameters, in the same order, as actionProductSearchFragmentToPlpFrag
   * and applies the same null checks. The result differs in its class and in the action id it
   * reports, so callers pick the destination by picking the factory.
   */
  public static ActionProductSearchFragmentToPLPFragment actionProductSearchFragmentToPLPFragment(
      @NonNull String id, boolean isFromSearch, int searchType, @NonNull String name,
      @Nullable DeepLinkResponse deepLink, @NonNull String sortId,
      @Nullable SelectedRefinementsObject selectedRefinementsListObject,
      @NonNull String htype, int totalProducts, @NonNull String eventMethod,
      String searchText, GA4Origin ga4Origin) {
    return new ActionProductSearchFragmentToPLPFragment(id, isFromSearch, searchType, name, deepLink, sortId, selectedRefinementsListObject, htype, totalProducts, eventMethod, searchText, ga4Origin);
  }

  /**
   * Unlike the two other PLP factories, isFromSearch comes before id here. Only id is checked for
   * null; preSelectedFilter, subCategories and ga4Origin may be null and are stored as present
   * keys.
   */
  public static ActionProductSearchFragmentToPLPFragmentNew actionProductSearchFragmentToPLPFragmentNew(
      boolean isFromSearch, @NonNull String id,
      @Nullable FilterPreSelected preSelectedFilter,
      @Nullable SubCategories subCategories, GA4Origin ga4Origin) {
    return new ActionProductSearchFragmentToPLPFragmentNew(isFromSearch, id, preSelectedFilter, subCategories, ga4Origin);
  }

  /**
   * productId and recoUUID are checked for null in the constructor, in that order; ga4Origin is
   * stored as given, null included.
   */
  public static ActionProductSearchFragmentToProductDetailsNewFragment actionProductSearchFragmentToProductDetailsNewFragment(
      @NonNull String productId, @NonNull String recoUUID,
      GA4Origin ga4Origin) {
    return new ActionProductSearchFragmentToProductDetailsNewFragment(productId, recoUUID, ga4Origin);
  }

  /**
   * This route carries no arguments, so it returns a plain ActionOnlyNavDirections with just the
   * action id. That object's Bundle is empty, and there are no setters to add values later.
   */
  @NonNull
  public static NavDirections actionProductSearchFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_productSearchFragment_to_SearchFragment);
  }

  /**
   * Holds the single Block argument for the categories route under the key "block". Both the
   * constructor and the setter reject null, so the key is always present and never null.
   */
  public static class ActionProductSearchFragmentToCategoriesFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key counts as set once put, even with a null value,
     * and getArguments and equals both test that presence with containsKey.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The null check runs before the put, so a rejected call leaves no object behind at all.
     */
    private ActionProductSearchFragmentToCategoriesFragment(@NonNull Block block) {
      if (block == null) {
        throw new IllegalArgumentException("Argument \"block\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("block", block);
    }

    /**
     * Replaces the stored block using the same null rule as the constructor, and returns this same
     * object so setter calls can be chained.
     */
    @NonNull
    public ActionProductSearchFragmentToCategoriesFragment setBlock(@NonNull Block block) {
      if (block == null) {
        throw new IllegalArgumentException("Argument \"block\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("block", block);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so changes made to the returned Bundle do not feed back
     * into this object's map.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("block")) {
        Block block = (Block) arguments.get("block");
        // Chooses the Bundle method from Block's declared class, not the runtime object. A
        // Parcelable class uses putParcelable, a Serializable class uses putSerializable, and any
        // other class throws UnsupportedOperationException. That failure only appears when the
        // arguments are read, not when the object is built. A null value would also take the first
        // branch, because casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(Block.class) || block == null) {
          __result.putParcelable("block", Parcelable.class.cast(block));
        } else if (Serializable.class.isAssignableFrom(Block.class)) {
          __result.putSerializable("block", Serializable.class.cast(block));
        } else {
          throw new UnsupportedOperationException(Block.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Never returns null after construction, because the constructor and setBlock both reject null
     * before storing.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Block getBlock() {
      return (Block) arguments.get("block");
    }

    /**
     * Fixed per class and independent of the arguments; equals and hashCode both include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_productSearchFragment_to_categoriesFragment;
    }

    /**
     * Two directions are equal only when they are the same class, agree on which keys are present,
     * hold equal values, and report the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionProductSearchFragmentToCategoriesFragment that = (ActionProductSearchFragmentToCategoriesFragment) object;
      // Presence is compared before value, so an absent key and a key mapped to null count as
      // different even though the getter returns null for both.
      if (arguments.containsKey("block") != that.arguments.containsKey("block")) {
        return false;
      }
      // Null-safe comparison: it calls equals only on a non-null value, and otherwise requires the
      // other side to be null too.
      if (getBlock() != null ? !getBlock().equals(that.getBlock()) : that.getBlock() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Starts at 1 and folds in each value with multiplier 31; int overflow wraps silently. For a
     * block whose hashCode is 7, the steps are 31 * 1 + 7 = 38, then 38 * 31 = 1178 plus the
     * action id. Equal objects read the same getters, so they always hash alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBlock() != null ? getBlock().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id and the block's own toString; it is meant for logging, not for parsing.
     */
    @Override
    public String toString() {
      return "ActionProductSearchFragmentToCategoriesFragment(actionId=" + getActionId() + "){"
          + "block=" + getBlock()
          + "}";
    }
  }

  /**
   * Carries the twelve constructor arguments for this PLP route, plus an optional
   * isNeedToFireSearchResultEvent flag that only its setter adds.
   */
  public static class ActionProductSearchFragmentToPLPFragment implements NavDirections {
    /**
     * Same keyed map as in the other classes. After construction it holds twelve keys, or thirteen
     * once the optional flag has been set.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each required String is checked just before it is stored. If one is null, the exception
     * discards the partly filled map along with the unreturned object, so no half-built instance
     * escapes. Primitive values are boxed on put, and nullable references are stored even when
     * null, so all twelve keys are present afterwards.
     */
    private ActionProductSearchFragmentToPLPFragment(@NonNull String id, boolean isFromSearch,
        int searchType, @NonNull String name, @Nullable DeepLinkResponse deepLink,
        @NonNull String sortId, @Nullable SelectedRefinementsObject selectedRefinementsListObject,
        @NonNull String htype, int totalProducts, @NonNull String eventMethod,
        String searchText, GA4Origin ga4Origin) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      this.arguments.put("isFromSearch", isFromSearch);
      this.arguments.put("searchType", searchType);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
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
     * Each setter overwrites one key and returns this same object. Setters for required Strings
     * repeat the constructor's null check, so the non-null rule holds for the object's whole life.
     */
    @NonNull
    public ActionProductSearchFragmentToPLPFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    /**
     * Autoboxes the primitive, so the stored value is never null and getIsFromSearch can safely
     * unbox it.
     */
    @NonNull
    public ActionProductSearchFragmentToPLPFragment setIsFromSearch(boolean isFromSearch) {
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    /**
     * Any int is accepted, including zero and negatives; no range check is made here or in the
     * constructor.
     */
    @NonNull
    public ActionProductSearchFragmentToPLPFragment setSearchType(int searchType) {
      this.arguments.put("searchType", searchType);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPLPFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    /**
     * A null deepLink is stored as a present key. getArguments then writes it as a null Parcelable
     * entry rather than leaving the key out.
     */
    @NonNull
    public ActionProductSearchFragmentToPLPFragment setDeepLink(@Nullable DeepLinkResponse deepLink) {
      this.arguments.put("deepLink", deepLink);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPLPFragment setSortId(@NonNull String sortId) {
      if (sortId == null) {
        throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sortId", sortId);
      return this;
    }

    /**
     * Like setDeepLink, null is kept as a present key, so the Bundle always contains
     * "selectedRefinementsListObject" even when it has no value.
     */
    @NonNull
    public ActionProductSearchFragmentToPLPFragment setSelectedRefinementsListObject(
        @Nullable SelectedRefinementsObject selectedRefinementsListObject) {
      this.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPLPFragment setHtype(@NonNull String htype) {
      if (htype == null) {
        throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htype", htype);
      return this;
    }

    /**
     * Accepts any int without checking it against anything else. The value reaches the Bundle
     * through putInt unchanged.
     */
    @NonNull
    public ActionProductSearchFragmentToPLPFragment setTotalProducts(int totalProducts) {
      this.arguments.put("totalProducts", totalProducts);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPLPFragment setEventMethod(@NonNull String eventMethod) {
      if (eventMethod == null) {
        throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventMethod", eventMethod);
      return this;
    }

    /**
     * Neither this setter nor the constructor checks for null. A null searchText becomes a null
     * String entry under "searchText" in the Bundle.
     */
    @NonNull
    public ActionProductSearchFragmentToPLPFragment setSearchText(String searchText) {
      this.arguments.put("searchText", searchText);
      return this;
    }

    /**
     * Stores ga4Origin as given, with no null check; getArguments decides how it is written from
     * GA4Origin's declared type.
     */
    @NonNull
    public ActionProductSearchFragmentToPLPFragment setGa4Origin(GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    /**
     * This setter is the only way this key enters the map. Once it is set, even to false, the key
     * is present, and equals compares presence before value.
     */
    @NonNull
    public ActionProductSearchFragmentToPLPFragment setIsNeedToFireSearchResultEvent(
        boolean isNeedToFireSearchResultEvent) {
      this.arguments.put("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      return this;
    }

    /**
     * Copies only the keys present in the map. The constructor fills all twelve of its keys, so
     * only isNeedToFireSearchResultEvent can be missing. That case gets an explicit false in the
     * else branch, so the receiving side always finds the key.
     */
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
        // The cast unboxes the stored Boolean. It cannot meet null, because isFromSearch is only
        // ever put from a primitive.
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
        // Same type-based choice as for Block, here applied to DeepLinkResponse. A null deepLink
        // goes through putParcelable with a null value, whatever the class implements.
        if (Parcelable.class.isAssignableFrom(DeepLinkResponse.class) || deepLink == null) {
          __result.putParcelable("deepLink", Parcelable.class.cast(deepLink));
        } else if (Serializable.class.isAssignableFrom(DeepLinkResponse.class)) {
          __result.putSerializable("deepLink", Serializable.class.cast(deepLink));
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
        // A class that is neither Parcelable nor Serializable only fails here, when the Bundle is
        // built with a non-null refinements object; a null value still passes through the first
        // branch.
        if (Parcelable.class.isAssignableFrom(SelectedRefinementsObject.class) || selectedRefinementsListObject == null) {
          __result.putParcelable("selectedRefinementsListObject", Parcelable.class.cast(selectedRefinementsListObject));
        } else if (Serializable.class.isAssignableFrom(SelectedRefinementsObject.class)) {
          __result.putSerializable("selectedRefinementsListObject", Serializable.class.cast(selectedRefinementsListObject));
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
        // GA4Origin is checked the same way. Because the check uses the declared class, a subclass
        // instance is still written through the branch chosen for GA4Origin itself.
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          __result.putParcelable("ga4Origin", Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          __result.putSerializable("ga4Origin", Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The receiving side therefore sees false both when the flag was set to false and when it
      // was never set; only equals tells these two cases apart.
      if (arguments.containsKey("isNeedToFireSearchResultEvent")) {
        boolean isNeedToFireSearchResultEvent = (boolean) arguments.get("isNeedToFireSearchResultEvent");
        __result.putBoolean("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      } else {
        __result.putBoolean("isNeedToFireSearchResultEvent", false);
      }
      return __result;
    }

    /**
     * Cannot return null once constructed, because the constructor and setId reject null before
     * storing.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSearch() {
      // Unboxes the stored value; the constructor always puts this key from a primitive, so the
      // cast never sees null.
      return (boolean) arguments.get("isFromSearch");
    }

    @SuppressWarnings("unchecked")
    public int getSearchType() {
      // Same reasoning as getIsFromSearch: the key is always present and holds a boxed int.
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
      // May return null, either when null was passed in or when setDeepLink(null) was called. The
      // key is present either way.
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
      // Returns the stored int unchanged; no default applies, because the constructor always
      // stores it.
      return (int) arguments.get("totalProducts");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventMethod() {
      return (String) arguments.get("eventMethod");
    }

    @SuppressWarnings("unchecked")
    public String getSearchText() {
      // May return null, since searchText has no null check anywhere in this class.
      return (String) arguments.get("searchText");
    }

    @SuppressWarnings("unchecked")
    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
    }

    /**
     * With the key absent (setIsNeedToFireSearchResultEvent never called) this gives false, the
     * same default as the Bundle from getArguments. equals, hashCode and toString call this getter
     * too.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsNeedToFireSearchResultEvent() {
      return arguments.containsKey("isNeedToFireSearchResultEvent") && (boolean) arguments.get("isNeedToFireSearchResultEvent");
    }

    /**
     * equals compares this id too, so changing it changes which objects count as equal.
     */
    @Override
    public int getActionId() {
      return R.id.action_productSearchFragment_to_PLPFragment;
    }

    /**
     * Walks the thirteen keys in declaration order, comparing presence and then value, and returns
     * false at the first difference. The action id is compared last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // getClass() is compared rather than instanceof, so an ActionProductSearchFragmentToPlpFrag
      // never equals this class, even with identical arguments.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionProductSearchFragmentToPLPFragment that = (ActionProductSearchFragmentToPLPFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
        return false;
      }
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
      // Because presence is tested first, an object that had
      // setIsNeedToFireSearchResultEvent(false) called does not equal one where it was never
      // called. Both getters still return false, and both hashCodes still match.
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
     * Mixes the same thirteen values as equals, then the action id. Booleans count as 1 or 0 and
     * ints are added as they are. Key presence does not enter the hash, which stays consistent
     * with equals because equal objects also agree on presence.
     */
    @Override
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
     * Lists every argument through its getter, so the optional flag prints as false when it was
     * never set.
     */
    @Override
    public String toString() {
      return "ActionProductSearchFragmentToPLPFragment(actionId=" + getActionId() + "){"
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
   * Same arguments, null checks and defaults as ActionProductSearchFragmentToPLPFragment; only the
   * class and the action id differ. The two classes also share the false default for
   * isNeedToFireSearchResultEvent.
   */
  public static class ActionProductSearchFragmentToPlpFrag implements NavDirections {
    /**
     * Same keyed map layout as the sibling PLP class, with identical key names. A receiver reading
     * one route's Bundle can therefore read the other's with the same keys.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Check-then-store order matches the sibling class: a null required String throws before that
     * key is stored, and the object is never returned.
     */
    private ActionProductSearchFragmentToPlpFrag(@NonNull String id, boolean isFromSearch,
        int searchType, @NonNull String name, @Nullable DeepLinkResponse deepLink,
        @NonNull String sortId, @Nullable SelectedRefinementsObject selectedRefinementsListObject,
        @NonNull String htype, int totalProducts, @NonNull String eventMethod,
        String searchText, GA4Origin ga4Origin) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      this.arguments.put("isFromSearch", isFromSearch);
      this.arguments.put("searchType", searchType);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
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
     * Setters here mirror the sibling class one for one. Required Strings keep their null checks,
     * and nullable values are stored as present keys.
     */
    @NonNull
    public ActionProductSearchFragmentToPlpFrag setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPlpFrag setIsFromSearch(boolean isFromSearch) {
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPlpFrag setSearchType(int searchType) {
      this.arguments.put("searchType", searchType);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPlpFrag setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPlpFrag setDeepLink(@Nullable DeepLinkResponse deepLink) {
      this.arguments.put("deepLink", deepLink);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPlpFrag setSortId(@NonNull String sortId) {
      if (sortId == null) {
        throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sortId", sortId);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPlpFrag setSelectedRefinementsListObject(
        @Nullable SelectedRefinementsObject selectedRefinementsListObject) {
      this.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPlpFrag setHtype(@NonNull String htype) {
      if (htype == null) {
        throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htype", htype);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPlpFrag setTotalProducts(int totalProducts) {
      this.arguments.put("totalProducts", totalProducts);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPlpFrag setEventMethod(@NonNull String eventMethod) {
      if (eventMethod == null) {
        throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventMethod", eventMethod);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPlpFrag setSearchText(String searchText) {
      this.arguments.put("searchText", searchText);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPlpFrag setGa4Origin(GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    /**
     * As in the sibling class, this setter alone adds the optional key; the constructor never puts
     * it.
     */
    @NonNull
    public ActionProductSearchFragmentToPlpFrag setIsNeedToFireSearchResultEvent(
        boolean isNeedToFireSearchResultEvent) {
      this.arguments.put("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      return this;
    }

    /**
     * Builds the same Bundle layout as the sibling class. Twelve keys always come from the
     * constructor, and isNeedToFireSearchResultEvent is written as false when absent.
     */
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
        // DeepLinkResponse is written with putParcelable or putSerializable according to its
        // declared class. Otherwise an UnsupportedOperationException is thrown here at read time.
        if (Parcelable.class.isAssignableFrom(DeepLinkResponse.class) || deepLink == null) {
          __result.putParcelable("deepLink", Parcelable.class.cast(deepLink));
        } else if (Serializable.class.isAssignableFrom(DeepLinkResponse.class)) {
          __result.putSerializable("deepLink", Serializable.class.cast(deepLink));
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
        if (Parcelable.class.isAssignableFrom(SelectedRefinementsObject.class) || selectedRefinementsListObject == null) {
          __result.putParcelable("selectedRefinementsListObject", Parcelable.class.cast(selectedRefinementsListObject));
        } else if (Serializable.class.isAssignableFrom(SelectedRefinementsObject.class)) {
          __result.putSerializable("selectedRefinementsListObject", Serializable.class.cast(selectedRefinementsListObject));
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
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          __result.putParcelable("ga4Origin", Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          __result.putSerializable("ga4Origin", Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Defaulting to false here keeps the Bundle's key set the same whether or not the optional
      // setter ran.
      if (arguments.containsKey("isNeedToFireSearchResultEvent")) {
        boolean isNeedToFireSearchResultEvent = (boolean) arguments.get("isNeedToFireSearchResultEvent");
        __result.putBoolean("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      } else {
        __result.putBoolean("isNeedToFireSearchResultEvent", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      // Non-null for the object's lifetime, for the same reasons as in the sibling class.
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSearch() {
      // Safe to unbox: the key is put from a primitive in the constructor and in setIsFromSearch.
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
    public String getSearchText() {
      return (String) arguments.get("searchText");
    }

    @SuppressWarnings("unchecked")
    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNeedToFireSearchResultEvent() {
      // If setIsNeedToFireSearchResultEvent was never called, this gives false, as in
      // getArguments(). equals, hashCode and toString call this getter as well.
      return arguments.containsKey("isNeedToFireSearchResultEvent") && (boolean) arguments.get("isNeedToFireSearchResultEvent");
    }

    /**
     * Only this value and the class itself set this object apart from the sibling class in equals
     * and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_productSearchFragment_to_plpFrag;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // The getClass() test keeps the two PLP classes from ever comparing equal, even when every
      // argument matches.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionProductSearchFragmentToPlpFrag that = (ActionProductSearchFragmentToPlpFrag) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
        return false;
      }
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
      // As in the sibling class, an explicit false for the optional flag and an absent flag make
      // two objects unequal, though their hashes agree.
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
     * Uses the same 31-multiplier fold as the sibling class. The final step adds getActionId(), so
     * the hash depends on the route as well as the arguments.
     */
    @Override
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

    @Override
    public String toString() {
      // Prints this class's own name, so log lines tell the two PLP routes apart.
      return "ActionProductSearchFragmentToPlpFrag(actionId=" + getActionId() + "){"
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
   * Carries five arguments for this PLP route: isFromSearch, id, preSelectedFilter, subCategories
   * and ga4Origin. None has a default, and no optional flag exists.
   */
  public static class ActionProductSearchFragmentToPLPFragmentNew implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores isFromSearch before checking id. When id is null the exception still discards the
     * whole object, so the early put has no visible effect.
     */
    private ActionProductSearchFragmentToPLPFragmentNew(boolean isFromSearch, @NonNull String id,
        @Nullable FilterPreSelected preSelectedFilter, @Nullable SubCategories subCategories, GA4Origin ga4Origin) {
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
    public ActionProductSearchFragmentToPLPFragmentNew setIsFromSearch(boolean isFromSearch) {
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    /**
     * Keeps the constructor's rule that id is never null, and returns this object for chaining.
     */
    @NonNull
    public ActionProductSearchFragmentToPLPFragmentNew setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    /**
     * Null is stored as a present key, so getArguments writes a null Parcelable entry for it.
     */
    @NonNull
    public ActionProductSearchFragmentToPLPFragmentNew setPreSelectedFilter(
        @Nullable FilterPreSelected preSelectedFilter) {
      this.arguments.put("preSelectedFilter", preSelectedFilter);
      return this;
    }

    /**
     * Same null handling as setPreSelectedFilter: the key stays present and the value may be null.
     */
    @NonNull
    public ActionProductSearchFragmentToPLPFragmentNew setSubCategories(
        @Nullable SubCategories subCategories) {
      this.arguments.put("subCategories", subCategories);
      return this;
    }

    @NonNull
    public ActionProductSearchFragmentToPLPFragmentNew setGa4Origin(GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    /**
     * All five keys are put by the constructor, so each is always written. Unlike the
     * twelve-argument PLP classes, no key here needs a fallback value.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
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
        // The branch is chosen from FilterPreSelected's declared type. A non-null value of a class
        // that is neither Parcelable nor Serializable makes this call throw.
        if (Parcelable.class.isAssignableFrom(FilterPreSelected.class) || preSelectedFilter == null) {
          __result.putParcelable("preSelectedFilter", Parcelable.class.cast(preSelectedFilter));
        } else if (Serializable.class.isAssignableFrom(FilterPreSelected.class)) {
          __result.putSerializable("preSelectedFilter", Serializable.class.cast(preSelectedFilter));
        } else {
          throw new UnsupportedOperationException(FilterPreSelected.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("subCategories")) {
        SubCategories subCategories = (SubCategories) arguments.get("subCategories");
        // SubCategories follows the same rule, with the same read-time failure for an unsupported
        // class.
        if (Parcelable.class.isAssignableFrom(SubCategories.class) || subCategories == null) {
          __result.putParcelable("subCategories", Parcelable.class.cast(subCategories));
        } else if (Serializable.class.isAssignableFrom(SubCategories.class)) {
          __result.putSerializable("subCategories", Serializable.class.cast(subCategories));
        } else {
          throw new UnsupportedOperationException(SubCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("ga4Origin")) {
        GA4Origin ga4Origin = (GA4Origin) arguments.get("ga4Origin");
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          __result.putParcelable("ga4Origin", Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          __result.putSerializable("ga4Origin", Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSearch() {
      // Safe to unbox: both the constructor and setIsFromSearch store this key from a primitive.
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
      // May be null when null was passed in; the key is present either way.
      return (FilterPreSelected) arguments.get("preSelectedFilter");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SubCategories getSubCategories() {
      return (SubCategories) arguments.get("subCategories");
    }

    @SuppressWarnings("unchecked")
    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
    }

    @Override
    public int getActionId() {
      return R.id.action_productSearchFragment_to_PLPFragmentNew;
    }

    /**
     * Compares the five keys in the constructor's order, checking presence and then value, and
     * finally the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionProductSearchFragmentToPLPFragmentNew that = (ActionProductSearchFragmentToPLPFragmentNew) object;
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
     * Example with isFromSearch true, an id of "a" (hashCode 97) and the three other values null.
     * The steps are 31 * 1 + 1 = 32, then 32 * 31 + 97 = 1089, then 33759, then 1046529, then
     * 32442399. The last step gives 1005714369 plus the action id, which wraps negative if the sum
     * passes the int limit.
     */
    @Override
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

    @Override
    public String toString() {
      return "ActionProductSearchFragmentToPLPFragmentNew(actionId=" + getActionId() + "){"
          + "isFromSearch=" + getIsFromSearch()
          + ", id=" + getId()
          + ", preSelectedFilter=" + getPreSelectedFilter()
          + ", subCategories=" + getSubCategories()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }
  }

  /**
   * Carries productId, recoUUID and ga4Origin for the product details route; the two String values
   * are required.
   */
  public static class ActionProductSearchFragmentToProductDetailsNewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * productId is checked and stored before recoUUID is checked. A null recoUUID still throws
     * before the object is returned, so the stored productId is discarded along with it.
     */
    private ActionProductSearchFragmentToProductDetailsNewFragment(@NonNull String productId,
        @NonNull String recoUUID, GA4Origin ga4Origin) {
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
     * Repeats the constructor's null check, so productId stays non-null for the object's lifetime.
     */
    @NonNull
    public ActionProductSearchFragmentToProductDetailsNewFragment setProductId(
        @NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      return this;
    }

    /**
     * Same non-null rule as in the constructor; returns this object so calls can be chained.
     */
    @NonNull
    public ActionProductSearchFragmentToProductDetailsNewFragment setRecoUUID(
        @NonNull String recoUUID) {
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recoUUID", recoUUID);
      return this;
    }

    /**
     * Accepts null; the key stays present, and getArguments writes a null Parcelable entry.
     */
    @NonNull
    public ActionProductSearchFragmentToProductDetailsNewFragment setGa4Origin(GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    /**
     * Both Strings go in through putString. Only ga4Origin needs the type-based choice between
     * Parcelable and Serializable.
     */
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
        // A non-null GA4Origin whose class is neither Parcelable nor Serializable makes this call
        // throw UnsupportedOperationException at navigation time.
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          __result.putParcelable("ga4Origin", Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          __result.putSerializable("ga4Origin", Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductId() {
      // Never null after construction, because the constructor and setProductId reject null.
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
    public int getActionId() {
      return R.id.action_productSearchFragment_to_productDetailsNewFragment;
    }

    /**
     * Compares presence and then value for productId, recoUUID and ga4Origin, then the action id,
     * and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionProductSearchFragmentToProductDetailsNewFragment that = (ActionProductSearchFragmentToProductDetailsNewFragment) object;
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
     * Example with productId "a" (hashCode 97), recoUUID "b" (hashCode 98) and ga4Origin null. The
     * steps are 31 * 1 + 97 = 128, then 128 * 31 + 98 = 4066, then 4066 * 31 + 0 = 126046. The
     * last step gives 3907426 plus the action id.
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
      // Prints the action id and all three values, with null ga4Origin shown as "null".
      return "ActionProductSearchFragmentToProductDetailsNewFragment(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", recoUUID=" + getRecoUUID()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }
  }
}
