// Stand-in for the host (Minecraft): a server world as features see it.
package net.minecraft.world;

public interface ISeedReader extends IServerWorld {
}
