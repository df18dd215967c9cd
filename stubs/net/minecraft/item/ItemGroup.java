// Stand-in for the host (Minecraft): a creative tab; its icon is the mod's createIcon override.
package net.minecraft.item;

public abstract class ItemGroup {
    /**
     * The search tab's icon is empty here; the game shows a compass.
     */
    public static final ItemGroup field_78027_g = new ItemGroup("search") {
        @Override
        public ItemStack func_78016_d() { return ItemStack.field_190927_a; }
    };
    private final String field_78034_o;

    public ItemGroup(String label) { this.field_78034_o = label; }

    public abstract ItemStack func_78016_d();

    @Override
    public String toString() { return field_78034_o; }
}
