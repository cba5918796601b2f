/*
 * Wraps the item_email_suffix layout, exposing its single text view as suffixText. The inflate
 * overloads inflate the layout and bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones, which
 * call ViewDataBinding with the item_email_suffix layout id. The concrete subclass locates the
 * text view and supplies it to the protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemEmailSuffixBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView suffixText;

  /**
   * The subclass supplies the text view it found. The final field keeps that reference fixed for
   * the binding's lifetime.
   */
  protected ItemEmailSuffixBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView suffixText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suffixText = suffixText;
  }

  @NonNull
  public static ItemEmailSuffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller attaches the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailSuffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmailSuffixBinding>inflateInternal(inflater, R.layout.item_email_suffix, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmailSuffixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailSuffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemEmailSuffixBinding>inflateInternal(inflater, R.layout.item_email_suffix, null, false, component);
  }

  public static ItemEmailSuffixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmailSuffixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from item_email_suffix, the layout id bind uses to
    // choose this binding class.
    return (ItemEmailSuffixBinding)bind(component, view, R.layout.item_email_suffix);
  }
}
