/*
 * Exposes the three views of item_quantity as final fields and provides static factories that
 * inflate that layout or attach to an existing view. Overloads lacking a component pass
 * DataBindingUtil's default component to the deprecated ones, and those call ViewDataBinding with
 * R.layout.item_quantity.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemQuantityBinding extends ViewDataBinding {
  @NonNull
  public final TextView quantityText;

  @NonNull
  public final RelativeLayout quantitylayout;

  @NonNull
  public final ImageView tick;

  /**
   * The concrete subclass passes the layout's root view as quantitylayout, even though that
   * parameter comes second in the list.
   */
  protected ItemQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView quantityText, RelativeLayout quantitylayout, ImageView tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityText = quantityText;
    this.quantitylayout = quantitylayout;
    this.tick = tick;
  }

  @NonNull
  public static ItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated row is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuantityBinding>inflateInternal(inflater, R.layout.item_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout parameters of the root are not applied until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuantityBinding>inflateInternal(inflater, R.layout.item_quantity, null, false, component);
  }

  public static ItemQuantityBinding bind(@NonNull View view) {
    // view is expected to be the root of an item_quantity layout, because the two-argument
    // overload binds it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the result is cast to this type.
    return (ItemQuantityBinding)bind(component, view, R.layout.item_quantity);
  }
}
