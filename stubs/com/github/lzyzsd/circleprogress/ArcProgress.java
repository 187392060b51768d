// Stand-in for the arc gauge view library: an open arc filled to the progress share (0..100),
// with the number in the middle.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a grey open arc with a blue arc over it, sized to the progress out of 100, and the number
 * in the middle. Colours and the maximum are fixed, and layout attributes go only to the base
 * view, unlike the library view, which reads its colours and maximum from attributes.
 */
public class ArcProgress extends View {
    private static final int MAX = 100;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0xFFE0E0E0);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF3F51B5);
        textPaint.setColor(0xFF3F51B5);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return progress;
    }

    /** Sets the progress, kept within 0..100, and redraws. */
    public void setProgress(int progress) {
        int value = Math.max(0, Math.min(MAX, progress));
        if (value != this.progress) {
            this.progress = value;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        float stroke = size / 12f;
        float radius = (size - stroke) / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / MAX, false, progressPaint);
        textPaint.setTextSize(size / 4f);
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(progress), cx, baseline, textPaint);
    }
}
