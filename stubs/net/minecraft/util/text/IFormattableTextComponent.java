// Stand-in for the host (Minecraft): a text that can be appended to.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent func_230529_a_(ITextComponent sibling);

    default IFormattableTextComponent func_240702_b_(String string) { return func_230529_a_(new StringTextComponent(string)); }
}
