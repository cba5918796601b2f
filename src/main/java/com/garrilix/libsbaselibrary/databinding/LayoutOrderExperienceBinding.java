/*
 * Gives typed access to the views of the order experience layout and creates these bindings from
 * R.layout.layout_order_experience. inflate builds a new view tree, and bind attaches to an
 * existing one. Each non-deprecated factory supplies DataBindingUtil's default component and
 * delegates to its Object-taking overload, which calls into ViewDataBinding. The fields are final
 * references set once by the protected constructor, and one of them, subReasonLayout, is a nested
 * binding rather than a view.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.garrilix.libsbaselibrary.R;

public abstract class LayoutOrderExperienceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MaterialCheckBox contactCheckBox;

  @NonNull
  public final LinearLayoutCompat contactCheckBoxLayout;

  @NonNull
  public final AppCompatEditText etOtherText;

  @NonNull
  public final FrameLayout flParentView;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RadioButton radioBtnNo;

  @NonNull
  public final RadioButton radioBtnYes;

  /**
   * A RadioGroup keeps at most one of its child RadioButtons checked, so checking one unchecks the
   * others in the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Like rvReasonsList, this RecyclerView shows nothing until an adapter and layout manager are
   * set on it, and this class sets neither.
   */
  @NonNull
  public final RecyclerView rvRatingEmoji;

  @NonNull
  public final RecyclerView rvReasonsList;

  /**
   * A LayoutSubReasonBinding, not a View, so its views are reached through that binding's own
   * fields and its getRoot.
   */
  @NonNull
  public final LayoutSubReasonBinding subReasonLayout;

  @NonNull
  public final AppCompatTextView tvContactLabel;

  @NonNull
  public final AppCompatTextView tvReasonDescription;

  @NonNull
  public final AppCompatTextView tvRemainingCharCount;

  @NonNull
  public final AppCompatTextView tvSubmitFeedback;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWriteFeedbackTitle;

  @NonNull
  public final View viewDividerItem;

  /**
   * Invoked only by subclasses with views already located. Each argument is stored as given, with
   * no null checks.
   */
  protected LayoutOrderExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, MaterialCheckBox contactCheckBox,
      LinearLayoutCompat contactCheckBoxLayout, AppCompatEditText etOtherText,
      FrameLayout flParentView, LinearLayoutCompat llFeedback, LinearLayout mainContent,
      RadioButton radioBtnNo, RadioButton radioBtnYes, RadioGroup radioGroup,
      RecyclerView rvRatingEmoji, RecyclerView rvReasonsList, LayoutSubReasonBinding subReasonLayout,
      AppCompatTextView tvContactLabel, AppCompatTextView tvReasonDescription,
      AppCompatTextView tvRemainingCharCount, AppCompatTextView tvSubmitFeedback,
      AppCompatTextView tvTitle, AppCompatTextView tvWriteFeedbackTitle, View viewDividerItem) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.contactCheckBox = contactCheckBox;
    this.contactCheckBoxLayout = contactCheckBoxLayout;
    this.etOtherText = etOtherText;
    this.flParentView = flParentView;
    this.llFeedback = llFeedback;
    this.mainContent = mainContent;
    this.radioBtnNo = radioBtnNo;
    this.radioBtnYes = radioBtnYes;
    this.radioGroup = radioGroup;
    this.rvRatingEmoji = rvRatingEmoji;
    this.rvReasonsList = rvReasonsList;
    this.subReasonLayout = subReasonLayout;
    this.tvContactLabel = tvContactLabel;
    this.tvReasonDescription = tvReasonDescription;
    this.tvRemainingCharCount = tvRemainingCharCount;
    this.tvSubmitFeedback = tvSubmitFeedback;
    this.tvTitle = tvTitle;
    this.tvWriteFeedbackTitle = tvWriteFeedbackTitle;
    this.viewDividerItem = viewDividerItem;
  }

  @NonNull
  public static LayoutOrderExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and defers to the overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutOrderExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and adds the view to it only when attachToRoot is true; the generic call
    // returns the result as this binding type.
    return ViewDataBinding.<LayoutOrderExperienceBinding>inflateInternal(inflater, R.layout.layout_order_experience, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component so inflation without a parent also has a single
    // implementation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutOrderExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout parameters are not resolved against a
    // parent, and the caller attaches the view later.
    return ViewDataBinding.<LayoutOrderExperienceBinding>inflateInternal(inflater, R.layout.layout_order_experience, null, false, component);
  }

  @NonNull
  public static LayoutOrderExperienceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutOrderExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can resolve this layout's binding; the cast assumes
    // the view came from layout_order_experience.
    return (LayoutOrderExperienceBinding)bind(component, view, R.layout.layout_order_experience);
  }
}
