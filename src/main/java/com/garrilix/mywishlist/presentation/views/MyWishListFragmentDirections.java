/*
 * Builds the NavDirections the wishlist screen uses to leave for the shopping cart, a product's
 * details or product search. The two actions with arguments keep them in a raw HashMap keyed by
 * argument name; the constructor fills every key, chained setters overwrite them, and getArguments
 * copies them into a fresh Bundle on each call. equals, hashCode and toString read through the
 * typed getters, so two actions with the same values and action id compare equal. The action ids
 * come from the R class imported here rather than the module's own.
 */
package com.garrilix.mywishlist.presentation.views;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin;
import com.garrilix.libsbaselibrary.domain.entities.Fault;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class MyWishListFragmentDirections {
  /**
   * Only the static factory methods create directions.
   */
  private MyWishListFragmentDirections() {
  }

  @NonNull
  public static ActionMyWishListFragmentToShoppingCartFragment actionMyWishListFragmentToShoppingCartFragment(@Nullable String topErrorMessage, @Nullable Fault error) {
    // Both arguments are nullable; the returned object can still be adjusted with
    // setTopErrorMessage and setError before navigating.
    return new ActionMyWishListFragmentToShoppingCartFragment(topErrorMessage, error);
  }

  @NonNull
  public static ActionMyWishListFragmentToProductDetailsNewFragment actionMyWishListFragmentToProductDetailsNewFragment(@NonNull String productId, @NonNull String recoUUID, @Nullable GA4Origin ga4Origin) {
    // Throws IllegalArgumentException at once when productId or recoUUID is null.
    return new ActionMyWishListFragmentToProductDetailsNewFragment(productId, recoUUID, ga4Origin);
  }

  @NonNull
  public static NavDirections actionMyWishListFragmentToProductSearchFragment() {
    // Product search takes no arguments, so a plain ActionOnlyNavDirections carries the id.
    return new ActionOnlyNavDirections(R.id.action_myWishListFragment_to_productSearchFragment);
  }

  public static class ActionMyWishListFragmentToShoppingCartFragment implements NavDirections {
    /**
     * Raw HashMap: values are cast back on read, which is what the unchecked suppressions cover.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMyWishListFragmentToShoppingCartFragment(@Nullable String topErrorMessage, @Nullable Fault error) {
      // Both keys are stored even when null, and nothing removes them, so getArguments always
      // writes both and the receiving screen finds explicit nulls rather than absent keys.
      this.arguments.put("topErrorMessage", topErrorMessage);
      this.arguments.put("error", error);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyWishListFragmentToShoppingCartFragment setTopErrorMessage(@Nullable String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyWishListFragmentToShoppingCartFragment setError(@Nullable Fault error) {
      this.arguments.put("error", error);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        __result.putString("topErrorMessage", topErrorMessage);
      }
      if (arguments.containsKey("error")) {
        Fault error = (Fault) arguments.get("error");
        // The type test runs on Fault.class, not on the value; a null error always takes the
        // Parcelable branch, so putParcelable stores null even if Fault were only Serializable.
        if (Parcelable.class.isAssignableFrom(Fault.class) || error == null) {
          __result.putParcelable("error", Parcelable.class.cast(error));
        } else if (Serializable.class.isAssignableFrom(Fault.class)) {
          __result.putSerializable("error", Serializable.class.cast(error));
        } else {
          // Raised only when the Bundle is built in getArguments, not when the action is created,
          // so a non-null Fault of an unsupported type fails late.
          throw new UnsupportedOperationException(Fault.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myWishListFragment_to_shoppingCartFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTopErrorMessage() {
      // Returns null both for a stored null and for a missing key; equals tells the two apart
      // through containsKey.
      return (String) arguments.get("topErrorMessage");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Fault getError() {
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
      ActionMyWishListFragmentToShoppingCartFragment that = (ActionMyWishListFragmentToShoppingCartFragment) object;
      // Key presence is compared before the value, so a stored null and a missing key are not
      // equal.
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
      // The action id is fixed per class, so after the getClass check this comparison always
      // holds; it keeps equals in line with hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // 31-based hash over the same values equals compares, plus the action id, so equal actions
      // hash equally; a null value adds 0.
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + (getError() != null ? getError().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyWishListFragmentToShoppingCartFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + ", error=" + getError()
          + "}";
    }
  }

  public static class ActionMyWishListFragmentToProductDetailsNewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMyWishListFragmentToProductDetailsNewFragment(@NonNull String productId, @NonNull String recoUUID, @Nullable GA4Origin ga4Origin) {
      // @NonNull is only a hint to Java callers, so the null check is enforced here and fails with
      // IllegalArgumentException before that key is stored.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recoUUID", recoUUID);
      // ga4Origin is optional and may be stored as null.
      this.arguments.put("ga4Origin", ga4Origin);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyWishListFragmentToProductDetailsNewFragment setProductId(@NonNull String productId) {
      // The setters keep the constructor's non-null rule, so a chained call cannot clear a
      // required argument.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyWishListFragmentToProductDetailsNewFragment setRecoUUID(@NonNull String recoUUID) {
      if (recoUUID == null) {
        throw new IllegalArgumentException("Argument \"recoUUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recoUUID", recoUUID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyWishListFragmentToProductDetailsNewFragment setGa4Origin(@Nullable GA4Origin ga4Origin) {
      this.arguments.put("ga4Origin", ga4Origin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle on each call, so changing the returned Bundle does not alter the action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("productId")) {
        String productId = (String) arguments.get("productId");
        // putString takes the value as is; the constructor and setters have already ruled out null
        // for productId and recoUUID.
        __result.putString("productId", productId);
      }
      if (arguments.containsKey("recoUUID")) {
        String recoUUID = (String) arguments.get("recoUUID");
        __result.putString("recoUUID", recoUUID);
      }
      if (arguments.containsKey("ga4Origin")) {
        GA4Origin ga4Origin = (GA4Origin) arguments.get("ga4Origin");
        // Same choice as for error in the cart action: decided by GA4Origin's class, with null
        // going through putParcelable.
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

    @Override
    public int getActionId() {
      return R.id.action_myWishListFragment_to_productDetailsNewFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyWishListFragmentToProductDetailsNewFragment that = (ActionMyWishListFragmentToProductDetailsNewFragment) object;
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
      // With a null ga4Origin the third step adds 0: result = 31 * (31 * (31 * (31 +
      // hash(productId)) + hash(recoUUID)) + 0) + actionId, wrapping on int overflow.
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getRecoUUID() != null ? getRecoUUID().hashCode() : 0);
      result = 31 * result + (getGa4Origin() != null ? getGa4Origin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyWishListFragmentToProductDetailsNewFragment(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", recoUUID=" + getRecoUUID()
          + ", ga4Origin=" + getGa4Origin()
          + "}";
    }
  }

}
