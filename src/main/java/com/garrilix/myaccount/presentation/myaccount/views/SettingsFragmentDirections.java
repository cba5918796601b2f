/*
 * Provides factories for five argument-free navigation actions from the settings screen. They lead
 * to the country, language, category preference, consent and account deletion screens. Each call
 * returns a new ActionOnlyNavDirections holding only an action id from the app's R class, so
 * nothing has to be set before it is used to navigate.
 */
package com.garrilix.myaccount.presentation.myaccount.views;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrilix.garrilix.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToChangeCountryFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_changeCountryFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToChangeLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_changeLanguageFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToChangeCategoryPreference() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_changeCategoryPreference);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToConsent() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_consent);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToDeleteYourAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_deleteYourAccountFragment);
  }
}
