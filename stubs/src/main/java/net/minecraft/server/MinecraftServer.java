// Stand-in for Minecraft's server, also its player list and console.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;

public class MinecraftServer extends CommandSourceStack {
    public final ServerLevel level = new ServerLevel();
    public final Map<UUID, ServerPlayer> players = new LinkedHashMap<>();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>(null, false);

    public MinecraftServer() { MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher)); }

    public ServerPlayer join(String name, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(name, level, x, y, z);
        players.put(player.m_20148_(), player);
        return player;
    }

    public void command(String line) {
        try { dispatcher.execute(line, this); } catch (IllegalArgumentException e) { System.out.println(e.getMessage()); }
    }

    public void tick() {
        // Posts START then END at once, with no world update between them, unlike Minecraft's
        // tick.
        for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, this));
    }

    public MinecraftServer m_6846_() { return this; }
    public ServerPlayer m_11259_(UUID id) { return players.get(id); }
}
