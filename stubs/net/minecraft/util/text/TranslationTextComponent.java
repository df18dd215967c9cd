// Stand-in for the host (Minecraft): a translated text. No language file is loaded: its contents are the key, followed by its
// arguments, each read plainly and set after one space.
package net.minecraft.util.text;

import java.util.Arrays;
import java.util.Objects;

public class TranslationTextComponent extends TextComponent {
    private final String field_150276_d;
    private final Object[] field_150277_e;

    public TranslationTextComponent(String translationKey) { this(translationKey, new Object[0]); }

    public TranslationTextComponent(String translationKey, Object... args) {
        this.field_150276_d = translationKey;
        this.field_150277_e = args;
    }

    public String func_150268_i() { return field_150276_d; }

    public Object[] func_200142_k() { return field_150277_e; }

    @Override
    public String func_150261_e() {
        StringBuilder sb = new StringBuilder(field_150276_d);
        for (Object arg : field_150277_e) {
            sb.append(' ').append(arg instanceof ITextComponent ? ((ITextComponent) arg).getString() : String.valueOf(arg));
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TranslationTextComponent)) return false;
        TranslationTextComponent other = (TranslationTextComponent) o;
        return field_150276_d.equals(other.field_150276_d) && Arrays.equals(field_150277_e, other.field_150277_e)
                && func_150253_a().equals(other.func_150253_a());
    }

    @Override
    public int hashCode() { return Objects.hash(field_150276_d, Arrays.hashCode(field_150277_e), func_150253_a()); }
}
