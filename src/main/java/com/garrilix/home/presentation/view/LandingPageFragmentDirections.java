/*
 * Holds the arguments for four navigation actions that start at the landing page fragment, each
 * tied to its own R.id action constant. Each static factory passes its parameters to a private
 * constructor of a nested NavDirections class, which rejects null for the @NonNull strings with
 * IllegalArgumentException and stores every value in a per-instance HashMap. Setters overwrite
 * entries in that map and return the same object for chaining. getArguments copies the map into a
 * new Bundle under the same string keys, and equals, hashCode and toString all read the map
 * through the getters and add the action id.
 */
package com.garrilix.home.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse;
import com.garrilix.libsbaselibrary.data.model.FilterPreSelected;
import com.garrilix.libsbaselibrary.data.model.SubCategories;
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin;
import com.garrilix.plp.data.model.plp.SelectedRefinementsObject;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serves only as a namespace for the factory methods and the four nested action classes; the
 * nested classes are static, so none of them needs an outer instance.
 */
public class LandingPageFragmentDirections {
  /**
   * Private, so nothing outside this class can create a holder object; callers use the static
   * factories instead.
   */
  private LandingPageFragmentDirections() {
  }

  /**
   * Builds the product-details action. A null productId or recoUUID throws
   * IllegalArgumentException from the constructor, and productId is checked first. ga4Origin may
   * be null and is still stored under its key.
   */
  @NonNull
  public static ActionLandingPageFragmentToProductDetailsNewFragment actionLandingPageFragmentToProductDetailsNewFragment(
      @NonNull String productId, @NonNull String recoUUID, GA4Origin ga4Origin) {
    // The returned object can still be changed through its setters before it is handed to
    // navigation, because the constructor only fills the map.
    return new ActionLandingPageFragmentToProductDetailsNewFragment(productId, recoUUID, ga4Origin);
  }

  @NonNull
  public static ActionLandingPageFragmentToPLPFragment actionLandingPageFragmentToPLPFragment(
      @NonNull String id, boolean isFromSearch, int searchType, @NonNull String name,
      DeepLinkResponse deepLink, @NonNull String sortId,
      SelectedRefinementsObject selectedRefinementsListObject, @NonNull String htype,
      int totalProducts , @NonNull String eventMethod,String searchText, GA4Origin ga4Origin) {
    // The ints searchType and totalProducts are passed through without any range check, so
    // negative or zero values reach the Bundle as given.
    return new ActionLandingPageFragmentToPLPFragment(id, isFromSearch, searchType, name, deepLink, sortId, selectedRefinementsListObject, htype, totalProducts, eventMethod, searchText, ga4Origin);
  }

  /**
   * The parameter order here differs from the other PLP factory: the boolean comes first and the
   * id second. The parameter named origin ends up under the "ga4Origin" key.
   */
  @NonNull
  public static ActionLandingPageFragmentToPLPFragmentNew actionLandingPageFragmentToPLPFragmentNew(
      boolean isFromSearch, @NonNull String id, FilterPreSelected preSelectedFilter,
      SubCategories subCategories, GA4Origin origin) {
    // preSelectedFilter, subCategories and origin may all be null; only id is rejected when null.
    return new ActionLandingPageFragmentToPLPFragmentNew(isFromSearch, id, preSelectedFilter, subCategories, origin);
  }

  /**
   * Builds an action whose source and destination both carry the landing page name. Only link is
   * required; title and origin may be null.
   */
  @NonNull
  public static ActionLandingPageFragmentToLandingPageFragment actionLandingPageFragmentToLandingPageFragment(
      @NonNull String link, String title, GA4Origin origin) {
    return new ActionLandingPageFragmentToLandingPageFragment(link, title, origin);
  }

  /**
   * Carries productId, recoUUID and ga4Origin for the product-details action. After construction
   * all three keys are present in the map, and no method here removes a key, so every later
   * containsKey check for them is true.
   */
  public static class ActionLandingPageFragmentToProductDetailsNewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLandingPageFragmentToProductDetailsNewFragment(@NonNull String productId,
        @NonNull String recoUUID, GA4Origin ga4Origin) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recoUUID", recoUUID);
      // ga4Origin is stored even when null, so the key exists and getArguments writes an explicit
      // null entry for it.
      this.arguments.put("ga4Origin", ga4Origin);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToProductDetailsNewFragment setProductId(
        @NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      return this;
    }

