/*
 * Holds typed references to every view with an id in the streakathon layout. These run from the
 * confetti view and claim-reward controls to three RecyclerViews, the loader block and a run of
 * plain View entries. It also offers the same inflate and bind factories as the other layout
 * bindings. The fields are final view references assigned once in the constructor, and a concrete
 * subclass finds the views and passes them up in the constructor's fixed parameter order.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.myaccount.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class FragmentStreakathonBinding extends ViewDataBinding {
  @NonNull
  public final KonfettiView animationView;

  @NonNull
  public final TextView btnClaimReward;

  @NonNull
  public final TextView btnSave;

  /**
   * Typed as LinearLayout despite the img prefix, so image-view calls do not apply to it.
   */
  @NonNull
  public final LinearLayout imgRCIcon1;

  @NonNull
  public final LinearLayout llClaimReward;

  @NonNull
  public final LinearLayout llNoStreaks;

  @NonNull
  public final LinearLayout llStreakRewards;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final TextView mStreakRule;

  @NonNull
  public final TextView mystreaks;

  @NonNull
  public final TextView mystreaks1;

  @NonNull
  public final TextView mystreaks2;

  @NonNull
  public final TextView mystreaks5;

  @NonNull
  public final TextView mystreaks6;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStreakRewardsHistory;

  @NonNull
  public final RecyclerView rvTimelineHorizontal;

  @NonNull
  public final RecyclerView rvTimelineVertical;

  @NonNull
  public final TextView titleToolbarStreak;

  /**
   * The toolbar here is a RelativeLayout view, not an included binding, with its back ImageView
   * and title TextView held as separate fields.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvClaimReward;

  @NonNull
  public final AppCompatTextView tvCurrentDay;

  @NonNull
  public final TextView tvNoClaimReward;

  /**
   * A RelativeLayout, not a TextView, whatever its tv prefix suggests.
   */
  @NonNull
  public final RelativeLayout tvRCInfo;

  @NonNull
  public final TextView tvStreakDate;

  @NonNull
  public final TextView tvTopMsg;

  /**
   * view1 to view6 and viewDivider are exposed only as plain View, so only View-level calls such
   * as setVisibility apply without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters run in alphabetical order of field names. Many share the TextView or View type, so
   * a subclass that swaps two of them still compiles but wires the wrong views; the order must be
   * kept.
   */
  protected FragmentStreakathonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KonfettiView animationView, TextView btnClaimReward, TextView btnSave,
      LinearLayout imgRCIcon1, LinearLayout llClaimReward, LinearLayout llNoStreaks,
      LinearLayout llStreakRewards, RelativeLayout loaderLayout, View loadingOverlay,
      TextView mStreakRule, TextView mystreaks, TextView mystreaks1, TextView mystreaks2,
      TextView mystreaks5, TextView mystreaks6, NestedScrollView nestedScrollView,
      MaterialProgressBar progressBar, RecyclerView rvStreakRewardsHistory,
      RecyclerView rvTimelineHorizontal, RecyclerView rvTimelineVertical,
      TextView titleToolbarStreak, RelativeLayout toolbar, ImageView toolbarBack,
      TextView tvClaimReward, AppCompatTextView tvCurrentDay, TextView tvNoClaimReward,
      RelativeLayout tvRCInfo, TextView tvStreakDate, TextView tvTopMsg, View view1, View view2,
      View view3, View view4, View view5, View view6, View viewDivider) {
    // The base class keeps the root, and the count tells it how many observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnClaimReward = btnClaimReward;
    this.btnSave = btnSave;
    this.imgRCIcon1 = imgRCIcon1;
    this.llClaimReward = llClaimReward;
    this.llNoStreaks = llNoStreaks;
    this.llStreakRewards = llStreakRewards;
    this.loaderLayout = loaderLayout;
    this.loadingOverlay = loadingOverlay;
    this.mStreakRule = mStreakRule;
    this.mystreaks = mystreaks;
    this.mystreaks1 = mystreaks1;
    this.mystreaks2 = mystreaks2;
    this.mystreaks5 = mystreaks5;
    this.mystreaks6 = mystreaks6;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvStreakRewardsHistory = rvStreakRewardsHistory;
    this.rvTimelineHorizontal = rvTimelineHorizontal;
    this.rvTimelineVertical = rvTimelineVertical;
    this.titleToolbarStreak = titleToolbarStreak;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.tvClaimReward = tvClaimReward;
    this.tvCurrentDay = tvCurrentDay;
    this.tvNoClaimReward = tvNoClaimReward;
    this.tvRCInfo = tvRCInfo;
    this.tvStreakDate = tvStreakDate;
    this.tvTopMsg = tvTopMsg;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentStreakathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Public entry point that inflates fragment_streakathon under root with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreakathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentStreakathonBinding>inflateInternal(inflater, R.layout.fragment_streakathon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStreakathonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreakathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout parameters are created for the root, and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentStreakathonBinding>inflateInternal(inflater, R.layout.fragment_streakathon, null, false, component);
  }

  public static FragmentStreakathonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStreakathonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from fragment_streakathon.
    return (FragmentStreakathonBinding)bind(component, view, R.layout.fragment_streakathon);
  }
}
