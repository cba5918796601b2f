/*
 * Builds the two navigation actions that leave the payment-methods screen. The review action
 * carries no arguments. The edit-card action must carry a non-null Data object under the key
 * "cardData". The edit-card direction keeps that object in a HashMap and turns it into a Bundle
 * entry only when getArguments is called, choosing Parcelable or Serializable storage from the
 * declared type of Data. Its constructor and setter share the same null check, so every instance
 * holds a card.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.myaccount.data.model.Data;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class SelectPaymentMethodsFragmentDirections {
    private SelectPaymentMethodsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSelectPaymentMethodsFragmentToReviewFragment() {
        // Carries only the action id, so the review destination receives an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.action_selectPaymentMethodsFragment_to_reviewFragment);
    }

    @NonNull
    public static ActionSelectPaymentMethodsFragmentToEditCradFragment actionSelectPaymentMethodsFragmentToEditCradFragment(@NonNull Data data) {
        return new ActionSelectPaymentMethodsFragmentToEditCradFragment(data);
    }

    public static class ActionSelectPaymentMethodsFragmentToEditCradFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionSelectPaymentMethodsFragmentToEditCradFragment(@NonNull Data data) {
            // The @NonNull annotation is not enforced at run time, so the null check is done here.
            // A null card throws IllegalArgumentException instead of reaching the bundle.
            if (data != null) {
                this.arguments.put("cardData", data);
                return;
            }
            throw new IllegalArgumentException("Argument \"cardData\" is marked as non-null but was passed a null value.");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSelectPaymentMethodsFragmentToEditCradFragment setCardData(@NonNull Data data) {
            // Follows the same rule as the constructor. Because the throw comes before the put, a
            // rejected value leaves the previously stored card in place.
            if (data != null) {
                this.arguments.put("cardData", data);
                return this;
            }
            throw new IllegalArgumentException("Argument \"cardData\" is marked as non-null but was passed a null value.");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("cardData")) {
                Data data = (Data) this.arguments.get("cardData");
                // Decided by the declared class of Data. A Parcelable class goes in with
                // putParcelable; otherwise a Serializable class goes in with putSerializable. Any
                // other class throws UnsupportedOperationException when the bundle is built.
                if (Parcelable.class.isAssignableFrom(Data.class) || data == null) {
                    bundle.putParcelable("cardData", (Parcelable) Parcelable.class.cast(data));
                } else if (Serializable.class.isAssignableFrom(Data.class)) {
                    bundle.putSerializable("cardData", (Serializable) Serializable.class.cast(data));
                } else {
                    throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Data getCardData() {
            // Never null in practice, because the constructor and setCardData both reject null
            // before storing.
            return (Data) this.arguments.get("cardData");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSelectPaymentMethodsFragmentToEditCradFragment actionSelectPaymentMethodsFragmentToEditCradFragment = (ActionSelectPaymentMethodsFragmentToEditCradFragment) obj;
            if (this.arguments.containsKey("cardData") != actionSelectPaymentMethodsFragmentToEditCradFragment.arguments.containsKey("cardData")) {
                return false;
            }
            // Compares the cards through Data.equals, so whether two directions are equal depends
            // on how Data defines equality.
            if (getCardData() != null ? !getCardData().equals(actionSelectPaymentMethodsFragmentToEditCradFragment.getCardData()) : actionSelectPaymentMethodsFragmentToEditCradFragment.getCardData() != null) {
                return false;
            }
            return getActionId() == actionSelectPaymentMethodsFragmentToEditCradFragment.getActionId();
        }

        public int hashCode() {
            // With a card hash h the result is (31+h)*31 plus the action id. For h=0 that is 961
            // plus the id.
            return ((31 + (getCardData() != null ? getCardData().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionSelectPaymentMethodsFragmentToEditCradFragment(actionId=" + getActionId() + "){cardData=" + getCardData() + "}";
        }

        public int getActionId() {
            return R.id.action_selectPaymentMethodsFragment_to_editCradFragment;
        }
    }
}
