// Plays Forge's part: makes the mod, a server with the players named, and runs each line read.
import com.example.voidmod.VoidMod;
import net.minecraft.server.MinecraftServer;

public class Server {
    public static void main(String[] args) {
        new VoidMod();
        var server = new MinecraftServer();
        for (String name : args) server.join(name, 0.5, 64.5, 0.5);
        for (java.util.Scanner in = new java.util.Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            System.out.println("> " + line);
            if (line.equals("tick")) server.tick(); else server.command(line);
            for (var p : server.players.values()) System.out.println(p.name + " " + p.y + " " + p.effects.keySet());
            System.out.println(server.level.particles.size() + " particles sent");
        }
    }
}
