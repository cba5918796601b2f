/*
 * Declares the typed view handles for the countdown timer product item layout and the static
 * factories that produce them. inflate creates views from
 * R.layout.layout_count_down_timer_product_item, and bind wraps a view that is already inflated.
 * Both paths go through ViewDataBinding, which builds the concrete binding; that binding passes
 * its located views to the protected constructor. The non-deprecated overloads only supply
 * DataBindingUtil's default component and forward to the Object-taking overloads, so every path
 * ends in inflateInternal or the base bind. Each field is final and is assigned exactly once, in
 * the constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class LayoutCountDownTimerProductItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDayValueOne;

  @NonNull
  public final CardView cvDayValueTwo;

  @NonNull
  public final CardView cvHourValueOne;

  @NonNull
  public final CardView cvHourValueTwo;

  @NonNull
  public final CardView cvMinuteValueOne;

  @NonNull
  public final CardView cvMinuteValueTwo;

  @NonNull
  public final CardView cvSecondValueOne;

  @NonNull
  public final CardView cvSecondValueTwo;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * groupDay shows or hides that whole set together.
   */
  @NonNull
  public final Group groupDay;

  /**
   * Works the same way as groupDay, for the views this group references.
   */
  @NonNull
  public final Group groupSeconds;

  @NonNull
  public final AppCompatImageView imgBg;

  /**
   * Filled from slot 0 of the mapped array, which holds the layout's root view, so this is the
   * same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainContainerCountDownTimer;

  @NonNull
  public final AppCompatTextView separatorDH;

  @NonNull
  public final AppCompatTextView separatorHM;

  @NonNull
  public final AppCompatTextView separatorMS;

  /**
   * An image view despite its separator-style name, unlike the three text separators above.
   */
  @NonNull
  public final AppCompatImageView separatorTDAR;

  @NonNull
  public final ConstraintLayout timerView;

  @NonNull
  public final AppCompatTextView txtDayLabel;

  @NonNull
  public final AppCompatTextView txtDayValueOne;

  @NonNull
  public final AppCompatTextView txtDayValueTwo;

  @NonNull
  public final AppCompatTextView txtHourLabel;

  @NonNull
  public final AppCompatTextView txtHourValueOne;

  @NonNull
  public final AppCompatTextView txtHourValueTwo;

  @NonNull
  public final AppCompatTextView txtMinuteLabel;

  @NonNull
  public final AppCompatTextView txtMinuteValueOne;

  @NonNull
  public final AppCompatTextView txtMinuteValueTwo;

  @NonNull
  public final AppCompatTextView txtPrimaryTitle;

  @NonNull
  public final AppCompatTextView txtPrimaryTitleAR;

  @NonNull
  public final AppCompatTextView txtSecondLabel;

  @NonNull
  public final AppCompatTextView txtSecondValueOne;

  @NonNull
  public final AppCompatTextView txtSecondValueTwo;

  /**
   * Typed only as View, so it exposes only View methods unless the caller casts it.
   */
  @NonNull
  public final View viewBgCountdownTimer;

  @NonNull
  public final View viewBorderCountdownTimer;

  protected LayoutCountDownTimerProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvDayValueOne, CardView cvDayValueTwo, CardView cvHourValueOne,
      CardView cvHourValueTwo, CardView cvMinuteValueOne, CardView cvMinuteValueTwo,
      CardView cvSecondValueOne, CardView cvSecondValueTwo, Group groupDay, Group groupSeconds,
      AppCompatImageView imgBg, ConstraintLayout mainContainerCountDownTimer,
      AppCompatTextView separatorDH, AppCompatTextView separatorHM, AppCompatTextView separatorMS,
      AppCompatImageView separatorTDAR, ConstraintLayout timerView, AppCompatTextView txtDayLabel,
      AppCompatTextView txtDayValueOne, AppCompatTextView txtDayValueTwo,
      AppCompatTextView txtHourLabel, AppCompatTextView txtHourValueOne,
      AppCompatTextView txtHourValueTwo, AppCompatTextView txtMinuteLabel,
      AppCompatTextView txtMinuteValueOne, AppCompatTextView txtMinuteValueTwo,
      AppCompatTextView txtPrimaryTitle, AppCompatTextView txtPrimaryTitleAR,
      AppCompatTextView txtSecondLabel, AppCompatTextView txtSecondValueOne,
      AppCompatTextView txtSecondValueTwo, View viewBgCountdownTimer,
      View viewBorderCountdownTimer) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDayValueOne = cvDayValueOne;
    this.cvDayValueTwo = cvDayValueTwo;
    this.cvHourValueOne = cvHourValueOne;
    this.cvHourValueTwo = cvHourValueTwo;
    this.cvMinuteValueOne = cvMinuteValueOne;
    this.cvMinuteValueTwo = cvMinuteValueTwo;
    this.cvSecondValueOne = cvSecondValueOne;
    this.cvSecondValueTwo = cvSecondValueTwo;
    this.groupDay = groupDay;
    this.groupSeconds = groupSeconds;
    this.imgBg = imgBg;
    this.mainContainerCountDownTimer = mainContainerCountDownTimer;
    this.separatorDH = separatorDH;
    this.separatorHM = separatorHM;
    this.separatorMS = separatorMS;
    this.separatorTDAR = separatorTDAR;
    this.timerView = timerView;
    this.txtDayLabel = txtDayLabel;
    this.txtDayValueOne = txtDayValueOne;
    this.txtDayValueTwo = txtDayValueTwo;
    this.txtHourLabel = txtHourLabel;
    this.txtHourValueOne = txtHourValueOne;
    this.txtHourValueTwo = txtHourValueTwo;
    this.txtMinuteLabel = txtMinuteLabel;
    this.txtMinuteValueOne = txtMinuteValueOne;
    this.txtMinuteValueTwo = txtMinuteValueTwo;
    this.txtPrimaryTitle = txtPrimaryTitle;
    this.txtPrimaryTitleAR = txtPrimaryTitleAR;
    this.txtSecondLabel = txtSecondLabel;
    this.txtSecondValueOne = txtSecondValueOne;
    this.txtSecondValueTwo = txtSecondValueTwo;
    this.viewBgCountdownTimer = viewBgCountdownTimer;
    this.viewBorderCountdownTimer = viewBorderCountdownTimer;
  }

  @NonNull
  public static LayoutCountDownTimerProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil, and null is
    // accepted by the overload this forwards to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutCountDownTimerProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as its parent; when attachToRoot is true the new view is added
    // to root. The generic call returns the result already typed as this binding.
    return ViewDataBinding.<LayoutCountDownTimerProductItemBinding>inflateInternal(inflater, R.layout.layout_count_down_timer_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountDownTimerProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the component-taking overload so there is one place that inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutCountDownTimerProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root's layout parameters are not resolved against a
    // parent, so the caller must attach the view itself.
    return ViewDataBinding.<LayoutCountDownTimerProductItemBinding>inflateInternal(inflater, R.layout.layout_count_down_timer_product_item, null, false, component);
  }

  @NonNull
  public static LayoutCountDownTimerProductItemBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example a view inflated elsewhere from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutCountDownTimerProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id is passed so the base
    // bind can resolve the matching binding.
    return (LayoutCountDownTimerProductItemBinding)bind(component, view, R.layout.layout_count_down_timer_product_item);
  }
}
