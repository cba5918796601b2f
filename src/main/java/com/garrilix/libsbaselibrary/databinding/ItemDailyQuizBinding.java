/*
 * Gives typed access to the item_daily_quiz layout's views: a card view and three text views.
 * Instances come from the inflate overloads, which inflate the layout, or from bind, which wraps a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated versions, and every path reaches a ViewDataBinding helper with the
 * item_daily_quiz layout id. The concrete subclass finds the four views and passes them to the
 * protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemDailyQuizBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDailyQuiz;

  @NonNull
  public final AppCompatTextView gameName;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Keeps the subclass's view references in final fields, so each field points at the same view
   * for the life of the binding.
   */
  protected ItemDailyQuizBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardDailyQuiz, AppCompatTextView gameName, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDailyQuiz = cardDailyQuiz;
    this.gameName = gameName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDailyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and adding the view to a
    // parent is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_daily_quiz and returns the concrete binding matched to that layout. With
    // attachToRoot true, the view is added to root as well.
    return ViewDataBinding.<ItemDailyQuizBinding>inflateInternal(inflater, R.layout.item_daily_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemDailyQuizBinding>inflateInternal(inflater, R.layout.item_daily_quiz, null, false, component);
  }

  public static ItemDailyQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from item_daily_quiz, since bind picks the binding
    // class by that layout id.
    return (ItemDailyQuizBinding)bind(component, view, R.layout.item_daily_quiz);
  }
}
