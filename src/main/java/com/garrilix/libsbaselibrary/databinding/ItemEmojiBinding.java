/*
 * Wraps the item_emoji layout and exposes its one image view as ivEmojiIcon. The inflate overloads
 * inflate the layout and bind wraps a view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with
 * the item_emoji layout id. The concrete subclass finds the image view and supplies it to the
 * protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmojiIcon;

  /**
   * Keeps the image view found by the subclass. The final field makes the reference fixed for the
   * binding's lifetime.
   */
  protected ItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivEmojiIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmojiIcon = ivEmojiIcon;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is consulted only for layout parameters, and the caller must
    // attach the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, R.layout.item_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, R.layout.item_emoji, null, false, component);
  }

  public static ItemEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_emoji, the layout id bind uses to choose
    // the binding class.
    return (ItemEmojiBinding)bind(component, view, R.layout.item_emoji);
  }
}
