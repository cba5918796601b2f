/*
 * Gives typed access to the two id-bearing views of the dialog_tabby_snippet_info layout: an
 * ImageView and a WebView. The static inflate overloads create the tree from the layout resource,
 * and bind wraps a tree that already exists. Both routes go through the data binding library,
 * which builds a concrete subclass such as DialogTabbySnippetInfoBindingImpl and hands the views
 * to the protected constructor. The fields are final and stay fixed afterward.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

/**
 * Binding class for the <code>dialog_tabby_snippet_info.xml</code> layout file.
 */
public abstract class DialogTabbySnippetInfoBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view found by its id.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order matches the casts of bindings[1] and bindings[2] in the concrete subclass.
   */
  protected DialogTabbySnippetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.webView = webView;
  }

  @NonNull
  public static DialogTabbySnippetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTabbySnippetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<DialogTabbySnippetInfoBinding>inflateInternal(inflater, R.layout.dialog_tabby_snippet_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTabbySnippetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTabbySnippetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the top view gets no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<DialogTabbySnippetInfoBinding>inflateInternal(inflater, R.layout.dialog_tabby_snippet_info, null, false, component);
  }

  public static DialogTabbySnippetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTabbySnippetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top of a tree inflated from dialog_tabby_snippet_info; the cast relies on
    // the library mapping that id to this class.
    return (DialogTabbySnippetInfoBinding)bind(component, view, R.layout.dialog_tabby_snippet_info);
  }
}
