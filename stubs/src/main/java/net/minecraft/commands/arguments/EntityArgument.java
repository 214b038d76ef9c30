// Stand-in for Minecraft.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static EntityArgument m_91466_() { return new EntityArgument(); }

    public static ServerPlayer m_91474_(CommandDispatcher.Context<?> ctx, String name) {
        String word = ctx.arguments().get(name);
        // Matches an exact name only; Minecraft also accepts selectors such as @p.
        for (ServerPlayer p : ((MinecraftServer) ctx.getSource()).players.values()) if (p.name.equals(word)) return p;
        throw new IllegalArgumentException("No player was found: " + word);
    }
}
