// Stand-in for Minecraft's player, also its connection and game profile.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;

public class ServerPlayer {
    public final ServerPlayer f_8906_ = this;
    public final String name;
    public final ServerLevel level;
    public final Map<String, MobEffectInstance> effects = new HashMap<>();
    public double x, y, z, dx, dy, dz;
    public float yaw, pitch;

    public ServerPlayer(String name, ServerLevel level, double x, double y, double z) { this.name = name; this.level = level; m_9774_(x, y, z, 0, 0); }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yaw; }
    public float m_146909_() { return pitch; }
    /**
     * Derived from the name on each call, not from a game profile as in Minecraft.
     */
    public UUID m_20148_() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public ServerPlayer m_36316_() { return this; }
    public String getName() { return name; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public Object m_9236_() { return level; }
    /**
     * Replaces a same-id effect outright; Minecraft merges them.
     */
    public void m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    public void m_21195_(String effect) { effects.remove(effect); }
    public void m_20334_(double x, double y, double z) { dx = x; dy = y; dz = z; }
    public void m_9774_(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch; }
}
