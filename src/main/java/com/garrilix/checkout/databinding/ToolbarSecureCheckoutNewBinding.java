/*
 * Gives typed access to the toolbar_secure_checkout_new layout: a back image view and a title text
 * view, set once in the constructor. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing root view through the
 * inherited lookup. Overloads without a component argument pass DataBindingUtil's default
 * component, which stays null unless it is set.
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
 * Binding class for the <code>toolbar_secure_checkout_new.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class ToolbarSecureCheckoutNewBinding extends ViewDataBinding {
  /**
   * The back image view. Any click handling is added by the code that holds the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  /**
   * The title text view. Its text is set by callers, not here.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;

  /**
   * A subclass must pass back first, then toolbarTitle, after the superclass arguments.
   */
  protected ToolbarSecureCheckoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView back,
      androidx.appcompat.widget.AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * If attachToRoot is false, a non-null root only supplies layout params and the view stays
   * detached.
   */
  @NonNull
  public static ToolbarSecureCheckoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The route that takes the component explicitly. The non-deprecated overload above reaches it
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static ToolbarSecureCheckoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSecureCheckoutNewBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.toolbar_secure_checkout_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ToolbarSecureCheckoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSecureCheckoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the view is never added to a parent here.
    return ViewDataBinding.<ToolbarSecureCheckoutNewBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.toolbar_secure_checkout_new, null, false, component);
  }

  /**
   * Expects the root view of an inflated toolbar_secure_checkout_new layout.
   */
  public static ToolbarSecureCheckoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited lookup's result to this type.
   */
  @Deprecated
  public static ToolbarSecureCheckoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarSecureCheckoutNewBinding)bind(component, view, com.garrilix.checkout.R.layout.toolbar_secure_checkout_new);
  }
}
