/*
 * Gives typed access to the twelve id-bearing views of the dialog_frequently_bought_add_to_bag_new
 * layout: eleven TextViews and one ImageView. Callers get an instance in one of two ways: an
 * inflate overload builds the view tree from the layout resource, or bind wraps a tree that was
 * already inflated from it. Both paths go through the data binding library, which creates a
 * concrete subclass such as DialogFrequentlyBoughtAddToBagNewBindingImpl and passes the views it
 * found to the protected constructor. The view fields are final, so after construction they keep
 * pointing at the same views for the life of the binding.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

/**
 * Binding class for the <code>dialog_frequently_bought_add_to_bag_new.xml</code> layout file.
 */
public abstract class DialogFrequentlyBoughtAddToBagNewBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, by the constructor; the non-null annotation relies
   * on the concrete subclass finding a view with the matching id in the layout.
   */
  @NonNull
  public final TextView btnCheckoutSecurely;

  @NonNull
  public final TextView btnContinueShopping;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView productColor;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productSize;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvCartTotalAmount;

  @NonNull
  public final TextView tvSeparator1;

  @NonNull
  public final TextView tvSeparator2;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtProductName;

  /**
   * Parameters arrive in the same order in which the concrete subclass casts them out of its
   * bindings array, so swapping two TextView parameters still compiles but leaves fields pointing
   * at the wrong views.
   */
  protected DialogFrequentlyBoughtAddToBagNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheckoutSecurely,
      TextView btnContinueShopping,
      TextView priceLabel,
      TextView productColor,
      ImageView productImage,
      TextView productSize,
      TextView tvCartTotal,
      TextView tvCartTotalAmount,
      TextView tvSeparator1,
      TextView tvSeparator2,
      TextView txtBrandName,
      TextView txtProductName) {
    // The superclass is set up before the fields are stored; _localFieldCount is the number of
    // observed fields, and the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckoutSecurely = btnCheckoutSecurely;
    this.btnContinueShopping = btnContinueShopping;
    this.priceLabel = priceLabel;
    this.productColor = productColor;
    this.productImage = productImage;
    this.productSize = productSize;
    this.tvCartTotal = tvCartTotal;
    this.tvCartTotalAmount = tvCartTotalAmount;
    this.tvSeparator1 = tvSeparator1;
    this.tvSeparator2 = tvSeparator2;
    this.txtBrandName = txtBrandName;
    this.txtProductName = txtProductName;
  }

  @NonNull
  public static DialogFrequentlyBoughtAddToBagNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component held by DataBindingUtil, so most call sites
    // need only this overload or the single-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFrequentlyBoughtAddToBagNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root: with attachToRoot true the new tree is added to root,
    // otherwise root only supplies layout parameters for the top view.
    return ViewDataBinding.<DialogFrequentlyBoughtAddToBagNewBinding>inflateInternal(inflater, R.layout.dialog_frequently_bought_add_to_bag_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFrequentlyBoughtAddToBagNewBinding inflate(@NonNull LayoutInflater inflater) {
    // For a tree that has no parent yet, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFrequentlyBoughtAddToBagNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the top view's layout_ attributes are not turned into layout
    // parameters until the view is placed in a container.
    return ViewDataBinding.<DialogFrequentlyBoughtAddToBagNewBinding>inflateInternal(inflater, R.layout.dialog_frequently_bought_add_to_bag_new, null, false, component);
  }

  public static DialogFrequentlyBoughtAddToBagNewBinding bind(@NonNull View view) {
    // view has to be the top of a tree inflated from this layout, because the lookup is keyed on
    // this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFrequentlyBoughtAddToBagNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for this layout id and builds it over view;
    // the cast holds because that class is this type or a subclass of it.
    return (DialogFrequentlyBoughtAddToBagNewBinding)bind(component, view, R.layout.dialog_frequently_bought_add_to_bag_new);
  }
}
