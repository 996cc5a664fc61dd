// Stand-in for Fabric API's event, not the real library.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> callbacks = new CopyOnWriteArrayList<>();
    private final T invoker;

    /**
     * invokerFactory makes, from the live list of callbacks, one callback that calls each in turn.
     */
    public Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(this.callbacks);
    }

    public void register(T callback) {
        this.callbacks.add(callback);
    }

    public T invoker() {
        return this.invoker;
    }
}
