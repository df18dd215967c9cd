// Stand-in for the host (Minecraft): sends an argument type to clients (only registered here, never used).
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;

/**
 * Empty here, while the game's interface declares methods to write and read the argument.
 */
public interface IArgumentSerializer<T extends ArgumentType<?>> {
}
