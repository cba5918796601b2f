/*
 * A button that supplies its own coordinator behavior, so inside a CoordinatorLayout it shifts
 * upward out of a snackbar's way without any layout attribute.
 */
package com.garrilix.libsbaselibrary.presentation.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class MovableButton extends AppCompatButton implements CoordinatorLayout.AttachedBehavior {

    public MovableButton(Context context) {
        super(context);
    }

    public MovableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates a new MoveUpwardBehavior on each call, so separate buttons share no behavior state.
     */
    @NonNull
    @Override
    public CoordinatorLayout.Behavior<View> getBehavior() {
        return new MoveUpwardBehavior();
    }
}
