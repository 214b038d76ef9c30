// Stand-in for Minecraft; a block serves as its default state too.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Blocks f_50505_ = new Blocks();

    public Blocks m_49966_() { return this; }
}
