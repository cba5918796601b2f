/*
 * Gives typed access to the views of the fragment_fun_zone layout, including three included
 * layouts exposed as their own binding objects. Callers get an instance from an inflate overload,
 * which inflates the layout, or from bind, which wraps an already inflated tree. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, so every
 * path ends in ViewDataBinding. The protected constructor sets each public final field once.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.R;

/**
 * Abstract: instances are always of a subclass that supplies the views to the constructor.
 */
public abstract class FragmentFunZoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so those views
   * are shown or hidden together through this one handle.
   */
  @NonNull
  public final Group groupError;

  /**
   * An included layout typed as its own binding gives access to the views inside it through that
   * binding's fields, as with includeDailyQuiz and includeSpinWin below.
   */
  @NonNull
  public final ItemDailyActivityBinding includeDailyActivity;

  @NonNull
  public final ItemDailyQuizBinding includeDailyQuiz;

  @NonNull
  public final ItemSpinWinBinding includeSpinWin;

  @NonNull
  public final LinearLayoutCompat llError;

  @NonNull
  public final LinearLayoutCompat llGames;

  @NonNull
  public final LinearLayoutCompat llInclude;

  @NonNull
  public final View loaderLayout;

  /**
   * ShimmerFrameLayout draws an animated shimmer over its children while its animation runs.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvErrorReasons;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTryAgain;

  @NonNull
  public final FrameLayout viewDisableGames;

  /**
   * Views, including the three nested bindings, arrive by position and must be passed in exactly
   * this order.
   */
  protected FragmentFunZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, Group groupError, ItemDailyActivityBinding includeDailyActivity,
      ItemDailyQuizBinding includeDailyQuiz, ItemSpinWinBinding includeSpinWin,
      LinearLayoutCompat llError, LinearLayoutCompat llGames, LinearLayoutCompat llInclude,
      View loaderLayout, ShimmerFrameLayout shimmer, AppCompatTextView toolbarTitle,
      AppCompatTextView tvErrorReasons, AppCompatTextView tvTitle, AppCompatTextView tvTryAgain,
      FrameLayout viewDisableGames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.groupError = groupError;
    this.includeDailyActivity = includeDailyActivity;
    this.includeDailyQuiz = includeDailyQuiz;
    this.includeSpinWin = includeSpinWin;
    this.llError = llError;
    this.llGames = llGames;
    this.llInclude = llInclude;
    this.loaderLayout = loaderLayout;
    this.shimmer = shimmer;
    this.toolbarTitle = toolbarTitle;
    this.tvErrorReasons = tvErrorReasons;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
    this.viewDisableGames = viewDisableGames;
  }

  @NonNull
  public static FragmentFunZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFunZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentFunZoneBinding>inflateInternal(inflater, R.layout.fragment_fun_zone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFunZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFunZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tree detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentFunZoneBinding>inflateInternal(inflater, R.layout.fragment_fun_zone, null, false, component);
  }

  public static FragmentFunZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFunZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_fun_zone.
    return (FragmentFunZoneBinding)bind(component, view, R.layout.fragment_fun_zone);
  }
}
