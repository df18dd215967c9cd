// Stand-in for the host (Minecraft): what eating an item gives (nothing reads it here, so nothing is kept).
package net.minecraft.item;

public class Food {
    private Food() {
    }

    public static class Builder {
        public Food.Builder func_221456_a(int hungerIn) {
            return this;
        }

        public Food.Builder func_221454_a(float saturationIn) {
            return this;
        }

        public Food.Builder func_221455_b() {
            return this;
        }

        public Food func_221453_d() { return new Food(); }
    }
}
