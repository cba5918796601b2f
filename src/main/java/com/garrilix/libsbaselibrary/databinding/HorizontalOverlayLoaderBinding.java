/*
 * Declares the typed handle for horizontal_overlay_loader, whose root FrameLayout is exposed as
 * loaderLayout alongside a ProgressBar. The static inflate and bind methods create a binding or
 * attach one to an existing view. Overloads without a component argument forward with
 * DataBindingUtil's default component, and the rest hand R.layout.horizontal_overlay_loader to the
 * base class. A subclass fills the two fields through the protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class HorizontalOverlayLoaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The fields are final, so the views stay fixed for the binding's whole life.
   */
  protected HorizontalOverlayLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout loaderLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderLayout = loaderLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public static HorizontalOverlayLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalOverlayLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<HorizontalOverlayLoaderBinding>inflateInternal(inflater, R.layout.horizontal_overlay_loader, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalOverlayLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalOverlayLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back detached, for the caller to place.
    return ViewDataBinding.<HorizontalOverlayLoaderBinding>inflateInternal(inflater, R.layout.horizontal_overlay_loader, null, false, component);
  }

  public static HorizontalOverlayLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalOverlayLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from this layout; the cast gives the typed handle.
    return (HorizontalOverlayLoaderBinding)bind(component, view, R.layout.horizontal_overlay_loader);
  }
}
