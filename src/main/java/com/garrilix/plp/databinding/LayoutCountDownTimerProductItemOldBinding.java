/*
 * Gives typed access to the views of the older product item countdown timer layout, with the same
 * views as LayoutCountDownTimerPlpBinding plus separatorTD, separatorTDAR and txtPrimaryTitleAR.
 * Instances come only from the static inflate and bind methods, which resolve
 * layout_count_down_timer_product_item_old and hand the views to a subclass constructor that fills
 * these final fields. Each overload without a component argument passes the default component from
 * DataBindingUtil to the overload that takes one.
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

public abstract class LayoutCountDownTimerProductItemOldBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references, here
   * the day views.
   */
  @NonNull
  public final Group groupDay;

  @NonNull
  public final AppCompatImageView imgBg;

  /**
   * Root container of the layout; it is the view bind expects to receive.
   */
  @NonNull
  public final ConstraintLayout mainContainerCountDownTimer;

  @NonNull
  public final AppCompatImageView separatorDH;

  @NonNull
  public final AppCompatImageView separatorHM;

  @NonNull
  public final AppCompatImageView separatorMS;

  /**
   * Used as it stands: an extra separator image that the PLP timer binding does not have.
   */
  @NonNull
  public final AppCompatImageView separatorTD;

  /**
   * Used as it stands: a second extra separator image, paired by name with separatorTD.
   */
  @NonNull
  public final AppCompatImageView separatorTDAR;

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

  /**
   * Used as it stands: a second title text view alongside txtPrimaryTitle.
   */
  @NonNull
  public final AppCompatTextView txtPrimaryTitleAR;

  @NonNull
  public final AppCompatTextView txtSecondLabel;

  @NonNull
  public final AppCompatTextView txtSecondValue;

  @NonNull
  public final View viewBgCountdownTimer;

  @NonNull
  public final View viewBorderCountdownTimer;

  /**
   * The parameters must arrive in exactly this order, since they are assigned by position and
   * several share a type, so a swap would still compile while binding the wrong view.
   */
  protected LayoutCountDownTimerProductItemOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupDay, AppCompatImageView imgBg,
      ConstraintLayout mainContainerCountDownTimer, AppCompatImageView separatorDH,
      AppCompatImageView separatorHM, AppCompatImageView separatorMS, AppCompatImageView separatorTD,
      AppCompatImageView separatorTDAR, ConstraintLayout timerView, AppCompatTextView txtDayLabel,
      AppCompatTextView txtDayValue, AppCompatTextView txtHourLabel, AppCompatTextView txtHourValue,
      AppCompatTextView txtMinuteLabel, AppCompatTextView txtMinuteValue,
      AppCompatTextView txtPrimaryTitle, AppCompatTextView txtPrimaryTitleAR,
      AppCompatTextView txtSecondLabel, AppCompatTextView txtSecondValue,
      View viewBgCountdownTimer, View viewBorderCountdownTimer) {
    // The base class receives the component, the root and the number of observed fields; the rest
    // are kept in the final fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDay = groupDay;
    this.imgBg = imgBg;
    this.mainContainerCountDownTimer = mainContainerCountDownTimer;
    this.separatorDH = separatorDH;
    this.separatorHM = separatorHM;
    this.separatorMS = separatorMS;
    this.separatorTD = separatorTD;
    this.separatorTDAR = separatorTDAR;
    this.timerView = timerView;
    this.txtDayLabel = txtDayLabel;
    this.txtDayValue = txtDayValue;
    this.txtHourLabel = txtHourLabel;
    this.txtHourValue = txtHourValue;
    this.txtMinuteLabel = txtMinuteLabel;
    this.txtMinuteValue = txtMinuteValue;
    this.txtPrimaryTitle = txtPrimaryTitle;
    this.txtPrimaryTitleAR = txtPrimaryTitleAR;
    this.txtSecondLabel = txtSecondLabel;
    this.txtSecondValue = txtSecondValue;
    this.viewBgCountdownTimer = viewBgCountdownTimer;
    this.viewBorderCountdownTimer = viewBorderCountdownTimer;
  }

  @NonNull
  public static LayoutCountDownTimerProductItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountDownTimerProductItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutCountDownTimerProductItemOldBinding>inflateInternal(inflater, R.layout.layout_count_down_timer_product_item_old, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountDownTimerProductItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned views get no layout parameters until the caller adds
    // them to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountDownTimerProductItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<LayoutCountDownTimerProductItemOldBinding>inflateInternal(inflater, R.layout.layout_count_down_timer_product_item_old, null, false, component);
  }

  /**
   * Wraps views that are already inflated, such as an included layout, instead of inflating new
   * ones.
   */
  public static LayoutCountDownTimerProductItemOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountDownTimerProductItemOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id passed here picks
    // which binding class is created.
    return (LayoutCountDownTimerProductItemOldBinding)bind(component, view, R.layout.layout_count_down_timer_product_item_old);
  }
}
