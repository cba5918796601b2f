/*
 * Declares the typed view references of the checkout_new_signup_view form and the static factories
 * that inflate it or bind an existing view. The non-deprecated factories add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.checkout_new_signup_view.
 * CheckoutNewSignupViewBindingImpl looks up every view and passes it to the protected constructor,
 * which only stores the references.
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
 * Binding class for the <code>checkout_new_signup_view.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class CheckoutNewSignupViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonRegister;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox emailCheckBox;

  /**
   * Unlike the login binding's TextView of the same name, this one is an AppCompatTextView. Code
   * shared by both screens can use it only as a TextView, its common supertype.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView emailError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatAutoCompleteTextView emailField;

  @NonNull
  public final android.widget.RelativeLayout emailLayoutRoot;

  @NonNull
  public final com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout firstNameField;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView genderError;

  @NonNull
  public final com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout lastNameField;

  @NonNull
  public final android.widget.TextView passwordAlphabet;

  @NonNull
  public final android.widget.TextView passwordCharacter;

  @NonNull
  public final com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout passwordField;

  @NonNull
  public final android.widget.TextView passwordNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEmailField;

  /**
   * toggleFemale precedes toggleMale in the constructor, and the subclass passes slot 14 and then
   * slot 13. Swapping the two argument lines would still compile but exchange the views.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView toggleFemale;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView toggleMale;

  @NonNull
  public final android.widget.TextView tvLblGender;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPrivacyLink;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView youAreAlreadyMember;

  /**
   * Arguments are matched by position to the subclass's super call, in alphabetical order of name.
   * A change to the views must keep both lists aligned. Several parameters share a type (TextView,
   * AppCompatTextView, CustomInputLayout), so a misalignment among them compiles and binds the
   * wrong view. _localFieldCount is 0 from the subclass.
   */
  protected CheckoutNewSignupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonRegister,
      androidx.appcompat.widget.AppCompatCheckBox emailCheckBox,
      androidx.appcompat.widget.AppCompatTextView emailError,
      androidx.appcompat.widget.AppCompatAutoCompleteTextView emailField,
      android.widget.RelativeLayout emailLayoutRoot,
      com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout firstNameField,
      androidx.appcompat.widget.AppCompatTextView genderError,
      com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout lastNameField,
      android.widget.TextView passwordAlphabet,
      android.widget.TextView passwordCharacter,
      com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout passwordField,
      android.widget.TextView passwordNumber,
      com.google.android.material.textfield.TextInputLayout tilEmailField,
      androidx.appcompat.widget.AppCompatTextView toggleFemale,
      androidx.appcompat.widget.AppCompatTextView toggleMale,
      android.widget.TextView tvLblGender,
      androidx.appcompat.widget.AppCompatTextView tvPrivacyLink,
      androidx.appcompat.widget.AppCompatTextView youAreAlreadyMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegister = buttonRegister;
    this.emailCheckBox = emailCheckBox;
    this.emailError = emailError;
    this.emailField = emailField;
    this.emailLayoutRoot = emailLayoutRoot;
    this.firstNameField = firstNameField;
    this.genderError = genderError;
    this.lastNameField = lastNameField;
    this.passwordAlphabet = passwordAlphabet;
    this.passwordCharacter = passwordCharacter;
    this.passwordField = passwordField;
    this.passwordNumber = passwordNumber;
    this.tilEmailField = tilEmailField;
    this.toggleFemale = toggleFemale;
    this.toggleMale = toggleMale;
    this.tvLblGender = tvLblGender;
    this.tvPrivacyLink = tvPrivacyLink;
    this.youAreAlreadyMember = youAreAlreadyMember;
  }

  @NonNull
  public static CheckoutNewSignupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default DataBindingComponent filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutNewSignupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding the library creates for this layout id.
    return ViewDataBinding.<CheckoutNewSignupViewBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.checkout_new_signup_view, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutNewSignupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutNewSignupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<CheckoutNewSignupViewBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.checkout_new_signup_view, null, false, component);
  }

  public static CheckoutNewSignupViewBinding bind(@NonNull View view) {
    // Binds a view inflated from this layout without going through these factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutNewSignupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the library's bind is typed to ViewDataBinding.
    return (CheckoutNewSignupViewBinding)bind(component, view, com.garrilix.checkout.R.layout.checkout_new_signup_view);
  }
}
