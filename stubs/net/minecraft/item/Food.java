// Stand-in for the host (Minecraft): what eating an item gives.
package net.minecraft.item;

public class Food {
    private final int field_221470_a;
    private final float field_221471_b;
    private final boolean field_221473_d;
    private final boolean field_221474_e;

    private Food(int healing, float saturation, boolean canEatWhenFull, boolean fastToEat) {
        this.field_221470_a = healing;
        this.field_221471_b = saturation;
        this.field_221473_d = canEatWhenFull;
        this.field_221474_e = fastToEat;
    }

    public static class Builder {
        private int value;
        private float saturation;
        private boolean alwaysEdible;
        private boolean fastToEat;

        public Food.Builder func_221456_a(int hungerIn) {
            this.value = hungerIn;
            return this;
        }

        public Food.Builder func_221454_a(float saturationIn) {
            this.saturation = saturationIn;
            return this;
        }

        public Food.Builder func_221455_b() {
            this.alwaysEdible = true;
            return this;
        }

        public Food func_221453_d() { return new Food(value, saturation, alwaysEdible, fastToEat); }
    }
}
