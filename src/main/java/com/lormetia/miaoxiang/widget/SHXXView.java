/*
 * Draws a circular progress ring in onDraw: a filled disc, a full-circle track and a progress arc.
 * All three use one shared Paint whose style and colour are switched between draws. setProgress
 * stores the value and invalidates the view, so the next draw uses it.
 */
package com.lormetia.miaoxiang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（0..100）：a dark disc, a pale track and a yellow arc that starts at 12 o'clock.
 */
public class SHXXView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public SHXXView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 3dp converted to pixels, with rounded caps on the arc ends.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // Strokes are centred on the path, so insetting by half the stroke keeps the ring's outer
        // edge inside the view.
        oval.set(half, half, getWidth() - half, getHeight() - half);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x66000000);
        canvas.drawOval(oval, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0x55FFFFFF);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFFFFBB00);
        // -90 degrees starts the arc at the top; progress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
