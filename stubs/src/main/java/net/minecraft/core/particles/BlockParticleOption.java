// Stand-in for Minecraft.
package net.minecraft.core.particles;

public record BlockParticleOption(String type, Object block) {
}
