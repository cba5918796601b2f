/*
 * Gives typed access to the views of adapter_welcome: title and note text views, a row of EU, US
 * and UK size labels each paired with an indicator view, and a grid recycler. It is created by the
 * inflate overloads, or attached to an inflated view with bind. All of these go through the data
 * binding library, and the resulting subclass hands every view to the protected constructor. No
 * data variables are exposed, so callers set view content directly through these fields.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.R;

public abstract class AdapterWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llSize;

  /**
   * Typed as a plain View, so only generic View calls apply to it. The same holds for the US and
   * UK indicators.
   */
  @NonNull
  public final android.view.View mIndicatorEu;

  @NonNull
  public final android.view.View mIndicatorUk;

  @NonNull
  public final android.view.View mIndicatorUs;

  @NonNull
  public final android.widget.TextView mTextViewEUSize;

  @NonNull
  public final android.widget.TextView mTextViewUKSize;

  @NonNull
  public final android.widget.TextView mTextViewUSSize;

  /**
   * The one list in the layout. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGrid;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.widget.TextView txtWelcomeNote;

  /**
   * Stores the views in parameter order, which is alphabetical by field name rather than layout
   * order. The local field count is forwarded to the base class.
   */
  protected AdapterWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llSize, android.view.View mIndicatorEu, android.view.View mIndicatorUk, android.view.View mIndicatorUs, android.widget.TextView mTextViewEUSize, android.widget.TextView mTextViewUKSize, android.widget.TextView mTextViewUSSize, androidx.recyclerview.widget.RecyclerView rvGrid, android.widget.TextView txtTitle, android.widget.TextView txtWelcomeNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSize = llSize;
    this.mIndicatorEu = mIndicatorEu;
    this.mIndicatorUk = mIndicatorUk;
    this.mIndicatorUs = mIndicatorUs;
    this.mTextViewEUSize = mTextViewEUSize;
    this.mTextViewUKSize = mTextViewUKSize;
    this.mTextViewUSSize = mTextViewUSSize;
    this.rvGrid = rvGrid;
    this.txtTitle = txtTitle;
    this.txtWelcomeNote = txtWelcomeNote;
  }

  @NonNull
  public static AdapterWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_welcome. If attachToRoot is false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<AdapterWelcomeBinding>inflateInternal(inflater, R.layout.adapter_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot.
    return ViewDataBinding.<AdapterWelcomeBinding>inflateInternal(inflater, R.layout.adapter_welcome, null, false, component);
  }

  public static AdapterWelcomeBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from adapter_welcome.
    return (AdapterWelcomeBinding)bind(component, view, R.layout.adapter_welcome);
  }
}
