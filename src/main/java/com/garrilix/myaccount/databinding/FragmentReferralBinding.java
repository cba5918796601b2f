/*
 * Exposes the views of R.layout.fragment_referral as typed final fields and offers static
 * factories that either inflate that layout or bind to a view tree already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A
 * concrete subclass then finds the views and hands them to the protected constructor. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public abstract class FragmentReferralBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCopyCode;

  @NonNull
  public final android.widget.Button btnShare;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerCartLayout;

  /**
   * Binding object of the included toolbar_revemp layout, not a View; its own views are reached
   * through it.
   */
  @NonNull
  public final com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding toolbar;

  @NonNull
  public final android.widget.TextView tvRCDetails;

  @NonNull
  public final android.widget.TextView tvRCInfo;

  @NonNull
  public final android.widget.TextView tvReferralCode;

  /**
   * Called only by the concrete subclass once the views are located; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected FragmentReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCopyCode,
      android.widget.Button btnShare,
      com.facebook.shimmer.ShimmerFrameLayout shimmerCartLayout,
      com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding toolbar,
      android.widget.TextView tvRCDetails,
      android.widget.TextView tvRCInfo,
      android.widget.TextView tvReferralCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyCode = btnCopyCode;
    this.btnShare = btnShare;
    this.shimmerCartLayout = shimmerCartLayout;
    this.toolbar = toolbar;
    this.tvRCDetails = tvRCDetails;
    this.tvRCInfo = tvRCInfo;
    this.tvReferralCode = tvReferralCode;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the view comes back detached.
    return ViewDataBinding.<FragmentReferralBinding>inflateInternal(inflater, R.layout.fragment_referral, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root view is unattached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentReferralBinding>inflateInternal(inflater, R.layout.fragment_referral, null, false, component);
  }

  public static FragmentReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over the existing views of a fragment_referral tree instead of inflating
    // a new one.
    return (FragmentReferralBinding)bind(component, view, R.layout.fragment_referral);
  }
}
