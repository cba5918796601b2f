/*
 * Keeps typed references to the views of layout_welcome_screens and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins.
 * Those twins hand R.layout.layout_welcome_screens to ViewDataBinding.inflateInternal or to
 * ViewDataBinding's bind. The constructor only stores the twelve views it receives, so a subclass
 * must find them in the tree and pass them in parameter order.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.splash.R;
import com.garrilix.widgetprovider.customview.RtlViewPagerFixed;

public abstract class LayoutWelcomeScreensBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgBackgroundLastStep;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLastStep;

  @NonNull
  public final RelativeLayout rlLastStep;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ShimmerFrameLayout shimmerWelcomeContent;

  @NonNull
  public final AppCompatTextView tvFinishMessage;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final RtlViewPagerFixed viewPagerWelcome;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0, so no observable
   * fields are tracked. Arguments are assigned by position, so a subclass that swaps two views of
   * the same type, such as the two ProgressBars or the two AppCompatTextViews, gets no compile
   * error.
   */
  protected LayoutWelcomeScreensBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart, ImageView imgBackground, ImageView imgBackgroundLastStep,
      ProgressBar progressBar, ProgressBar progressBarLastStep, RelativeLayout rlLastStep,
      RelativeLayout rlMain, ShimmerFrameLayout shimmerWelcomeContent,
      AppCompatTextView tvFinishMessage, AppCompatTextView tvSecond, TextView txtSkip,
      RtlViewPagerFixed viewPagerWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.imgBackground = imgBackground;
    this.imgBackgroundLastStep = imgBackgroundLastStep;
    this.progressBar = progressBar;
    this.progressBarLastStep = progressBarLastStep;
    this.rlLastStep = rlLastStep;
    this.rlMain = rlMain;
    this.shimmerWelcomeContent = shimmerWelcomeContent;
    this.tvFinishMessage = tvFinishMessage;
    this.tvSecond = tvSecond;
    this.txtSkip = txtSkip;
    this.viewPagerWelcome = viewPagerWelcome;
  }

  @NonNull
  public static LayoutWelcomeScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view; with true
    // the view is also added to root, following the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWelcomeScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed through to inflateInternal together with the fixed
    // layout id.
    return ViewDataBinding.<LayoutWelcomeScreensBinding>inflateInternal(inflater, R.layout.layout_welcome_screens, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWelcomeScreensBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWelcomeScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWelcomeScreensBinding>inflateInternal(inflater, R.layout.layout_welcome_screens, null, false, component);
  }

  public static LayoutWelcomeScreensBinding bind(@NonNull View view) {
    // Meant for a view inflated from layout_welcome_screens, since the fixed layout id passed on
    // below selects which binding is built and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWelcomeScreensBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWelcomeScreensBinding)bind(component, view, R.layout.layout_welcome_screens);
  }
}
