// Stand-in for Minecraft; an effect is its id.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String f_19609_ = "invisibility";
}
