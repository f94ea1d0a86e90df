// Stand-in for the knob widget library, which no registry here serves: a round knob with only the
// members the equalizer pages call. It draws a main circle, a track, a progress arc and an
// indicator, and turns by touch. Progress always follows the finger's angle (the non-continuous
// mode the pages ask for).
package com.sdsmdg.harjot.crollerTest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class Croller extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float indicatorWidth = 2;
    private int mainCircleColor;
    private int progressPrimaryColor;
    private int progressSecondaryColor;
    private int indicatorColor;
    private int max = 25;
    private int startOffset = 30;
    private int progress;
    private OnCrollerChangeListener listener;

    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        invalidate();
    }

    public void setMainCircleColor(int mainCircleColor) {
        this.mainCircleColor = mainCircleColor;
        invalidate();
    }

    public void setProgressPrimaryColor(int progressPrimaryColor) {
        this.progressPrimaryColor = progressPrimaryColor;
        invalidate();
    }

    public void setProgressSecondaryColor(int progressSecondaryColor) {
        this.progressSecondaryColor = progressSecondaryColor;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /** Degrees left free on each side of the bottom of the knob. */
    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
        invalidate();
    }

    public void setIsContinuous(boolean isContinuous) {
        // Only the non-continuous mode is made here.
    }

    public void setOnCrollerChangeListener(OnCrollerChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    /** Clamps to 0..max and reports the value to the listener, changed or not. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, this.progress);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Angle measured clockwise from the bottom of the knob, 0..360.
                double angle = Math.toDegrees(Math.atan2(getWidth() / 2f - event.getX(),
                        event.getY() - getHeight() / 2f));
                if (angle < 0) {
                    angle += 360;
                }
                setProgress((int) Math.round((angle - startOffset) * max / (360 - 2 * startOffset)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - indicatorWidth * 2;
        float sweep = 360 - 2 * startOffset;
        // Canvas angles start at three o'clock; the knob's start at the bottom, which is 90.
        float start = 90 + startOffset;
        float end = start + (max > 0 ? sweep * progress / max : 0);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mainCircleColor);
        canvas.drawCircle(cx, cy, radius * 0.8f, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(indicatorWidth * 2);
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setColor(progressSecondaryColor);
        canvas.drawArc(arcBounds, start, sweep, false, paint);
        paint.setColor(progressPrimaryColor);
        canvas.drawArc(arcBounds, start, end - start, false, paint);

        paint.setStrokeWidth(indicatorWidth);
        paint.setColor(indicatorColor);
        double rad = Math.toRadians(end);
        canvas.drawLine(cx + (float) Math.cos(rad) * radius * 0.3f, cy + (float) Math.sin(rad) * radius * 0.3f,
                cx + (float) Math.cos(rad) * radius * 0.75f, cy + (float) Math.sin(rad) * radius * 0.75f, paint);
    }
}
