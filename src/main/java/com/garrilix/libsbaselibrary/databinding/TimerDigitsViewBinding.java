/*
 * Gives typed access to eight views of the timer_digits_view layout: two CardViews, a
 * LinearLayoutCompat, and five text views for two digits, two colons and a label. Static inflate
 * and bind overloads create the binding. The ones without a component fetch the default component
 * and forward to deprecated overloads, which pass this layout's id to inflateInternal or bind.
 * TimerViewBinding holds four instances of this type as nested bindings rather than as plain
 * views.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class TimerDigitsViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDigitOne;

  @NonNull
  public final CardView cvDigitTwo;

  @NonNull
  public final LinearLayoutCompat llDigits;

  @NonNull
  public final AppCompatTextView tvColonCenter;

  @NonNull
  public final AppCompatTextView tvColonTop;

  @NonNull
  public final AppCompatTextView tvDigitOne;

  @NonNull
  public final AppCompatTextView tvDigitTwo;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass maps its array
   * slots onto them.
   */
  protected TimerDigitsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvDigitOne, CardView cvDigitTwo, LinearLayoutCompat llDigits, AppCompatTextView tvColonCenter, AppCompatTextView tvColonTop, AppCompatTextView tvDigitOne, AppCompatTextView tvDigitTwo, AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDigitOne = cvDigitOne;
    this.cvDigitTwo = cvDigitTwo;
    this.llDigits = llDigits;
    this.tvColonCenter = tvColonCenter;
    this.tvColonTop = tvColonTop;
    this.tvDigitOne = tvDigitOne;
    this.tvDigitTwo = tvDigitTwo;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static TimerDigitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerDigitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimerDigitsViewBinding>inflateInternal(inflater, R.layout.timer_digits_view, root, attachToRoot, component);
  }

  @NonNull
  public static TimerDigitsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so the caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerDigitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimerDigitsViewBinding>inflateInternal(inflater, R.layout.timer_digits_view, null, false, component);
  }

  public static TimerDigitsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimerDigitsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from timer_digits_view; the binding found for that layout
    // id is cast to this type.
    return (TimerDigitsViewBinding)bind(component, view, R.layout.timer_digits_view);
  }
}
