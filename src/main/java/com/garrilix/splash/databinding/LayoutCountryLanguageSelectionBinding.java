/*
 * Exposes the country and language selection screen as twelve public final view fields. For each
 * of country and language there is a label, a RelativeLayout, a text and an arrow image, plus
 * ivFlag, tvLanInfo, btnContinue and the main LinearLayout. Static inflate overloads build
 * layout_country_language_selection, and bind overloads wrap an existing instance. Overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.R;

public abstract class LayoutCountryLanguageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnContinue;

  @NonNull
  public final android.widget.ImageView ivCountryArrow;

  @NonNull
  public final android.widget.ImageView ivFlag;

  @NonNull
  public final android.widget.ImageView ivLanguageArrow;

  /**
   * Filled from slot 0 by the subclass, so this is the layout's root view.
   */
  @NonNull
  public final android.widget.LinearLayout linearMainLayout;

  @NonNull
  public final android.widget.RelativeLayout relativeCountry;

  @NonNull
  public final android.widget.RelativeLayout relativeLanguage;

  @NonNull
  public final android.widget.TextView tvCountryCode;

  @NonNull
  public final android.widget.TextView tvCountryLabel;

  @NonNull
  public final android.widget.TextView tvLanInfo;

  @NonNull
  public final android.widget.TextView tvLanguage;

  @NonNull
  public final android.widget.TextView tvLanguageLabel;

  /**
   * Five TextViews, three ImageViews and two RelativeLayouts share types, so swapping two
   * arguments of the same type still compiles but assigns the wrong views.
   */
  protected LayoutCountryLanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnContinue, android.widget.ImageView ivCountryArrow, android.widget.ImageView ivFlag, android.widget.ImageView ivLanguageArrow, android.widget.LinearLayout linearMainLayout, android.widget.RelativeLayout relativeCountry, android.widget.RelativeLayout relativeLanguage, android.widget.TextView tvCountryCode, android.widget.TextView tvCountryLabel, android.widget.TextView tvLanInfo, android.widget.TextView tvLanguage, android.widget.TextView tvLanguageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivCountryArrow = ivCountryArrow;
    this.ivFlag = ivFlag;
    this.ivLanguageArrow = ivLanguageArrow;
    this.linearMainLayout = linearMainLayout;
    this.relativeCountry = relativeCountry;
    this.relativeLanguage = relativeLanguage;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryLabel = tvCountryLabel;
    this.tvLanInfo = tvLanInfo;
    this.tvLanguage = tvLanguage;
    this.tvLanguageLabel = tvLanguageLabel;
  }

  /**
   * With attachToRoot true, the hierarchy is added to root, yet the binding's own root is still
   * the inflated layout, not root.
   */
  @NonNull
  public static LayoutCountryLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryLanguageSelectionBinding>inflateInternal(inflater, R.layout.layout_country_language_selection, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root keeps default layout parameters until a container adds
   * it.
   */
  @NonNull
  public static LayoutCountryLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryLanguageSelectionBinding>inflateInternal(inflater, R.layout.layout_country_language_selection, null, false, component);
  }

  /**
   * If view already carries a binding, that binding is returned; otherwise a new one is created
   * for it.
   */
  public static LayoutCountryLanguageSelectionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from layout_country_language_selection; a view
   * from any other layout does not yield this type.
   */
  @Deprecated
  public static LayoutCountryLanguageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCountryLanguageSelectionBinding)bind(component, view, R.layout.layout_country_language_selection);
  }
}
