/*
 * Gives typed access to the views of the fragment_daily_quiz_main layout through public final
 * fields, so callers read views directly instead of searching the tree by id. Instances come from
 * the static inflate overloads, which inflate the layout, or from bind, which wraps a view tree
 * that is already inflated. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart. All paths end in ViewDataBinding, which returns
 * the binding object for this layout with its fields filled by the protected constructor.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.R;

/**
 * Abstract: instances are always of a subclass that maps the views into the constructor and runs
 * the bind cycle, while this type only exposes the views; each field is set once in the
 * constructor and never reassigned.
 */
public abstract class FragmentDailyQuizMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView btnStartQuiz;

  /**
   * A ComposeView shows nothing until Compose content is set on it, so whatever appears here is
   * supplied by the caller at runtime, not by the layout.
   */
  @NonNull
  public final ComposeView composeTimer;

  @NonNull
  public final ComposeView composeViewFunZone;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final LinearLayoutCompat footer;

  @NonNull
  public final FrameLayout frmBanifits;

  @NonNull
  public final FrameLayout frmToolbar;

  /**
   * Setting a ConstraintLayout Group's visibility applies it to every view the group references,
   * so this field and grpTimer are the handles for switching whole sets of views at once.
   */
  @NonNull
  public final Group grpStartQuiz;

  @NonNull
  public final Group grpTimer;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final LinearLayoutCompat llcHowToPlay;

  @NonNull
  public final LinearLayoutCompat llcHowToPlayTimer;

  @NonNull
  public final LinearLayoutCompat llcTimerContainer;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final AppCompatTextView mainBanifit;

  /**
   * ShimmerFrameLayout draws an animated shimmer over its children while its animation is running.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvHowToPlay;

  @NonNull
  public final AppCompatTextView tvHowToPlayTimer;

  @NonNull
  public final AppCompatTextView tvLblHowToPlay;

  @NonNull
  public final AppCompatTextView tvLblHowToPlayTimer;

  @NonNull
  public final View viewBottomSpacing;

  @NonNull
  public final View viewDivider;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order or fields get the
   * wrong views; _localFieldCount sizes the observer slots ViewDataBinding keeps for observable
   * fields.
   */
  protected FragmentDailyQuizMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatTextView btnStartQuiz, ComposeView composeTimer,
      ComposeView composeViewFunZone, ConstraintLayout constraintContent,
      LinearLayoutCompat footer, FrameLayout frmBanifits, FrameLayout frmToolbar,
      Group grpStartQuiz, Group grpTimer, AppCompatImageView infoIcon,
      LinearLayoutCompat llcHowToPlay, LinearLayoutCompat llcHowToPlayTimer,
      LinearLayoutCompat llcTimerContainer, View loaderLayout, AppCompatTextView mainBanifit,
      ShimmerFrameLayout shimmer, AppCompatTextView toolbarTitle, AppCompatTextView tvHowToPlay,
      AppCompatTextView tvHowToPlayTimer, AppCompatTextView tvLblHowToPlay,
      AppCompatTextView tvLblHowToPlayTimer, View viewBottomSpacing, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnStartQuiz = btnStartQuiz;
    this.composeTimer = composeTimer;
    this.composeViewFunZone = composeViewFunZone;
    this.constraintContent = constraintContent;
    this.footer = footer;
    this.frmBanifits = frmBanifits;
    this.frmToolbar = frmToolbar;
    this.grpStartQuiz = grpStartQuiz;
    this.grpTimer = grpTimer;
    this.infoIcon = infoIcon;
    this.llcHowToPlay = llcHowToPlay;
    this.llcHowToPlayTimer = llcHowToPlayTimer;
    this.llcTimerContainer = llcTimerContainer;
    this.loaderLayout = loaderLayout;
    this.mainBanifit = mainBanifit;
    this.shimmer = shimmer;
    this.toolbarTitle = toolbarTitle;
    this.tvHowToPlay = tvHowToPlay;
    this.tvHowToPlayTimer = tvHowToPlayTimer;
    this.tvLblHowToPlay = tvLblHowToPlay;
    this.tvLblHowToPlayTimer = tvLblHowToPlayTimer;
    this.viewBottomSpacing = viewBottomSpacing;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentDailyQuizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyQuizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentDailyQuizMainBinding>inflateInternal(inflater, R.layout.fragment_daily_quiz_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyQuizMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyQuizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the views are returned detached and without parent layout
    // parameters until the caller adds them somewhere.
    return ViewDataBinding.<FragmentDailyQuizMainBinding>inflateInternal(inflater, R.layout.fragment_daily_quiz_main, null, false, component);
  }

  public static FragmentDailyQuizMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyQuizMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_daily_quiz_main.
    return (FragmentDailyQuizMainBinding)bind(component, view, R.layout.fragment_daily_quiz_main);
  }
}
