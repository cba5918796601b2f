/*
 * Gives typed access to the back button, info button, title and root LinearLayoutCompat of the
 * toolbar_gamification_new layout. The layout can be inflated or bound from an existing root. The
 * inflate overloads route into ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads route into ViewDataBinding.bind. The concrete subclass collects all four views,
 * including the root as main, and passes them to the protected constructor.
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

public abstract class ToolbarGamificationNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView btnInfo;

  /**
   * Holds the layout's root view. The subclass fills it from slot 0, so it is the same view as the
   * binding's root.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Assigns the four views in parameter order; the field count goes to ViewDataBinding unchanged.
   */
  protected ToolbarGamificationNewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView back, AppCompatImageView btnInfo, LinearLayoutCompat main, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnInfo = btnInfo;
    this.main = main;
    this.title = title;
  }

  /**
   * Delegates with the default component; when attachToRoot is true, the view is added under root.
   */
  @NonNull
  public static ToolbarGamificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarGamificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarGamificationNewBinding>inflateInternal(inflater, R.layout.toolbar_gamification_new, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarGamificationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has to be added by the
   * caller.
   */
  @NonNull
  @Deprecated
  public static ToolbarGamificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarGamificationNewBinding>inflateInternal(inflater, R.layout.toolbar_gamification_new, null, false, component);
  }

  public static ToolbarGamificationNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a toolbar_gamification_new root, because the result is cast to this binding
   * type.
   */
  @Deprecated
  public static ToolbarGamificationNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarGamificationNewBinding)bind(component, view, R.layout.toolbar_gamification_new);
  }
}
