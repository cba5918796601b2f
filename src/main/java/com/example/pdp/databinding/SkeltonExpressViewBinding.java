/*
 * Holds the static ways to get a binding for the skelton_express_view layout, which exposes no
 * child views. inflate builds new views through ViewDataBinding.inflateInternal, and bind wraps a
 * view already inflated from the layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

/**
 * Binding class for the <code>skelton_express_view.xml</code> layout file.
 */
public abstract class SkeltonExpressViewBinding extends ViewDataBinding {
  /**
   * Only passes its arguments to ViewDataBinding.
   */
  protected SkeltonExpressViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root gives layout parameters, and the views are attached to it only if attachToRoot is true.
   */
  @NonNull
  public static SkeltonExpressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeltonExpressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeltonExpressViewBinding>inflateInternal(inflater, R.layout.skelton_express_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static SkeltonExpressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeltonExpressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the result stays detached.
    return ViewDataBinding.<SkeltonExpressViewBinding>inflateInternal(inflater, R.layout.skelton_express_view, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static SkeltonExpressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeltonExpressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind call returns for the skelton_express_view layout.
    return (SkeltonExpressViewBinding)bind(component, view, R.layout.skelton_express_view);
  }
}
