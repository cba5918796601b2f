/*
 * Declares the typed view holder for the resolution selection dialog layout, which exposes its one
 * RecyclerView. It also offers static factories that either inflate
 * fragment_selection_resolution_dialog or bind a view that is already inflated. The non-deprecated
 * overloads fill in DataBindingUtil's default component and defer to the deprecated ones that take
 * it explicitly.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.myaccount.R;

public abstract class FragmentSelectionResolutionDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvResolution;

  /**
   * Subclasses pass the found RecyclerView here; the local field count tells the base class how
   * many observable fields it tracks.
   */
  protected FragmentSelectionResolutionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvResolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResolution = rvResolution;
  }

  @NonNull
  public static FragmentSelectionResolutionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionResolutionDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with true the inflated view is added to root, and
    // with false root only supplies layout parameters.
    return ViewDataBinding.<FragmentSelectionResolutionDialogBinding>inflateInternal(inflater, R.layout.fragment_selection_resolution_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectionResolutionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionResolutionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSelectionResolutionDialogBinding>inflateInternal(inflater, R.layout.fragment_selection_resolution_dialog, null, false, component);
  }

  public static FragmentSelectionResolutionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectionResolutionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout's id, so the view must be the root of a
    // fragment_selection_resolution_dialog inflation for the cast to hold.
    return (FragmentSelectionResolutionDialogBinding)bind(component, view, R.layout.fragment_selection_resolution_dialog);
  }
}
