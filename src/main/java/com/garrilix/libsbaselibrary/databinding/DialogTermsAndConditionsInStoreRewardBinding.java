/*
 * Gives typed access to the five views of the dialog_terms_and_conditions_in_store_reward layout:
 * a close image, title and message texts, a WebView and a button. Callers get an instance from an
 * inflate method, which inflates the layout and builds the binding in one step. They can also use
 * bind, which wraps a view already inflated from that layout. Each path goes through the data
 * binding library, which creates the concrete subclass and fills the final view fields through the
 * protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class DialogTermsAndConditionsInStoreRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final WebView webView;

  /**
   * Each field is set once here and never changes. _localFieldCount is passed to the base class,
   * which sizes its observer slots by it.
   */
  protected DialogTermsAndConditionsInStoreRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnOkay, AppCompatImageView imgClose, AppCompatTextView txtMessage, AppCompatTextView txtTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.imgClose = imgClose;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  @NonNull
  public static DialogTermsAndConditionsInStoreRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. With attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermsAndConditionsInStoreRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTermsAndConditionsInStoreRewardBinding>inflateInternal(inflater, R.layout.dialog_terms_and_conditions_in_store_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermsAndConditionsInStoreRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermsAndConditionsInStoreRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTermsAndConditionsInStoreRewardBinding>inflateInternal(inflater, R.layout.dialog_terms_and_conditions_in_store_reward, null, false, component);
  }

  public static DialogTermsAndConditionsInStoreRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermsAndConditionsInStoreRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the binding is looked up by this layout id
    // and then cast to this type.
    return (DialogTermsAndConditionsInStoreRewardBinding)bind(component, view, R.layout.dialog_terms_and_conditions_in_store_reward);
  }
}
