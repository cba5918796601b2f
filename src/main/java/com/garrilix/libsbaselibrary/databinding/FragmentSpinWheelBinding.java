/*
 * Gives typed access to the views of the fragment_spin_wheel layout: a LuckyWheel, two buttons,
 * pending-spin, timer and share rows with their texts, and two shimmer layouts. It also holds the
 * binding of an included toolbar layout. inflate creates the view tree and the binding together,
 * while bind wraps a view already inflated from that layout. The overloads without a component
 * argument pass the library's default component on to the others.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.R;

public abstract class FragmentSpinWheelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSpin;

  @NonNull
  public final LinearLayoutCompat llPendingSpin;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llTimer;

  @NonNull
  public final LuckyWheel lwv;

  @NonNull
  public final AppCompatButton moreSpinNow;

  @NonNull
  public final AppCompatTextView scDesc;

  @NonNull
  public final ShimmerFrameLayout shimmerBg;

  @NonNull
  public final ShimmerFrameLayout shimmerLoader;

  /**
   * Holds the child binding of the included toolbar layout rather than a view. The toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarGamificationNewBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView tvPendingSpin;

  @NonNull
  public final AppCompatTextView tvTimer;

  /**
   * All twelve fields are assigned once here, and the subclass passes the child binding and the
   * views in this parameter order.
   */
  protected FragmentSpinWheelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSpin, LinearLayoutCompat llPendingSpin, LinearLayoutCompat llShare, LinearLayoutCompat llTimer, LuckyWheel lwv, AppCompatButton moreSpinNow, AppCompatTextView scDesc, ShimmerFrameLayout shimmerBg, ShimmerFrameLayout shimmerLoader, ToolbarGamificationNewBinding toolbarLayout, AppCompatTextView tvPendingSpin, AppCompatTextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpin = btnSpin;
    this.llPendingSpin = llPendingSpin;
    this.llShare = llShare;
    this.llTimer = llTimer;
    this.lwv = lwv;
    this.moreSpinNow = moreSpinNow;
    this.scDesc = scDesc;
    this.shimmerBg = shimmerBg;
    this.shimmerLoader = shimmerLoader;
    this.toolbarLayout = toolbarLayout;
    this.tvPendingSpin = tvPendingSpin;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static FragmentSpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters to the
    // inflated view.
    return ViewDataBinding.<FragmentSpinWheelBinding>inflateInternal(inflater, R.layout.fragment_spin_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root, and it gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentSpinWheelBinding>inflateInternal(inflater, R.layout.fragment_spin_wheel, null, false, component);
  }

  public static FragmentSpinWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpinWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_spin_wheel, since the binding is looked up by that layout
    // id.
    return (FragmentSpinWheelBinding)bind(component, view, R.layout.fragment_spin_wheel);
  }
}
