/*
 * Exposes the views of item_language_selection as typed fields: a selection tick image, the
 * relative layout that holds the row, and the language name text view. Instances are created by
 * the inflate overloads, or by bind on a view that is already inflated. Each path reaches the data
 * binding library, which builds the concrete subclass; that subclass then passes the located views
 * to the protected constructor.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.R;

public abstract class ItemLanguageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelectionTick;

  @NonNull
  public final android.widget.RelativeLayout relLanguageMain;

  @NonNull
  public final android.widget.TextView tvLanguageName;

  /**
   * Stores the three views unchanged and forwards the local field count to the base class.
   */
  protected ItemLanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSelectionTick, android.widget.RelativeLayout relLanguageMain, android.widget.TextView tvLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectionTick = ivSelectionTick;
    this.relLanguageMain = relLanguageMain;
    this.tvLanguageName = tvLanguageName;
  }

  @NonNull
  public static ItemLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_language_selection. With attachToRoot false, the parent only supplies
    // layout parameters.
    return ViewDataBinding.<ItemLanguageSelectionBinding>inflateInternal(inflater, R.layout.item_language_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot.
    return ViewDataBinding.<ItemLanguageSelectionBinding>inflateInternal(inflater, R.layout.item_language_selection, null, false, component);
  }

  public static ItemLanguageSelectionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout's id, so the view should come from
    // item_language_selection.
    return (ItemLanguageSelectionBinding)bind(component, view, R.layout.item_language_selection);
  }
}
