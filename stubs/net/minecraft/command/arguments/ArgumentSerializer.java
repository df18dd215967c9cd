// Stand-in for the host (Minecraft): the serializer of an argument type without properties: a factory.
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.function.Supplier;

public class ArgumentSerializer<T extends ArgumentType<?>> implements IArgumentSerializer<T> {
    private final Supplier<T> factory;

    public ArgumentSerializer(Supplier<T> factory) {
        this.factory = factory;
    }
}
