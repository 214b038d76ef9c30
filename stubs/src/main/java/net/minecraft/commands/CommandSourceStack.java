// Stand-in for Minecraft; the server's console is the one source.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    public int permission = 4; // the console's

    public boolean m_6761_(int level) { return permission >= level; }
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { System.out.println(message.get().getString()); }
}
