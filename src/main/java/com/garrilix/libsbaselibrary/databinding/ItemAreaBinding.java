/*
 * Declares the typed handle for item_area, whose root LinearLayout is exposed as arealayout next
 * to the areaText text view and the tick image view. Static factories create or attach the
 * binding. The overloads without a component argument forward with DataBindingUtil's default
 * component, and the remaining ones pass R.layout.item_area to the base class. A subclass fills
 * the three public final fields through the protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView areaText;

  @NonNull
  public final LinearLayout arealayout;

  @NonNull
  public final AppCompatImageView tick;

  /**
   * Fields are assigned in parameter order, so a subclass must pass text, layout and image in that
   * sequence.
   */
  protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView areaText, LinearLayout arealayout, AppCompatImageView tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaText = areaText;
    this.arealayout = arealayout;
    this.tick = tick;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and the binding is returned in both cases.
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the row unattached, with no parent layout parameters.
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
  }

  public static ItemAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_area; the cast narrows the base result.
    return (ItemAreaBinding)bind(component, view, R.layout.item_area);
  }
}
