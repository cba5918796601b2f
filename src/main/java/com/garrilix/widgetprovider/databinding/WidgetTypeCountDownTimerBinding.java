/*
 * Holds direct references to the views of the widget_type_count_down_timer layout and offers
 * static factories that inflate that layout or wrap an existing view. The views cover four CTA
 * text views, a background image, two headline sections with titles, and a timer card split into
 * day, hour, minute and second sections. Each section has its own container, Flow helper, label
 * and two value text views, and text-view separators sit between sections. All factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout id, and a subclass
 * supplies every view through the protected constructor.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;

public abstract class WidgetTypeCountDownTimerBinding extends ViewDataBinding {
  /**
   * Filled from the ids btnCTA1 to btnCTA4; the subclass takes them from slots 35 to 38 of its
   * bindings array.
   */
  @NonNull
  public final AppCompatTextView btnCTA1;

  @NonNull
  public final AppCompatTextView btnCTA2;

  @NonNull
  public final AppCompatTextView btnCTA3;

  @NonNull
  public final AppCompatTextView btnCTA4;

  /**
   * Filled from the snake-case ids cl_day, cl_hour, cl_minutes and cl_seconds, not ids matching
   * these field names.
   */
  @NonNull
  public final ConstraintLayout clDay;

  @NonNull
  public final ConstraintLayout clHour;

  @NonNull
  public final ConstraintLayout clMinutes;

  @NonNull
  public final ConstraintLayout clSeconds;

  /**
   * Parent of the time-unit sections, taken from slot 5, one slot before the timerView card in
   * slot 6.
   */
  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final ConstraintLayout ctaButtonsView;

  @NonNull
  public final ConstraintLayout firstHeadlineView;

  /**
   * Resolved from the ids flow_day, flow_hour, flow_minute and flow_second, slots 11, 17, 23 and
   * 29.
   */
  @NonNull
  public final Flow flowDay;

  @NonNull
  public final Flow flowHour;

  @NonNull
  public final Flow flowMinute;

  @NonNull
  public final Flow flowSecond;

  /**
   * The only Group field; it sits in slot 8, directly after the cl_day container in slot 7.
   */
  @NonNull
  public final Group groupDay;

  /**
   * Slot 1, the first id mapped after the root.
   */
  @NonNull
  public final AppCompatImageView imgBg;

  /**
   * The layout's root: the subclass fills it from slot 0, the slot reserved for the root, so no
   * separate root field is needed.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout secondHeadlineView;

  /**
   * The three separators come from slots 13, 19 and 25, each placed after the label of the section
   * before it.
   */
  @NonNull
  public final AppCompatTextView separatorDH;

  @NonNull
  public final AppCompatTextView separatorHM;

  @NonNull
  public final AppCompatTextView separatorMS;

  @NonNull
  public final CardView timerView;

  /**
   * Each unit has a label and two value views; for the day unit these are slots 12, 9 and 10, so
   * the label follows the Flow in slot 11.
   */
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

  /**
   * The first headline pair comes from slots 3 and 4; the second pair, with the 2 suffix, comes
   * from slots 32 and 33 under secondHeadlineView in slot 31.
   */
  @NonNull
  public final AppCompatTextView txtPrimaryTitle;

  @NonNull
  public final AppCompatTextView txtPrimaryTitle2;

  @NonNull
  public final AppCompatTextView txtSecondLabel;

  @NonNull
  public final AppCompatTextView txtSecondValueOne;

  @NonNull
  public final AppCompatTextView txtSecondValueTwo;

  @NonNull
  public final AppCompatTextView txtSecondaryTitle;

  @NonNull
  public final AppCompatTextView txtSecondaryTitle2;

  /**
   * Parameters follow field-name order, not the layout's slot order, and most share the type
   * AppCompatTextView, so a subclass that swaps two of them still compiles but wires the wrong
   * view to the field.
   */
  protected WidgetTypeCountDownTimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCTA1, AppCompatTextView btnCTA2,
      AppCompatTextView btnCTA3, AppCompatTextView btnCTA4, ConstraintLayout clDay,
      ConstraintLayout clHour, ConstraintLayout clMinutes, ConstraintLayout clSeconds,
      ConstraintLayout clTimer, ConstraintLayout ctaButtonsView,
      ConstraintLayout firstHeadlineView, Flow flowDay, Flow flowHour, Flow flowMinute,
      Flow flowSecond, Group groupDay, AppCompatImageView imgBg, ConstraintLayout mainContainer,
      ConstraintLayout secondHeadlineView, AppCompatTextView separatorDH,
      AppCompatTextView separatorHM, AppCompatTextView separatorMS, CardView timerView,
      AppCompatTextView txtDayLabel, AppCompatTextView txtDayValueOne,
      AppCompatTextView txtDayValueTwo, AppCompatTextView txtHourLabel,
      AppCompatTextView txtHourValueOne, AppCompatTextView txtHourValueTwo,
      AppCompatTextView txtMinuteLabel, AppCompatTextView txtMinuteValueOne,
      AppCompatTextView txtMinuteValueTwo, AppCompatTextView txtPrimaryTitle,
      AppCompatTextView txtPrimaryTitle2, AppCompatTextView txtSecondLabel,
      AppCompatTextView txtSecondValueOne, AppCompatTextView txtSecondValueTwo,
      AppCompatTextView txtSecondaryTitle, AppCompatTextView txtSecondaryTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCTA1 = btnCTA1;
    this.btnCTA2 = btnCTA2;
    this.btnCTA3 = btnCTA3;
    this.btnCTA4 = btnCTA4;
    this.clDay = clDay;
    this.clHour = clHour;
    this.clMinutes = clMinutes;
    this.clSeconds = clSeconds;
    this.clTimer = clTimer;
    this.ctaButtonsView = ctaButtonsView;
    this.firstHeadlineView = firstHeadlineView;
    this.flowDay = flowDay;
    this.flowHour = flowHour;
    this.flowMinute = flowMinute;
    this.flowSecond = flowSecond;
    this.groupDay = groupDay;
    this.imgBg = imgBg;
    this.mainContainer = mainContainer;
    this.secondHeadlineView = secondHeadlineView;
    this.separatorDH = separatorDH;
    this.separatorHM = separatorHM;
    this.separatorMS = separatorMS;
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
    this.txtPrimaryTitle2 = txtPrimaryTitle2;
    this.txtSecondLabel = txtSecondLabel;
    this.txtSecondValueOne = txtSecondValueOne;
    this.txtSecondValueTwo = txtSecondValueTwo;
    this.txtSecondaryTitle = txtSecondaryTitle;
    this.txtSecondaryTitle2 = txtSecondaryTitle2;
  }

  /**
   * Uses the default component; when attachToRoot is false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static WidgetTypeCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged, and a null component is accepted.
    return ViewDataBinding.<WidgetTypeCountDownTimerBinding>inflateInternal(inflater, R.layout.widget_type_count_down_timer, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching mean the root gets no layout parameters from a container.
    return ViewDataBinding.<WidgetTypeCountDownTimerBinding>inflateInternal(inflater, R.layout.widget_type_count_down_timer, null, false, component);
  }

  public static WidgetTypeCountDownTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeCountDownTimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this layout id from the view, and the result is cast to
    // this abstract type.
    return (WidgetTypeCountDownTimerBinding)bind(component, view, R.layout.widget_type_count_down_timer);
  }
}
