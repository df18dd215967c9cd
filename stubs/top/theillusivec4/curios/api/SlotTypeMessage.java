// Stand-in for the host (Curios): the IMC message that registers a curio slot type.
package top.theillusivec4.curios.api;

import net.minecraft.util.ResourceLocation;

public final class SlotTypeMessage {
    public static final String REGISTER_TYPE = "register_type";
    public static final String MODIFY_TYPE = "modify_type";

    private final String identifier;
    private final int size;
    private final int priority;
    private final ResourceLocation icon;
    private final boolean visible;

    private SlotTypeMessage(Builder builder) {
        this.identifier = builder.identifier;
        this.size = builder.size;
        this.priority = builder.priority;
        this.icon = builder.icon;
        this.visible = builder.visible;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getSize() {
        return size;
    }

    public int getPriority() {
        return priority;
    }

    public ResourceLocation getIcon() {
        return icon;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public String toString() {
        return "SlotTypeMessage{" + identifier + ", size=" + size + "}";
    }

    public static class Builder {
        private final String identifier;
        private int size = 1;
        private int priority = 100;
        private ResourceLocation icon;
        private boolean visible = true;

        public Builder(String identifier) {
            this.identifier = identifier;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder icon(ResourceLocation icon) {
            this.icon = icon;
            return this;
        }

        public Builder hide() {
            this.visible = false;
            return this;
        }

        public SlotTypeMessage build() {
            return new SlotTypeMessage(this);
        }
    }
}
