/*
 * Typed holder for the item_kolada layout that exposes its one image view as a field and offers
 * static factories to inflate the layout or wrap a view already inflated from it. Each inflate or
 * bind overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin calls ViewDataBinding.inflateInternal or bind with
 * R.layout.item_kolada. The library then builds the concrete subclass, which passes the view it
 * finds into the protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemKoladaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView kolodaImage;

  /**
   * Stores the view that the subclass found in the inflated tree. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ItemKoladaBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView kolodaImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kolodaImage = kolodaImage;
  }

  @NonNull
  public static ItemKoladaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKoladaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKoladaBinding>inflateInternal(inflater, R.layout.item_kolada, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKoladaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKoladaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKoladaBinding>inflateInternal(inflater, R.layout.item_kolada, null, false, component);
  }

  public static ItemKoladaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKoladaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_kolada, the layout id passed to the
    // library lookup.
    return (ItemKoladaBinding)bind(component, view, R.layout.item_kolada);
  }
}
