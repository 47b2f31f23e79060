/*
 * Stand-in for com.ankushgrover.hourglass.Hourglass, a library that no registry serves here. A
 * countdown on the main thread that can be paused and resumed: it reports the time left every
 * interval and calls onTimerFinish when none is left.
 */
package com.ankushgrover.hourglass;

import android.os.Handler;
import android.os.Looper;

public abstract class Hourglass {

    private final long time;
    private final long interval;
    private long remaining;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining = Math.max(0, remaining - interval);
            onTimerTick(remaining);
            if (remaining == 0) {
                onTimerFinish();
            } else {
                handler.postDelayed(this, interval);
            }
        }
    };

    public Hourglass(long timeInMillis, long intervalInMillis) {
        time = timeInMillis;
        interval = intervalInMillis;
        remaining = timeInMillis;
    }

    public abstract void onTimerTick(long timeRemaining);

    public abstract void onTimerFinish();

    /**
     * Counts down from the full time, reporting it at once.
     */
    public void startTimer() {
        handler.removeCallbacks(tick);
        remaining = time;
        onTimerTick(remaining);
        handler.postDelayed(tick, interval);
    }

    public void pauseTimer() {
        handler.removeCallbacks(tick);
    }

    public void resumeTimer() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, interval);
    }

    /**
     * Stops the countdown; the next start counts from the full time again.
     */
    public void stopTimer() {
        handler.removeCallbacks(tick);
        remaining = time;
    }
}
