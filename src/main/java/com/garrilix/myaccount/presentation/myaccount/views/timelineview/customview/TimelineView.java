/*
 * Draws one step of a timeline. Every setter stores its value and calls invalidate, so the next
 * onDraw repaints with the new state. onDraw chooses horizontal or vertical from the view's shape.
 * It then draws the start and end lines that the LineType allows. Last it draws either the
 * drawable or a circle, with the step number inside the circle.
 */
package com.garrilix.myaccount.presentation.myaccount.views.timelineview.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One step of a timeline: a marker (a circle, filled or outlined, or a drawable, with the step's number when it has one)
 * joined to the steps before and after by a start and an end line, laid out along the view's longer side.
 */
public class TimelineView extends View {
    /**
     * A single Paint is reused for every shape; each step sets its style and colour before
     * drawing, so leftovers from the previous shape do not carry over.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineType lineType = LineType.NORMAL;
    private int number;
    private int startLineColor = Color.LTGRAY;
    private int endLineColor = Color.LTGRAY;
    private int markerColor = Color.DKGRAY;
    private boolean fillMarker;
    private Drawable drawable;

    public TimelineView(Context context) {
        super(context);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LineType getLineType() { return lineType; }
    public void setLineType(LineType lineType) { this.lineType = lineType; invalidate(); }
    public int getNumber() { return number; }
    public void setNumber(int number) { this.number = number; invalidate(); }
    public int getStartLineColor() { return startLineColor; }
    public void setStartLineColor(int color) { startLineColor = color; invalidate(); }
    public int getEndLineColor() { return endLineColor; }
    public void setEndLineColor(int color) { endLineColor = color; invalidate(); }
    public int getMarkerColor() { return markerColor; }
    public void setMarkerColor(int color) { markerColor = color; invalidate(); }
    public boolean getFillMarker() { return fillMarker; }
    public void setFillMarker(boolean fill) { fillMarker = fill; invalidate(); }
    public Drawable getDrawable() { return drawable; }
    public void setDrawable(Drawable drawable) { this.drawable = drawable; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        // A square view counts as horizontal.
        boolean horizontal = w >= h;
        float cx = w / 2f, cy = h / 2f;
        // The marker's radius is a third of the shorter side. Example: w = 90 and h = 30 give
        // radius 10 and line max(2, 2) = 2. The start line then runs from x = 0 to 35, and the end
        // line from 55 to 90.
        float radius = Math.min(w, h) / 3f;
        // Line thickness is a fifth of the radius, but never less than 2 px, so small views still
        // show their lines.
        float line = Math.max(2f, radius / 5f);
        paint.setStyle(Paint.Style.FILL);
        if (lineType == LineType.NORMAL || lineType == LineType.END) {
            paint.setColor(startLineColor);
            if (horizontal) canvas.drawRect(0, cy - line / 2, cx - radius, cy + line / 2, paint);
            else canvas.drawRect(cx - line / 2, 0, cx + line / 2, cy - radius, paint);
        }
        if (lineType == LineType.NORMAL || lineType == LineType.BEGIN) {
            paint.setColor(endLineColor);
            if (horizontal) canvas.drawRect(cx + radius, cy - line / 2, w, cy + line / 2, paint);
            else canvas.drawRect(cx - line / 2, cy + radius, cx + line / 2, h, paint);
        }
        // A drawable takes the circle's square bounds and replaces both the circle and the number;
        // the early return skips them.
        if (drawable != null) {
            drawable.setBounds((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
            drawable.draw(canvas);
            return;
        }
        paint.setColor(markerColor);
        paint.setStyle(fillMarker ? Paint.Style.FILL : Paint.Style.STROKE);
        // The stroke width only affects the outlined style; a filled circle ignores it.
        paint.setStrokeWidth(line);
        canvas.drawCircle(cx, cy, radius, paint);
        // Zero or a negative number draws no text, so an unset step shows an empty marker.
        if (number > 0) {
            paint.setStyle(Paint.Style.FILL);
            // White text stands out on a filled circle, while marker-coloured text is used inside
            // an outline.
            paint.setColor(fillMarker ? Color.WHITE : markerColor);
            paint.setTextSize(radius);
            paint.setTextAlign(Paint.Align.CENTER);
            // ascent is negative and descent positive, so subtracting half their sum from cy moves
            // the baseline down until the glyphs' middle sits on the centre.
            canvas.drawText(String.valueOf(number), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
