/*
 * Holds the literal-node factory for client commands, typed to the Fabric client command source so
 * the command builders get that generic type.
 */
package dev.welvotra.fasterladderclimbing.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

final class ClimbCommandNames {
	private ClimbCommandNames() {
	}

	static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) {
		return ClientCommandManager.literal(name);
	}
}
