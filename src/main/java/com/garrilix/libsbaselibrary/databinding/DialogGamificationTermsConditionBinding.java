/*
 * Declares the three views of the gamification terms dialog layout, a close icon, a title and a
 * WebView, and offers static factories that return a binding for that layout. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated ones. Those
 * inflate R.layout.dialog_gamification_terms_condition through inflateInternal or, for bind, look
 * up the binding of an inflated view.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class DialogGamificationTermsConditionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes views in this parameter order, which matches their slot numbers 1 to 3 in
   * its bindings array.
   */
  protected DialogGamificationTermsConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, AppCompatTextView txtTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  /**
   * Inflates into root with the default component; when attachToRoot is true, the inflated layout
   * is added to root as a child.
   */
  @NonNull
  public static DialogGamificationTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGamificationTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGamificationTermsConditionBinding>inflateInternal(inflater, R.layout.dialog_gamification_terms_condition, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGamificationTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGamificationTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGamificationTermsConditionBinding>inflateInternal(inflater, R.layout.dialog_gamification_terms_condition, null, false, component);
  }

  public static DialogGamificationTermsConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGamificationTermsConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGamificationTermsConditionBinding)bind(component, view, R.layout.dialog_gamification_terms_condition);
  }
}
