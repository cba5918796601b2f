/*
 * Declares the view references and two bindable values for the scratch_and_win_rewards_dialog
 * layout. It also provides static entry points that either inflate that layout or wrap a view that
 * was already inflated from it. Every entry point ends in ViewDataBinding, which creates the
 * concrete subclass for R.layout.scratch_and_win_rewards_dialog and passes the views it finds into
 * the constructor. Callers change state through the two abstract setters, and the subclass decides
 * which of them schedule a rebind. The getters only return the last stored value.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;
import com.garrilix.libsbaselibrary.domain.model.GamificationModel;
import com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.ui.ScratchCardLayout;

/**
 * Abstract so that the layout-specific subclass can supply the setter bodies and the dirty-flag
 * logic; this type only holds references.
 */
public abstract class ScratchAndWinRewardsDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * No binding expression writes to this view; only direct callers change it.
   */
  @NonNull
  public final ScratchCardLayout scratchCard;

  @NonNull
  public final LinearLayoutCompat scratchLayout;

  /**
   * The only view the binding updates itself: its visibility follows mIsScratchTopVisible.
   */
  @NonNull
  public final AppCompatImageView scratchView;

  @NonNull
  public final AppCompatTextView tvAndA;

  @NonNull
  public final AppCompatTextView tvBonusScratchCard;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvScratchDescription;

  @NonNull
  public final AppCompatTextView tvScratchText;

  @NonNull
  public final AppCompatTextView tvTitleEarnedPoints;

  /**
   * Last model given to setScratchModel, read back by getScratchModel.
   */
  @Bindable
  protected GamificationModel mScratchModel;

  /**
   * Boxed, so it can be null; the subclass treats null as false when it binds.
   */
  @Bindable
  protected Boolean mIsScratchTopVisible;

  /**
   * Receives the views the subclass has already located and stores them; _localFieldCount tells
   * the base class how many observable fields it watches.
   */
  protected ScratchAndWinRewardsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, ScratchCardLayout scratchCard,
      LinearLayoutCompat scratchLayout, AppCompatImageView scratchView,
      AppCompatTextView tvAndA, AppCompatTextView tvBonusScratchCard,
      AppCompatTextView tvFinish, AppCompatTextView tvScratchDescription,
      AppCompatTextView tvScratchText, AppCompatTextView tvTitleEarnedPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.scratchCard = scratchCard;
    this.scratchLayout = scratchLayout;
    this.scratchView = scratchView;
    this.tvAndA = tvAndA;
    this.tvBonusScratchCard = tvBonusScratchCard;
    this.tvFinish = tvFinish;
    this.tvScratchDescription = tvScratchDescription;
    this.tvScratchText = tvScratchText;
    this.tvTitleEarnedPoints = tvTitleEarnedPoints;
  }

  public abstract void setScratchModel(@Nullable GamificationModel scratchModel);

  @Nullable
  public GamificationModel getScratchModel() {
    return mScratchModel;
  }

  public abstract void setIsScratchTopVisible(@Nullable Boolean isScratchTopVisible);

  @Nullable
  public Boolean getIsScratchTopVisible() {
    return mIsScratchTopVisible;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
   * params and the inflated view is not added to it.
   */
  @NonNull
  public static ScratchAndWinRewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScratchAndWinRewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScratchAndWinRewardsDialogBinding>inflateInternal(inflater, R.layout.scratch_and_win_rewards_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view somewhere
   * itself.
   */
  @NonNull
  public static ScratchAndWinRewardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScratchAndWinRewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScratchAndWinRewardsDialogBinding>inflateInternal(inflater, R.layout.scratch_and_win_rewards_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from scratch_and_win_rewards_dialog instead of inflating a new
   * one.
   */
  public static ScratchAndWinRewardsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScratchAndWinRewardsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScratchAndWinRewardsDialogBinding)bind(component, view, R.layout.scratch_and_win_rewards_dialog);
  }
}
