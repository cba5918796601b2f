/*
 * Gives typed access to the fragment_communication_preference layout. It exposes an update button,
 * error and prompt texts, a yes/no radio group with its buttons, a recycler view, a web view, a
 * shimmer container, a scroll container, layouts and plain views. The included toolbar is held as
 * a nested binding. The constructor only stores what the subclass located, and the inflate and
 * bind overloads reach the data binding runtime with this layout's id; that runtime supplies the
 * subclass.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.myaccount.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the same
 * view objects for its whole life.
 */
public abstract class FragmentCommunicationPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonUpdate;

  @NonNull
  public final AppCompatTextView channelError;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final LinearLayout llSelectChannel;

  /**
   * Typed only as View, so a caller needing a specific widget must cast it.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView preferredRecycleView;

  @NonNull
  public final AppCompatRadioButton radioButtonNo;

  @NonNull
  public final AppCompatRadioButton radioButtonYes;

  @NonNull
  public final RadioGroup radioGroupYesNo;

  @NonNull
  public final AppCompatTextView radioSelectionError;

  @NonNull
  public final AppCompatTextView selectPreferredChannel;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Nested binding, not a view; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarRevempBinding titleToolbar;

  /**
   * Also a plain View; only View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final WebView webView;

  /**
   * Parameters follow the field order. Several share a type: three AppCompatTextViews, two
   * AppCompatRadioButtons, two LinearLayouts and two plain Views. The subclass must pass them in
   * exactly this order, because a swap between same-typed arguments compiles and would silently
   * misassign the views.
   */
  protected FragmentCommunicationPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonUpdate, AppCompatTextView channelError,
      LinearLayout linearParent, LinearLayout llSelectChannel, View loaderLayout,
      NestedScrollView nestedScroll, RecyclerView preferredRecycleView,
      AppCompatRadioButton radioButtonNo, AppCompatRadioButton radioButtonYes,
      RadioGroup radioGroupYesNo, AppCompatTextView radioSelectionError,
      AppCompatTextView selectPreferredChannel, ShimmerFrameLayout shimmerViewContainer,
      ToolbarRevempBinding titleToolbar, View view2, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdate = buttonUpdate;
    this.channelError = channelError;
    this.linearParent = linearParent;
    this.llSelectChannel = llSelectChannel;
    this.loaderLayout = loaderLayout;
    this.nestedScroll = nestedScroll;
    this.preferredRecycleView = preferredRecycleView;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonYes = radioButtonYes;
    this.radioGroupYesNo = radioGroupYesNo;
    this.radioSelectionError = radioSelectionError;
    this.selectPreferredChannel = selectPreferredChannel;
    this.shimmerViewContainer = shimmerViewContainer;
    this.titleToolbar = titleToolbar;
    this.view2 = view2;
    this.webView = webView;
  }

  /**
   * Default binding component; with attachToRoot false, the parent only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentCommunicationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunicationPreferenceBinding>inflateInternal(inflater, R.layout.fragment_communication_preference, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentCommunicationPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunicationPreferenceBinding>inflateInternal(inflater, R.layout.fragment_communication_preference, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  public static FragmentCommunicationPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast relies on the runtime returning the binding for the layout id
   * passed with the view.
   */
  @Deprecated
  public static FragmentCommunicationPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommunicationPreferenceBinding)bind(component, view, R.layout.fragment_communication_preference);
  }
}
