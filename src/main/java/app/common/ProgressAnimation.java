/*
 * Fills an ArcProgress from 0 up to targetProgress over the animation's duration.
 */
package app.common;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.github.lzyzsd.circleprogress.ArcProgress;

public class ProgressAnimation extends Animation {

    public ArcProgress progressView;
    public float targetProgress;

    public ProgressAnimation(ArcProgress progress, float targetProgress) {
        this.progressView = progress;
        this.targetProgress = targetProgress;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // For a target of 80, time 0.5 gives 40. The cast truncates, so 0.99 gives 79.2, shown as
        // 79, and only the final frame at 1.0 reaches 80.
        float progress = targetProgress * interpolatedTime;
        progressView.setProgress((int) progress);
    }
}
