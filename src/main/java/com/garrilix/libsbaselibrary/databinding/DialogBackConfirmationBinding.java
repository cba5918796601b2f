/*
 * Holds the continue button, the close image, the main container and three text views of the
 * dialog_back_confirmation layout as final public fields. Static inflate and bind overloads are
 * the only way to create it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated Object-typed overloads. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_back_confirmation. The concrete subclass finds the views and hands them to the
 * protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrilix.libsbaselibrary.R;

public abstract class DialogBackConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ShapeableImageView imgClose;

  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final AppCompatTextView tvBelowTitle;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * The views arrive in alphabetical order of field name, not in layout order; the subclass maps
   * its slots to this order.
   */
  protected DialogBackConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, ShapeableImageView imgClose,
      ConstraintLayout lytMain, AppCompatTextView tvBelowTitle, AppCompatTextView tvDialogTitle,
      AppCompatTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.lytMain = lytMain;
    this.tvBelowTitle = tvBelowTitle;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSkip = tvSkip;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the caller attaches
   * the root.
   */
  @NonNull
  public static DialogBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogBackConfirmationBinding>inflateInternal(inflater, R.layout.dialog_back_confirmation, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters from a container.
   */
  @NonNull
  public static DialogBackConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBackConfirmationBinding>inflateInternal(inflater, R.layout.dialog_back_confirmation, null, false, component);
  }

  /**
   * The view must be the root of dialog_back_confirmation, since that layout id is passed on to
   * build the binding.
   */
  public static DialogBackConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBackConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBackConfirmationBinding)bind(component, view, R.layout.dialog_back_confirmation);
  }
}
