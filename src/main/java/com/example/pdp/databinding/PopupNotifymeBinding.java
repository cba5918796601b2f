/*
 * Exposes the notify-me popup's views as final fields: back button, title, description, an email
 * input with its layout, EU/UK/US labels, a separator, a size list and a send button. It also
 * provides inflate and bind factories. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.popup_notifyme, and the bind overloads route to
 * the base bind call with the same id. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). Text entry and clicks on btnSend are left to callers,
 * since this class only holds references.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding class for the <code>popup_notifyme.xml</code> layout file.
 */
public abstract class PopupNotifymeBinding extends ViewDataBinding {

    /**
     * The three label fields keep the capitalized names of their view ids.
     */
    public final TextView EULabel;
    public final TextView UKLabel;
    public final TextView USLabel;
    public final ImageView backBtn;
    public final TextView btnSend;
    public final TextView descriptionText;
    /**
     * Typed as TextInputEditText so callers can read the entered text without a cast.
     */
    public final TextInputEditText emailField;
    /**
     * The wrapping TextInputLayout, separate from emailField, is where layout-level state such as
     * error display lives.
     */
    public final TextInputLayout etEmailLayout;
    public final LinearLayout labelsLayout;
    /**
     * Only the RecyclerView is held; adapter setup happens elsewhere.
     */
    public final RecyclerView rvOOSizes;
    public final View separator;
    public final TextView title;

    /**
     * Parameter order is EULabel, UKLabel, USLabel and then the rest alphabetically; the
     * implementation maps its slots to fit this order.
     */
    protected PopupNotifymeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView EULabel
        , TextView UKLabel
        , TextView USLabel
        , ImageView backBtn
        , TextView btnSend
        , TextView descriptionText
        , TextInputEditText emailField
        , TextInputLayout etEmailLayout
        , LinearLayout labelsLayout
        , RecyclerView rvOOSizes
        , View separator
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EULabel = EULabel;
        this.UKLabel = UKLabel;
        this.USLabel = USLabel;
        this.backBtn = backBtn;
        this.btnSend = btnSend;
        this.descriptionText = descriptionText;
        this.emailField = emailField;
        this.etEmailLayout = etEmailLayout;
        this.labelsLayout = labelsLayout;
        this.rvOOSizes = rvOOSizes;
        this.separator = separator;
        this.title = title;
    }

    public static PopupNotifymeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupNotifymeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Narrows the runtime's result; attachToRoot controls whether the view is added to root.
        return (PopupNotifymeBinding) ViewDataBinding
                .<PopupNotifymeBinding>inflateInternal(inflater, R.layout.popup_notifyme, root, attachToRoot, component);
    }

    public static PopupNotifymeBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, equal to passing null and false below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupNotifymeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent nothing is attached and no parent layout parameters apply.
        return (PopupNotifymeBinding) ViewDataBinding
                .<PopupNotifymeBinding>inflateInternal(inflater, R.layout.popup_notifyme, null, false, component);
    }

    public static PopupNotifymeBinding bind(@NonNull View view) {
        // Binds a view already inflated from popup_notifyme, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupNotifymeBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the base class by layout id and narrows it.
        return (PopupNotifymeBinding)bind(component, view, R.layout.popup_notifyme);
    }
}
