// Stand-in alias: Fabric's intermediary name for the game's net.minecraft.server.level.ServerPlayer.
package net.minecraft;

import net.minecraft.server.level.ServerPlayer;

public class class_3222 extends ServerPlayer {
}
