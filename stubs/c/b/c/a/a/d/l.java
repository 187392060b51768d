// Stand-in for the spinner drawable library: a three-quarter ring in one colour, turned by the
// drawable's level, so a ProgressBar that animates the level of its indeterminate drawable spins it.
package c.b.c.a.a.d;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class l extends Drawable {
    private static final int MAX_LEVEL = 10000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public l() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF3F51B5);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        if (size <= 0) {
            return;
        }
        float stroke = size / 10f;
        float radius = (size - stroke) / 2f;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        paint.setStrokeWidth(stroke);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.save();
        canvas.rotate(360f * getLevel() / MAX_LEVEL, cx, cy);
        canvas.drawArc(oval, 0f, 270f, false, paint);
        canvas.restore();
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
