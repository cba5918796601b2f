/*
 * Provides the single argument-free navigation action from the streak screen to its rules screen,
 * as an ActionOnlyNavDirections holding only the action id.
 */
package com.garrilix.myaccount.presentation.myaccount.views;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.garrilix.R;

public class StreakathonFragmentDirections {
  private StreakathonFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionStreakathonFragmentToStreakRulesFragment() {
    return new ActionOnlyNavDirections(R.id.action_streakathonFragment_to_streakRulesFragment);
  }
}
