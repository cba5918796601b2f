/*
 * Gives typed access to four views of the announcement_red_with_rounded_corner_and_shimmer layout:
 * a CardView, a LinearLayoutCompat, a ShimmerFrameLayout and the tvs4hanaWarning text. Callers get
 * it by inflating the layout, into an optional parent or detached, or by binding a view already
 * inflated. Shorter overloads add DataBindingUtil's default component and forward to the
 * deprecated overload that takes one, which passes this layout's id to ViewDataBinding.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.R;

public abstract class AnnouncementRedWithRoundedCornerAndShimmerBinding extends ViewDataBinding {
  @NonNull
  public final CardView annoncementmentCardView;

  @NonNull
  public final LinearLayoutCompat llcRoot;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView tvs4hanaWarning;

  /**
   * The subclass supplies the four views already found in the layout, in this order, along with
   * the count of observable fields to track.
   */
  protected AnnouncementRedWithRoundedCornerAndShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView annoncementmentCardView, LinearLayoutCompat llcRoot, ShimmerFrameLayout shimmer, AppCompatTextView tvs4hanaWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annoncementmentCardView = annoncementmentCardView;
    this.llcRoot = llcRoot;
    this.shimmer = shimmer;
    this.tvs4hanaWarning = tvs4hanaWarning;
  }

  @NonNull
  public static AnnouncementRedWithRoundedCornerAndShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementRedWithRoundedCornerAndShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // view itself.
    return ViewDataBinding.<AnnouncementRedWithRoundedCornerAndShimmerBinding>inflateInternal(inflater, R.layout.announcement_red_with_rounded_corner_and_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementRedWithRoundedCornerAndShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementRedWithRoundedCornerAndShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnouncementRedWithRoundedCornerAndShimmerBinding>inflateInternal(inflater, R.layout.announcement_red_with_rounded_corner_and_shimmer, null, false, component);
  }

  public static AnnouncementRedWithRoundedCornerAndShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementRedWithRoundedCornerAndShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that is built from the view before the cast.
    return (AnnouncementRedWithRoundedCornerAndShimmerBinding)bind(component, view, R.layout.announcement_red_with_rounded_corner_and_shimmer);
  }
}