    /**
     * Same null rule as the constructor; a null recoUUID throws before the old value is replaced,
     * so the previous value survives a failed call.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToProductDetailsNewFragment setRecoUUID(
        @NonNull String recoUUID) {
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recoUUID", recoUUID);
      return this;
    }

    /**
     * Accepts null and overwrites any earlier origin with it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToProductDetailsNewFragment setGa4Origin(GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so changes made to a returned Bundle do not affect this
     * object, and setter calls after this one are not reflected in Bundles already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each key is copied only when present in the map; for this class the constructor stores all
      // three keys, so all three are always written.
      Bundle result = new Bundle();
      if (arguments.containsKey("productId")) {
        String productId = (String) arguments.get("productId");
        result.putString("productId", productId);
      }
      if (arguments.containsKey("recoUUID")) {
        String recoUUID = (String) arguments.get("recoUUID");
        result.putString("recoUUID", recoUUID);
      }
      if (arguments.containsKey("ga4Origin")) {
        GA4Origin ga4Origin = (GA4Origin) arguments.get("ga4Origin");
        // The branch is chosen from the declared class GA4Origin, not from the runtime object. If
        // that class implements Parcelable, or the value is null, it goes through putParcelable. A
        // null value therefore takes this path even for a Serializable type, and is stored as a
        // null Parcelable.
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
        } else {
          // This throws at getArguments time, not at construction, so an unsupported type only
          // fails when the arguments are read for navigation.
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    /**
     * The cast cannot fail for a stored value, because only String values are ever put under this
     * key.
     */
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

