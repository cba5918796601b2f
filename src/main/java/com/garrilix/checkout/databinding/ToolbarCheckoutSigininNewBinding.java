/*
 * Gives typed access to the toolbar_checkout_siginin_new layout: a back image view and a title
 * text view. The layout reference is written with the fully qualified R class, which points to the
 * same R as the import. Inflate overloads end in inflateInternal, bind overloads in the inherited
 * lookup. Overloads without a component pass DataBindingUtil's default.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.checkout.R;

/**
 * Binding class for the <code>toolbar_checkout_siginin_new.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class ToolbarCheckoutSigininNewBinding extends ViewDataBinding {
  /**
   * The back image view. This binding attaches no listener, so navigation is wired by the caller.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  /**
   * Title text view. Any text set on it comes from the code that holds the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;

  /**
   * The subclass passes back then toolbarTitle, in field-name order.
   */
  protected ToolbarCheckoutSigininNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView back,
      androidx.appcompat.widget.AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * A non-null root with attachToRoot true adds the view to it. Otherwise the root only lends
   * layout params.
   */
  @NonNull
  public static ToolbarCheckoutSigininNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component path. The non-deprecated overloads reach it with the default component.
   */
  @NonNull
  @Deprecated
  public static ToolbarCheckoutSigininNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarCheckoutSigininNewBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.toolbar_checkout_siginin_new, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent, default component.
   */
  @NonNull
  public static ToolbarCheckoutSigininNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCheckoutSigininNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view tree is returned unattached, because root is null and attachToRoot is false.
    return ViewDataBinding.<ToolbarCheckoutSigininNewBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.toolbar_checkout_siginin_new, null, false, component);
  }

  /**
   * Expects the root of an inflated toolbar_checkout_siginin_new layout.
   */
  public static ToolbarCheckoutSigininNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited lookup's result to this binding type.
   */
  @Deprecated
  public static ToolbarCheckoutSigininNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarCheckoutSigininNewBinding)bind(component, view, com.garrilix.checkout.R.layout.toolbar_checkout_siginin_new);
  }
}
