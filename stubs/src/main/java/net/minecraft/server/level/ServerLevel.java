// Stand-in for Minecraft; keeps where each particle was sent.
package net.minecraft.server.level;

import java.util.*;

public class ServerLevel {
    public final List<double[]> particles = new ArrayList<>();

    public void m_8767_(Object option, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new double[] {x, y, z});
    }
}
