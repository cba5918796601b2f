/*
 * Gives typed access to the done button, RecyclerView and title text of the general_popup_emirate
 * layout. Instances come from inflate, which builds the view tree and the binding in one step, or
 * from bind, which wraps a view already inflated from that layout. Both routes go through the data
 * binding library, which builds the concrete subclass that fills these fields.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.R;

public abstract class GeneralPopupEmirateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton mEmiratesDone;

  @NonNull
  public final RecyclerView rvEmirate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The three references are assigned once here and never change.
   */
  protected GeneralPopupEmirateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton mEmiratesDone, RecyclerView rvEmirate, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEmiratesDone = mEmiratesDone;
    this.rvEmirate = rvEmirate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GeneralPopupEmirateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralPopupEmirateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to root.
    return ViewDataBinding.<GeneralPopupEmirateBinding>inflateInternal(inflater, R.layout.general_popup_emirate, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralPopupEmirateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralPopupEmirateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the returned root has no layout
    // parameters from a container.
    return ViewDataBinding.<GeneralPopupEmirateBinding>inflateInternal(inflater, R.layout.general_popup_emirate, null, false, component);
  }

  public static GeneralPopupEmirateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralPopupEmirateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from general_popup_emirate, because the binding is found by that layout
    // id.
    return (GeneralPopupEmirateBinding)bind(component, view, R.layout.general_popup_emirate);
  }
}
