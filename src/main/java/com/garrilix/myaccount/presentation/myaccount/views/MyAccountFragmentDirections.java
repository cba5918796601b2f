/*
 * Builds the navigation actions that lead out of the my-account screen. Each static factory
 * returns a NavDirections, and a caller hands it to a NavController to move. Actions with no
 * arguments use ActionOnlyNavDirections, which carries only the action id. The scan-barcode and
 * track-order actions carry arguments in nested classes. Those classes keep each value in a map
 * keyed by the Bundle key the destination reads, and copy it into a fresh Bundle whenever
 * getArguments is called.
 */
package com.garrilix.myaccount.presentation.myaccount.views;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.garrilix.R;

import java.util.HashMap;

public class MyAccountFragmentDirections {
  /**
   * The private constructor means the class is never instantiated; it is used only through its
   * static factories.
   */
  private MyAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToMyOrdersFragment() {
    // ActionOnlyNavDirections supplies an empty argument Bundle, so the destination receives no
    // extras from this action.
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_myOrdersFragment);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToPaymentMethodsFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_paymentMethodsFragment);
  }

  @NonNull
  public static ActionMyAccountFragmentToScanBarcodeFragment actionMyAccountFragmentToScanBarcodeFragment(boolean isViewBarcode) {
    return new ActionMyAccountFragmentToScanBarcodeFragment(isViewBarcode);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToPointsHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_pointsHistoryFragment);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToMyWishListFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_myWishListFragment);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToAccountInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_accountInfoFragment);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToNewsletterFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_newsletterFragment);
  }

  @NonNull
  public static ActionMyAccountFragmentToTrackOrderFragment actionMyAccountFragmentToTrackOrderFragment(@NonNull String keyOrderId) {
    return new ActionMyAccountFragmentToTrackOrderFragment(keyOrderId);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToReturnAndExchangesFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_returnAndExchangesFragment);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToStreakathonFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_streakathonFragment);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToFunZoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_funZoneFragment);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToProductSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_productSearchFragment);
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_settingsFragment);
  }

  public static class ActionMyAccountFragmentToScanBarcodeFragment implements NavDirections {
    /**
     * The map's keys are the exact Bundle keys written by getArguments, and its values are boxed.
     * The private constructor always puts the key, so it is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMyAccountFragmentToScanBarcodeFragment(boolean isViewBarcode) {
      this.arguments.put("isViewBarcode", isViewBarcode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyAccountFragmentToScanBarcodeFragment setIsViewBarcode(boolean isViewBarcode) {
      // Overwrites the value the constructor stored and returns the same instance for chaining.
      this.arguments.put("isViewBarcode", isViewBarcode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not alter the
      // stored argument.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isViewBarcode")) {
        boolean isViewBarcode = (boolean) arguments.get("isViewBarcode");
        __result.putBoolean("isViewBarcode", isViewBarcode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myAccountFragment_to_scanBarcodeFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsViewBarcode() {
      // The cast unboxes the stored Boolean; it cannot be null here because only the constructor
      // and the setter write this key.
      return (boolean) arguments.get("isViewBarcode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyAccountFragmentToScanBarcodeFragment that = (ActionMyAccountFragmentToScanBarcodeFragment) object;
      // Checks the key's presence on both sides first; only then are the values and action ids
      // compared.
      if (arguments.containsKey("isViewBarcode") != that.arguments.containsKey("isViewBarcode")) {
        return false;
      }
      if (getIsViewBarcode() != that.getIsViewBarcode()) {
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
      // Uses the same fields as equals, so equal actions hash alike. For example, true with action
      // id A gives 31 × (31 × 1 + 1) + A = 992 + A.
      result = 31 * result + (getIsViewBarcode() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyAccountFragmentToScanBarcodeFragment(actionId=" + getActionId() + "){"
          + "isViewBarcode=" + getIsViewBarcode()
          + "}";
    }
  }

  public static class ActionMyAccountFragmentToTrackOrderFragment implements NavDirections {
    /**
     * Stores the order id under the snake-case key "key_order_id", which is what the destination
     * reads, not the Java parameter name.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMyAccountFragmentToTrackOrderFragment(@NonNull String keyOrderId) {
      // @NonNull is only an annotation and Java callers can still pass null, so the null is
      // rejected here at run time.
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyAccountFragmentToTrackOrderFragment setKeyOrderId(@NonNull String keyOrderId) {
      // Applies the same null rule as the constructor, so the stored id is never null.
      if (keyOrderId == null) {
        throw new IllegalArgumentException("Argument \"key_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_order_id", keyOrderId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("key_order_id")) {
        String keyOrderId = (String) arguments.get("key_order_id");
        __result.putString("key_order_id", keyOrderId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myAccountFragment_to_trackOrderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKeyOrderId() {
      // Is non-null in practice because every write path rejects null; the cast reads the String
      // back from the untyped map.
      return (String) arguments.get("key_order_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyAccountFragmentToTrackOrderFragment that = (ActionMyAccountFragmentToTrackOrderFragment) object;
      if (arguments.containsKey("key_order_id") != that.arguments.containsKey("key_order_id")) {
        return false;
      }
      // Compares the ids by content, not by reference; the null branch only matters if the map
      // held null, which the setters prevent.
      if (getKeyOrderId() != null ? !getKeyOrderId().equals(that.getKeyOrderId()) : that.getKeyOrderId() != null) {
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
      // A null id would contribute 0; the action id is then mixed in the same way as in the
      // barcode action.
      result = 31 * result + (getKeyOrderId() != null ? getKeyOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyAccountFragmentToTrackOrderFragment(actionId=" + getActionId() + "){"
          + "keyOrderId=" + getKeyOrderId()
          + "}";
    }
  }

}
