// Stand-in for the host (Minecraft): thrown for a malformed resource location.
package net.minecraft.util;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) { super(message); }
}
