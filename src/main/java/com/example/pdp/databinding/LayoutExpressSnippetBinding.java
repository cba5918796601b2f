/*
 * Exposes the views of the express snippet layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.layout_express_snippet,
 * and every bind overload ends in the base bind call with the same id. The runtime, not this
 * class, chooses the concrete binding it returns. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

/**
 * Binding class for the <code>layout_express_snippet.xml</code> layout.
 */
public abstract class LayoutExpressSnippetBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view array the subclass maps, and never reassigned
     * afterwards.
     */
    public final AppCompatImageView imgExpressIcon;
    public final AppCompatTextView tvDeliveryDetails;
    public final AppCompatTextView tvLearnMoreExpress;

    /**
     * localFieldCount goes straight to the base class; the implementation below passes 0 because
     * the layout observes no fields.
     */
    protected LayoutExpressSnippetBinding(Object bindingComponent, View root,
            int localFieldCount, AppCompatImageView imgExpressIcon,
            AppCompatTextView tvDeliveryDetails, AppCompatTextView tvLearnMoreExpress) {
        super(bindingComponent, root, localFieldCount);
        this.imgExpressIcon = imgExpressIcon;
        this.tvDeliveryDetails = tvDeliveryDetails;
        this.tvLearnMoreExpress = tvLearnMoreExpress;
    }

    public static LayoutExpressSnippetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Convenience form that delegates to the four-argument overload with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutExpressSnippetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast narrows the runtime's result to this type; with attachToRoot true the inflated
        // root is added to root, otherwise root only supplies layout parameters.
        return (LayoutExpressSnippetBinding) ViewDataBinding
                .<LayoutExpressSnippetBinding>inflateInternal(inflater,
                        R.layout.layout_express_snippet, root, attachToRoot, bindingComponent);
    }

    public static LayoutExpressSnippetBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the result stays detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutExpressSnippetBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Passes a null parent and false, so nothing is attached and no parent layout parameters
        // apply.
        return (LayoutExpressSnippetBinding) ViewDataBinding
                .<LayoutExpressSnippetBinding>inflateInternal(inflater,
                        R.layout.layout_express_snippet, null, false, bindingComponent);
    }

    public static LayoutExpressSnippetBinding bind(View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutExpressSnippetBinding bind(View view, Object bindingComponent) {
        // Resolves the binding by layout id through the base bind call and narrows it to this
        // type.
        return (LayoutExpressSnippetBinding) bind(bindingComponent, view,
                R.layout.layout_express_snippet);
    }
}
