/*
 * Holds the views of the timer_view layout: cards, rows, a banner image, a spacer and two header
 * text views. Days, hours, minutes and seconds are held as four nested TimerDigitsViewBinding
 * instances rather than plain views. Static inflate and bind overloads obtain an instance for that
 * layout. The overloads without a component use the default component and forward to deprecated
 * ones that call inflateInternal or bind with the timer_view layout id, while the concrete
 * subclass resolves all twelve references and passes them to the protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class TimerViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  /**
   * A binding of its own, not a view; its digit views are reached through its fields, such as
   * tvDigitOne.
   */
  @NonNull
  public final TimerDigitsViewBinding daysView;

  @NonNull
  public final TimerDigitsViewBinding hoursView;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final LinearLayoutCompat llTimerContent;

  @NonNull
  public final LinearLayoutCompat llTimerRow;

  @NonNull
  public final TimerDigitsViewBinding minutesView;

  @NonNull
  public final TimerDigitsViewBinding secondsView;

  @NonNull
  public final Space spaceBetweenTimerBanner;

  @NonNull
  public final AppCompatTextView tvStartHeader;

  @NonNull
  public final AppCompatTextView tvTopHeader;

  /**
   * _localFieldCount is the number of observed slots the base class reserves; the subclass passes
   * 4, one per nested digits binding.
   */
  protected TimerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvMain, TimerDigitsViewBinding daysView, TimerDigitsViewBinding hoursView, AppCompatImageView ivBanner, LinearLayoutCompat llMain, LinearLayoutCompat llTimerContent, LinearLayoutCompat llTimerRow, TimerDigitsViewBinding minutesView, TimerDigitsViewBinding secondsView, Space spaceBetweenTimerBanner, AppCompatTextView tvStartHeader, AppCompatTextView tvTopHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.daysView = daysView;
    this.hoursView = hoursView;
    this.ivBanner = ivBanner;
    this.llMain = llMain;
    this.llTimerContent = llTimerContent;
    this.llTimerRow = llTimerRow;
    this.minutesView = minutesView;
    this.secondsView = secondsView;
    this.spaceBetweenTimerBanner = spaceBetweenTimerBanner;
    this.tvStartHeader = tvStartHeader;
    this.tvTopHeader = tvTopHeader;
  }

  @NonNull
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimerViewBinding>inflateInternal(inflater, R.layout.timer_view, root, attachToRoot, component);
  }

  @NonNull
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned layout stands alone until
    // the caller adds it.
    return ViewDataBinding.<TimerViewBinding>inflateInternal(inflater, R.layout.timer_view, null, false, component);
  }

  public static TimerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root view of timer_view and narrows the binding found for that layout id to this
    // type.
    return (TimerViewBinding)bind(component, view, R.layout.timer_view);
  }
}
