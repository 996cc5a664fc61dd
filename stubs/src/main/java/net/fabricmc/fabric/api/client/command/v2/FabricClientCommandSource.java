// Stand-in for Fabric API's client command source, not the real library: the commands here read nothing from it.
package net.fabricmc.fabric.api.client.command.v2;

/**
 * Declares no methods, unlike Fabric API's, which offers getClient and sendFeedback.
 */
public interface FabricClientCommandSource {
}
