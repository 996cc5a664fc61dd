/*
 * Registers two client-side commands, fasterladderclimbing and flc, which take no arguments and do
 * the same thing: they hand the config screen to ClimbConfigScreens.openDeferred along with the
 * shared config directory.
 */
package dev.welvotra.fasterladderclimbing.command;

import com.mojang.brigadier.CommandDispatcher;

import dev.welvotra.fasterladderclimbing.FasterLadderClimbingForge;
import dev.welvotra.fasterladderclimbing.screen.ClimbConfigScreens;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class ForgeClimbCommand {

    @SubscribeEvent
    public void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(Commands.m_82127_("fasterladderclimbing")
                .executes(context -> openConfigScreen()));
        dispatcher.register(Commands.m_82127_("flc")
                .executes(context -> openConfigScreen()));
    }

    private static int openConfigScreen() {
        ClimbConfigScreens.openDeferred(Minecraft.m_91087_(), FasterLadderClimbingForge.getConfigDirectory());
        // Brigadier takes this int as the command result; a positive value such as 1 reports
        // success.
        return 1;
    }
}
