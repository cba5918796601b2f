/*
 * Gives typed access to the size popup's views, including two nested bindings: notifyLayout, a
 * PopupNotifymeBinding, and sizeGuideLayout, a SizeGuideBinding. Callers reach nested views
 * through them, for example notifyLayout.emailField. Inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.popup_size, and bind overloads go through the base
 * bind call with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdp.R;

/**
 * Binding class for the <code>popup_size.xml</code> layout file.
 */
public abstract class PopupSizeBinding extends ViewDataBinding {

    public final TextView EULabel;
    public final TextView UKLabel;
    public final TextView USLabel;
    public final TextView brand;
    public final TextView label;
    /**
     * Holds the binding object of the nested notify-me layout rather than a plain view, so all of
     * its fields, such as btnSend, are reachable from here.
     */
    @NonNull
    public final PopupNotifymeBinding notifyLayout;
    public final RecyclerView rvSizes;
    public final TextView sizeGuideBtn;
    /**
     * Like notifyLayout, this field holds a binding object, not a view.
     */
    @NonNull
    public final SizeGuideBinding sizeGuideLayout;
    public final LinearLayout sizeOptionsLayout;
    public final View sizesDivider;
    public final RelativeLayout sizesHeader;

    /**
     * Views and nested bindings arrive in the same order as the fields, and each is stored without
     * change.
     */
    protected PopupSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView EULabel
        , TextView UKLabel
        , TextView USLabel
        , TextView brand
        , TextView label
        , PopupNotifymeBinding notifyLayout
        , RecyclerView rvSizes
        , TextView sizeGuideBtn
        , SizeGuideBinding sizeGuideLayout
        , LinearLayout sizeOptionsLayout
        , View sizesDivider
        , RelativeLayout sizesHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EULabel = EULabel;
        this.UKLabel = UKLabel;
        this.USLabel = USLabel;
        this.brand = brand;
        this.label = label;
        this.notifyLayout = notifyLayout;
        this.rvSizes = rvSizes;
        this.sizeGuideBtn = sizeGuideBtn;
        this.sizeGuideLayout = sizeGuideLayout;
        this.sizeOptionsLayout = sizeOptionsLayout;
        this.sizesDivider = sizesDivider;
        this.sizesHeader = sizesHeader;
    }

    public static PopupSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Narrows the runtime's result; attachToRoot decides whether the inflated view joins root.
        return (PopupSizeBinding) ViewDataBinding
                .<PopupSizeBinding>inflateInternal(inflater, R.layout.popup_size, root, attachToRoot, component);
    }

    public static PopupSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, the same as passing null and false below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the result unattached.
        return (PopupSizeBinding) ViewDataBinding
                .<PopupSizeBinding>inflateInternal(inflater, R.layout.popup_size, null, false, component);
    }

    public static PopupSizeBinding bind(@NonNull View view) {
        // Binds a view already inflated from popup_size, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupSizeBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for this layout id through the base class and narrows it.
        return (PopupSizeBinding)bind(component, view, R.layout.popup_size);
    }
}
