// Stand-in for the host (Minecraft): the serializer of an argument type without properties (nothing is serialized here).
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.function.Supplier;

public class ArgumentSerializer<T extends ArgumentType<?>> implements IArgumentSerializer<T> {
    public ArgumentSerializer(Supplier<T> factory) {
    }
}
