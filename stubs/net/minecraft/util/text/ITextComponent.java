// Stand-in for the host (Minecraft): a chat text: its own contents plus siblings, read plainly with getString().
package net.minecraft.util.text;

import com.mojang.brigadier.Message;
import java.util.List;

public interface ITextComponent extends Message {
    String func_150261_e();

    List<ITextComponent> func_150253_a();

    @Override
    default String getString() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (ITextComponent sibling : func_150253_a()) sb.append(sibling.getString());
        return sb.toString();
    }
}
