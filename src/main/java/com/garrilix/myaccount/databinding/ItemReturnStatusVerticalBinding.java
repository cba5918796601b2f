/*
 * Exposes the seven views of the item_return_status_vertical layout as final fields and offers
 * static factories that inflate that layout or bind an existing view of it. Each overload that
 * takes no component gets the default one from DataBindingUtil and forwards to its
 * component-taking twin, which calls ViewDataBinding with the layout id. The concrete subclass
 * supplies the views; this class only keeps them.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.myaccount.R;

/**
 * A step of a return's status timeline.
 */
public abstract class ItemReturnStatusVerticalBinding extends ViewDataBinding {

  /**
   * Slot 3 of the mapped views, placed after the icon in the layout.
   */
  @NonNull
  public final FrameLayout flBottomVerticalView;

  /**
   * Slot 1, the first mapped view below the root.
   */
  @NonNull
  public final FrameLayout flTopVerticalView;

  /**
   * Slot 2, between the top and bottom frames.
   */
  @NonNull
  public final AppCompatImageView ivStatusIcon;

  /**
   * Slot 7, the last mapped view.
   */
  @NonNull
  public final AppCompatTextView tvHighlightedNextStep;

  /**
   * Slot 6.
   */
  @NonNull
  public final AppCompatTextView tvReasonMessage;

  /**
   * Slot 4.
   */
  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Slot 5.
   */
  @NonNull
  public final AppCompatTextView tvTotalAttempt;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass has to reorder
   * the slots; for example flBottomVerticalView comes first but is read from slot 3.
   */
  protected ItemReturnStatusVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBottomVerticalView, FrameLayout flTopVerticalView, AppCompatImageView ivStatusIcon, AppCompatTextView tvHighlightedNextStep, AppCompatTextView tvReasonMessage, AppCompatTextView tvStatus, AppCompatTextView tvTotalAttempt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottomVerticalView = flBottomVerticalView;
    this.flTopVerticalView = flTopVerticalView;
    this.ivStatusIcon = ivStatusIcon;
    this.tvHighlightedNextStep = tvHighlightedNextStep;
    this.tvReasonMessage = tvReasonMessage;
    this.tvStatus = tvStatus;
    this.tvTotalAttempt = tvTotalAttempt;
  }

  @NonNull
  public static ItemReturnStatusVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnStatusVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root at once; false uses root only for layout params.
    return ViewDataBinding.<ItemReturnStatusVerticalBinding>inflateInternal(inflater, R.layout.item_return_status_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReturnStatusVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnStatusVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no parent layout params apply.
    return ViewDataBinding.<ItemReturnStatusVerticalBinding>inflateInternal(inflater, R.layout.item_return_status_vertical, null, false, component);
  }

  public static ItemReturnStatusVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReturnStatusVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_return_status_vertical.
    return (ItemReturnStatusVerticalBinding)bind(component, view, R.layout.item_return_status_vertical);
  }
}
