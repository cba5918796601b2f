/*
 * Builds the navigation action that leaves the search screen for the destination named by the
 * action id, carrying five arguments. The static factory calls a private constructor that stores
 * every argument in a map keyed by argument name. Fluent setters overwrite those entries.
 * getArguments copies the map into a Bundle, and the navigation framework reads that Bundle
 * together with getActionId. equals and hashCode use the same stored values plus the action id. A
 * null id is rejected both at construction and in its setter, while the other three object
 * arguments may be null.
 */
package com.garrilix.search.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.FilterPreSelected;
import com.garrilix.libsbaselibrary.data.model.SubCategories;
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor below blocks instantiation.
 */
public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  /**
   * This is the only way to obtain the action, since its constructor is private, so every argument
   * must be passed here, including those that may be null.
   */
  @NonNull
  public static ActionSearchFragmentToPlpFragmentNew actionSearchFragmentToPlpFragmentNew(
      boolean isFromSearch, @NonNull String id, FilterPreSelected preSelectedFilter,
      SubCategories subCategories, GA4Origin ga4Origin) {
    return new ActionSearchFragmentToPlpFragmentNew(isFromSearch, id, preSelectedFilter, subCategories, ga4Origin);
  }

  public static class ActionSearchFragmentToPlpFragmentNew implements NavDirections {
    /**
     * Raw map keyed by argument name; the keys must match the ones used in getArguments, the
     * getters and equals. The constructor puts all five keys, and nothing removes them, so every
     * containsKey check in this class is true for actions built by the factory.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToPlpFragmentNew(boolean isFromSearch, @NonNull String id,
        FilterPreSelected preSelectedFilter, SubCategories subCategories, GA4Origin ga4Origin) {
      // The boolean is autoboxed to Boolean here and unboxed again in getIsFromSearch.
      this.arguments.put("isFromSearch", isFromSearch);
      // Checked before storing so the map never holds a null id, which lets getId keep its
      // @NonNull promise.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      this.arguments.put("preSelectedFilter", preSelectedFilter);
      this.arguments.put("subCategories", subCategories);
      this.arguments.put("ga4Origin", ga4Origin);
    }

    /**
     * Each setter replaces the entry set at construction and returns this, so calls can be chained
     * before the action is handed to navigation.
     */
    @NonNull
    public ActionSearchFragmentToPlpFragmentNew setIsFromSearch(boolean isFromSearch) {
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToPlpFragmentNew setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToPlpFragmentNew setPreSelectedFilter(
        FilterPreSelected preSelectedFilter) {
      this.arguments.put("preSelectedFilter", preSelectedFilter);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToPlpFragmentNew setSubCategories(SubCategories subCategories) {
      this.arguments.put("subCategories", subCategories);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToPlpFragmentNew setGa4Origin(GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to the returned Bundle do not reach
      // the stored map.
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
        // The class check chooses the storage form. Parcelable types use putParcelable, and a null
        // value takes that branch too, so the key is still written with a null value. Otherwise a
        // Serializable type uses putSerializable. A type that is neither throws only when the
        // Bundle is built, not when the action is created.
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
     * Unboxes the stored Boolean; this would throw NullPointerException if the key were absent,
     * which the constructor prevents.
     */
    public boolean getIsFromSearch() {
      return (boolean) arguments.get("isFromSearch");
    }

    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToPlpFragmentNew that = (ActionSearchFragmentToPlpFragmentNew) object;
      // For each argument, key presence is compared before the value, so one side missing an entry
      // and the other holding an explicit null are not treated as equal.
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
      // The action id is compared last, so the same arguments sent through a different action
      // would not count as equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each field in with multiplier 31 in the same order equals checks them. For example,
      // isFromSearch true gives 31*1+1 = 32 after the first step, and false gives 31.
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
      // Lists the action id and every argument through the getters, so a null argument appears as
      // "null".
      return "ActionSearchFragmentToPlpFragmentNew(actionId=" + getActionId() + "){"
          + "isFromSearch=" + getIsFromSearch()
          + ", id=" + getId()
          + ", preSelectedFilter=" + getPreSelectedFilter()
          + ", subCategories=" + getSubCategories()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }

    @Override
    public @IdRes
    int getActionId() {
      // Resource id of the action in the navigation graph; navigation uses it to find the target
      // destination.
      return R.id.action_SearchFragment_to_plpFragmentNew;
    }
  }
}
