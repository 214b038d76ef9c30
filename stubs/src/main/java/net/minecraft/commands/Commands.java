// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

public class Commands {
    public static CommandDispatcher<CommandSourceStack> m_82127_(String word) { return new CommandDispatcher<>(word, false); }
    /**
     * The type is ignored here, unlike Minecraft.
     */
    public static CommandDispatcher<CommandSourceStack> m_82129_(String name, Object type) { return new CommandDispatcher<>(name, true); }
}
