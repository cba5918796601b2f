/*
 * Declares the typed holder for the item_product_reco_attributes layout: a divider view, an arrow
 * image, a more label and one bindable boolean, isLastItem. The setter is abstract and supplied by
 * the implementing class, while the getter reads the shared protected field directly. Every
 * inflate and bind overload passes this layout's id to ViewDataBinding.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

public abstract class ItemProductRecoAttributesBinding extends ViewDataBinding {
    @NonNull
    public final View frequentlyBoughtDivider;

    @NonNull
    public final AppCompatImageView mImageViewArrow;

    @NonNull
    public final AppCompatTextView mTextViewMore;

    /**
     * Written by the implementing class's setter; it starts false until a value is set.
     */
    @Bindable
    protected boolean mIsLastItem;

    protected ItemProductRecoAttributesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View frequentlyBoughtDivider, AppCompatImageView mImageViewArrow,
            AppCompatTextView mTextViewMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frequentlyBoughtDivider = frequentlyBoughtDivider;
        this.mImageViewArrow = mImageViewArrow;
        this.mTextViewMore = mTextViewMore;
    }

    public abstract void setIsLastItem(boolean isLastItem);

    /**
     * Returns the last value given to setIsLastItem, or false if none was given.
     */
    public boolean getIsLastItem() {
        return mIsLastItem;
    }

    @NonNull
    public static ItemProductRecoAttributesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductRecoAttributesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductRecoAttributesBinding>inflateInternal(inflater, R.layout.item_product_reco_attributes, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductRecoAttributesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductRecoAttributesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and no attach, returning the tree without parent layout
        // params.
        return ViewDataBinding.<ItemProductRecoAttributesBinding>inflateInternal(inflater, R.layout.item_product_reco_attributes, null, false, component);
    }

    @NonNull
    public static ItemProductRecoAttributesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductRecoAttributesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id; a null component is
        // permitted.
        return (ItemProductRecoAttributesBinding)bind(component, view, R.layout.item_product_reco_attributes);
    }
}
