// Stand-in for Minecraft; a type is its id.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String f_123794_ = "block";
}
