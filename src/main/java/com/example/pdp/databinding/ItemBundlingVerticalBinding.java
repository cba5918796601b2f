/*
 * Wraps the views of the item_bundling_vertical layout so callers reach each one through a final
 * field instead of repeated id lookups. Both inflate overloads end in bind. bind looks up fourteen
 * child views in a fixed order and builds the instance only when all of them are present. The
 * first absent view aborts with a NullPointerException that names its resource. The inflater is
 * never asked to attach, so the root joins a parent only through the explicit addView step.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.pdp.R;

/**
 * Every public field is non-null by construction, because the private constructor is reached only
 * from bind after each lookup has succeeded.
 */
public final class ItemBundlingVerticalBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to RelativeLayout; getRoot hands it back as the
     * item's top-level view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView badge;

    @NonNull
    public final TextView brand;

    @NonNull
    public final TextView colorCount;

    @NonNull
    public final TextView currentPrice;

    @NonNull
    public final AppCompatImageView ivExpress;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productTitle;

    @NonNull
    public final FrameLayout rlImage;

    @NonNull
    public final TextView salePercentage;

    @NonNull
    public final TextView salePrice;

    @NonNull
    public final TextView selectSizeBox;

    @NonNull
    public final TextView txtAddToBag;

    private ItemBundlingVerticalBinding(@NonNull RelativeLayout rootView, @NonNull TextView badge,
            @NonNull TextView brand, @NonNull TextView colorCount, @NonNull TextView currentPrice,
            @NonNull AppCompatImageView ivExpress, @NonNull LinearLayout llPrice,
            @NonNull TextView oldPrice, @NonNull ImageView productImage, @NonNull TextView productTitle,
            @NonNull FrameLayout rlImage, @NonNull TextView salePercentage, @NonNull TextView salePrice,
            @NonNull TextView selectSizeBox, @NonNull TextView txtAddToBag) {
        this.rootView = rootView;
        this.badge = badge;
        this.brand = brand;
        this.colorCount = colorCount;
        this.currentPrice = currentPrice;
        this.ivExpress = ivExpress;
        this.llPrice = llPrice;
        this.oldPrice = oldPrice;
        this.productImage = productImage;
        this.productTitle = productTitle;
        this.rlImage = rlImage;
        this.salePercentage = salePercentage;
        this.salePrice = salePrice;
        this.selectSizeBox = selectSizeBox;
        this.txtAddToBag = txtAddToBag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBundlingVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout params from a parent and
        // the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBundlingVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed here so the root gets layout params suited to that parent,
        // while attaching is left to the step below. When attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_bundling_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBundlingVerticalBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any break out of this labeled block skips the return and lands on the error path after
        // it. For example, if badge and brand are found but colorCount is not, id equals
        // R.id.colorCount at the break, so the thrown message names that id.
        missingId: {
            id = R.id.badge;
            TextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.brand;
            TextView brand = ViewBindings.findChildViewById(rootView, id);
            if (brand == null) {
                break missingId;
            }

            id = R.id.colorCount;
            TextView colorCount = ViewBindings.findChildViewById(rootView, id);
            if (colorCount == null) {
                break missingId;
            }

            id = R.id.currentPrice;
            TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
            if (currentPrice == null) {
                break missingId;
            }

            id = R.id.ivExpress;
            AppCompatImageView ivExpress = ViewBindings.findChildViewById(rootView, id);
            if (ivExpress == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.oldPrice;
            TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
            if (oldPrice == null) {
                break missingId;
            }

            id = R.id.productImage;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.productTitle;
            TextView productTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missingId;
            }

            id = R.id.rlImage;
            FrameLayout rlImage = ViewBindings.findChildViewById(rootView, id);
            if (rlImage == null) {
                break missingId;
            }

            id = R.id.salePercentage;
            TextView salePercentage = ViewBindings.findChildViewById(rootView, id);
            if (salePercentage == null) {
                break missingId;
            }

            id = R.id.salePrice;
            TextView salePrice = ViewBindings.findChildViewById(rootView, id);
            if (salePrice == null) {
                break missingId;
            }

            id = R.id.selectSizeBox;
            TextView selectSizeBox = ViewBindings.findChildViewById(rootView, id);
            if (selectSizeBox == null) {
                break missingId;
            }

            id = R.id.txtAddToBag;
            TextView txtAddToBag = ViewBindings.findChildViewById(rootView, id);
            if (txtAddToBag == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException
            // if the bound view is not a RelativeLayout, even though every child was found.
            return new ItemBundlingVerticalBinding((RelativeLayout) rootView, badge, brand,
                    colorCount, currentPrice, ivExpress, llPrice, oldPrice, productImage,
                    productTitle, rlImage, salePercentage, salePrice, selectSizeBox, txtAddToBag);
        }
        // getResourceName gives the package:type/entry form of the failed id. This local variable
        // can share the label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
