// Stand-in for the host (Forge): inter-mod messages, queued per receiving mod.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
    /**
     * Unlike Forge's IMCMessage, this one records no sender mod, and neither its method nor its
     * target mod can be read back.
     */
    public static final class IMCMessage {
        private final String modId;
        private final String method;
        private final Supplier<?> thing;

        IMCMessage(String modId, String method, Supplier<?> thing) {
            this.modId = modId;
            this.method = method;
            this.thing = thing;
        }

        @SuppressWarnings("unchecked")
        public <T> Supplier<T> getMessageSupplier() {
            return (Supplier<T>) thing;
        }
    }

    private static final List<IMCMessage> QUEUE = new ArrayList<>();

    public static boolean sendTo(String modId, String method, Supplier<?> thing) {
        if (!ModList.get().isLoaded(modId)) {
            return false;
        }
        synchronized (QUEUE) {
            QUEUE.add(new IMCMessage(modId, method, thing));
        }
        return true;
    }

    /** Takes (removes) the queued messages for the mod. */
    public static Stream<IMCMessage> getMessages(String modId) {
        return getMessages(modId, s -> true);
    }

    public static Stream<IMCMessage> getMessages(String modId, Predicate<String> methodMatcher) {
        List<IMCMessage> out = new ArrayList<>();
        synchronized (QUEUE) {
            for (Iterator<IMCMessage> it = QUEUE.iterator(); it.hasNext(); ) {
                IMCMessage m = it.next();
                if (m.modId.equals(modId) && methodMatcher.test(m.method)) {
                    out.add(m);
                    it.remove();
                }
            }
        }
        return out.stream();
    }
}
