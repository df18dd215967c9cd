// Stand-in for the host (Curios): the IMC message that registers a curio slot type.
package top.theillusivec4.curios.api;

public final class SlotTypeMessage {
    public static final String REGISTER_TYPE = "register_type";

    private final String identifier;
    private final int size;

    private SlotTypeMessage(Builder builder) {
        this.identifier = builder.identifier;
        this.size = builder.size;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getSize() {
        return size;
    }

    @Override
    public String toString() {
        return "SlotTypeMessage{" + identifier + ", size=" + size + "}";
    }

    public static class Builder {
        private final String identifier;
        /**
         * Size is always 1 here, unlike Curios, whose builder can set size, priority and icon.
         */
        private final int size = 1;

        public Builder(String identifier) {
            this.identifier = identifier;
        }

        public SlotTypeMessage build() {
            return new SlotTypeMessage(this);
        }
    }
}
