/*
 * Holds typed references to the views of activity_splash_screen_revamp: several container layouts,
 * the splash and logo images, a loader frame with its progress bar, and the binding of an included
 * under-maintenance layout from the base library. Instances come from the inflate overloads, or
 * from bind on a view that is already inflated. Both routes go through the data binding library,
 * which builds the concrete subclass and passes every view into the protected constructor. The
 * included layout is exposed as its own binding object, so its views are reached through
 * includeLayoutUnderMaintenance and not as fields here.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.R;

public abstract class ActivitySplashScreenRevampBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout categorySelectionContainer;

  @NonNull
  public final android.widget.LinearLayout flashScreenContainer;

  @NonNull
  public final android.widget.ImageView imageViewLogo;

  /**
   * This is the included layout's binding object, not a view. Its own fields reach that layout's
   * views, and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final com.garrilix.libsbaselibrary.databinding.LayoutUnderMaintenanceBinding includeLayoutUnderMaintenance;

  @NonNull
  public final android.widget.ImageView ivSplashscreen;

  @NonNull
  public final android.widget.FrameLayout loaderLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.LinearLayout storeSelectionContainer;

  @NonNull
  public final android.widget.LinearLayout welComeScreenContainer;

  /**
   * Stores the views and the included binding as the subclass passes them. The local field count
   * tells the base class how many observed fields exist; the subclass passes 1, for the included
   * binding.
   */
  protected ActivitySplashScreenRevampBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout categorySelectionContainer, android.widget.LinearLayout flashScreenContainer, android.widget.ImageView imageViewLogo, com.garrilix.libsbaselibrary.databinding.LayoutUnderMaintenanceBinding includeLayoutUnderMaintenance, android.widget.ImageView ivSplashscreen, android.widget.FrameLayout loaderLayout, android.widget.ProgressBar progressBar, android.widget.LinearLayout storeSelectionContainer, android.widget.LinearLayout welComeScreenContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySelectionContainer = categorySelectionContainer;
    this.flashScreenContainer = flashScreenContainer;
    this.imageViewLogo = imageViewLogo;
    this.includeLayoutUnderMaintenance = includeLayoutUnderMaintenance;
    this.ivSplashscreen = ivSplashscreen;
    this.loaderLayout = loaderLayout;
    this.progressBar = progressBar;
    this.storeSelectionContainer = storeSelectionContainer;
    this.welComeScreenContainer = welComeScreenContainer;
  }

  @NonNull
  public static ActivitySplashScreenRevampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenRevampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. When attachToRoot is false, root only contributes layout
    // parameters.
    return ViewDataBinding.<ActivitySplashScreenRevampBinding>inflateInternal(inflater, R.layout.activity_splash_screen_revamp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashScreenRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenRevampBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so no container is involved.
    return ViewDataBinding.<ActivitySplashScreenRevampBinding>inflateInternal(inflater, R.layout.activity_splash_screen_revamp, null, false, component);
  }

  public static ActivitySplashScreenRevampBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashScreenRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_splash_screen_revamp.
    return (ActivitySplashScreenRevampBinding)bind(component, view, R.layout.activity_splash_screen_revamp);
  }
}
