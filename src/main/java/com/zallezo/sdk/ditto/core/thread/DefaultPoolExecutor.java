/*
 * Lazily builds one shared thread pool of CPU count plus one threads with a 64-slot queue.
 * getInstance creates the pool only once, under a class lock, and afterExecute calls get on each
 * finished Future task.
 */
package com.zallezo.sdk.ditto.core.thread;

import com.alibaba.android.arouter.thread.DefaultThreadFactory;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 默认线程池，手动创建
 */
public class DefaultPoolExecutor extends ThreadPoolExecutor {

    private DefaultPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        // A task refused when all threads are busy and the queue is full is dropped without an
        // error; with 4 CPUs, 5 running and 64 queued tasks fill the pool, so a 70th concurrent
        // task is lost.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, new RejectedExecutionHandler() {
            // 被拒绝的任务直接丢弃
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {

            }
        });
    }

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = CORE_POOL_SIZE;
    private static final long KEEP_ALIVE_SECONDS = 30L;

    private static volatile DefaultPoolExecutor instance;

    public static DefaultPoolExecutor getInstance() {
        // The volatile field and the second null check inside the lock keep two callers from
        // building two pools.
        if (instance == null) {
            synchronized (DefaultPoolExecutor.class) {
                if (instance == null) {
                    ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<>(64);
                    ThreadFactory threadFactory = new DefaultThreadFactory();
                    instance = new DefaultPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                            workQueue, threadFactory);
                }
            }
        }
        return instance;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // A task passed to submit keeps its exception inside the Future, so t is null here; get()
        // returns at once because the task has already run.
        if (t == null && r instanceof Future<?>) {
            try {
                Future<Object> future = (Future<Object>) r;
                future.get();
            } catch (CancellationException ce) {
            } catch (ExecutionException ee) {
                ee.getCause();
            } catch (InterruptedException ie) {
                // Restores the interrupt flag that get() cleared when it threw.
                Thread.currentThread().interrupt();
            }
        }
    }
}
