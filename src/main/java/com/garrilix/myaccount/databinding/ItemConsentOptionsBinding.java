/*
 * Exposes the single MaterialCheckBox of item_consent_options and the static factories that
 * inflate that layout or wrap an already inflated one. All overloads reduce to two library calls,
 * inflateInternal and bind. Each gets R.layout.item_consent_options and a component that defaults
 * to DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public abstract class ItemConsentOptionsBinding extends ViewDataBinding {
  /**
   * The checkbox found by R.id.cbConsentOption; no variable drives its checked state, so callers
   * set and read it directly.
   */
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox cbConsentOption;

  protected ItemConsentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.checkbox.MaterialCheckBox cbConsentOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConsentOption = cbConsentOption;
  }

  @NonNull
  public static ItemConsentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only if attachToRoot is true; root, when given, still provides layout
    // parameters.
    return ViewDataBinding.<ItemConsentOptionsBinding>inflateInternal(inflater, R.layout.item_consent_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so placing the returned tree is up to the caller.
    return ViewDataBinding.<ItemConsentOptionsBinding>inflateInternal(inflater, R.layout.item_consent_options, null, false, component);
  }

  public static ItemConsentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_consent_options tree and casts what the library
    // returns.
    return (ItemConsentOptionsBinding)bind(component, view, R.layout.item_consent_options);
  }
}
