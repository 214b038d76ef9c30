/*
 * Checks the void command: each test starts on a fresh server, as JUnit builds one instance per
 * test, with Steve joined at (0.5, 70.7, 0.5), moving, and voided from the console. Tests then
 * issue commands and ticks and inspect position, motion, effects and the particles the level
 * recorded.
 */
package com.example.voidmod;

import static org.junit.Assert.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.Test;

public class VoidModTest {
    static {
        new VoidMod(); // once, as Forge does
    }

    private final MinecraftServer server = new MinecraftServer();
    private final ServerPlayer steve = server.join("Steve", 0.5, 70.7, 0.5);

    public VoidModTest() {
        steve.m_20334_(1, 1, 1);
        server.command("void Steve");
    }

    /**
     * Moves the player away and gives it speed, so that a tick must undo both.
     */
    private ServerPlayer moveAndTick(ServerPlayer p) {
        p.m_9774_(5, 80, 5, 90, 0);
        p.m_20334_(1, 1, 1);
        server.tick();
        return p;
    }

    /**
     * Held means at the join spot raised by 0.01, yaw 0, with no velocity.
     */
    private static void assertHeld(ServerPlayer p) {
        assertArrayEquals(new double[] {0.5, 70.71, 0.5, 0, 0, 0, 0}, new double[] {p.x, p.y, p.z, p.yaw, p.dx, p.dy, p.dz}, 1e-9);
    }

    @Test
    public void voidHoldsPlayerStillAndInvisible() {
        assertHeld(steve);
        assertEquals(new MobEffectInstance("invisibility", Integer.MAX_VALUE, 0, false, false), steve.effects.get("invisibility"));
    }

    @Test
    public void tickPutsHeldPlayerBackAndDrawsShadowUnderFeet() {
        assertHeld(moveAndTick(steve));
        assertFalse(server.level.particles.isEmpty());
        for (double[] at : server.level.particles) {
            assertEquals(70.71, at[1], 0.02);
            // Within 0.46 of 0.5 keeps each particle between 0.04 and 0.96 on x and z.
            assertArrayEquals(new double[] {0.5, 0.5}, new double[] {at[0], at[2]}, 0.46);
        }
    }

    @Test
    public void releaseEndsHoldInvisibilityAndShadow() {
        server.command("void release Steve");
        server.permission = 0; // no operator
        // At permission 0 this must not hold Steve again, since y stays at 80 below.
        server.command("void Steve");
        assertEquals(80, moveAndTick(steve).y, 0);
        assertTrue(steve.effects.isEmpty() && server.level.particles.isEmpty());
    }

    @Test
    public void heldPlayerWhoLeavesIsHeldOnReturn() {
        // Clearing players acts as leaving; the rejoined Steve is a new object sharing the
        // name-based UUID.
        server.players.clear();
        server.tick();
        assertHeld(moveAndTick(server.join("Steve", 0.5, 70.7, 0.5)));
    }
}
