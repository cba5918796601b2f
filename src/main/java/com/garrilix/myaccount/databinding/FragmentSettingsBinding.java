/*
 * Exposes the settings screen layout as typed references: a links container, a version label, a
 * loader block with its overlay and progress bar, and the binding of an included toolbar. Callers
 * get an instance through the inflate overloads, which load fragment_settings, or through bind for
 * a view already inflated from it. Every overload without a component argument uses
 * DataBindingUtil's default one.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.myaccount.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final LinearLayout myAccountLinksLayout;

  @NonNull
  public final MaterialProgressBar progressBar;

  /**
   * This is the included layout's own binding object, not a view; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final ToolbarRevempBinding titleToolbar;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Parameters follow the alphabetical order of the field names, which a subclass must match when
   * casting its looked-up views.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loaderLayout, View loadingOverlay, LinearLayout myAccountLinksLayout,
      MaterialProgressBar progressBar, ToolbarRevempBinding titleToolbar,
      AppCompatTextView tvVersion) {
    // The base class keeps the root view, and the count says how many observable fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderLayout = loaderLayout;
    this.loadingOverlay = loadingOverlay;
    this.myAccountLinksLayout = myAccountLinksLayout;
    this.progressBar = progressBar;
    this.titleToolbar = titleToolbar;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves fragment_settings through the given component and returns the concrete binding for
    // that layout.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on fragment_settings, so the view must be the root of that layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
