/*
 * Navigation directions out of the delete-account screen. The class holds one argument-free action
 * leading to the account screen, and its private constructor keeps it from being instantiated.
 */
package com.garrilix.myaccount.presentation.myaccount.views;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.garrilix.R;


public class DeleteYourAccountFragmentDirections {
  private DeleteYourAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDeleteYourAccountFragmentToMyAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_deleteYourAccountFragment_to_myAccountFragment);
  }

}
