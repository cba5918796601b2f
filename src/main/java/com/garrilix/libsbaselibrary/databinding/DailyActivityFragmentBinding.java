/*
 * Gives typed access to the views of the daily_activity_fragment layout: two ComposeView hosts, a
 * content container, a TimeLineView, a loader view, a shimmer container, a disclaimer text view,
 * and the binding of an included toolbar layout. Static inflate and bind overloads wrap
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with the layout id. They supply the
 * default DataBindingComponent when the caller gives none. The concrete subclass finds the views
 * and passes them to the protected constructor, so each field is set once and never changes.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.R;
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.view.TimeLineView;

public abstract class DailyActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeViewDays;

  @NonNull
  public final ComposeView composeViewFunZone;

  @NonNull
  public final LinearLayoutCompat dailyActivityContent;

  @NonNull
  public final TimeLineView dailyActivityTimeline;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * This field is a nested binding rather than a view; its own fields reach into the included
   * toolbar, and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final ToolbarGamificationNewBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView txtDisclaimer;

  /**
   * _localFieldCount sets how many observed fields the base class tracks; the subclass passes 1,
   * for the toolbar binding.
   */
  protected DailyActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeViewDays, ComposeView composeViewFunZone,
      LinearLayoutCompat dailyActivityContent, TimeLineView dailyActivityTimeline,
      View loaderLayout, ShimmerFrameLayout shimmer, ToolbarGamificationNewBinding toolbarLayout,
      AppCompatTextView txtDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewDays = composeViewDays;
    this.composeViewFunZone = composeViewFunZone;
    this.dailyActivityContent = dailyActivityContent;
    this.dailyActivityTimeline = dailyActivityTimeline;
    this.loaderLayout = loaderLayout;
    this.shimmer = shimmer;
    this.toolbarLayout = toolbarLayout;
    this.txtDisclaimer = txtDisclaimer;
  }

  /**
   * With attachToParent false, the caller must add the returned root to its container.
   */
  @NonNull
  public static DailyActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DailyActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DailyActivityFragmentBinding>inflateInternal(inflater, R.layout.daily_activity_fragment, parent, attachToParent, component);
  }

  /**
   * With no parent, the root gets no layout parameters from a container.
   */
  @NonNull
  public static DailyActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DailyActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailyActivityFragmentBinding>inflateInternal(inflater, R.layout.daily_activity_fragment, null, false, component);
  }

  /**
   * The view must be the root of daily_activity_fragment, since that layout id is passed on to
   * build the binding.
   */
  public static DailyActivityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DailyActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailyActivityFragmentBinding)bind(component, view, R.layout.daily_activity_fragment);
  }
}
