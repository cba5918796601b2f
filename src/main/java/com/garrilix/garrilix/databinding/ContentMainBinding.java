/*
 * Declares the binding for content_main: fifteen non-null view fields, one per view with an id,
 * each set once in the constructor. It also has the same inflate and bind factories as the
 * activity binding, all tied to R.layout.content_main. It holds no variables or observed state, so
 * it only gives typed access to views.
 */
package com.garrilix.garrilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.garrilix.R;

public abstract class ContentMainBinding extends ViewDataBinding {
  /**
   * Filled from slot 7 of the implementation's mapping, not from this field's place in the list.
   */
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final android.widget.ImageView imgCloseHeaderImg;

  @NonNull
  public final android.widget.ImageView ivSpinWheel;

  @NonNull
  public final android.widget.LinearLayout llScratch;

  @NonNull
  public final android.widget.LinearLayout llSpinWheel;

  @NonNull
  public final android.widget.LinearLayout messageHeader;

  /**
   * A FragmentContainerView for the nav_host_fragment id. Its field name follows the id in camel
   * case.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragment;

  /**
   * scratchAndWin, scratchAndWinClose and scratchAndWinText sit in slots 11, 10 and 12.
   */
  @NonNull
  public final android.widget.ImageView scratchAndWin;

  @NonNull
  public final android.widget.ImageView scratchAndWinClose;

  @NonNull
  public final android.widget.TextView scratchAndWinText;

  @NonNull
  public final android.widget.ImageView scrollToTop;

  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * tvSpinCounts comes from slot 15, the last of the fifteen mapped ids.
   */
  @NonNull
  public final android.widget.TextView tvSpinCounts;

  @NonNull
  public final android.widget.TextView tvView;

  /**
   * Parameters come in alphabetical field order, while slots follow the mapping table, so the
   * implementation casts from non-sequential slots. _localFieldCount is 0 there, since nothing is
   * observed.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottomNav, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.ImageView imgCloseHeaderImg, android.widget.ImageView ivSpinWheel, android.widget.LinearLayout llScratch, android.widget.LinearLayout llSpinWheel, android.widget.LinearLayout messageHeader, androidx.fragment.app.FragmentContainerView navHostFragment, android.widget.ImageView scratchAndWin, android.widget.ImageView scratchAndWinClose, android.widget.TextView scratchAndWinText, android.widget.ImageView scrollToTop, android.widget.TextView tvMessage, android.widget.TextView tvSpinCounts, android.widget.TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.constraintLayout = constraintLayout;
    this.imgCloseHeaderImg = imgCloseHeaderImg;
    this.ivSpinWheel = ivSpinWheel;
    this.llScratch = llScratch;
    this.llSpinWheel = llSpinWheel;
    this.messageHeader = messageHeader;
    this.navHostFragment = navHostFragment;
    this.scratchAndWin = scratchAndWin;
    this.scratchAndWinClose = scratchAndWinClose;
    this.scratchAndWinText = scratchAndWinText;
    this.scrollToTop = scrollToTop;
    this.tvMessage = tvMessage;
    this.tvSpinCounts = tvSpinCounts;
    this.tvView = tvView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the tag layout/content_main_0 on the view, which DataBinderMapperImpl checks.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
