/*
 * Exposes the one argument-free action from the secure-checkout address screen, which has the same
 * action id as the matching factory in AddShippingAddressFragmentDirections.
 */
package com.garrilix.checkout.presentation.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.garrilix.R;

public class AddShippingAddressSecureCheckoutFragmentDirections {
  private AddShippingAddressSecureCheckoutFragmentDirections() {
  }

  public static NavDirections actionAddShippingAddressFragmentToSecureCheckoutFragment() {
    return new ActionOnlyNavDirections(R.id.action_addShippingAddressFragment_to_secureCheckoutFragment);
  }
}
