// Stand-in for NeoForge's payload registration event, not the real loader.
package net.neoforged.neoforge.network.event;

import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends Event {
    /**
     * The stand-in's client and server always match, so the version is not compared.
     */
    public PayloadRegistrar registrar(String version) {
        return new PayloadRegistrar();
    }
}
