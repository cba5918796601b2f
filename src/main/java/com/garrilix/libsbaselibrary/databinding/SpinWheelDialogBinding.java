/*
 * Declares the typed view fields for the spin_wheel_dialog layout and the static ways to get an
 * instance. The inflate overloads build a new view tree from R.layout.spin_wheel_dialog. The bind
 * overloads attach to a tree that was already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and then call the overloads that take one, which reach
 * ViewDataBinding's inflateInternal or bind. The concrete subclass supplies the views through the
 * protected constructor, and the final fields keep those references for the life of the binding.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.R;
import nl.dionsegijn.konfetti.KonfettiView;

public abstract class SpinWheelDialogBinding extends ViewDataBinding {
  @NonNull
  public final KonfettiView animationView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView scCodeInfo;

  @NonNull
  public final AppCompatTextView scCodeText;

  @NonNull
  public final AppCompatTextView scDesc;

  @NonNull
  public final AppCompatTextView scTitle;

  @NonNull
  public final ShimmerFrameLayout shimmeCodeText;

  @NonNull
  public final ShimmerFrameLayout shimmerCodeInfo;

  @NonNull
  public final ShimmerFrameLayout shimmerscDescc;

  @NonNull
  public final ShimmerFrameLayout shimmerscTitlee;

  /**
   * The argument order here is the contract for the subclass, which must pass its cast slots in
   * this same order. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected SpinWheelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, KonfettiView animationView, ConstraintLayout clContent, AppCompatImageView imgClose, AppCompatTextView scCodeInfo, AppCompatTextView scCodeText, AppCompatTextView scDesc, AppCompatTextView scTitle, ShimmerFrameLayout shimmeCodeText, ShimmerFrameLayout shimmerCodeInfo, ShimmerFrameLayout shimmerscDescc, ShimmerFrameLayout shimmerscTitlee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.clContent = clContent;
    this.imgClose = imgClose;
    this.scCodeInfo = scCodeInfo;
    this.scCodeText = scCodeText;
    this.scDesc = scDesc;
    this.scTitle = scTitle;
    this.shimmeCodeText = shimmeCodeText;
    this.shimmerCodeInfo = shimmerCodeInfo;
    this.shimmerscDescc = shimmerscDescc;
    this.shimmerscTitlee = shimmerscTitlee;
  }

  /**
   * Passes attachToRoot through. When it is true, the new tree is added to root. When it is false,
   * root is used only for layout parameters.
   */
  @NonNull
  public static SpinWheelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding for its root, typed as this class.
   */
  @NonNull
  @Deprecated
  public static SpinWheelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpinWheelDialogBinding>inflateInternal(inflater, R.layout.spin_wheel_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not applied.
   */
  @NonNull
  public static SpinWheelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinWheelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpinWheelDialogBinding>inflateInternal(inflater, R.layout.spin_wheel_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from spin_wheel_dialog and returns the binding for it.
   */
  public static SpinWheelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinWheelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to spin_wheel_dialog.
    return (SpinWheelDialogBinding)bind(component, view, R.layout.spin_wheel_dialog);
  }
}
