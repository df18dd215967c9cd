// Stand-in for the host (Minecraft): the vanilla sounds the mod plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187683_d = make("block.anvil.fall");
    public static final SoundEvent field_187719_p = make("item.armor.equip_generic");
    public static final SoundEvent field_187725_r = make("item.armor.equip_iron");
    public static final SoundEvent field_187731_t = make("entity.arrow.hit");
    public static final SoundEvent field_187539_bB = make("entity.generic.explode");
    public static final SoundEvent field_187643_bs = make("block.fire.ambient");

    /**
     * Adds nothing to any registry in this stub, unlike the game, which registers each sound.
     */
    private static SoundEvent make(String name) {
        ResourceLocation id = new ResourceLocation(name);
        SoundEvent s = new SoundEvent(id);
        s.setRegistryName(id);
        return s;
    }
}
