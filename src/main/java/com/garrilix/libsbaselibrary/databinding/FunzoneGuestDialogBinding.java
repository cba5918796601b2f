/*
 * Exposes the login button, content text, close image and register text of the
 * funzone_guest_dialog layout as final fields. Instances come from inflate, which builds the view
 * tree and the binding together, or from bind, which wraps a view already inflated from that
 * layout. The overloads without a component argument pass the library's default component to the
 * others.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class FunzoneGuestDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvRegister;

  /**
   * The four references are set once. The subclass supplies them from its mapped slots in this
   * parameter order.
   */
  protected FunzoneGuestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnLogin, AppCompatTextView contentTv, AppCompatImageView imgClose, AppCompatTextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.contentTv = contentTv;
    this.imgClose = imgClose;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static FunzoneGuestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FunzoneGuestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only lends
    // its layout parameters.
    return ViewDataBinding.<FunzoneGuestDialogBinding>inflateInternal(inflater, R.layout.funzone_guest_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FunzoneGuestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FunzoneGuestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, which leaves the caller to place the root view.
    return ViewDataBinding.<FunzoneGuestDialogBinding>inflateInternal(inflater, R.layout.funzone_guest_dialog, null, false, component);
  }

  public static FunzoneGuestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FunzoneGuestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by the funzone_guest_dialog layout id, so the view must have been inflated
    // from that layout.
    return (FunzoneGuestDialogBinding)bind(component, view, R.layout.funzone_guest_dialog);
  }
}
