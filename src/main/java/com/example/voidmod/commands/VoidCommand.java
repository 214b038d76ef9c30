/*
 * Registers a "void" command whose "release <target>" form calls VoidMod.unfreezePlayer and whose
 * bare "<target>" form calls VoidMod.freezePlayer, each reporting the player's name back to the
 * source.
 */
package com.example.voidmod.commands;

import com.example.voidmod.VoidMod;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class VoidCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The release literal and the target argument are siblings under "void", so "void release
        // X" unfreezes X while "void X" freezes X.
        dispatcher.register(Commands.m_82127_("void").requires(s -> s.m_6761_(2))
.then(Commands.m_82127_("release")
.then(Commands.m_82129_("target", EntityArgument.m_91466_())
.executes(ctx -> {
    ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
    VoidMod.unfreezePlayer(target);
    ctx.getSource().m_288197_(
            () -> Component.m_237113_("Игрок " + getName(target) + " освобождён."),
            true
    );
    // Brigadier treats this returned count as one successful execution.
    return 1;
}))
)
.then(Commands.m_82129_("target", EntityArgument.m_91466_())
.executes(ctx -> {
    ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
    VoidMod.freezePlayer(target);
    ctx.getSource().m_288197_(
            () -> Component.m_237113_("Игрок " + getName(target) + " помещён в void."),
            true
    );
    return 1;
}))
                );
    }

    private static String getName(ServerPlayer p) {
        try {
            return p.m_7755_().getString();
        } catch (Exception e) {
            // If the first name lookup throws, falls back to the second name source so the
            // feedback message still shows a name.
            return p.m_36316_().getName();
        }
    }
}
