// Stand-in for the game's event loop, not the game: tasks wait for the loop's next turn.
package net.minecraft.util.thread;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public abstract class BlockableEventLoop<R extends Runnable> implements Executor {
    private final Queue<Runnable> pendingRunnables = new ConcurrentLinkedQueue<>();

    public void schedule(R task) {
        this.pendingRunnables.add(task);
    }

    @Override
    public void execute(Runnable task) {
        // Tasks are always queued, while the game's loop runs the task at once when called on its
        // own thread with nothing waiting.
        this.pendingRunnables.add(task);
    }

    /**
     * Runs the waiting tasks, and those they queue, on the caller's thread.
     */
    public void runAllTasks() {
        Runnable task;
        while ((task = this.pendingRunnables.poll()) != null) {
            task.run();
        }
    }
}
