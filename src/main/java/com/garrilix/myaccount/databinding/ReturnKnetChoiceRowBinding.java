/*
 * Exposes the RelativeLayout and image view of the return_knet_choice_row layout, with the static
 * ways to inflate or bind it. Overloads with no component argument look up DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads hand the layout id
 * to ViewDataBinding and cast the result to this class. Both view fields are final and set once by
 * the subclass constructor.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.myaccount.R;

/**
 * The KNET refund choice of the review request screen.
 */
public abstract class ReturnKnetChoiceRowBinding extends ViewDataBinding {

  /**
   * ReturnKnetChoiceRowBindingImpl fills this from an id-mapped slot, not from the root slot, so
   * it is a view inside the layout's root.
   */
  @NonNull
  public final RelativeLayout itemLayoutKNET;

  @NonNull
  public final AppCompatImageView tickKNET;

  /**
   * The row container comes before the tick image, and a subclass must pass them in that order.
   */
  protected ReturnKnetChoiceRowBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout itemLayoutKNET, AppCompatImageView tickKNET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayoutKNET = itemLayoutKNET;
    this.tickKNET = tickKNET;
  }

  @NonNull
  public static ReturnKnetChoiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnKnetChoiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case the view is not attached.
    return ViewDataBinding.<ReturnKnetChoiceRowBinding>inflateInternal(inflater, R.layout.return_knet_choice_row, root, attachToRoot, component);
  }

  @NonNull
  public static ReturnKnetChoiceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnKnetChoiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller places the returned root.
    return ViewDataBinding.<ReturnKnetChoiceRowBinding>inflateInternal(inflater, R.layout.return_knet_choice_row, null, false, component);
  }

  public static ReturnKnetChoiceRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReturnKnetChoiceRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from return_knet_choice_row.
    return (ReturnKnetChoiceRowBinding)bind(component, view, R.layout.return_knet_choice_row);
  }
}
