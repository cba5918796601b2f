/*
 * Declares the abstract binding for the skeleton_payment_method layout. The layout exposes no
 * views and takes no variables, so the class holds only static factories. Each factory without a
 * component argument fetches the library's default component and forwards to its deprecated
 * overload, which inflates or binds the layout and casts the result to this type.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public abstract class SkeletonPaymentMethodBinding extends ViewDataBinding {

  /**
   * Takes no view references. A subclass passes only the component, the root and its local field
   * count.
   */
  protected SkeletonPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);
  }

  // Inflate
  @NonNull
  public static SkeletonPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SkeletonPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root to a view tree.
    return (SkeletonPaymentMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.skeleton_payment_method,
                null, false, bindingComponent);
  }


  // Inflate for ViewGroup
  @NonNull
  public static SkeletonPaymentMethodBinding inflate(@NonNull LayoutInflater inflater , @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SkeletonPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    // The parent supplies layout parameters. The root is added to the parent only when
    // attachToParent is true.
    return (SkeletonPaymentMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.skeleton_payment_method,
                viewGroup, attachToParent, bindingComponent);
  }


  // Bind
  @NonNull
  public static SkeletonPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SkeletonPaymentMethodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from skeleton_payment_method.
    return (SkeletonPaymentMethodBinding)bind(bindingComponent, view, R.layout.skeleton_payment_method);
  }
}
