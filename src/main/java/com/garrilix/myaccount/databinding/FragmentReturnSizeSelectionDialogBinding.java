/*
 * Declares typed references for the return size-selection dialog layout, plus static factories
 * that inflate it or bind an existing tree of it. Most fields are views, while notifyLayout and
 * sizeGuideLayout are binding objects of included layouts whose classes come from another module's
 * package. The protected constructor stores each argument once. The inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdp.databinding.PopupNotifymeBinding;
import com.example.pdp.databinding.SizeGuideBinding;
import com.garrilix.myaccount.R;

public abstract class FragmentReturnSizeSelectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView EULabel;

  @NonNull
  public final TextView UKLabel;

  @NonNull
  public final TextView USLabel;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView label;

  /**
   * A child binding object, not a view; its own fields expose the included layout's views.
   */
  @NonNull
  public final PopupNotifymeBinding notifyLayout;

  @NonNull
  public final RecyclerView rvSizes;

  @NonNull
  public final TextView sizeGuideBtn;

  /**
   * Also a child binding for an included layout, reached through its own fields.
   */
  @NonNull
  public final SizeGuideBinding sizeGuideLayout;

  @NonNull
  public final LinearLayout sizeOptionsLayout;

  @NonNull
  public final View sizesDivider;

  @NonNull
  public final RelativeLayout sizesHeader;

  /**
   * Arguments are stored as given after the base class receives the observed-field count; a
   * subclass supplies them from its mapped view array.
   */
  protected FragmentReturnSizeSelectionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView EULabel, TextView UKLabel, TextView USLabel, TextView brand,
      TextView label, PopupNotifymeBinding notifyLayout, RecyclerView rvSizes, TextView sizeGuideBtn,
      SizeGuideBinding sizeGuideLayout, LinearLayout sizeOptionsLayout, View sizesDivider,
      RelativeLayout sizesHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EULabel = EULabel;
    this.UKLabel = UKLabel;
    this.USLabel = USLabel;
    this.brand = brand;
    this.label = label;
    this.notifyLayout = notifyLayout;
    this.rvSizes = rvSizes;
    this.sizeGuideBtn = sizeGuideBtn;
    this.sizeGuideLayout = sizeGuideLayout;
    this.sizeOptionsLayout = sizeOptionsLayout;
    this.sizesDivider = sizesDivider;
    this.sizesHeader = sizesHeader;
  }

  @NonNull
  public static FragmentReturnSizeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReturnSizeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_return_size_selection_dialog and returns its binding;
    // attachToParent set to true adds the root to parent.
    return ViewDataBinding.<FragmentReturnSizeSelectionDialogBinding>inflateInternal(inflater, R.layout.fragment_return_size_selection_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentReturnSizeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReturnSizeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<FragmentReturnSizeSelectionDialogBinding>inflateInternal(inflater, R.layout.fragment_return_size_selection_dialog, null, false, component);
  }

  public static FragmentReturnSizeSelectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnSizeSelectionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id; view is expected to be the root of that
    // layout.
    return (FragmentReturnSizeSelectionDialogBinding)bind(component, view, R.layout.fragment_return_size_selection_dialog);
  }
}
