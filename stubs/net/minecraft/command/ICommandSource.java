// Stand-in for the host (Minecraft): what a command source's messages are sent to (entities, the server).
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

import java.util.UUID;

public interface ICommandSource {
    void func_145747_a(ITextComponent component, UUID senderUUID);
}
