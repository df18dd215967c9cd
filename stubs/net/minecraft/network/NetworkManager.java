// Stand-in for the host (Minecraft): the connection a packet came through (one process: nothing to hold).
package net.minecraft.network;

public class NetworkManager {
}
