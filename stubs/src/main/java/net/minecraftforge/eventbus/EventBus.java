// Stand-in for Forge's event bus, not the real loader: hands on to NeoForge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;

public class EventBus implements IEventBus {
    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

    @Override
    public void register(Object target) {
        // Forge registers a Class target's static listeners; here a Class is scanned as an object
        // of type Class, which has none, so nothing is registered.
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                listen(method.getParameterTypes()[0].asSubclass(Event.class), target, method);
            }
        }
    }

    private <T extends Event> void listen(Class<T> eventType, Object target, Method method) {
        this.bus.addListener(eventType, event -> {
            try {
                method.invoke(target, event);
            } catch (IllegalAccessException | InvocationTargetException exception) {
                throw new IllegalStateException("Listener " + method + " failed", exception);
            }
        });
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> listener) {
        this.bus.addListener(listener);
    }

    @Override
    public void post(Event event) {
        this.bus.post(event);
    }
}
