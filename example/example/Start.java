package example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.StandInHost;

/**
 * The start: does the host's part. It loads the mod (with the stand-in Curios) in the stand-in
 * host, makes a world with one operator player and runs each line of standard input as that
 * player's command, printing what the player is sent. With the argument "data" it runs the data
 * generator into src/generated/resources instead.
 */
public class Start {
    public static void main(String[] args) throws IOException {
        // Mods are loaded before either branch, so data generation and the server both see the mod
        // and curios.
        StandInHost.loadMods("curios");
        // Only an exact first argument "data" picks the generator; any other arguments start the
        // server.
        if (args.length > 0 && args[0].equals("data")) {
            StandInHost.runData(Paths.get("src/generated/resources"));
            return;
        }
        MinecraftServer server = StandInHost.startServer();
        server.echoMessages = true;
        // A fresh random UUID each run, so the player named Dev is a new identity every time.
        ServerPlayerEntity player = server.login(new GameProfile(UUID.randomUUID(), "Dev"), 4);
        System.out.println("Logged in as " + player.func_200200_C_().getString() + "; type commands, e.g. /chakra Dev max 100");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Ends at end of input; the server ticks once after each command before the next line is
        // read.
        for (String line; (line = in.readLine()) != null; ) {
            server.func_195571_aL().func_197059_a(player.func_195051_bN(), line);
            server.tick();
        }
    }
}
