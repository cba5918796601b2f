/*
 * Holds nineteen views of the scratch_and_win_dialog layout, including a ScratchCardLayout, a
 * KonfettiView, text views and five ShimmerFrameLayouts, together with two bindable variables: a
 * GamificationModel and a Boolean. The variable setters are abstract and the getters return the
 * protected fields, so a concrete subclass decides how a set value reaches the views. Static
 * factories inflate or bind the layout through ViewDataBinding with
 * R.layout.scratch_and_win_dialog, and use DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.R;
import com.garrilix.libsbaselibrary.domain.model.GamificationModel;
import com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.ui.ScratchCardLayout;
import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ScratchAndWinDialogBinding extends ViewDataBinding {
  @NonNull
  public final KonfettiView animationView;

  @NonNull
  public final ConstraintLayout clInnterScratch;

  @NonNull
  public final ConstraintLayout clScratchContent;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatTextView scCodeInfo;

  @NonNull
  public final AppCompatTextView scCodeText;

  @NonNull
  public final AppCompatTextView scDesc;

  @NonNull
  public final AppCompatTextView scTitle;

  @NonNull
  public final ScratchCardLayout scratchCard;

  @NonNull
  public final AppCompatTextView scratchSubtitle;

  @NonNull
  public final AppCompatTextView scratchTime;

  @NonNull
  public final AppCompatTextView scratchTitle;

  @NonNull
  public final AppCompatImageView scratchView;

  @NonNull
  public final ShimmerFrameLayout shimmerCartLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerScCodeInfo;

  @NonNull
  public final ShimmerFrameLayout shimmerScTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerScratch;

  @NonNull
  public final ShimmerFrameLayout shimmerscCodeText;

  @Bindable
  protected GamificationModel mScratchModel;

  /**
   * A boxed Boolean, so it may be null as well as true or false; it stays null until a setter
   * stores a value.
   */
  @Bindable
  protected Boolean mIsScratchTopVisible;

  /**
   * Parameters follow the order of the view fields; the subclass passes each view cast from its
   * mapped array, and _localFieldCount is the number of observable fields it tracks.
   */
  protected ScratchAndWinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, KonfettiView animationView, ConstraintLayout clInnterScratch, ConstraintLayout clScratchContent, AppCompatImageView imgClose, AppCompatImageView imgShare, AppCompatTextView scCodeInfo, AppCompatTextView scCodeText, AppCompatTextView scDesc, AppCompatTextView scTitle, ScratchCardLayout scratchCard, AppCompatTextView scratchSubtitle, AppCompatTextView scratchTime, AppCompatTextView scratchTitle, AppCompatImageView scratchView, ShimmerFrameLayout shimmerCartLayout, ShimmerFrameLayout shimmerScCodeInfo, ShimmerFrameLayout shimmerScTitle, ShimmerFrameLayout shimmerScratch, ShimmerFrameLayout shimmerscCodeText) {
    // The base class receives the root and the field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.clInnterScratch = clInnterScratch;
    this.clScratchContent = clScratchContent;
    this.imgClose = imgClose;
    this.imgShare = imgShare;
    this.scCodeInfo = scCodeInfo;
    this.scCodeText = scCodeText;
    this.scDesc = scDesc;
    this.scTitle = scTitle;
    this.scratchCard = scratchCard;
    this.scratchSubtitle = scratchSubtitle;
    this.scratchTime = scratchTime;
    this.scratchTitle = scratchTitle;
    this.scratchView = scratchView;
    this.shimmerCartLayout = shimmerCartLayout;
    this.shimmerScCodeInfo = shimmerScCodeInfo;
    this.shimmerScTitle = shimmerScTitle;
    this.shimmerScratch = shimmerScratch;
    this.shimmerscCodeText = shimmerscCodeText;
  }

  /**
   * Implemented by the concrete subclass; getScratchModel then returns whatever mScratchModel
   * holds.
   */
  public abstract void setScratchModel(@Nullable GamificationModel scratchModel);

  @Nullable
  public GamificationModel getScratchModel() {
    // Returns the stored reference itself; the result is null if no model has been set.
    return mScratchModel;
  }

  /**
   * Takes a nullable Boolean, so callers can clear the value with null or pass true or false.
   */
  public abstract void setIsScratchTopVisible(@Nullable Boolean isScratchTopVisible);

  @Nullable
  public Boolean getIsScratchTopVisible() {
    // Returns the stored Boolean, which callers must null-check before unboxing.
    return mIsScratchTopVisible;
  }

  @NonNull
  public static ScratchAndWinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; this is the overload callers normally use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScratchAndWinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating under the dialog's parent applies its layout params; attachToRoot decides whether
    // the tree is also added to it.
    return ViewDataBinding.<ScratchAndWinDialogBinding>inflateInternal(inflater, R.layout.scratch_and_win_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ScratchAndWinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the parentless path, for a dialog that sets the returned root as its content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScratchAndWinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned tree has no parent.
    return ViewDataBinding.<ScratchAndWinDialogBinding>inflateInternal(inflater, R.layout.scratch_and_win_dialog, null, false, component);
  }

  public static ScratchAndWinDialogBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScratchAndWinDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of scratch_and_win_dialog, since the layout id
    // selects the binding class.
    return (ScratchAndWinDialogBinding)bind(component, view, R.layout.scratch_and_win_dialog);
  }
}
