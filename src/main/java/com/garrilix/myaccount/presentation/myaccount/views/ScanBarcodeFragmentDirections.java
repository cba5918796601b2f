/*
 * Supplies the navigation requests that leave the barcode scanning screen. One action goes to the
 * home screen and carries a topErrorMessage string. The other goes to the customer verification
 * screen and carries no arguments. The message sits in a map that getArguments copies into a new
 * Bundle when navigation runs, and equality, hashing and toString combine it with the action id.
 */
package com.garrilix.myaccount.presentation.myaccount.views;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.garrilix.R;

import java.util.HashMap;

public class ScanBarcodeFragmentDirections {
  private ScanBarcodeFragmentDirections() {
  }

  @NonNull
  public static ActionScanBarcodeSuccessToHomeFragment actionScanBarcodeSuccessToHomeFragment(
      @NonNull String topErrorMessage) {
    return new ActionScanBarcodeSuccessToHomeFragment(topErrorMessage);
  }

  @NonNull
  public static NavDirections actionScanBarCodeFragmentToCustomerVerificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_scanBarCodeFragment_to_customerVerificationFragment);
  }

  public static class ActionScanBarcodeSuccessToHomeFragment implements NavDirections {
    /**
     * Keyed by argument name; the constructor always puts the key, so getArguments always includes
     * it.
     */
    private final HashMap arguments = new HashMap();

    private ActionScanBarcodeSuccessToHomeFragment(@NonNull String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
    }

    @NonNull
    public ActionScanBarcodeSuccessToHomeFragment setTopErrorMessage(
        @NonNull String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        __result.putString("topErrorMessage", topErrorMessage);
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTopErrorMessage() {
      return (String) arguments.get("topErrorMessage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScanBarcodeSuccessToHomeFragment that = (ActionScanBarcodeSuccessToHomeFragment) object;
      // Presence is compared first, then the message with null-safe equals, then the action id.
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

    @Override
    public int hashCode() {
      int result = 1;
      // A null message adds 0; for example, the hash then comes out as 31 * (31 * 1 + 0) +
      // actionId, which is 961 + actionId.
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionScanBarcodeSuccessToHomeFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_scanBarcodeSuccess_to_homeFragment;
    }
  }
}
