/*
 * Gives typed access to the two views with ids in the announcement_yellow_pdp layout: a close
 * AppCompatImageView and an errorView AppCompatTextView. The binding is built by inflation or by
 * binding an existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.announcement_yellow_pdp, and every bind overload ends in ViewDataBinding.bind with the
 * same id. Overloads without a component fill it in with DataBindingUtil.getDefaultComponent().
 * The constructor only assigns the views it is handed, so a concrete subclass must look them up
 * before calling it.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

/**
 * Binding class for the <code>announcement_yellow_pdp.xml</code> layout file.
 */
public abstract class AnnouncementYellowPdpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView errorView;

  protected AnnouncementYellowPdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close,
      AppCompatTextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.errorView = errorView;
  }

  @NonNull
  public static AnnouncementYellowPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root, if non-null,
   * only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static AnnouncementYellowPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnouncementYellowPdpBinding>inflateInternal(inflater, R.layout.announcement_yellow_pdp, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementYellowPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout is inflated with no parent and without attaching, so its root view has no layout
   * parameters from a container.
   */
  @NonNull
  @Deprecated
  public static AnnouncementYellowPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnouncementYellowPdpBinding>inflateInternal(inflater, R.layout.announcement_yellow_pdp, null, false, component);
  }

  public static AnnouncementYellowPdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementYellowPdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should come from announcement_yellow_pdp.
    return (AnnouncementYellowPdpBinding)bind(component, view, R.layout.announcement_yellow_pdp);
  }
}
