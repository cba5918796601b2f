/*
 * Gives each RecyclerView item the same left, right and top spacing and twice that at the bottom,
 * with the size taken either in pixels or from a dimension resource.
 */
package com.garrilix.checkout.presentation;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    /**
     * Spacing in pixels, fixed at construction.
     */
    private final int mItemOffset;
    /**
     * Starts at 3 and is not changed by any shown method.
     */
    private int spanCount = 3;

    public ItemOffsetDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        // Resolves the resource once to a whole pixel count, so the decoration keeps that value
        // even if the resource later changes.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so every side below starts from 0.
        super.getItemOffsets(outRect, view, parent, state);
        parent.getChildLayoutPosition(view);
        // The cast needs the RecyclerView to use a GridLayoutManager or a subclass; any other
        // layout manager throws ClassCastException here.
        GridLayoutManager layoutManager = ((GridLayoutManager)parent.getLayoutManager());
        // Same offset on every side, doubled at the bottom
        outRect.right = mItemOffset;
        outRect.left = mItemOffset;
        outRect.top = mItemOffset;
        // Example: an offset of 8 gives 8 on the left, right and top and 16 at the bottom, so two
        // items side by side are 16 apart and two stacked items are 24 apart.
        outRect.bottom = mItemOffset+mItemOffset;
    }
}
