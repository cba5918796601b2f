/*
 * Wraps the two-entry category row layout: inflate builds the view tree, bind looks up six
 * required children by ID, and the private constructor stores them in final fields so callers can
 * fill two image and name pairs without further lookups. Every inflate path ends in bind, and bind
 * either returns a complete binding or throws, so no instance ever holds a null child.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrilix.widgetprovider.R;

public final class AdapterCategoryItemTwinBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, returned by getRoot; the six public fields are views beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final ImageView imageViewCategory2;

  @NonNull
  public final LinearLayout rlCategoryItem;

  @NonNull
  public final LinearLayout rlCategoryItem2;

  @NonNull
  public final TextView textViewCategoryName;

  @NonNull
  public final TextView textViewCategoryName2;

  private AdapterCategoryItemTwinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCategory, @NonNull ImageView imageViewCategory2,
      @NonNull LinearLayout rlCategoryItem, @NonNull LinearLayout rlCategoryItem2,
      @NonNull TextView textViewCategoryName, @NonNull TextView textViewCategoryName2) {
    this.rootView = rootView;
    this.imageViewCategory = imageViewCategory;
    this.imageViewCategory2 = imageViewCategory2;
    this.rlCategoryItem = rlCategoryItem;
    this.rlCategoryItem2 = rlCategoryItem2;
    this.textViewCategoryName = textViewCategoryName;
    this.textViewCategoryName2 = textViewCategoryName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryItemTwinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryItemTwinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent; with attachToParent true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_category_item_twin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryItemTwinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the error path below reports the first missing view; for example, if only
    // image_view_category2 is absent, the first lookup succeeds, the second fails, and the message
    // names image_view_category2.
    missingId: {
      id = R.id.image_view_category;
      ImageView imageViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.image_view_category2;
      ImageView imageViewCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory2 == null) {
        break missingId;
      }

      id = R.id.rl_category_item;
      LinearLayout rlCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCategoryItem == null) {
        break missingId;
      }

      id = R.id.rl_category_item2;
      LinearLayout rlCategoryItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCategoryItem2 == null) {
        break missingId;
      }

      id = R.id.text_view_category_name;
      TextView textViewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      id = R.id.text_view_category_name2;
      TextView textViewCategoryName2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName2 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new AdapterCategoryItemTwinBinding((LinearLayout) rootView, imageViewCategory,
          imageViewCategory2, rlCategoryItem, rlCategoryItem2, textViewCategoryName,
          textViewCategoryName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
