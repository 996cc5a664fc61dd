/*
 * Registers two client-side commands, the mod id and its short alias, that both open the config
 * screen. Each one calls openConfigScreen, which passes the game client and the config folder to
 * the screen opener and reports success.
 */
package dev.welvotra.fasterladderclimbing.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;

import dev.welvotra.fasterladderclimbing.FasterLadderClimbingCommon;
import dev.welvotra.fasterladderclimbing.FasterLadderClimbingNeoForge;
import dev.welvotra.fasterladderclimbing.screen.ClimbConfigScreens;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;

public final class NeoForgeClimbCommand {
    @SubscribeEvent
    public void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(Commands.literal(FasterLadderClimbingCommon.MOD_ID).executes(context -> openConfigScreen()));

        // The same action under the short alias, so /flc and /fasterladderclimbing behave
        // identically and take no arguments.
        dispatcher.register(Commands.literal(FasterLadderClimbingCommon.COMMAND_ALIAS).executes(context -> openConfigScreen()));
    }

    private static int openConfigScreen() {
        ClimbConfigScreens.openDeferred(Minecraft.getInstance(), FasterLadderClimbingNeoForge.getConfigDirectory());

        // Always returns SINGLE_SUCCESS (1), whatever the screen opener does.
        return Command.SINGLE_SUCCESS;
    }
}
