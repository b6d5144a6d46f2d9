// Stand-in for the sliding-squares loader (not served by any registry here): a row of squares
// that light up in turn while it runs; only the members the app calls.
package com.hamza.slidingsquaresloaderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlidingSquareLoaderView extends FrameLayout {
    private final Paint paint = new Paint();
    private int color = Color.DKGRAY;
    private int duration = 150;
    private int delay = 15;
    private int step;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step = (step + 1) % 4;
            invalidate();
            if (running) {
                postDelayed(this, duration + delay);
            }
        }
    };

    public SlidingSquareLoaderView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public SlidingSquareLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void start() {
        if (!running) {
            running = true;
            post(tick);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth() / 4f, getHeight());
        for (int i = 0; i < 4; i++) {
            paint.setColor(color);
            paint.setAlpha(i == step ? 255 : 90);
            canvas.drawRect(i * side + 2, 2, (i + 1) * side - 2, side - 2, paint);
        }
    }
}
