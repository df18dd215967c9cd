// Stand-in for the host (Minecraft): a formattable text (nothing is appended or styled here).
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
}
