// Stand-in for Forge's event bus type, not the real loader.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

import net.neoforged.bus.api.Event;

public interface IEventBus {
    /**
     * Listens with each public method of target that carries SubscribeEvent.
     */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    void post(Event event);
}
