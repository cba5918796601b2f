/*
 * Gives typed access to the views of the PLP countdown timer layout: a background and border view,
 * an image, a title, and value, label and separator views for days, hours, minutes and seconds.
 * Instances come only from the static inflate and bind methods, which resolve the layout resource
 * and hand the views to a subclass constructor that fills these final fields. Each overload
 * without a component argument passes the default component from DataBindingUtil to the overload
 * that takes one.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.plp.R;

public abstract class LayoutCountDownTimerPlpBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, whose visibility setting applies to every view it references; here
   * it is used for the day views.
   */
  @NonNull
  public final Group groupDay;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final ConstraintLayout mainContainerCountDownTimer;

  /**
   * Separator between the day and hour values, going by the order of the timer's views.
   */
  @NonNull
  public final AppCompatImageView separatorDH;

  @NonNull
  public final AppCompatImageView separatorHM;

  @NonNull
  public final AppCompatImageView separatorMS;

  @NonNull
  public final ConstraintLayout timerView;

  @NonNull
  public final AppCompatTextView txtDayLabel;

  @NonNull
  public final AppCompatTextView txtDayValue;

  @NonNull
  public final AppCompatTextView txtHourLabel;

  @NonNull
  public final AppCompatTextView txtHourValue;

  @NonNull
  public final AppCompatTextView txtMinuteLabel;

  @NonNull
  public final AppCompatTextView txtMinuteValue;

  @NonNull
  public final AppCompatTextView txtPrimaryTitle;

  @NonNull
  public final AppCompatTextView txtSecondLabel;

  @NonNull
  public final AppCompatTextView txtSecondValue;

  @NonNull
  public final View viewBgCountdownTimer;

  @NonNull
  public final View viewBorderCountdownTimer;

  /**
   * Keeps the view references a subclass passes in; the base ViewDataBinding receives the
   * component, the root view and the count of observed fields.
   */
  protected LayoutCountDownTimerPlpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupDay, AppCompatImageView imgBg, ConstraintLayout mainContainerCountDownTimer,
      AppCompatImageView separatorDH, AppCompatImageView separatorHM, AppCompatImageView separatorMS,
      ConstraintLayout timerView, AppCompatTextView txtDayLabel, AppCompatTextView txtDayValue,
      AppCompatTextView txtHourLabel, AppCompatTextView txtHourValue, AppCompatTextView txtMinuteLabel,
      AppCompatTextView txtMinuteValue, AppCompatTextView txtPrimaryTitle,
      AppCompatTextView txtSecondLabel, AppCompatTextView txtSecondValue, View viewBgCountdownTimer,
      View viewBorderCountdownTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDay = groupDay;
    this.imgBg = imgBg;
    this.mainContainerCountDownTimer = mainContainerCountDownTimer;
    this.separatorDH = separatorDH;
    this.separatorHM = separatorHM;
    this.separatorMS = separatorMS;
    this.timerView = timerView;
    this.txtDayLabel = txtDayLabel;
    this.txtDayValue = txtDayValue;
    this.txtHourLabel = txtHourLabel;
    this.txtHourValue = txtHourValue;
    this.txtMinuteLabel = txtMinuteLabel;
    this.txtMinuteValue = txtMinuteValue;
    this.txtPrimaryTitle = txtPrimaryTitle;
    this.txtSecondLabel = txtSecondLabel;
    this.txtSecondValue = txtSecondValue;
    this.viewBgCountdownTimer = viewBgCountdownTimer;
    this.viewBorderCountdownTimer = viewBorderCountdownTimer;
  }

  @NonNull
  public static LayoutCountDownTimerPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountDownTimerPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters and the caller adds the view itself.
    return ViewDataBinding.<LayoutCountDownTimerPlpBinding>inflateInternal(inflater, R.layout.layout_count_down_timer_plp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountDownTimerPlpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view has no layout parameters from a parent until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountDownTimerPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<LayoutCountDownTimerPlpBinding>inflateInternal(inflater, R.layout.layout_count_down_timer_plp, null, false, component);
  }

  /**
   * Binds views that were already inflated, such as a layout pulled in through an include tag,
   * instead of inflating new ones.
   */
  public static LayoutCountDownTimerPlpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountDownTimerPlpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_count_down_timer_plp; the layout id
    // passed here picks which binding class is created.
    return (LayoutCountDownTimerPlpBinding)bind(component, view, R.layout.layout_count_down_timer_plp);
  }
}
