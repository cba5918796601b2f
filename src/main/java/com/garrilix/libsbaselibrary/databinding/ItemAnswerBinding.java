/*
 * Declares the typed handle for item_answer, whose root LinearLayoutCompat is exposed as container
 * together with two image views, ivCorrect and ivInCorrect, and the text view tvAnswer. The static
 * inflate overloads create the views and the binding; those without a component argument forward
 * with DataBindingUtil's default component, and the others pass R.layout.item_answer to
 * inflateInternal. The bind overloads wrap a view already inflated from that layout. A subclass
 * supplies the four views through the protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView ivCorrect;

  @NonNull
  public final AppCompatImageView ivInCorrect;

  @NonNull
  public final AppCompatTextView tvAnswer;

  /**
   * The parameter order decides which view lands in which field, so a subclass must pass them in
   * exactly this order.
   */
  protected ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, AppCompatImageView ivCorrect, AppCompatImageView ivInCorrect, AppCompatTextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCorrect = ivCorrect;
    this.ivInCorrect = ivInCorrect;
    this.tvAnswer = tvAnswer;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the result has the same four fields filled.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the row view comes back detached.
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, null, false, component);
  }

  public static ItemAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_answer layout; the cast narrows the base result.
    return (ItemAnswerBinding)bind(component, view, R.layout.item_answer);
  }
}
