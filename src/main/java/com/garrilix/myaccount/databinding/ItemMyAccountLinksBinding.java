/*
 * Holds fourteen views of item_my_account_links for direct access: six LinearLayouts, one
 * RecyclerView, four TextViews and three ShimmerFrameLayouts. Static inflate and bind overloads
 * create the binding. Those without a component forward DataBindingUtil.getDefaultComponent() to
 * deprecated forms that call the library with R.layout.item_my_account_links. The class declares
 * no variables, so callers set text, visibility and list content on the views themselves.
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

public abstract class ItemMyAccountLinksBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llFunZone;

  @NonNull
  public final android.widget.LinearLayout llIndicator;

  @NonNull
  public final android.widget.LinearLayout llReferralCode;

  @NonNull
  public final android.widget.LinearLayout llStreakathon;

  @NonNull
  public final android.widget.LinearLayout mLinearFunZoneContent;

  @NonNull
  public final android.widget.LinearLayout mLinearStreakathonContent;

  /**
   * Gets no adapter from the binding; the list stays empty until a caller sets one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mMyAccountContents;

  @NonNull
  public final android.widget.TextView mTextViewMyAccount;

  /**
   * ShimmerFrameLayout animates a shimmer over its child views; nothing in this class starts or
   * stops it.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerFunZone;

  /**
   * Same shimmer type as shimmerFunZone, likewise left to callers to start and stop.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerMyAccountInStoreOptionLayout;

  /**
   * The third shimmer container, handled the same way as the other two.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerStreakaThon;

  @NonNull
  public final android.widget.TextView tvCurrentDay;

  @NonNull
  public final android.widget.TextView tvReferralTitle;

  @NonNull
  public final android.widget.TextView tvStreakathon;

  /**
   * Parameters arrive sorted by field name, so a subclass must pass its array slots in that order
   * rather than layout order; for example, all four ll fields come before the m-prefixed ones.
   */
  protected ItemMyAccountLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llFunZone,
      android.widget.LinearLayout llIndicator,
      android.widget.LinearLayout llReferralCode,
      android.widget.LinearLayout llStreakathon,
      android.widget.LinearLayout mLinearFunZoneContent,
      android.widget.LinearLayout mLinearStreakathonContent,
      androidx.recyclerview.widget.RecyclerView mMyAccountContents,
      android.widget.TextView mTextViewMyAccount,
      com.facebook.shimmer.ShimmerFrameLayout shimmerFunZone,
      com.facebook.shimmer.ShimmerFrameLayout shimmerMyAccountInStoreOptionLayout,
      com.facebook.shimmer.ShimmerFrameLayout shimmerStreakaThon,
      android.widget.TextView tvCurrentDay,
      android.widget.TextView tvReferralTitle,
      android.widget.TextView tvStreakathon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFunZone = llFunZone;
    this.llIndicator = llIndicator;
    this.llReferralCode = llReferralCode;
    this.llStreakathon = llStreakathon;
    this.mLinearFunZoneContent = mLinearFunZoneContent;
    this.mLinearStreakathonContent = mLinearStreakathonContent;
    this.mMyAccountContents = mMyAccountContents;
    this.mTextViewMyAccount = mTextViewMyAccount;
    this.shimmerFunZone = shimmerFunZone;
    this.shimmerMyAccountInStoreOptionLayout = shimmerMyAccountInStoreOptionLayout;
    this.shimmerStreakaThon = shimmerStreakaThon;
    this.tvCurrentDay = tvCurrentDay;
    this.tvReferralTitle = tvReferralTitle;
    this.tvStreakathon = tvStreakathon;
  }

  @NonNull
  public static ItemMyAccountLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAccountLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root now; false only uses root for layout parameters.
    return ViewDataBinding.<ItemMyAccountLinksBinding>inflateInternal(inflater, R.layout.item_my_account_links, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAccountLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAccountLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned tree is detached and its root layout_ parameters are not resolved
    // against a container.
    return ViewDataBinding.<ItemMyAccountLinksBinding>inflateInternal(inflater, R.layout.item_my_account_links, null, false, component);
  }

  public static ItemMyAccountLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAccountLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_my_account_links tree; the library's result is cast to
    // this type.
    return (ItemMyAccountLinksBinding)bind(component, view, R.layout.item_my_account_links);
  }
}
