// Stand-in for the host (Minecraft): a game packet (only the type is used: entity spawn packets are made by Forge's hooks).
package net.minecraft.network;

/**
 * Has no methods here; the game's packets read, write and handle themselves.
 */
public interface IPacket<T> {
}
