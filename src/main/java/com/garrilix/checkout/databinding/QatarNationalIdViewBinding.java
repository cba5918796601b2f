/*
 * Holds typed references to the views of the qatar_national_id_view layout and creates them either
 * by inflating that layout or by attaching to a root already inflated from it. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.qatar_national_id_view. The library then builds the concrete subclass, which fills the
 * final fields through the protected constructor. The fields are assigned once there and never
 * change, so they can be read as soon as inflate or bind returns.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

/**
 * Abstract because it only declares the view fields and factories, and leaves finding the views in
 * the tree to a subclass such as QatarNationalIdViewBindingImpl.
 */
public abstract class QatarNationalIdViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionDetailView;

  @NonNull
  public final Group groupQatariNational;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final AppCompatTextView idNumberError;

  @NonNull
  public final AppCompatTextView mTextViewAreYouQatariNational;

  @NonNull
  public final AppCompatTextView mTextViewChange;

  @NonNull
  public final AppCompatTextView mTextViewProvidedIdTitle;

  @NonNull
  public final AppCompatEditText nationalIdNumberField;

  /**
   * The subclass fills this from slot 0 of its mapped views, which the data binding library
   * reserves for the layout root, so it is the view that getRoot() returns.
   */
  @NonNull
  public final FrameLayout nationalIdentityView;

  @NonNull
  public final AppCompatEditText passportNumberField;

  @NonNull
  public final AppCompatRadioButton radioButtonNo;

  @NonNull
  public final AppCompatRadioButton radioButtonYes;

  @NonNull
  public final RadioGroup radioGroupYesNo;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final FrameLayout viewBottomDivider;

  /**
   * Arguments come sorted by field name rather than by position in the layout, so a subclass must
   * pass its views in exactly this order. _localFieldCount goes to ViewDataBinding, which sizes
   * its table of observed fields by it.
   */
  protected QatarNationalIdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionDetailView, Group groupQatariNational, Group groupTitle,
      AppCompatTextView idNumberError, AppCompatTextView mTextViewAreYouQatariNational,
      AppCompatTextView mTextViewChange, AppCompatTextView mTextViewProvidedIdTitle,
      AppCompatEditText nationalIdNumberField, FrameLayout nationalIdentityView,
      AppCompatEditText passportNumberField, AppCompatRadioButton radioButtonNo,
      AppCompatRadioButton radioButtonYes, RadioGroup radioGroupYesNo, ConstraintLayout topView,
      FrameLayout viewBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionDetailView = descriptionDetailView;
    this.groupQatariNational = groupQatariNational;
    this.groupTitle = groupTitle;
    this.idNumberError = idNumberError;
    this.mTextViewAreYouQatariNational = mTextViewAreYouQatariNational;
    this.mTextViewChange = mTextViewChange;
    this.mTextViewProvidedIdTitle = mTextViewProvidedIdTitle;
    this.nationalIdNumberField = nationalIdNumberField;
    this.nationalIdentityView = nationalIdentityView;
    this.passportNumberField = passportNumberField;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonYes = radioButtonYes;
    this.radioGroupYesNo = radioGroupYesNo;
    this.topView = topView;
    this.viewBottomDivider = viewBottomDivider;
  }

  @NonNull
  public static QatarNationalIdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QatarNationalIdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only lends
    // layout parameters and the caller adds getRoot() itself.
    return ViewDataBinding.<QatarNationalIdViewBinding>inflateInternal(inflater, R.layout.qatar_national_id_view, root, attachToRoot, component);
  }

  @NonNull
  public static QatarNationalIdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QatarNationalIdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree detached and without layout parameters taken from
    // a parent.
    return ViewDataBinding.<QatarNationalIdViewBinding>inflateInternal(inflater, R.layout.qatar_national_id_view, null, false, component);
  }

  public static QatarNationalIdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QatarNationalIdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only when view is the
    // root of a qatar_national_id_view inflation.
    return (QatarNationalIdViewBinding)bind(component, view, R.layout.qatar_national_id_view);
  }
}
