// Stand-in for the host (Forge): registers capabilities and fills @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.Type;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new IdentityHashMap<>();
    private final List<ModFileScanData.AnnotationData> injections = new ArrayList<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        String realName = type.getName().intern();
        if (providers.containsKey(realName)) {
            throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + realName);
        }
        Capability<T> cap = new Capability<T>(realName, storage, factory);
        providers.put(realName, cap);
        for (ModFileScanData.AnnotationData data : new ArrayList<>(injections)) {
            inject(data, cap);
        }
    }

    /** Host side: takes the @CapabilityInject targets found by the scan; already registered capabilities are injected at once. */
    public void injectCapabilities(List<ModFileScanData> data) {
        Type annotation = Type.getType(CapabilityInject.class);
        for (ModFileScanData scan : data) {
            for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
                if (annotation.equals(a.getAnnotationType())) {
                    injections.add(a);
                    for (Capability<?> cap : new ArrayList<>(providers.values())) {
                        inject(a, cap);
                    }
                }
            }
        }
    }

    private static void inject(ModFileScanData.AnnotationData data, Capability<?> cap) {
        Object value = data.getAnnotationData().get("value");
        if (!(value instanceof Type) || !((Type) value).getClassName().equals(cap.getName())) {
            return;
        }
        try {
            Class<?> owner = Class.forName(data.getClassType().getClassName(), true, CapabilityManager.class.getClassLoader());
            String member = data.getMemberName();
            int paren = member.indexOf('(');
            if (paren < 0) {
                Field field = owner.getDeclaredField(member);
                // A non-static field and any reflective failure throw here, whereas Forge logs a
                // warning and skips that injection target.
                if (!Modifier.isStatic(field.getModifiers())) {
                    throw new IllegalStateException("@CapabilityInject on the non-static field " + member + " of " + owner.getName());
                }
                // Forge also clears the final modifier before setting the field; this stub does
                // not, so a static final target field fails in set and ends in the exception
                // below.
                field.setAccessible(true);
                field.set(null, cap);
            } else {
                String name = member.substring(0, paren);
                for (Method m : owner.getDeclaredMethods()) {
                    if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1
                            && Type.getMethodDescriptor(m).equals(member.substring(paren))) {
                        m.setAccessible(true);
                        m.invoke(null, cap);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to inject capability " + cap.getName() + " at " + data.getClassType().getClassName() + "." + data.getMemberName(), e);
        }
    }
}
