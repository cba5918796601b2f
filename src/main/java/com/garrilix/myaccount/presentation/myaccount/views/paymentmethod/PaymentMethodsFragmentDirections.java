/*
 * Builds the navigation actions that leave the payment-methods screen. Each static factory returns
 * a NavDirections object holding one destination's arguments and its action id. Each action keeps
 * its arguments in its own HashMap and offers chaining setters. getArguments turns that map into a
 * Bundle using the keys the matching FragmentArgs classes read back in fromBundle. The
 * card-editing action refuses a null Data, the add-method action stores a boolean, and the
 * wallet-editing action accepts null for both values. equals and hashCode include getActionId
 * alongside the arguments.
 */
package com.garrilix.myaccount.presentation.myaccount.views.paymentmethod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garrilix.myaccount.data.model.Data;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentMethodsFragmentDirections {
  /**
   * No instances are created. Callers use only the static factory methods.
   */
  private PaymentMethodsFragmentDirections() {
  }

  @NonNull
  public static ActionPaymentMethodsFragmentToEditCradFragment actionPaymentMethodsFragmentToEditCradFragment(
      @NonNull Data cardData) {
    // The null check runs in the action's constructor, so a null cardData throws
    // IllegalArgumentException from this call.
    return new ActionPaymentMethodsFragmentToEditCradFragment(cardData);
  }

  @NonNull
  public static ActionPaymentMethodsFragmentToAddPaymentMethodFragment actionPaymentMethodsFragmentToAddPaymentMethodFragment(
      boolean isWalletAdded) {
    // The boolean is always stored, so the Bundle from getArguments always carries the key the
    // receiving fromBundle requires.
    return new ActionPaymentMethodsFragmentToAddPaymentMethodFragment(isWalletAdded);
  }

  @NonNull
  public static ActionPaymentMethodsFragmentToEditPaymentMethodFragment actionPaymentMethodsFragmentToEditPaymentMethodFragment(
      @Nullable Data eWalletData, @Nullable String balance) {
    // Neither value is checked. A null for either is kept and later written to the Bundle under
    // its key.
    return new ActionPaymentMethodsFragmentToEditPaymentMethodFragment(eWalletData, balance);
  }

  public static class ActionPaymentMethodsFragmentToEditCradFragment implements NavDirections {
    /**
     * Holds cardData only. The action id is not stored but returned as a constant by getActionId.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPaymentMethodsFragmentToEditCradFragment(@NonNull Data cardData) {
      // The annotation alone does not stop null at run time. This check keeps getCardData
      // non-null.
      if (cardData == null) {
        throw new IllegalArgumentException("Argument \"cardData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardData", cardData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaymentMethodsFragmentToEditCradFragment setCardData(@NonNull Data cardData) {
      // Setters change this action and return it, so a chained call affects every reference to the
      // same object.
      if (cardData == null) {
        throw new IllegalArgumentException("Argument \"cardData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardData", cardData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardData")) {
        Data cardData = (Data) arguments.get("cardData");
        // Parcelable wins when Data implements both interfaces, and a null would also take this
        // branch. The key "cardData" matches what EditCardFragmentArgs.fromBundle reads.
        if (Parcelable.class.isAssignableFrom(Data.class) || cardData == null) {
          __result.putParcelable("cardData", (Parcelable) Parcelable.class.cast(cardData));
        } else if (Serializable.class.isAssignableFrom(Data.class)) {
          __result.putSerializable("cardData", (Serializable) Serializable.class.cast(cardData));
        } else {
          throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Data getCardData() {
      return (Data) arguments.get("cardData");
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
      ActionPaymentMethodsFragmentToEditCradFragment that = (ActionPaymentMethodsFragmentToEditCradFragment) object;
      if (arguments.containsKey("cardData") != that.arguments.containsKey("cardData")) {
        return false;
      }
      if (getCardData() != null ? !getCardData().equals(that.getCardData()) : that.getCardData() != null) {
        return false;
      }
      // Within one class the action id is a constant. After the class check above, only the
      // argument comparisons can make two instances unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCardData() != null ? getCardData().hashCode() : 0);
      // Mixes in the resource id after the argument hash. With h as Data's hash code, the result
      // is 31*(31+h)+id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionPaymentMethodsFragmentToEditCradFragment(actionId=" + getActionId() + "){"
          + "cardData=" + getCardData()
          +
          "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action. NavController uses it to find the destination when
      // navigating with this object.
      return R.id.action_paymentMethodsFragment_to_editCradFragment;
    }
  }

  public static class ActionPaymentMethodsFragmentToAddPaymentMethodFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPaymentMethodsFragmentToAddPaymentMethodFragment(boolean isWalletAdded) {
      // Stored boxed and unboxed by getArguments and getIsWalletAdded. The constructor always
      // stores it, so the unboxing never meets a missing key.
      this.arguments.put("isWalletAdded", isWalletAdded);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaymentMethodsFragmentToAddPaymentMethodFragment setIsWalletAdded(
        boolean isWalletAdded) {
      // Overwrites the single entry and returns this same action for chaining.
      this.arguments.put("isWalletAdded", isWalletAdded);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isWalletAdded")) {
        boolean isWalletAdded = (boolean) arguments.get("isWalletAdded");
        // Written with putBoolean under the key that AddPaymentMethodFragmentArgs.fromBundle
        // requires.
        __result.putBoolean("isWalletAdded", isWalletAdded);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWalletAdded() {
      return (boolean) arguments.get("isWalletAdded");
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
      ActionPaymentMethodsFragmentToAddPaymentMethodFragment that = (ActionPaymentMethodsFragmentToAddPaymentMethodFragment) object;
      if (arguments.containsKey("isWalletAdded") != that.arguments.containsKey("isWalletAdded")) {
        return false;
      }
      if (getIsWalletAdded() != that.getIsWalletAdded()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // true adds 1 and false adds 0, so the result is 31*(31+1)+id = 992+id for true and 961+id
      // for false.
      result = 31 * result + (getIsWalletAdded() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionPaymentMethodsFragmentToAddPaymentMethodFragment(actionId=" + getActionId() + "){"
          + "isWalletAdded=" + getIsWalletAdded()
          +
          "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action leading to the add-payment-method destination.
      return R.id.action_paymentMethodsFragment_to_addPaymentMethodFragment;
    }
  }

  public static class ActionPaymentMethodsFragmentToEditPaymentMethodFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPaymentMethodsFragmentToEditPaymentMethodFragment(@Nullable Data eWalletData,
        @Nullable String balance) {
      // Both keys are stored even when null, so getArguments always writes both. This lets the
      // receiving fromBundle's required-key checks pass.
      this.arguments.put("eWalletData", eWalletData);
      this.arguments.put("balance", balance);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaymentMethodsFragmentToEditPaymentMethodFragment setEWalletData(
        @Nullable Data eWalletData) {
      this.arguments.put("eWalletData", eWalletData);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaymentMethodsFragmentToEditPaymentMethodFragment setBalance(
        @Nullable String balance) {
      this.arguments.put("balance", balance);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("eWalletData")) {
        Data eWalletData = (Data) arguments.get("eWalletData");
        // A null eWalletData is written through putParcelable as a null value rather than left out
        // of the Bundle.
        if (Parcelable.class.isAssignableFrom(Data.class) || eWalletData == null) {
          __result.putParcelable("eWalletData", (Parcelable) Parcelable.class.cast(eWalletData));
        } else if (Serializable.class.isAssignableFrom(Data.class)) {
          __result.putSerializable("eWalletData", (Serializable) Serializable.class.cast(eWalletData));
        } else {
          throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("balance")) {
        String balance = (String) arguments.get("balance");
        // A null balance is written too, keeping the "balance" key present for the receiver.
        __result.putString("balance", balance);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Data getEWalletData() {
      return (Data) arguments.get("eWalletData");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBalance() {
      return (String) arguments.get("balance");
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
      ActionPaymentMethodsFragmentToEditPaymentMethodFragment that = (ActionPaymentMethodsFragmentToEditPaymentMethodFragment) object;
      // Each argument is compared for presence and then value, with two nulls counting as equal,
      // before the constant action id is compared.
      if (arguments.containsKey("eWalletData") != that.arguments.containsKey("eWalletData")) {
        return false;
      }
      if (getEWalletData() != null ? !getEWalletData().equals(that.getEWalletData()) : that.getEWalletData() != null) {
        return false;
      }
      if (arguments.containsKey("balance") != that.arguments.containsKey("balance")) {
        return false;
      }
      if (getBalance() != null ? !getBalance().equals(that.getBalance()) : that.getBalance() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Each null value adds 0. With both null: 31*1+0 = 31, then 31*31+0 = 961, then 31*961+id =
      // 29791+id.
      result = 31 * result + (getEWalletData() != null ? getEWalletData().hashCode() : 0);
      result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionPaymentMethodsFragmentToEditPaymentMethodFragment(actionId=" + getActionId() + "){"
          + "eWalletData=" + getEWalletData()
          + ", balance=" + getBalance()
          +
          "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action leading to the wallet-editing destination.
      return R.id.action_paymentMethodsFragment_to_editPaymentMethodFragment;
    }
  }
}
