/*
 * Runs background tasks on one shared thread pool reached through getInstance(). execute() submits
 * a task and remove() withdraws a queued one. Threads come from PriorityThreadFactory, which names
 * them and sets their priority and non-daemon status.
 */
package app.face.vision;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 创建线程池，用来执行和取消任务
 *
 */
public class TaskExecutor {
    /**
     * Created lazily in getInstance() under a lock on the class.
     */
    private static TaskExecutor instance;
    private ThreadPoolExecutor executor;
    private long keepAliveTime = 1;
    private TimeUnit timeUnit = TimeUnit.HOURS;
    /**
     * On a 4-core device this gives 4*2+1 = 9 threads. Because the maximum equals the core size
     * and the queue is unbounded, the pool never grows past 9, and extra tasks wait in the queue.
     */
    private int corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    private int maximumPoolSize = corePoolSize;

    private TaskExecutor() {
        // With AbortPolicy, a rejected submission throws RejectedExecutionException instead of
        // being dropped silently.
        executor = new ThreadPoolExecutor(corePoolSize,
                maximumPoolSize,
                keepAliveTime,
                timeUnit,
                new LinkedBlockingQueue<>(),
                new TaskExecutor.PriorityThreadFactory(5, "tiaoba-pool-"), //创建自定义的优先级线程池
                new ThreadPoolExecutor.AbortPolicy());// 任务被拒
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Null tasks are ignored without error.
     */
    public void execute(Runnable task) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(corePoolSize,
                    maximumPoolSize,
                    keepAliveTime,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    new TaskExecutor.PriorityThreadFactory(5, "tiaoba-pool-"), //创建自定义的优先级线程池
                    new ThreadPoolExecutor.AbortPolicy());// 任务被拒
        }
        if (task != null) {
            executor.execute(task);
        }
    }

    /**
     * ThreadPoolExecutor.remove only takes out tasks still waiting in the queue. A task already
     * running continues.
     */
    public void remove(Runnable task) {
        if (task != null) {
            executor.remove(task);
        }
    }


    public static class PriorityThreadFactory implements ThreadFactory {
        private final int priority;
        private final String namePrefix;
        private final AtomicInteger threadNumber;
        private final AtomicInteger poolNumber;
        private final ThreadGroup group;

        public PriorityThreadFactory(int priority, String namePrefix) {
            threadNumber = new AtomicInteger(1);
            // Both counters are per factory instance and start at 1, so each new factory builds
            // the same prefix, "tiaoba-pool-1-thread-".
            poolNumber = new AtomicInteger(1);
            this.priority = priority;
            this.group = Thread.currentThread().getThreadGroup();
            this.namePrefix = namePrefix + poolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 lets the runtime use its default. Threads are numbered 1, 2, 3 and
            // onward.
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // Threads are forced to be non-daemon, so they do not inherit daemon status from the
            // creating thread.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            // A priority of 5 equals Thread.NORM_PRIORITY.
            t.setPriority(priority);
            return t;
        }

    }


}
