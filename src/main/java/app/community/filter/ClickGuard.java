/*
 * Global debounce: returns true only if 1 s has passed since the previous call from any caller,
 * and rejected calls restart the wait too.
 */
package app.community.filter;

public class ClickGuard {
    private static final int INTERVAL_MS = 1000; // 1秒
    private static long lastTimeMillis = 0L;

    public static boolean isIntervalElapsed() {
        long currentTime = System.currentTimeMillis();
        boolean isElapsed = currentTime - lastTimeMillis >= INTERVAL_MS;
        lastTimeMillis = currentTime; // 覆盖更新上次点击时间
        return isElapsed;
    }
}
