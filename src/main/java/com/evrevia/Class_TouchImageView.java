/*
 * Zooms the picture through its image matrix. The pinch detector reports each step's scale factor,
 * which is clamped so the running total stays between 1 and MAX_SCALE, and then applied around the
 * fingers' focus point.
 */
package com.evrevia;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose picture zooms with a pinch, between its own size and four times that.
 */
public class Class_TouchImageView extends ImageView {

    private static final float MAX_SCALE = 4f;
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector pinch;

    public Class_TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step: with scale at 3 and a factor of 1.5, MAX_SCALE / scale is 1.33,
                // so the step becomes 1.33 and scale lands on 4.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoom);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinch.onTouchEvent(event);
        // The touch is always consumed so the detector keeps getting the whole gesture.
        return true;
    }
}
