/*
 * Holds typed references to the close icon and RecyclerView of pop_up_language_selection and
 * supplies static factories that inflate that layout or attach to a view already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms. Those forms give the fixed layout id to ViewDataBinding.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.splash.R;

public abstract class PopUpLanguageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClosePopUp;

  @NonNull
  public final RecyclerView rvLanguageList;

  /**
   * Only assigns the two views; the subclass passes 0 for _localFieldCount, so no field is
   * observed.
   */
  protected PopUpLanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClosePopUp, RecyclerView rvLanguageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClosePopUp = ivClosePopUp;
    this.rvLanguageList = rvLanguageList;
  }

  @NonNull
  public static PopUpLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopUpLanguageSelectionBinding>inflateInternal(inflater, R.layout.pop_up_language_selection, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopUpLanguageSelectionBinding>inflateInternal(inflater, R.layout.pop_up_language_selection, null, false, component);
  }

  public static PopUpLanguageSelectionBinding bind(@NonNull View view) {
    // The view should come from pop_up_language_selection, because the fixed layout id picks which
    // binding is built before the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpLanguageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopUpLanguageSelectionBinding)bind(component, view, R.layout.pop_up_language_selection);
  }
}
