// Stand-in for the host (Curios): the preset curio slot types (the one the mod uses).
package top.theillusivec4.curios.api;

import java.util.Locale;

public enum SlotTypePreset {
    BACK;

    public String getIdentifier() {
        return name().toLowerCase(Locale.ROOT);
    }

    public SlotTypeMessage.Builder getMessageBuilder() {
        return new SlotTypeMessage.Builder(getIdentifier());
    }
}
