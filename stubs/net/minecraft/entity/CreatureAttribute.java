// Stand-in for the host (Minecraft): a creature's kind (undead, arthropod, water, ...).
package net.minecraft.entity;

public class CreatureAttribute {
    public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
    public static final CreatureAttribute field_203100_e = new CreatureAttribute();
}
