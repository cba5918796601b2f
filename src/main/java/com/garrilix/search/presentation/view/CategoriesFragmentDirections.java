/*
 * Builds the navigation actions that leave the categories screen: one toward a sub-category screen
 * and one toward a product-list screen, each tied to an action id from R.id. The static factories
 * take the required values and return an action object. Its setters each change one argument and
 * return the same object for chaining. Each action keeps its arguments in a private map.
 * getArguments turns that map into a Bundle with one entry per key, choosing putString, putInt,
 * putBoolean, putParcelable or putSerializable by type. equals, hashCode and toString cover every
 * argument plus the action id.
 */
package com.garrilix.search.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse;
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin;
import com.garrilix.plp.data.model.plp.SelectedRefinementsObject;
import com.garrilix.search.domain.entities.category.CategoryEntity;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class CategoriesFragmentDirections {
  /**
   * The private constructor leaves the static factory methods as the only entry points.
   */
  private CategoriesFragmentDirections() {
  }

  @NonNull
  public static ActionCategoriesFragmentToSubCategoriesFragment actionCategoriesFragmentToSubCategoriesFragment(
      @NonNull CategoryEntity selectedCategoryEntity) {
    return new ActionCategoriesFragmentToSubCategoriesFragment(selectedCategoryEntity);
  }

  /**
   * Passes all twelve values straight to the constructor. deepLink, selectedRefinementsListObject,
   * searchText and ga4Origin are not checked and may be null. isNeedToFireSearchResultEvent is not
   * a parameter; it can only be set afterwards through its setter.
   */
  @NonNull
  public static ActionCategoriesFragmentToPlpFrag actionCategoriesFragmentToPlpFrag(
      @NonNull String id, boolean isFromSearch, int searchType, @NonNull String name,
      DeepLinkResponse deepLink, @NonNull String sortId,
      SelectedRefinementsObject selectedRefinementsListObject, @NonNull String htype,
      int totalProducts, @NonNull String eventMethod, String searchText, GA4Origin ga4Origin) {
    return new ActionCategoriesFragmentToPlpFrag(id, isFromSearch, searchType, name, deepLink, sortId, selectedRefinementsListObject, htype, totalProducts, eventMethod, searchText, ga4Origin);
  }

  /**
   * Action toward the sub-category screen, carrying the chosen CategoryEntity as its only
   * argument.
   */
  public static class ActionCategoriesFragmentToSubCategoriesFragment implements NavDirections {
    /**
     * Map from argument name to value. Its only key, "selectedCategoryEntity", is stored by the
     * constructor, so it is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCategoriesFragmentToSubCategoriesFragment(
        @NonNull CategoryEntity selectedCategoryEntity) {
      // This runtime null check is needed because the @NonNull annotation alone does not stop a
      // caller from passing null.
      if (selectedCategoryEntity == null) {
        throw new IllegalArgumentException("Argument \"selectedCategoryEntity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCategoryEntity", selectedCategoryEntity);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentToSubCategoriesFragment setSelectedCategoryEntity(
        @NonNull CategoryEntity selectedCategoryEntity) {
      if (selectedCategoryEntity == null) {
        throw new IllegalArgumentException("Argument \"selectedCategoryEntity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCategoryEntity", selectedCategoryEntity);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedCategoryEntity")) {
        CategoryEntity selectedCategoryEntity = (CategoryEntity) arguments.get("selectedCategoryEntity");
        // The branch is chosen from the declared class. Parcelable comes first, and a null value
        // also goes through putParcelable, which accepts null. Serializable is tried next. A type
        // that is neither makes every call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CategoryEntity.class) || selectedCategoryEntity == null) {
          __result.putParcelable("selectedCategoryEntity", (Parcelable) Parcelable.class.cast(selectedCategoryEntity));
        } else if (Serializable.class.isAssignableFrom(CategoryEntity.class)) {
          __result.putSerializable("selectedCategoryEntity", (Serializable) Serializable.class.cast(selectedCategoryEntity));
        } else {
          throw new UnsupportedOperationException(CategoryEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public CategoryEntity getSelectedCategoryEntity() {
      return (CategoryEntity) arguments.get("selectedCategoryEntity");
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
      ActionCategoriesFragmentToSubCategoriesFragment that = (ActionCategoriesFragmentToSubCategoriesFragment) object;
      if (arguments.containsKey("selectedCategoryEntity") != that.arguments.containsKey("selectedCategoryEntity")) {
        return false;
      }
      // The entities are compared null-safely through CategoryEntity.equals, so two actions
      // holding equal entities compare equal.
      if (getSelectedCategoryEntity() != null ? !getSelectedCategoryEntity().equals(that.getSelectedCategoryEntity()) : that.getSelectedCategoryEntity() != null) {
        return false;
      }
      // The action id is a constant for this class, so it never differs between two instances that
      // already passed the getClass check.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: an entity with hashCode 10 gives 31 + 10 = 41. The next step adds the action id
      // to 41 * 31.
      result = 31 * result + (getSelectedCategoryEntity() != null ? getSelectedCategoryEntity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCategoriesFragmentToSubCategoriesFragment(actionId=" + getActionId() + "){"
          + "selectedCategoryEntity=" + getSelectedCategoryEntity()
          + "}";
    }

    @Override
    public int getActionId() {
      // NavController uses this resource id to look up the navigation action, and with it the
      // target destination.
      return R.id.action_CategoriesFragment_to_SubCategoriesFragment;
    }
  }

  /**
   * Action toward the product-list screen, carrying twelve constructor arguments plus one optional
   * flag.
   */
  public static class ActionCategoriesFragmentToPlpFrag implements NavDirections {
    /**
     * The constructor always stores twelve keys. "isNeedToFireSearchResultEvent" is stored only
     * after setIsNeedToFireSearchResultEvent runs.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCategoriesFragmentToPlpFrag(@NonNull String id, boolean isFromSearch,
        int searchType, @NonNull String name, DeepLinkResponse deepLink, @NonNull String sortId,
        SelectedRefinementsObject selectedRefinementsListObject, @NonNull String htype,
        int totalProducts, @NonNull String eventMethod, String searchText, GA4Origin ga4Origin) {
      // The non-null Strings (id, name, sortId, htype, eventMethod) are each checked as they are
      // stored. A null throws before the later arguments are stored, and the half-filled object is
      // never returned.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      // Primitives are autoboxed into the map. Their getters unbox them, which works because the
      // constructor always stores these keys.
      this.arguments.put("isFromSearch", isFromSearch);
      this.arguments.put("searchType", searchType);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      // Nullable arguments are stored even when null. containsKey stays true, so getArguments
      // writes an explicit null entry for them.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentToPlpFrag setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentToPlpFrag setIsFromSearch(boolean isFromSearch) {
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentToPlpFrag setSearchType(int searchType) {
      this.arguments.put("searchType", searchType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentToPlpFrag setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentToPlpFrag setDeepLink(DeepLinkResponse deepLink) {
      this.arguments.put("deepLink", deepLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentToPlpFrag setSortId(@NonNull String sortId) {
      if (sortId == null) {
        throw new IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sortId", sortId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentToPlpFrag setSelectedRefinementsListObject(
        SelectedRefinementsObject selectedRefinementsListObject) {
      this.arguments.put("selectedRefinementsListObject", selectedRefinementsListObject);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentToPlpFrag setHtype(@NonNull String htype) {
      if (htype == null) {
        throw new IllegalArgumentException("Argument \"htype\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htype", htype);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentToPlpFrag setTotalProducts(int totalProducts) {
      this.arguments.put("totalProducts", totalProducts);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentToPlpFrag setEventMethod(@NonNull String eventMethod) {
      if (eventMethod == null) {
        throw new IllegalArgumentException("Argument \"eventMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventMethod", eventMethod);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentToPlpFrag setSearchText(String searchText) {
      this.arguments.put("searchText", searchText);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentToPlpFrag setGa4Origin(GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentToPlpFrag setIsNeedToFireSearchResultEvent(
        boolean isNeedToFireSearchResultEvent) {
      // This setter is the only way to add the flag. Before it is called, the key is absent and
      // the getter reports false.
      this.arguments.put("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each entry is written under the same name as its map key. A key that is absent from the
      // map gets no entry, except the flag handled at the end.
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        // putString accepts null, so the Strings with no null check (such as searchText) pass a
        // null straight into the bundle.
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
        // Object arguments follow one rule, decided on the declared class: Parcelable first, with
        // null also routed to putParcelable, then Serializable, otherwise
        // UnsupportedOperationException on every call.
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
        // Same rule as for deepLink. A null refinements object is written as a null Parcelable
        // entry.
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
        // Same rule again. ga4Origin may be null, since the constructor and setter accept it
        // unchecked.
        if (Parcelable.class.isAssignableFrom(GA4Origin.class) || ga4Origin == null) {
          __result.putParcelable("ga4Origin", (Parcelable) Parcelable.class.cast(ga4Origin));
        } else if (Serializable.class.isAssignableFrom(GA4Origin.class)) {
          __result.putSerializable("ga4Origin", (Serializable) Serializable.class.cast(ga4Origin));
        } else {
          throw new UnsupportedOperationException(GA4Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // If the setter was never called, the bundle still gets false, so the receiving side always
      // finds this key even though the map lacks it.
      if (arguments.containsKey("isNeedToFireSearchResultEvent")) {
        boolean isNeedToFireSearchResultEvent = (boolean) arguments.get("isNeedToFireSearchResultEvent");
        __result.putBoolean("isNeedToFireSearchResultEvent", isNeedToFireSearchResultEvent);
      } else {
        __result.putBoolean("isNeedToFireSearchResultEvent", false);
      }
      return __result;
    }

    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSearch() {
      // Unboxing a missing value would throw NullPointerException. This relies on the constructor
      // having stored the key; searchType and totalProducts rely on the same thing.
      return (boolean) arguments.get("isFromSearch");
    }

    @SuppressWarnings("unchecked")
    public int getSearchType() {
      return (int) arguments.get("searchType");
    }

    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    public DeepLinkResponse getDeepLink() {
      return (DeepLinkResponse) arguments.get("deepLink");
    }

    @NonNull
    public String getSortId() {
      return (String) arguments.get("sortId");
    }

    public SelectedRefinementsObject getSelectedRefinementsListObject() {
      return (SelectedRefinementsObject) arguments.get("selectedRefinementsListObject");
    }

    @NonNull
    public String getHtype() {
      return (String) arguments.get("htype");
    }

    @SuppressWarnings("unchecked")
    public int getTotalProducts() {
      return (int) arguments.get("totalProducts");
    }

    @NonNull
    public String getEventMethod() {
      return (String) arguments.get("eventMethod");
    }

    public String getSearchText() {
      return (String) arguments.get("searchText");
    }

    public GA4Origin getGa4Origin() {
      return (GA4Origin) arguments.get("ga4Origin");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNeedToFireSearchResultEvent() {
      // The short-circuit returns false for an absent key without unboxing a null.
      return arguments.containsKey("isNeedToFireSearchResultEvent") && (boolean) arguments.get("isNeedToFireSearchResultEvent");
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
      ActionCategoriesFragmentToPlpFrag that = (ActionCategoriesFragmentToPlpFrag) object;
      // For each argument, key presence is compared before the value. For the twelve constructor
      // keys, presence always matches between two instances.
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
      // The flag is the one key whose presence can differ. An action given
      // setIsNeedToFireSearchResultEvent(false) is unequal to one never given it, even though both
      // getters return false and both bundles carry false.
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
      // Booleans add 1 or 0, ints add their own value, and objects add their hashCode or 0 for
      // null. Example: id "a" (hash 97) gives 31 + 97 = 128, then isFromSearch true gives 128 * 31
      // + 1 = 3969. Int overflow wraps silently.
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
      // The flag's value is hashed, not its presence, so a set-false flag and an unset flag hash
      // alike. Unequal objects may share a hash, so this stays consistent with equals.
      result = 31 * result + (getIsNeedToFireSearchResultEvent() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Every getter is called here. Nullable arguments print as "null", and the flag prints false
      // when it was never set.
      return "ActionCategoriesFragmentToPlpFrag(actionId=" + getActionId() + "){"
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

    @Override
    public int getActionId() {
      // NavController uses this resource id to look up the navigation action toward the
      // product-list screen.
      return R.id.action_CategoriesFragment_to_plpFrag;
    }
  }

}
