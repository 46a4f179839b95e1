package app.community.filter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds one process-wide fixed-size thread pool. Core and maximum size are both twice the
 * processor count plus one, so a device with 4 processors gets 9 threads. Because the
 * LinkedBlockingQueue has no bound, tasks beyond the thread count wait in the queue, and
 * AbortPolicy does not reject them while the pool is running. execute sends work to the pool,
 * runOnUiThread sends work to the main thread, and removeTask drops work from the queue.
 */
public class TaskExecutor {
    private long keepAliveTime = 1;
    private TimeUnit timeUnit = TimeUnit.HOURS;
    private int corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    private int maximumPoolSize = corePoolSize;
    private ThreadPoolExecutor executor;

    private TaskExecutor() {
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, timeUnit, new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory(Thread.NORM_PRIORITY, "tiaoba-pool-"), new ThreadPoolExecutor.AbortPolicy());
    }

    /**
     * Declared volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile TaskExecutor instance;

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) instance = new TaskExecutor();
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                    keepAliveTime, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                    new NamedThreadFactory(Thread.NORM_PRIORITY, "tiaoba-pool-"), new ThreadPoolExecutor.AbortPolicy());
        }
        // A null runnable is ignored rather than passed to the pool.
        if (runnable != null) {
            executor.execute(runnable);
        }
    }

    /** Runs the task on the main thread: at once when called there, otherwise posted to it. */
    public void runOnUiThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public void removeTask(Runnable runnable) {
        if (runnable != null) {
            // Only tasks still waiting in the queue are removed. A task already running keeps
            // going.
            executor.remove(runnable);
        }
    }

    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * The counter belongs to each factory, so every factory builds its prefix with pool number
         * 1. The third thread, for example, is named "tiaoba-pool-1-thread-3".
         */
        private final AtomicInteger poolNumber = new AtomicInteger(1);
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final int priority;
        private final ThreadGroup group;
        private final String namePrefix;

        public NamedThreadFactory(int priority, String prefix) {
            this.priority = priority;
            this.group = Thread.currentThread().getThreadGroup();
            this.namePrefix = prefix + poolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // The stack size of 0 leaves the choice of stack size to the runtime.
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // Every pool thread is made non-daemon, whatever the daemon setting of the thread that
            // created it.
            if (t.isDaemon()) t.setDaemon(false);
            t.setPriority(priority);
            return t;
        }
    }

}
