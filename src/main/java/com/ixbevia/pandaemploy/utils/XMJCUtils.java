/*
 * Detects a second back press within two seconds using one static timestamp.
 */
package com.ixbevia.pandaemploy.utils;

/**
 * 通用判断
 */
public class XMJCUtils {

    private static long sLastBackTime;

    /**
     * 两秒内第二次按返回键时返回 true
     */
    public static boolean checkHistory() {
        long now = System.currentTimeMillis();
        // Example: presses at t and t+1500 ms return true; a press at t+2500 ms only records a new
        // time.
        if (now - sLastBackTime < 2000) {
            // Resetting to 0 means a third quick press starts a new pair instead of also returning
            // true.
            sLastBackTime = 0;
            return true;
        }
        sLastBackTime = now;
        return false;
    }
}
