// Stand-in for the host (Minecraft): the common part of texts: their sibling list (nothing appends to it here).
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> field_150264_a = new ArrayList<>();

    @Override
    public List<ITextComponent> func_150253_a() { return field_150264_a; }

    /**
     * Gives the plain text; Minecraft's lists style and siblings instead.
     */
    @Override
    public String toString() { return getString(); }
}
