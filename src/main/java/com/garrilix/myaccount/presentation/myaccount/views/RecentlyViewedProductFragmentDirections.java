/*
 * Builds the navigation request that moves from the recently viewed list to the product details
 * screen, carrying a product id, a recommendation UUID string and a GA4Origin value. The static
 * factory creates the action, and its chainable setters replace entries in one shared argument
 * map. When navigation runs, getArguments copies that map into a fresh Bundle, and getActionId
 * names the action resource to follow. Equality, hashing and toString all combine the three
 * arguments with that action id.
 */
package com.garrilix.myaccount.presentation.myaccount.views;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class RecentlyViewedProductFragmentDirections {
  /**
   * The class is never instantiated; callers only use the static factory below.
   */
  private RecentlyViewedProductFragmentDirections() {
  }

  /**
   * All three values are required here, and the constructor rejects a null productId or recoUUID
   * with IllegalArgumentException.
   */
  @NonNull
  public static ActionRecentlyviewToProductDetailsNewFragment actionRecentlyviewToProductDetailsNewFragment(
      @NonNull String productId, @NonNull String recoUUID, @NonNull GA4Origin ga4Origin) {
    return new ActionRecentlyviewToProductDetailsNewFragment(productId, recoUUID, ga4Origin);
  }

  public static class ActionRecentlyviewToProductDetailsNewFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor puts all three keys, so getArguments and
     * equals always find them present.
     */
    private final HashMap arguments = new HashMap();

    private ActionRecentlyviewToProductDetailsNewFragment(@NonNull String productId,
        @NonNull String recoUUID, @NonNull GA4Origin ga4Origin) {
      // Each check runs before its put, so a null productId throws before anything is stored; an
      // object that fails a check is never returned to the caller.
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
     * Returns this so calls chain, e.g. factory(...).setProductId(id).setRecoUUID(uuid), each
     * replacing the earlier map entry.
     */
    @NonNull
    public ActionRecentlyviewToProductDetailsNewFragment setProductId(
        @NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    public ActionRecentlyviewToProductDetailsNewFragment setRecoUUID(
        @NonNull String recoUUID) {
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recoUUID", recoUUID);
      return this;
    }

    @NonNull
    public ActionRecentlyviewToProductDetailsNewFragment setGa4Origin(
        @NonNull GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made through the setters afterwards do not
      // reach Bundles already handed out.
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
        // The test is on the declared class GA4Origin, not on the runtime value, so the same
        // branch is taken on every call; a null value takes the Parcelable branch because casting
        // null succeeds, and a type that is neither Parcelable nor Serializable throws when
        // navigation asks for the arguments.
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

    @NonNull
    @SuppressWarnings("unchecked")
    public String getProductId() {
      // The getters cast whatever the map holds under the key without any further check.
      return (String) arguments.get("productId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getRecoUUID() {
      return (String) arguments.get("recoUUID");
    }

    @NonNull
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
      ActionRecentlyviewToProductDetailsNewFragment that = (ActionRecentlyviewToProductDetailsNewFragment) object;
      // Key presence is compared before values, so an absent key and a key mapped to null count as
      // different; values are then compared with null-safe equals.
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
      // Two actions with equal arguments still differ if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the 31-multiplier scheme over the same fields equals compares, with a null field
      // adding 0, so equal actions hash equally.
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getRecoUUID() != null ? getRecoUUID().hashCode() : 0);
      result = 31 * result + (getGa4Origin() != null ? getGa4Origin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRecentlyviewToProductDetailsNewFragment(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", recoUUID=" + getRecoUUID()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_recentlyview_to_productDetailsNewFragment;
    }
  }
}
