/*
 * Holds handles to the two named views of the layout_tabby_snippet_cart layout: an image view and
 * a text view. It also gives static entry points to inflate that layout or bind to an existing
 * tree of it. Overloads without a component argument use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated versions, which name R.layout.layout_tabby_snippet_cart. A subclass
 * hands over the views through the protected constructor.
 */
package com.example.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.cart.R;

public abstract class LayoutTabbySnippetCartBinding extends ViewDataBinding {
  /**
   * Both view fields are non-null and final, and are set only in the constructor.
   */
  @NonNull
  public final AppCompatImageView imgTabbyIcon;

  @NonNull
  public final AppCompatTextView txtTabbySplitMsg;

  /**
   * Subclasses must pass the image view first and the text view second.
   */
  protected LayoutTabbySnippetCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTabbyIcon, AppCompatTextView txtTabbySplitMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTabbyIcon = imgTabbyIcon;
    this.txtTabbySplitMsg = txtTabbySplitMsg;
  }

  @NonNull
  public static LayoutTabbySnippetCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. The root supplies layout parameters, and it receives the
    // view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabbySnippetCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutTabbySnippetCartBinding>inflateInternal(inflater, R.layout.layout_tabby_snippet_cart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTabbySnippetCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabbySnippetCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a view that is not in any hierarchy.
    return ViewDataBinding.<LayoutTabbySnippetCartBinding>inflateInternal(inflater, R.layout.layout_tabby_snippet_cart, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutTabbySnippetCartBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabbySnippetCartBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of this layout.
    return (LayoutTabbySnippetCartBinding)bind(bindingComponent, view, R.layout.layout_tabby_snippet_cart);
  }
}
