/*
 * Gives typed access to the size-guide layout's two close buttons, its progress bar and its
 * WebView, and provides the static ways to get a binding for that layout. The inflate overloads
 * inflate size_guide and build the binding through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from it. The overloads without a component argument use
 * the default component from DataBindingUtil.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

/**
 * Binding class for the <code>size_guide.xml</code> layout file.
 */
public abstract class SizeGuideBinding extends ViewDataBinding {
  /**
   * closeBtn and closeBtnAr are two separate ImageViews, each with its own id in the layout.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView closeBtnAr;

  /**
   * The progress indicator shown alongside the WebView. Nothing here changes its visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The WebView for the guide content. This class never loads anything into it.
   */
  @NonNull
  public final WebView sizeGuideView;

  /**
   * The four views must be passed in this order, which the subclass follows when it passes array
   * slots 1 to 4.
   */
  protected SizeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      ImageView closeBtnAr,
      ProgressBar progressBar,
      WebView sizeGuideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.closeBtnAr = closeBtnAr;
    this.progressBar = progressBar;
    this.sizeGuideView = sizeGuideView;
  }

  /**
   * root supplies layout parameters, and the views are attached to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static SizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SizeGuideBinding>inflateInternal(inflater, R.layout.size_guide, root, attachToRoot, component);
  }

  @NonNull
  public static SizeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is detached.
   */
  @NonNull
  @Deprecated
  public static SizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SizeGuideBinding>inflateInternal(inflater, R.layout.size_guide, null, false, component);
  }

  /**
   * Wraps an existing size_guide view instead of inflating new views.
   */
  public static SizeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SizeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind call returns for the size_guide layout id.
    return (SizeGuideBinding)bind(component, view, R.layout.size_guide);
  }
}
