/*
 * Counts from the moment it is made on the elapsed-realtime clock and gives the span as whole
 * hours and minutes.
 */
package com.zendalix.questions500macroeconomics.utilities;

import android.os.SystemClock;

/**
 * Measures the time since it was made.
 */
public class Stopwatch {
    private final long startTime = SystemClock.elapsedRealtime();

    private long getElapsedTime() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    public long getElapsedTimeHour() {
        return getElapsedTime() / (1000 * 60 * 60);
    }

    public long getElapsedTimeMin() {
        // These are the minutes within the hour: 3,725,000 ms makes 62 minutes, so this returns 2.
        return (getElapsedTime() / (1000 * 60)) % 60;
    }
}
