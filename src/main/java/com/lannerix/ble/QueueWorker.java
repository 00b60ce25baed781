/*
 * Runs the single consumer loop of a TaskQueue. Holding the lock of the queue's worker object, it
 * polls items and passes each to the owner's handle. Once it finds the queue empty, it waits on
 * that object until wakeUp or enqueue notifies it. The lock is held while handle runs, so the
 * notify step in enqueue blocks until the current item is done.
 */
package com.lannerix.ble;

final class QueueWorker implements Runnable {

    public final TaskQueue owner;
    public boolean running;
    public boolean idle;
    public boolean waiting;

    public QueueWorker(TaskQueue owner) {
        this.owner = owner;
        this.running = true;
        this.idle = false;
        this.waiting = false;
    }

    /**
     * Notifies only when run is parked in wait; otherwise run will poll again by itself.
     */
    public final void wakeUp() {
        synchronized (TaskQueue.workerOf(this.owner)) {
            if (this.waiting) {
                this.running = true;
                this.waiting = false;
                TaskQueue.workerOf(this.owner).notify();
            }
        }
    }

    @Override
    public final void run() {
        synchronized (TaskQueue.workerOf(this.owner)) {
            while (this.running) {
                try {
                    // An empty poll sets idle, so the next pass waits. An item enqueued between
                    // the poll and the wait is not missed, because enqueue needs this lock to see
                    // waiting and notify.
                    if (this.idle) {
                        this.waiting = true;
                        TaskQueue.workerOf(this.owner).wait();
                        this.waiting = false;
                    }
                    Object item = TaskQueue.queueOf(this.owner).poll();
                    if (item != null) {
                        this.idle = false;
                        this.owner.handle(item);
                    } else {
                        this.idle = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public QueueWorker(TaskQueue owner, byte defaultConstructorMarker) {
        this(owner);
    }
}
