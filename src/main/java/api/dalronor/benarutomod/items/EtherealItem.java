/*
 * Pairs an item with two groups of values: the EtherealProperties fixed at construction, and the
 * fire's width, height and colour set afterwards through setRenderFire. This class only stores
 * both groups and reads them back.
 */
package api.dalronor.benarutomod.items;

import java.awt.Color;

import net.minecraft.item.Item;

/**
 * An item made of chakra (the Susanoo's), with the combat values it lends its holder and the fire
 * drawn around it.
 */
public class EtherealItem extends Item {

    private final EtherealProperties etherealProperties;
    /**
     * Zero until setRenderFire is called, as is fireHeight, while fireColor stays null.
     */
    private float fireWidth;
    private float fireHeight;
    private Color fireColor;

    public EtherealItem(Item.Properties properties, EtherealProperties etherealProperties) {
        super(properties);
        this.etherealProperties = etherealProperties;
    }

    /**
     * Returns this, so the call can be chained straight onto the constructor.
     */
    public EtherealItem setRenderFire(float width, float height, Color color) {
        this.fireWidth = width;
        this.fireHeight = height;
        this.fireColor = color;
        return this;
    }

    public EtherealProperties getEtherealProperties() {
        return etherealProperties;
    }

    public float getFireWidth() {
        return fireWidth;
    }

    public float getFireHeight() {
        return fireHeight;
    }

    public Color getFireColor() {
        return fireColor;
    }

    /**
     * A builder of plain values: each setter returns this for chaining, and anything left unset
     * stays 0 or false.
     */
    public static class EtherealProperties {
        private float damage;
        private float range;
        private float armor;
        private boolean cancelsNinjutsu;

        public EtherealProperties setDamage(float damage) {
            this.damage = damage;
            return this;
        }

        public EtherealProperties setRange(float range) {
            this.range = range;
            return this;
        }

        public EtherealProperties setArmor(float armor) {
            this.armor = armor;
            return this;
        }

        /**
         * Takes no argument and only switches the flag on; the same object cannot be set back to
         * false.
         */
        public EtherealProperties setCancelsNinjutsu() {
            this.cancelsNinjutsu = true;
            return this;
        }

        public float getDamage() {
            return damage;
        }

        public float getRange() {
            return range;
        }

        public float getArmor() {
            return armor;
        }

        public boolean cancelsNinjutsu() {
            return cancelsNinjutsu;
        }
    }
}
