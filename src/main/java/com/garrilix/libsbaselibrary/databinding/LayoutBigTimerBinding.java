/*
 * Exposes 28 views of the layout_big_timer layout as final typed fields and supplies static
 * factories to inflate that layout or bind an existing view of it. The fields cover
 * ConstraintLayout containers for day, hour, minute and second, Flow and Group helpers,
 * separators, and label and value text views. The constructor only stores references; setting text
 * or visibility is left to callers. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which go through ViewDataBinding.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class LayoutBigTimerBinding extends ViewDataBinding {
  /**
   * clDay, clHour, clMinutes and clSeconds are separate ConstraintLayout containers, so callers
   * can work on each unit's views as a block.
   */
  @NonNull
  public final ConstraintLayout clDay;

  @NonNull
  public final ConstraintLayout clHour;

  @NonNull
  public final ConstraintLayout clMinutes;

  @NonNull
  public final ConstraintLayout clSeconds;

  @NonNull
  public final ConstraintLayout clTimer;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references and draws nothing
   * itself. Which views the four flows reference is set in the layout.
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
   * Changing a Group's visibility applies that visibility to every view the group references, so
   * one call can show or hide all of them at once.
   */
  @NonNull
  public final Group groupDay;

  /**
   * Three separator text views sit between the day, hour, minute and second fields.
   */
  @NonNull
  public final AppCompatTextView separatorDH;

  @NonNull
  public final AppCompatTextView separatorHM;

  @NonNull
  public final AppCompatTextView separatorMS;

  /**
   * Typed as a CardView, unlike the other containers here, which are ConstraintLayouts.
   */
  @NonNull
  public final CardView testLayout;

  @NonNull
  public final ConstraintLayout timerView;

  @NonNull
  public final AppCompatTextView txtDayLabel;

  /**
   * Each unit has one label view and two value views; the same pattern repeats for hours, minutes
   * and seconds below.
   */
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
   * The only title text view; it is not tied to any one time unit.
   */
  @NonNull
  public final AppCompatTextView txtPrimaryTitle;

  @NonNull
  public final AppCompatTextView txtSecondLabel;

  @NonNull
  public final AppCompatTextView txtSecondValueOne;

  @NonNull
  public final AppCompatTextView txtSecondValueTwo;

  /**
   * After _localFieldCount the 28 views come in alphabetical field order, from clDay through
   * txtSecondValueTwo. A subclass must pass them in that exact order, because adjacent parameters
   * of the same type, such as the three separators, would compile even if swapped.
   */
  protected LayoutBigTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDay, ConstraintLayout clHour, ConstraintLayout clMinutes, ConstraintLayout clSeconds, ConstraintLayout clTimer, Flow flowDay, Flow flowHour, Flow flowMinute, Flow flowSecond, Group groupDay, AppCompatTextView separatorDH, AppCompatTextView separatorHM, AppCompatTextView separatorMS, CardView testLayout, ConstraintLayout timerView, AppCompatTextView txtDayLabel, AppCompatTextView txtDayValueOne, AppCompatTextView txtDayValueTwo, AppCompatTextView txtHourLabel, AppCompatTextView txtHourValueOne, AppCompatTextView txtHourValueTwo, AppCompatTextView txtMinuteLabel, AppCompatTextView txtMinuteValueOne, AppCompatTextView txtMinuteValueTwo, AppCompatTextView txtPrimaryTitle, AppCompatTextView txtSecondLabel, AppCompatTextView txtSecondValueOne, AppCompatTextView txtSecondValueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here and is final, so its view reference cannot change
    // for the life of the binding.
    this.clDay = clDay;
    this.clHour = clHour;
    this.clMinutes = clMinutes;
    this.clSeconds = clSeconds;
    this.clTimer = clTimer;
    this.flowDay = flowDay;
    this.flowHour = flowHour;
    this.flowMinute = flowMinute;
    this.flowSecond = flowSecond;
    this.groupDay = groupDay;
    this.separatorDH = separatorDH;
    this.separatorHM = separatorHM;
    this.separatorMS = separatorMS;
    this.testLayout = testLayout;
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
    this.txtSecondLabel = txtSecondLabel;
    this.txtSecondValueOne = txtSecondValueOne;
    this.txtSecondValueTwo = txtSecondValueTwo;
  }

  @NonNull
  public static LayoutBigTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the timer view is added to root
    // or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBigTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_big_timer and returns the binding created with it, typed as this
    // class.
    return ViewDataBinding.<LayoutBigTimerBinding>inflateInternal(inflater, R.layout.layout_big_timer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBigTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBigTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached timer view whose root layout parameters
    // were not resolved against any parent.
    return ViewDataBinding.<LayoutBigTimerBinding>inflateInternal(inflater, R.layout.layout_big_timer, null, false, component);
  }

  public static LayoutBigTimerBinding bind(@NonNull View view) {
    // Binds an already inflated layout_big_timer view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBigTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding type, which makes the cast to this class match for a
    // view of that layout.
    return (LayoutBigTimerBinding)bind(component, view, R.layout.layout_big_timer);
  }
}
