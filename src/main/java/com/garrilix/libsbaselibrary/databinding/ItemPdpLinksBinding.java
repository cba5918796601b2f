/*
 * Typed holder for the item_pdp_links layout that exposes two text views, description and label,
 * with static factories to inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart calls inflateInternal or bind with
 * R.layout.item_pdp_links. The concrete subclass built by the library fills the fields through the
 * protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemPdpLinksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Arguments arrive in field-name order, description before label, which differs from their slot
   * order in the subclass.
   */
  protected ItemPdpLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView description, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.label = label;
  }

  @NonNull
  public static ItemPdpLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdpLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemPdpLinksBinding>inflateInternal(inflater, R.layout.item_pdp_links, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdpLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdpLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPdpLinksBinding>inflateInternal(inflater, R.layout.item_pdp_links, null, false, component);
  }

  public static ItemPdpLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdpLinksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPdpLinksBinding)bind(component, view, R.layout.item_pdp_links);
  }
}
