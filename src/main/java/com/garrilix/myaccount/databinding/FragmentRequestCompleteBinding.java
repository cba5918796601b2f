/*
 * Holds typed references to the button, included toolbar binding and text view of
 * R.layout.fragment_request_complete, and offers static inflate and bind factories for that
 * layout. Each factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id. The concrete subclass then locates the views and passes them to the protected
 * constructor. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.libsbaselibrary.databinding.ToolbarBinding;
import com.garrilix.myaccount.R;

/**
 * Return request sent: the request number and a button to its details.
 */
public abstract class FragmentRequestCompleteBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnViewRequest;

  /**
   * Binding of the included toolbar layout rather than a View.
   */
  @NonNull
  public final ToolbarBinding titleToolbar;

  @NonNull
  public final AppCompatTextView txtYourReturn;

  /**
   * Invoked by the concrete subclass after view lookup; _localFieldCount is how many observed
   * fields the base class tracks.
   */
  protected FragmentRequestCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnViewRequest, ToolbarBinding titleToolbar, AppCompatTextView txtYourReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewRequest = btnViewRequest;
    this.titleToolbar = titleToolbar;
    this.txtYourReturn = txtYourReturn;
  }

  @NonNull
  public static FragmentRequestCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is returned
    // unattached.
    return ViewDataBinding.<FragmentRequestCompleteBinding>inflateInternal(inflater, R.layout.fragment_request_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentRequestCompleteBinding>inflateInternal(inflater, R.layout.fragment_request_complete, null, false, component);
  }

  public static FragmentRequestCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated fragment_request_complete tree instead of
    // inflating.
    return (FragmentRequestCompleteBinding)bind(component, view, R.layout.fragment_request_complete);
  }
}
