// Stand-in for the host (Minecraft): the registry of argument types (id, class, serializer).
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.HashMap;
import java.util.Map;

public class ArgumentTypes {
    private static final Map<Class<?>, String> ID_BY_CLASS = new HashMap<>();
    private static final Map<String, IArgumentSerializer<?>> BY_ID = new HashMap<>();

    public static <T extends ArgumentType<?>> void func_218136_a(String id, Class<T> clazz, IArgumentSerializer<T> serializer) {
        // The same class and id again passes here; the game throws.
        String known = ID_BY_CLASS.get(clazz);
        if (known != null && !known.equals(id)) throw new IllegalArgumentException("Class " + clazz.getName() + " already has a serializer!");
        if (known == null && BY_ID.containsKey(id)) throw new IllegalArgumentException("'" + id + "' is already a registered serializer!");
        ID_BY_CLASS.put(clazz, id);
        BY_ID.put(id, serializer);
    }

    /** Whether an argument type's class was registered (the game's isRegistered). */
}
