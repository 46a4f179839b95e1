package com.norvitor.locationbusiness.support;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.lang.management.LockInfo;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;

/**
 * For the test run (surefire's listener): a test that runs longer than five minutes has stopped,
 * as no test here takes more than a minute. It prints where every thread stands, with the locks
 * they hold and wait for, and ends the test JVM, so the build fails at once and shows why.
 */
public class HangWatch extends RunListener {
    private static final long LIMIT_MS = 5 * 60 * 1000;

    private volatile Description running;
    private volatile long since;

    public HangWatch() {
        Thread watch = new Thread(this::watch, "hang-watch");
        watch.setDaemon(true);
        watch.start();
    }

    @Override
    public void testStarted(Description test) {
        since = System.currentTimeMillis();
        running = test;
    }

    @Override
    public void testFinished(Description test) {
        running = null;
    }

    private void watch() {
        while (true) {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                return;
            }
            Description test = running;
            if (test != null && System.currentTimeMillis() - since > LIMIT_MS) {
                StringBuilder out = new StringBuilder(test + " has run for "
                        + (System.currentTimeMillis() - since) / 1000 + " s; the threads:\n");
                for (ThreadInfo t : ManagementFactory.getThreadMXBean().dumpAllThreads(true, true)) {
                    out.append('"').append(t.getThreadName()).append("\" ").append(t.getThreadState());
                    if (t.getLockName() != null) {
                        out.append(" on ").append(t.getLockName());
                    }
                    if (t.getLockOwnerName() != null) {
                        out.append(" held by \"").append(t.getLockOwnerName()).append('"');
                    }
                    out.append('\n');
                    for (StackTraceElement frame : t.getStackTrace()) {
                        out.append("\tat ").append(frame).append('\n');
                    }
                    for (LockInfo held : t.getLockedMonitors()) {
                        out.append("\tholds ").append(held).append('\n');
                    }
                    for (LockInfo held : t.getLockedSynchronizers()) {
                        out.append("\tholds ").append(held).append('\n');
                    }
                }
                System.err.println(out);
                System.err.flush();
                try {
                    // surefire hands the output on to the build's log a moment later
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    // ending anyway
                }
                Runtime.getRuntime().halt(1);
            }
        }
    }
}
