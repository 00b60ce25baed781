/*
 * A bounded queue served by one worker thread. The first enqueue creates and starts a QueueWorker.
 * Once ten items are waiting, further items are refused, and a parked worker is woken. Subclasses
 * supply handle, which runs on that worker thread.
 */
package com.lannerix.ble;

import java.util.LinkedList;
import java.util.Queue;

public abstract class TaskQueue<E> {

    public Queue<E> queue = new LinkedList<>();
    public QueueWorker worker = null;

    public abstract void handle(E item);

    public final void clearQueue() {
        this.queue.clear();
    }

    /**
     * Waits on the worker object for up to timeout ms, or until something notifies it, such as
     * enqueue; a null timeout throws on unboxing.
     */
    public final void waitWorker(Long timeout) {
        QueueWorker queueWorker = this.worker;
        if (queueWorker == null) {
            return;
        }
        try {
            synchronized (queueWorker) {
                queueWorker.wait(timeout.longValue());
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized on the queue, so two first calls cannot start two workers; the worker is
     * started even when the call then returns false.
     */
    public final synchronized boolean enqueue(E item) {
        QueueWorker worker;
        if (this.worker == null) {
            this.worker = new QueueWorker(this, (byte) 0);
            new Thread(this.worker).start();
        }
        // Example: with 10 items waiting, an 11th call returns false and stores nothing.
        if (this.queue.size() >= 10) {
            return false;
        }
        this.queue.offer(item);
        worker = this.worker;
        // worker.owner.worker is this.worker, so this is the same lock and wake step as
        // QueueWorker.wakeUp.
        synchronized (worker.owner.worker) {
            if (worker.waiting) {
                worker.running = true;
                worker.waiting = false;
                worker.owner.worker.notify();
            }
        }
        return true;
    }

    public static final QueueWorker workerOf(TaskQueue queue) {
        return queue.worker;
    }

    public static final Queue queueOf(TaskQueue queue) {
        return queue.queue;
    }
}
