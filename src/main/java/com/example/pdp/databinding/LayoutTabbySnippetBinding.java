/*
 * Gives typed access to the icon and the split-payment message view of the tabby snippet layout,
 * and creates bindings for it. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.layout_tabby_snippet, and each bind overload reaches the base bind call with the same
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

/**
 * Binding class for the <code>layout_tabby_snippet.xml</code> layout file.
 */
public abstract class LayoutTabbySnippetBinding extends ViewDataBinding {

    public final AppCompatImageView imgTabbyIcon;
    public final AppCompatTextView txtTabbySplitMsg;

    /**
     * The subclass passes the views in parameter order after mapping; _localFieldCount is handed
     * unchanged to the base class.
     */
    protected LayoutTabbySnippetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgTabbyIcon
        , AppCompatTextView txtTabbySplitMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTabbyIcon = imgTabbyIcon;
        this.txtTabbySplitMsg = txtTabbySplitMsg;
    }

    public static LayoutTabbySnippetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTabbySnippetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // stays unattached.
        return (LayoutTabbySnippetBinding) ViewDataBinding
                .<LayoutTabbySnippetBinding>inflateInternal(inflater, R.layout.layout_tabby_snippet, root, attachToRoot, component);
    }

    public static LayoutTabbySnippetBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, equal to passing null and false below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTabbySnippetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means no layout parameters are resolved against one and nothing is
        // attached.
        return (LayoutTabbySnippetBinding) ViewDataBinding
                .<LayoutTabbySnippetBinding>inflateInternal(inflater, R.layout.layout_tabby_snippet, null, false, component);
    }

    public static LayoutTabbySnippetBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTabbySnippetBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by layout id through the base class and narrows the result to this
        // type.
        return (LayoutTabbySnippetBinding)bind(component, view, R.layout.layout_tabby_snippet);
    }
}
