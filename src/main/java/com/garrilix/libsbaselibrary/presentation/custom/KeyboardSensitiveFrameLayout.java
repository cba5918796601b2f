/*
 * Reports when the visible window area shrinks or grows back at the bottom, as happens when the
 * soft keyboard opens and closes, by checking the window's visible frame on every global layout
 * pass. Each constructor and each attach to a window calls init, and a flag makes sure the layout
 * callback is added only once; detaching removes the callback and clears the flag so the next
 * attach adds it again. A caller sets a listener, which is held weakly and called only when the
 * visible state flips.
 */
package com.garrilix.libsbaselibrary.presentation.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class KeyboardSensitiveFrameLayout extends FrameLayout {

    public interface OnKeyboardShowHideListener {
        void onKeyboardShowHide(boolean isKeyboardShowing);
    }

    private boolean isKeyboardVisible = false;
    private int initialHeight = 0;
    /**
     * Held weakly, so the caller must keep its own strong reference or notifications stop once the
     * listener is garbage collected.
     */
    private WeakReference<OnKeyboardShowHideListener> listener;
    private boolean listenerRegistered = false;

    /**
     * Kept in a field so the remove call in onDetachedFromWindow receives the very object that
     * init added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::handleGlobalLayout;

    public KeyboardSensitiveFrameLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public KeyboardSensitiveFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeyboardSensitiveFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public KeyboardSensitiveFrameLayout(@NonNull Context context,
                                        @Nullable AttributeSet attrs, int defStyleAttr,
                                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setKeyboardListener(OnKeyboardShowHideListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    private void init() {
        if (!listenerRegistered) {
            getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            listenerRegistered = true;
        }
    }

    private void handleGlobalLayout() {
        Rect rect = new Rect();
        getWindowVisibleDisplayFrame(rect);

        getRootView().getHeight();

        // The first measured bottom is taken as the keyboard-hidden height
        if (initialHeight == 0) {
            initialHeight = rect.bottom;
        }

        // A bottom smaller than the first one means the lower part of the window is covered; for
        // example, a first bottom of 1920 followed by 1100 gives visible, and only a change from
        // the stored state reaches the listener.
        boolean isVisible = initialHeight > rect.bottom;
        if (isVisible != isKeyboardVisible) {
            this.isKeyboardVisible = isVisible;
            if (this.listener != null) {
                OnKeyboardShowHideListener keyboardListener = this.listener.get();
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardShowHide(isKeyboardVisible);
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        listenerRegistered = false;
    }
}
