// Stand-in for the host (Minecraft): a literal text.
package net.minecraft.util.text;

import java.util.Objects;

public class StringTextComponent extends TextComponent {
    private final String field_150267_b;

    public StringTextComponent(String msg) { this.field_150267_b = msg; }

    @Override
    public String func_150261_e() { return field_150267_b; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StringTextComponent)) return false;
        StringTextComponent other = (StringTextComponent) o;
        // Minecraft also compares style, which these stub texts lack.
        return field_150267_b.equals(other.field_150267_b) && func_150253_a().equals(other.func_150253_a());
    }

    @Override
    public int hashCode() { return Objects.hash(field_150267_b, func_150253_a()); }
}
