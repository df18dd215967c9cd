// Stand-in for the host (Curios): the preset curio slot types.
package top.theillusivec4.curios.api;

import java.util.Locale;

import net.minecraft.util.ResourceLocation;

public enum SlotTypePreset {
    HEAD(40), NECKLACE(60), BACK(80), BODY(100), BRACELET(140), HANDS(120), RING(160), BELT(180), CHARM(200), CURIO(220);

    private final int priority;

    SlotTypePreset(int priority) {
        this.priority = priority;
    }

    public String getIdentifier() {
        return name().toLowerCase(Locale.ROOT);
    }

    public SlotTypeMessage.Builder getMessageBuilder() {
        return new SlotTypeMessage.Builder(getIdentifier()).priority(priority)
                .icon(new ResourceLocation(CuriosApi.MODID, "item/empty_" + getIdentifier() + "_slot"));
    }
}
