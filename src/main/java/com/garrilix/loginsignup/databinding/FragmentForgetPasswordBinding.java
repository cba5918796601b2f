/*
 * Gives typed access to the views of the fragment_forget_password layout that have ids, and to the
 * two layouts it includes, which are exposed as nested bindings. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_forget_password
 * resource. The concrete subclass then fills the final fields through the protected constructor.
 * No bindable variable is declared, so the class is a set of view references that stay fixed for
 * the life of the binding.
 */
package com.garrilix.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView;
import com.garrilix.loginsignup.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_forget_password.
 */
public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView backText;

  @NonNull
  public final AppCompatAutoCompleteTextView emailField;

  @NonNull
  public final TextInputLayout etEmailLayout;

  /**
   * Typed only as View, so callers get visibility and other plain View calls, not any
   * widget-specific methods.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView;

  @NonNull
  public final AppCompatTextView phoneEmailToggle;

  @NonNull
  public final CustomInputLayout phoneField;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final LinearLayout resetPasswordLayoutMain;

  /**
   * A nested binding for the included reset_password_success layout rather than a raw view; reach
   * its views through its own fields, e.g. resetSuccessLayout.backToSignInButton.
   */
  @NonNull
  public final ResetPasswordSuccessBinding resetSuccessLayout;

  /**
   * A nested binding for the included toolbar_forget_password layout; the concrete subclass
   * forwards invalidation, rebinding and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarForgetPasswordBinding titleToolbarMain;

  @NonNull
  public final AppCompatTextView tvHeadingEmail;

  @NonNull
  public final AppCompatTextView tvHeadingPhone;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the concrete
   * subclass passes 2, one for each nested binding. The view arguments must arrive in this exact
   * order, because the subclass casts its mapped array positionally into them.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView backText,
      AppCompatAutoCompleteTextView emailField,
      TextInputLayout etEmailLayout,
      View loaderLayout,
      MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView,
      AppCompatTextView phoneEmailToggle,
      CustomInputLayout phoneField,
      TextView resetPassword,
      LinearLayout resetPasswordLayoutMain,
      ResetPasswordSuccessBinding resetSuccessLayout,
      ToolbarForgetPasswordBinding titleToolbarMain,
      AppCompatTextView tvHeadingEmail,
      AppCompatTextView tvHeadingPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.emailField = emailField;
    this.etEmailLayout = etEmailLayout;
    this.loaderLayout = loaderLayout;
    this.mobileNumberCountryCodeCustomView = mobileNumberCountryCodeCustomView;
    this.phoneEmailToggle = phoneEmailToggle;
    this.phoneField = phoneField;
    this.resetPassword = resetPassword;
    this.resetPasswordLayoutMain = resetPasswordLayoutMain;
    this.resetSuccessLayout = resetSuccessLayout;
    this.titleToolbarMain = titleToolbarMain;
    this.tvHeadingEmail = tvHeadingEmail;
    this.tvHeadingPhone = tvHeadingPhone;
  }

  /**
   * Inflates with the default binding component; root supplies layout params and, when
   * attachToRoot is true, also receives the inflated tree.
   */
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; the inflation itself happens in inflateInternal with this
   * layout's resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated fragment_forget_password tree, not
   * a child inside it.
   */
  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and component, and the result is
    // narrowed to this type by the cast.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
