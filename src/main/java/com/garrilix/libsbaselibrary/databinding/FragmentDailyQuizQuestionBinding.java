/*
 * Gives typed access to the views of the fragment_daily_quiz_question layout as public final
 * fields, each set once by the protected constructor. The inflate overloads inflate that layout,
 * and bind wraps an already inflated tree. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, so every route ends in ViewDataBinding returning this
 * layout's binding object.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.R;

/**
 * Abstract, so the concrete subclass supplies the mapping from the inflated tree to the
 * constructor and runs the bind cycle.
 */
public abstract class FragmentDailyQuizQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final View loaderLayout;

  /**
   * A RecyclerView shows rows only once it has an adapter; the row views themselves are not part
   * of this binding.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvCorrectAnswer;

  @NonNull
  public final AppCompatTextView tvCorrectAnswerNo;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionAttemptNumber;

  @NonNull
  public final AppCompatTextView tvQuestionSlash;

  @NonNull
  public final AppCompatTextView tvQuestionText;

  @NonNull
  public final AppCompatTextView tvQuestionTotalNumber;

  /**
   * Views are received by position and must be passed in exactly this order; _localFieldCount
   * sizes the observable-field slots kept by ViewDataBinding.
   */
  protected FragmentDailyQuizQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, AppCompatTextView btn,
      AppCompatImageView infoIcon, AppCompatImageView ivIcon, View loaderLayout,
      RecyclerView rvOptions, AppCompatTextView toolbarTitle, AppCompatTextView tvCorrectAnswer,
      AppCompatTextView tvCorrectAnswerNo, AppCompatTextView tvQuestion,
      AppCompatTextView tvQuestionAttemptNumber, AppCompatTextView tvQuestionSlash,
      AppCompatTextView tvQuestionText, AppCompatTextView tvQuestionTotalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btn = btn;
    this.infoIcon = infoIcon;
    this.ivIcon = ivIcon;
    this.loaderLayout = loaderLayout;
    this.rvOptions = rvOptions;
    this.toolbarTitle = toolbarTitle;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvCorrectAnswerNo = tvCorrectAnswerNo;
    this.tvQuestion = tvQuestion;
    this.tvQuestionAttemptNumber = tvQuestionAttemptNumber;
    this.tvQuestionSlash = tvQuestionSlash;
    this.tvQuestionText = tvQuestionText;
    this.tvQuestionTotalNumber = tvQuestionTotalNumber;
  }

  @NonNull
  public static FragmentDailyQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root, if given, only for layout
    // parameters.
    return ViewDataBinding.<FragmentDailyQuizQuestionBinding>inflateInternal(inflater, R.layout.fragment_daily_quiz_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the views are returned detached.
    return ViewDataBinding.<FragmentDailyQuizQuestionBinding>inflateInternal(inflater, R.layout.fragment_daily_quiz_question, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated instead of inflating a new one.
   */
  public static FragmentDailyQuizQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyQuizQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_daily_quiz_question.
    return (FragmentDailyQuizQuestionBinding)bind(component, view, R.layout.fragment_daily_quiz_question);
  }
}
