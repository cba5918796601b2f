/*
 * Declares typed handles for the seven views of the streak rules layout and the static entry
 * points that produce them. The inflate overloads funnel into inflateInternal with the rules
 * layout id, and the bind overloads funnel into the base class bind with the same id. The base
 * class returns the concrete binding, whose constructor fills these fields through the protected
 * constructor.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * The fields are final and set once at construction; each is marked non-null, so the layout is
 * expected to contain every one of these views.
 */
public abstract class FragmentStreakathonRulesBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout loaderLayout;
    @NonNull
    public final View loadingOverlay;
    @NonNull
    public final AppCompatTextView mTitleStreak;
    @NonNull
    public final WebView mWebViewRules;
    @NonNull
    public final MaterialProgressBar progressBar;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ImageView toolbarBack;

    /**
     * localFieldCount is the number of observable fields the base class tracks;
     * FragmentStreakathonRulesBindingImpl passes 0.
     */
    protected FragmentStreakathonRulesBinding(Object _bindingComponent, View _root,
        int localFieldCount, RelativeLayout loaderLayout, View loadingOverlay,
        AppCompatTextView mTitleStreak, WebView mWebViewRules, MaterialProgressBar progressBar,
        RelativeLayout toolbar, ImageView toolbarBack) {
        super(_bindingComponent, _root, localFieldCount);
        this.loaderLayout = loaderLayout;
        this.loadingOverlay = loadingOverlay;
        this.mTitleStreak = mTitleStreak;
        this.mWebViewRules = mWebViewRules;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
    }

    @NonNull
    public static FragmentStreakathonRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreakathonRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the returned binding's
        // root is not added to it.
        return ViewDataBinding.<FragmentStreakathonRulesBinding>inflateInternal(inflater, R.layout.fragment_streakathon_rules, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStreakathonRulesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached and without parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreakathonRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentStreakathonRulesBinding>inflateInternal(inflater, R.layout.fragment_streakathon_rules, null, false, component);
    }

    public static FragmentStreakathonRulesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStreakathonRulesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view should be the root of the rules layout; the cast assumes the binding found for that
        // layout is of this type.
        return (FragmentStreakathonRulesBinding)bind(component, view, R.layout.fragment_streakathon_rules);
    }
}
