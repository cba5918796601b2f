/*
 * Typed holder for the item_quick_links layout that exposes an arrow image and a label text view
 * as final fields, with static factories to inflate item_quick_links or bind to a view already
 * made from it. Overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated twins. Those twins call inflateInternal or bind with R.layout.item_quick_links.
 * The concrete subclass created by the library supplies both views to the protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemQuickLinksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Expects the arrow first and the label second, and the subclass reorders its found slots to
   * fit.
   */
  protected ItemQuickLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrow, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.label = label;
  }

  @NonNull
  public static ItemQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickLinksBinding>inflateInternal(inflater, R.layout.item_quick_links, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuickLinksBinding>inflateInternal(inflater, R.layout.item_quick_links, null, false, component);
  }

  public static ItemQuickLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.item_quick_links to this binding type.
    return (ItemQuickLinksBinding)bind(component, view, R.layout.item_quick_links);
  }
}
