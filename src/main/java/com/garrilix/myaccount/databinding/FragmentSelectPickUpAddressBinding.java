/*
 * Declares typed references for the pick-up address selection layout and the ways to obtain them:
 * inflating fragment_select_pick_up_address, or binding to a view already inflated from it. A
 * subclass passes the views to the protected constructor, which stores them. titleToolbar is a
 * nested binding for the checkout toolbar layout rather than a view. Overloads without a component
 * argument fall back to DataBindingUtil's default component.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding;
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton;
import com.garrilix.myaccount.R;

public abstract class FragmentSelectPickUpAddressBinding extends ViewDataBinding {
  @NonNull
  public final MovableButton btnAddNewAddress;

  @NonNull
  public final MovableButton btnReviewRequest;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Container from the Shimmer library, typed as ShimmerFrameLayout so its shimmer methods can be
   * called without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAddressLayout;

  @NonNull
  public final ToolbarCheckoutBinding titleToolbar;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the remaining arguments are stored
   * positionally. Swapping the two MovableButton arguments would compile but attach each button to
   * the wrong field.
   */
  protected FragmentSelectPickUpAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MovableButton btnAddNewAddress, MovableButton btnReviewRequest,
      View loaderLayout, RecyclerView rvAddress, ShimmerFrameLayout shimmerAddressLayout,
      ToolbarCheckoutBinding titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewAddress = btnAddNewAddress;
    this.btnReviewRequest = btnReviewRequest;
    this.loaderLayout = loaderLayout;
    this.rvAddress = rvAddress;
    this.shimmerAddressLayout = shimmerAddressLayout;
    this.titleToolbar = titleToolbar;
  }

  @NonNull
  public static FragmentSelectPickUpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPickUpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching only when attachToRoot is true,
    // and returns the binding typed to this class.
    return ViewDataBinding.<FragmentSelectPickUpAddressBinding>inflateInternal(inflater, R.layout.fragment_select_pick_up_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPickUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPickUpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the returned root view has no parent.
    return ViewDataBinding.<FragmentSelectPickUpAddressBinding>inflateInternal(inflater, R.layout.fragment_select_pick_up_address, null, false, component);
  }

  public static FragmentSelectPickUpAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPickUpAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns the base binding type, hence the cast. The view must come from this
    // layout resource.
    return (FragmentSelectPickUpAddressBinding)bind(component, view, R.layout.fragment_select_pick_up_address);
  }
}
