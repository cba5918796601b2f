/*
 * Wraps the root LinearLayout of the loading placeholder layout, which exposes no child views.
 * Inflation always happens detached, the view is added to the parent only when asked, and both
 * paths end in bind.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrilix.widgetprovider.R;

/**
 * View binding for skeleton_home_widget, the grey placeholder of a widget still loading. It has no ids, only the
 * root.
 */
public final class SkeletonHomeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonHomeWidgetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHomeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, or addView throws; inflating against
    // parent still gives root the parent's layout params.
    View root = inflater.inflate(R.layout.skeleton_home_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHomeWidgetBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new SkeletonHomeWidgetBinding((LinearLayout) rootView);
  }
}
