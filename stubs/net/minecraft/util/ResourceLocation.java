// Stand-in for the host (Minecraft): a namespaced id "namespace:path".
package net.minecraft.util;


public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_110626_a;
    protected final String field_110625_b;

    public ResourceLocation(String resourceName) {
        int i = resourceName.indexOf(':');
        this.field_110626_a = i > 0 ? resourceName.substring(0, i) : "minecraft";
        this.field_110625_b = i >= 0 ? resourceName.substring(i + 1) : resourceName;
        check();
    }

    public ResourceLocation(String namespaceIn, String pathIn) {
        this.field_110626_a = namespaceIn == null || namespaceIn.isEmpty() ? "minecraft" : namespaceIn;
        this.field_110625_b = pathIn;
        check();
    }

    private void check() {
        if (!field_110626_a.matches("[a-z0-9_.-]+") || !field_110625_b.matches("[a-z0-9/._-]*"))
            throw new ResourceLocationException("Non [a-z0-9/._-] character in resource location: " + this);
    }

    public static ResourceLocation func_208304_a(String string) {
        try {
            return new ResourceLocation(string);
        } catch (ResourceLocationException e) {
            return null;
        }
    }

    public String func_110623_a() { return field_110625_b; }

    public String func_110624_b() { return field_110626_a; }

    @Override
    public String toString() { return field_110626_a + ":" + field_110625_b; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceLocation)) return false;
        ResourceLocation r = (ResourceLocation) o;
        return field_110626_a.equals(r.field_110626_a) && field_110625_b.equals(r.field_110625_b);
    }

    @Override
    public int hashCode() { return 31 * field_110626_a.hashCode() + field_110625_b.hashCode(); }

    @Override
    public int compareTo(ResourceLocation o) {
        int i = field_110625_b.compareTo(o.field_110625_b);
        return i != 0 ? i : field_110626_a.compareTo(o.field_110626_a);
    }
}
