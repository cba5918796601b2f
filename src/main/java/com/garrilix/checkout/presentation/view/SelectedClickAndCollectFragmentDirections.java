/*
 * Supplies the two navigation actions that leave the click-and-collect confirmation screen. Moving
 * to the review screen needs only an action id. Moving to the payment-methods screen carries a
 * review flag in a string-keyed map that is turned into a Bundle when navigation asks for
 * arguments.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.garrilix.R;

import java.util.HashMap;

public class SelectedClickAndCollectFragmentDirections {
    private SelectedClickAndCollectFragmentDirections() {
    }

    /**
     * Has no arguments, so the plain action-only directions holding the id are enough.
     */
    public static NavDirections actionSelectedClickAndCollectFragmentToReviewFragment() {
        return new ActionOnlyNavDirections(R.id.action_selectedClickAndCollectFragment_to_reviewFragment);
    }

    /**
     * Returns a mutable action: setIsFromReview can change the flag before the action is handed to
     * navigation.
     */
    public static ActionSelectedClickAndCollectFragmentToSelectPaymentMethodsFragment actionSelectedClickAndCollectFragmentToSelectPaymentMethodsFragment(boolean z) {
        return new ActionSelectedClickAndCollectFragmentToSelectPaymentMethodsFragment(z);
    }

    /**
     * Its constructor always stores the review flag, so the getter and getArguments can rely on
     * the key being present.
     */
    public static class ActionSelectedClickAndCollectFragmentToSelectPaymentMethodsFragment implements NavDirections {
        private final HashMap arguments;

        private ActionSelectedClickAndCollectFragmentToSelectPaymentMethodsFragment(boolean z) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;

            hashMap.put("isFromReview", Boolean.valueOf(z));
        }

        public ActionSelectedClickAndCollectFragmentToSelectPaymentMethodsFragment setIsFromReview(boolean z) {
            this.arguments.put("isFromReview", Boolean.valueOf(z));
            return this;
        }

        /**
         * Builds a new Bundle on each call with the flag as a boolean entry under the same key
         * that the receiving screen reads.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("isFromReview")) {
                bundle.putBoolean("isFromReview", ((Boolean) this.arguments.get("isFromReview")).booleanValue());
            }
            return bundle;
        }

        public boolean getIsFromReview() {
            return ((Boolean) this.arguments.get("isFromReview")).booleanValue();
        }

        public int getActionId() {
            return R.id.action_selectedClickAndCollectFragment_to_selectPaymentMethodsFragment;
        }

        /**
         * Equal only when both hold the flag with the same value and both point at the same action
         * id.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSelectedClickAndCollectFragmentToSelectPaymentMethodsFragment actionSelectedClickAndCollectFragmentToSelectPaymentMethodsFragment = (ActionSelectedClickAndCollectFragmentToSelectPaymentMethodsFragment) obj;
            if (this.arguments.containsKey("isFromReview") != actionSelectedClickAndCollectFragmentToSelectPaymentMethodsFragment.arguments.containsKey("isFromReview") || getIsFromReview() != actionSelectedClickAndCollectFragmentToSelectPaymentMethodsFragment.getIsFromReview()) {
                return false;
            }
            return getActionId() == actionSelectedClickAndCollectFragmentToSelectPaymentMethodsFragment.getActionId();
        }

        /**
         * true gives (1 + 31) * 31 = 992 and false gives 961, and the action id is added to
         * either.
         */
        public int hashCode() {
            return ((((getIsFromReview() ? 1 : 0) + 31) * 31) + getActionId());
        }

        public String toString() {
            return "ActionSelectedClickAndCollectFragmentToSelectPaymentMethodsFragment(actionId=" + getActionId() + "){isFromReview=" + getIsFromReview() + "}";
        }
    }
}
