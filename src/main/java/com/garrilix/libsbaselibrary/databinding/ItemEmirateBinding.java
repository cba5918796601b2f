/*
 * Gives typed access to the item_emirate layout: a text view, a tick image view, and the
 * LinearLayout root exposed as emiratelayout. Instances come from the inflate overloads, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. The overloads
 * without a component use DataBindingUtil's default component, and every path reaches a
 * ViewDataBinding helper with the item_emirate layout id. The concrete subclass finds the views
 * and passes them to the protected constructor.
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

public abstract class ItemEmirateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emirateText;

  @NonNull
  public final LinearLayout emiratelayout;

  @NonNull
  public final AppCompatImageView tick;

  /**
   * emiratelayout is the root view, not a child. The other two views are children located by id,
   * and all three references stay fixed because the fields are final.
   */
  protected ItemEmirateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView emirateText, LinearLayout emiratelayout, AppCompatImageView tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emirateText = emirateText;
    this.emiratelayout = emiratelayout;
    this.tick = tick;
  }

  @NonNull
  public static ItemEmirateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmirateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_emirate and builds the concrete binding for it. With attachToRoot true, the
    // view is also added to root.
    return ViewDataBinding.<ItemEmirateBinding>inflateInternal(inflater, R.layout.item_emirate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmirateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmirateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemEmirateBinding>inflateInternal(inflater, R.layout.item_emirate, null, false, component);
  }

  public static ItemEmirateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmirateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_emirate, because bind chooses the binding class by that
    // layout id.
    return (ItemEmirateBinding)bind(component, view, R.layout.item_emirate);
  }
}
