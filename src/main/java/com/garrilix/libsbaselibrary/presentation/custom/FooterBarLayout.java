/*
 * A frame layout with no behavior beyond FrameLayout's; its three constructors pass context,
 * attributes and default style straight to the parent, so it can be created from code or inflated
 * from XML.
 */
package com.garrilix.libsbaselibrary.presentation.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FooterBarLayout extends FrameLayout {
    public FooterBarLayout(@NonNull Context context) {
        super(context);
    }

    public FooterBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FooterBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
