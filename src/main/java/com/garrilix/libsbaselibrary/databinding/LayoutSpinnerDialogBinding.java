/*
 * Declares the typed binding for the layout_spinner_dialog layout, which exposes its single
 * RecyclerView. The static inflate overloads all end in inflateInternal with
 * R.layout.layout_spinner_dialog. The bind overloads end in the library's bind with the same
 * layout id. The one-argument forms fill in DataBindingUtil's default component.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class LayoutSpinnerDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategories;

    protected LayoutSpinnerDialogBinding(Object _bindingComponent, View _root,
         int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCategories) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is supplied by the subclass, which looks it up from its own mapped bindings
        // array.
        this.rvCategories = rvCategories;
    }
    @NonNull
    public static LayoutSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; passing attachToRoot true adds the inflated view
        // to root.
        return   inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSpinnerDialogBinding>inflateInternal(inflater, R.layout.layout_spinner_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return   inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<LayoutSpinnerDialogBinding>inflateInternal(inflater, R.layout.layout_spinner_dialog, null, false, component);
    }
    @NonNull
    public static LayoutSpinnerDialogBinding bind(@NonNull View view) {
        return   bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSpinnerDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library's bind is cast, so it must come from a view inflated from
        // layout_spinner_dialog.
        return (LayoutSpinnerDialogBinding)bind(component, view, R.layout.layout_spinner_dialog);
    }
}