    /**
     * May return null, since both the constructor and setGa4Origin accept null.
     */
    @SuppressWarnings("unchecked")
    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
    }

    /**
     * Compares key presence and then value for each argument in a fixed order, and finally the
     * action id. getClass is used rather than instanceof, so even a subclass instance never equals
     * an instance of this class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLandingPageFragmentToProductDetailsNewFragment that = (ActionLandingPageFragmentToProductDetailsNewFragment) object;
      // Presence is checked separately from the value, so a key stored with null differs from a
      // key never stored, even though get returns null in both cases.
      if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
          return false;
      }
      // Null-safe comparison: two nulls match, and equals is called only on a non-null left side.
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
      // Both sides of the same class return the same constant, so this check cannot fail here; it
      // keeps the action id part of equality.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Uses the 31-based fold over the getter values in declaration order, with 0 for null and the
     * action id last. Example with productId "a" (hash 97) and null recoUUID and ga4Origin:
     * 31*1+97 = 128, then 128*31 = 3968, then 3968*31 = 123008, then 123008*31 + actionId =
     * 3813248 + actionId. Large values wrap around in int arithmetic.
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

    /**
     * Prints the action id first and then each argument through its getter, so nulls show as
     * "null".
     */
    @Override
    public String toString() {
      return "ActionLandingPageFragmentToProductDetailsNewFragment(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", recoUUID=" + getRecoUUID()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }

    /**
     * The constant ties this object to its navigation action; equals and hashCode both include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_landingPageFragment_to_productDetailsNewFragment;
    }
  }

  /**
   * Carries isFromSearch, id, preSelectedFilter, subCategories and ga4Origin. The constructor
   * stores all five keys, so every key is present from the start.
   */
  public static class ActionLandingPageFragmentToPLPFragmentNew implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * isFromSearch is boxed and stored before id is checked. A null id still throws, and the
     * object is then never returned.
     */
    @SuppressWarnings("unchecked")
    private ActionLandingPageFragmentToPLPFragmentNew(boolean isFromSearch, @NonNull String id,
        FilterPreSelected preSelectedFilter, SubCategories subCategories, GA4Origin ga4Origin) {
      this.arguments.put("isFromSearch", isFromSearch);
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      // preSelectedFilter and subCategories are stored without checks; null is kept under the key
      // and later written to the Bundle as a null Parcelable.
      this.arguments.put("preSelectedFilter", preSelectedFilter);
      this.arguments.put("subCategories", subCategories);
      this.arguments.put("ga4Origin", ga4Origin);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragmentNew setIsFromSearch(boolean isFromSearch) {
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragmentNew setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragmentNew setPreSelectedFilter(
        FilterPreSelected preSelectedFilter) {
      this.arguments.put("preSelectedFilter", preSelectedFilter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragmentNew setSubCategories(
        SubCategories subCategories) {
      this.arguments.put("subCategories", subCategories);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragmentNew setGa4Origin(GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    /**
     * Writes the five entries in constructor order. Each object-typed entry picks its Bundle
     * method from its declared class, as in the product-details action.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("isFromSearch")) {
        // Unboxing cast; it cannot meet null because the constructor and setter only store a
        // primitive boolean here.
        boolean isFromSearch = (boolean) arguments.get("isFromSearch");
        result.putBoolean("isFromSearch", isFromSearch);
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        result.putString("id", id);
      }
      if (arguments.containsKey("preSelectedFilter")) {
        FilterPreSelected preSelectedFilter = (FilterPreSelected) arguments.get("preSelectedFilter");
        // Chosen from the declared class FilterPreSelected. A Parcelable class or a null value
        // uses putParcelable, a Serializable class uses putSerializable, and any other class makes
        // getArguments throw.
        if (Parcelable.class.isAssignableFrom(FilterPreSelected.class) || preSelectedFilter == null) {
          result.putParcelable("preSelectedFilter", (Parcelable) Parcelable.class.cast(preSelectedFilter));
        } else if (Serializable.class.isAssignableFrom(FilterPreSelected.class)) {
          result.putSerializable("preSelectedFilter", (Serializable) Serializable.class.cast(preSelectedFilter));
        } else {
          throw new UnsupportedOperationException(FilterPreSelected.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("subCategories")) {
        SubCategories subCategories = (SubCategories) arguments.get("subCategories");
        // Same three-way choice for SubCategories, decided from its declared class rather than the
        // stored object.
        if (Parcelable.class.isAssignableFrom(SubCategories.class) || subCategories == null) {
          result.putParcelable("subCategories", (Parcelable) Parcelable.class.cast(subCategories));
        } else if (Serializable.class.isAssignableFrom(SubCategories.class)) {
          result.putSerializable("subCategories", (Serializable) Serializable.class.cast(subCategories));
        } else {
          throw new UnsupportedOperationException(SubCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("ga4Origin")) {
        GA4Origin ga4Origin = (GA4Origin) arguments.get("ga4Origin");
        // Same rule as the other objects: a null origin always goes through putParcelable,
        // whatever the declared type implements.
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    /**
     * Safe to unbox, since the key is set by the constructor and never removed.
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

    /**
     * May return null; neither the constructor nor setPreSelectedFilter rejects it.
     */
    @SuppressWarnings("unchecked")
    public FilterPreSelected getPreSelectedFilter() {
      return (FilterPreSelected) arguments.get("preSelectedFilter");
    }

    @SuppressWarnings("unchecked")
    public SubCategories getSubCategories() {
      return (SubCategories) arguments.get("subCategories");
    }

    @SuppressWarnings("unchecked")
    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
    }

    /**
     * Checks key presence and value for each of the five arguments in order, then the action id.
     * Any single mismatch returns false at once.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLandingPageFragmentToPLPFragmentNew that = (ActionLandingPageFragmentToPLPFragmentNew) object;
      if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
          return false;
      }
      // Plain primitive comparison; both getters unbox values that the constructor always stores.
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
     * Same 31-based fold as the other actions. The boolean contributes 1 for true and 0 for false,
     * so with isFromSearch true the first step gives 31*1 + 1 = 32 before id is folded in.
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
      // Argument order in the text follows the constructor order, not alphabetical order.
      return "ActionLandingPageFragmentToPLPFragmentNew(actionId=" + getActionId() + "){"
          + "isFromSearch=" + getIsFromSearch()
          + ", id=" + getId()
          + ", preSelectedFilter=" + getPreSelectedFilter()
          + ", subCategories=" + getSubCategories()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }

    /**
     * Identifies this action for navigation and is folded into equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_landingPageFragment_to_PLPFragmentNew;
    }
  }

  /**
   * Carries twelve arguments set by the constructor, plus isNeedToFireSearchResultEvent, which
   * only its setter stores. So twelve keys are present after construction and the thirteenth
   * appears only after setIsNeedToFireSearchResultEvent has been called.
   */
  public static class ActionLandingPageFragmentToPLPFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLandingPageFragmentToPLPFragment(@NonNull String id, boolean isFromSearch,
        int searchType, @NonNull String name, DeepLinkResponse deepLink, @NonNull String sortId,
        SelectedRefinementsObject selectedRefinementsListObject, @NonNull String htype,
        int totalProducts, @NonNull String eventMethod, String searchText, GA4Origin ga4Origin) {
     super();
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      this.arguments.put("isFromSearch", isFromSearch);
      // Any int is accepted and boxed; no range is checked.
      this.arguments.put("searchType", searchType);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      // deepLink may be null and is stored as such. getArguments later decides whether it goes
      // through putParcelable or putSerializable.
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
      // No range check, so negative or zero counts pass through unchanged.
      this.arguments.put("totalProducts", totalProducts);
      if (eventMethod == null) {
        throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventMethod", eventMethod);
      // Nullable; a null searchText is still written to the Bundle under its key.
      this.arguments.put("searchText", searchText);
      // Last of the twelve puts; after this line every constructor key exists in the map.
      this.arguments.put("ga4Origin", ga4Origin);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragment setIsFromSearch(boolean isFromSearch) {
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragment setSearchType(int searchType) {
      // Overwrites the boxed int; getSearchType unboxes it without a presence check, which holds
      // because the constructor always stores this key.
      this.arguments.put("searchType", searchType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragment setDeepLink(DeepLinkResponse deepLink) {
      this.arguments.put("deepLink", deepLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragment setSortId(@NonNull String sortId) {
      if (sortId == null) {
        throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sortId", sortId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragment setSelectedRefinementsListObject(
        SelectedRefinementsObject selectedRefinementsListObject) {
      this.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragment setHtype(@NonNull String htype) {
      if (htype == null) {
        throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htype", htype);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragment setTotalProducts(int totalProducts) {
      // Accepts any int, including negative values, and replaces the previous count.
      this.arguments.put("totalProducts", totalProducts);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragment setEventMethod(@NonNull String eventMethod) {
      if (eventMethod == null) {
        throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventMethod", eventMethod);
      return this;
    }


    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragment setSearchText(String searchText) {
      // Null is accepted and stored, replacing any earlier text.
      this.arguments.put("searchText",searchText);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragment setGa4Origin(GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin",ga4Origin);
      return this;
    }

    /**
     * The only method that adds this key to the map. After any call, even with false, equals
     * treats this object differently from one where the flag was never set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToPLPFragment setIsNeedToFireSearchResultEvent(boolean isNeedToFireSearchResultEvent) {
      this.arguments.put("isNeedToFireSearchResultEvent",isNeedToFireSearchResultEvent);
      return this;
    }

    /**
     * Copies the twelve constructor keys in order, then always writes the flag, so the Bundle has
     * thirteen entries whether or not the setter was used.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        result.putString("id", id);
      }
      if (arguments.containsKey("isFromSearch")) {
        boolean isFromSearch = (boolean) arguments.get("isFromSearch");
        result.putBoolean("isFromSearch", isFromSearch);
      }
      if (arguments.containsKey("searchType")) {
        // Unboxing cast, which holds because searchType is always stored as a boxed int by the
        // constructor or setter.
        int searchType = (int) arguments.get("searchType");
        result.putInt("searchType", searchType);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        result.putString("name", name);
      }
      if (arguments.containsKey("deepLink")) {
        DeepLinkResponse deepLink = (DeepLinkResponse) arguments.get("deepLink");
        // The Bundle method is picked from the declared class DeepLinkResponse. A Parcelable class
        // or a null value uses putParcelable, a Serializable class uses putSerializable, and any
        // other class makes this call throw.
        if (Parcelable.class.isAssignableFrom(DeepLinkResponse.class) || deepLink == null) {
          result.putParcelable("deepLink", (Parcelable) Parcelable.class.cast(deepLink));
        } else if (Serializable.class.isAssignableFrom(DeepLinkResponse.class)) {
          result.putSerializable("deepLink", (Serializable) Serializable.class.cast(deepLink));
        } else {
          throw new UnsupportedOperationException(DeepLinkResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sortId")) {
        String sortId = (String) arguments.get("sortId");
        result.putString("sortId", sortId);
      }
      if (arguments.containsKey("selectedRefinementsListObject")) {
        SelectedRefinementsObject selectedRefinementsListObject = (SelectedRefinementsObject) arguments.get("selectedRefinementsListObject");
        // Same choice for SelectedRefinementsObject, so a null selection is written as a null
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(SelectedRefinementsObject.class) || selectedRefinementsListObject == null) {
          result.putParcelable("selectedRefinementsListObject", (Parcelable) Parcelable.class.cast(selectedRefinementsListObject));
        } else if (Serializable.class.isAssignableFrom(SelectedRefinementsObject.class)) {
          result.putSerializable("selectedRefinementsListObject", (Serializable) Serializable.class.cast(selectedRefinementsListObject));
        } else {
          throw new UnsupportedOperationException(SelectedRefinementsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("htype")) {
        String htype = (String) arguments.get("htype");
        result.putString("htype", htype);
      }
      if (arguments.containsKey("totalProducts")) {
        // Unboxing cast; the constructor always stores this key, so the value is never null.
        int totalProducts = (int) arguments.get("totalProducts");
        result.putInt("totalProducts", totalProducts);
      }
      if (arguments.containsKey("eventMethod")) {
        String eventMethod = (String) arguments.get("eventMethod");
        result.putString("eventMethod", eventMethod);
      }
      if (arguments.containsKey("searchText")) {
        String searchText = (String) arguments.get("searchText");
        result.putString("searchText", searchText);
      }
      if (arguments.containsKey("ga4Origin")) {
        GA4Origin ga4Origin = (GA4Origin) arguments.get("ga4Origin");
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unlike the other keys, this one may be missing, so both branches write a value and readers
      // of the Bundle always find the key.
      if (arguments.containsKey("isNeedToFireSearchResultEvent")) {
        boolean isNeedToFireSearchResultEvent = (boolean) arguments.get("isNeedToFireSearchResultEvent");
        result.putBoolean("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      } else {
        // Writing false here matches the default returned by getIsNeedToFireSearchResultEvent, so
        // the Bundle and the getter agree when the setter was never called.
        result.putBoolean("isNeedToFireSearchResultEvent", false);
      }
      return result;
    }

    /**
     * Non-null because every path that writes "id" rejects null first.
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

    /**
     * No presence check is needed, since the constructor stores searchType before returning.
     */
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

    /**
     * Unboxes the stored count; any int the caller passed comes back unchanged.
     */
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

    /**
     * This is the only getter here that checks for the key first, because casting a missing, null
     * value to boolean would throw NullPointerException during unboxing.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsNeedToFireSearchResultEvent() {
      // Not set by the constructor; defaults to false as in getArguments()
      if (!arguments.containsKey("isNeedToFireSearchResultEvent")) {
        return false;
      }
      // Reached only after setIsNeedToFireSearchResultEvent stored a primitive value, so the
      // unboxing cast cannot meet null.
      return (boolean) arguments.get("isNeedToFireSearchResultEvent");
    }

    /**
     * Checks presence and value for all thirteen keys in order, then the action id. For the twelve
     * constructor keys the presence checks always match between two instances, so in practice only
     * the flag key can differ by presence.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLandingPageFragmentToPLPFragment that = (ActionLandingPageFragmentToPLPFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
          return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
          return false;
      }
      if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
          return false;
      }
      // Safe primitive comparison, since both instances always hold this key after construction.
      if (getIsFromSearch() != that.getIsFromSearch()) {
          return false;
      }
      if (arguments.containsKey("searchType") != that.arguments.containsKey("searchType")) {
          return false;
      }
      // Compares the unboxed ints directly, so any difference, including sign, makes the actions
      // unequal.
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
      // A set-to-false flag and a never-set flag differ here even though both getters return
      // false. Both still produce the same hash, which equals/hashCode allows.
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
     * Same 31-based fold over all thirteen values and then the action id, with 0 for nulls and 1
     * or 0 for booleans.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getIsFromSearch() ? 1 : 0);
      // The int is added as is, so a negative searchType lowers the running value and overflow
      // simply wraps.
      result = 31 * result + getSearchType();
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getDeepLink() != null ? getDeepLink().hashCode() : 0);
      result = 31 * result + (getSortId() != null ? getSortId().hashCode() : 0);
      result = 31 * result + (getSelectedRefinementsListObject() != null ? getSelectedRefinementsListObject().hashCode() : 0);
      result = 31 * result + (getHtype() != null ? getHtype().hashCode() : 0);
      // totalProducts is added unchanged; for example, a running value of 10 with 5 products gives
      // 10*31 + 5 = 315.
      result = 31 * result + getTotalProducts();
      result = 31 * result + (getEventMethod() != null ? getEventMethod().hashCode() : 0);
      result = 31 * result + (getSearchText() != null ? getSearchText().hashCode() : 0);
      result = 31 * result + (getGa4Origin() != null ? getGa4Origin().hashCode() : 0);
      // Uses the getter, so an unset flag and a false flag both add 0.
      result = 31 * result + (getIsNeedToFireSearchResultEvent() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints all thirteen values through their getters; an unset flag shows as false because of
     * the getter default.
     */
    @Override
    public String toString() {
      return "ActionLandingPageFragmentToPLPFragment(actionId=" + getActionId() + "){"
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
     * Identifies this action for navigation and is part of equality and hashing.
     */
    @Override
    public int getActionId() {
      return R.id.action_landingPageFragment_to_PLPFragment;
    }
  }

  /**
   * Action whose destination carries the same landing page name as its source, with link, title
   * and ga4Origin. All three keys are stored by the constructor, and only link must be non-null.
   */
  public static class ActionLandingPageFragmentToLandingPageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Link is checked before anything is stored, so a null link leaves the map empty and the
     * object unreachable.
     */
    @SuppressWarnings("unchecked")
    private ActionLandingPageFragmentToLandingPageFragment(@NonNull String link,
        String title, GA4Origin ga4Origin) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      // A null title is kept under its key; getArguments then writes a null String for it.
      this.arguments.put("title", title);
      this.arguments.put("ga4Origin", ga4Origin);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToLandingPageFragment setLink(@NonNull String link) {
      // Same check as the constructor, so getLink keeps its @NonNull promise across setter calls.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToLandingPageFragment setTitle(String title) {
      // Null is accepted and overwrites any earlier title.
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingPageFragmentToLandingPageFragment setGa4Origin(GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    /**
     * Writes link, title and origin in that order into a new Bundle, picking the Bundle method for
     * the origin from its declared class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        result.putString("link", link);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        // putString accepts a null value, so the key is present in the Bundle even when no title
        // was given.
        result.putString("title", title);
      }
      if (arguments.containsKey("ga4Origin")) {
        GA4Origin ga4Origin = (GA4Origin) arguments.get("ga4Origin");
        // A null origin always goes through putParcelable; a non-null one uses putParcelable or
        // putSerializable depending on what GA4Origin implements, and any other type throws.
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    /**
     * Never null, because the constructor and setLink both reject null before storing it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }

    /**
     * May return null, since the constructor and setTitle both store null as given.
     */
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
    }

    /**
     * Two actions are equal when link, title, origin and action id all match, with nulls treated
     * as equal to each other.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLandingPageFragmentToLandingPageFragment that = (ActionLandingPageFragmentToLandingPageFragment) object;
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
     * Example with link "a" (hash 97) and null title and origin: 31*1+97 = 128, 128*31 = 3968,
     * 3968*31 = 123008, then 123008*31 + actionId = 3813248 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getGa4Origin() != null ? getGa4Origin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and then each value through its getter, showing null title or origin
      // as "null".
      return "ActionLandingPageFragmentToLandingPageFragment(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + ", title=" + getTitle()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }

    /**
     * This constant is what NavDirections hands to navigation, and it is also part of equals and
     * hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_landingPageFragment_to_landingPageFragment;
    }
  }
}
