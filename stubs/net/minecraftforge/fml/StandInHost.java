// Stand-in for the host (Forge): boots the stand-in game: loads the mods found on the class path, starts the server, runs data generation.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.annotation.ElementType;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import top.theillusivec4.curios.Curios;

public final class StandInHost {
    private static final Type MOD = Type.getType(Mod.class);
    private static final Type SUBSCRIBER = Type.getType(Mod.EventBusSubscriber.class);
    private static boolean loaded;

    private StandInHost() {
    }

    /**
     * Loads the mods: scans the class path directories, constructs every @Mod class (and the stand-in mods named in
     * alsoLoaded, e.g. "curios"), registers @Mod.EventBusSubscriber classes, fires the registry events (blocks, items,
     * then the rest), common setup, client setup and the inter-mod events. Runs once; later calls do nothing.
     */
    public static synchronized void loadMods(String... alsoLoaded) {
        if (loaded) {
            return;
        }
        loaded = true;
        ClassLoader loader = StandInHost.class.getClassLoader();
        ModList modList = ModList.get();
        for (Path dir : classPathDirectories()) {
            modList.addModFile(new ModFile(dir, scan(dir)));
        }
        CapabilityManager.INSTANCE.injectCapabilities(modList.getAllScanData());

        Map<ModContainer, String> modClasses = new LinkedHashMap<>();
        for (String id : alsoLoaded) {
            ModContainer c = new ModContainer(id, null, null);
            modList.addMod(c);
            modClasses.put(c, null);
        }
        for (ModFile file : modList.getModFiles()) {
            for (ModFileScanData.AnnotationData a : file.getScanResult().getAnnotations()) {
                if (MOD.equals(a.getAnnotationType()) && a.getTargetType() == ElementType.TYPE) {
                    ModContainer c = new ModContainer((String) a.getAnnotationData().get("value"), file, null);
                    modList.addMod(c);
                    modClasses.put(c, a.getClassType().getClassName());
                }
            }
        }

        for (Map.Entry<ModContainer, String> e : modClasses.entrySet()) {
            ModContainer c = e.getKey();
            ModLoadingContext.get().setActiveContainer(c);
            try {
                if (e.getValue() == null) {
                    c.mod = "curios".equals(c.getModId()) ? new Curios() : new Object();
                } else {
                    c.mod = Class.forName(e.getValue(), true, loader).getDeclaredConstructor().newInstance();
                    registerSubscribers(c, loader);
                }
            } catch (ReflectiveOperationException ex) {
                // The first mod that fails stops loading with this exception, while Forge gathers
                // the errors of all mods and reports them together in a LoadingFailedException.
                throw new IllegalStateException("Failed to construct mod " + c.getModId(), ex.getCause() != null ? ex.getCause() : ex);
            } finally {
                ModLoadingContext.get().setActiveContainer(null);
            }
        }
        // Only these nine registries get a Register event here, and each registry's event reaches
        // every mod before the next registry starts; Forge fires one for every registry, with
        // blocks and items first.
        IForgeRegistry<?>[] order = {ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS, ForgeRegistries.SOUND_EVENTS,
                ForgeRegistries.ENTITIES, ForgeRegistries.TILE_ENTITIES, ForgeRegistries.CONTAINERS, ForgeRegistries.RECIPE_SERIALIZERS, ForgeRegistries.FEATURES};
        for (IForgeRegistry<?> registry : order) {
            for (ModContainer c : modClasses.keySet()) {
                post(c, registerEvent(registry));
            }
        }
        // These setup and inter-mod events reach the mods one after another on this thread, while
        // Forge sends them to the mods in parallel.
        for (ModContainer c : modClasses.keySet()) {
            post(c, new FMLCommonSetupEvent(c));
        }
        for (ModContainer c : modClasses.keySet()) {
            post(c, new FMLClientSetupEvent(Minecraft::func_71410_x, c));
        }
        for (ModContainer c : modClasses.keySet()) {
            post(c, new InterModEnqueueEvent(c));
        }
        for (ModContainer c : modClasses.keySet()) {
            post(c, new InterModProcessEvent(c));
        }
        RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().func_175598_ae());
    }

    /** Loads the mods if needed, makes the server (MinecraftServer.INSTANCE) and posts RegisterCommandsEvent with its commands. */
    public static MinecraftServer startServer() {
        loadMods();
        MinecraftServer server = new MinecraftServer();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
        return server;
    }

    /** Loads the mods if needed, posts GatherDataEvent on every mod bus with a DataGenerator writing under out, and runs it. */
    public static void runData(Path out) {
        loadMods();
        DataGenerator generator = new DataGenerator(out, Collections.<Path>emptyList());
        ExistingFileHelper helper = new ExistingFileHelper();
        for (ModContainer c : ModList.get().getMods()) {
            post(c, new GatherDataEvent(c, generator, helper, true));
        }
        try {
            generator.func_200392_c();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void post(ModContainer c, Event event) {
        ModLoadingContext.get().setActiveContainer(c);
        try {
            c.getEventBus().post(event);
        } finally {
            ModLoadingContext.get().setActiveContainer(null);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Event registerEvent(IForgeRegistry registry) {
        return new RegistryEvent.Register(registry);
    }

    private static void registerSubscribers(ModContainer c, ClassLoader loader) throws ClassNotFoundException {
        for (ModFileScanData.AnnotationData a : c.getModFile().getScanResult().getAnnotations()) {
            if (!SUBSCRIBER.equals(a.getAnnotationType())) {
                continue;
            }
            if (firstModOf(c.getModFile()) != c) {
                continue;
            }
            Class<?> cls = Class.forName(a.getClassType().getClassName(), true, loader);
            Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if (!Arrays.asList(sub.value()).contains(Dist.CLIENT)) {
                continue;
            }
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? c.getEventBus() : MinecraftForge.EVENT_BUS).register(cls);
        }
    }

    private static ModContainer firstModOf(ModFile file) {
        for (ModContainer c : ModList.get().getMods()) {
            if (c.getModFile() == file) {
                return c;
            }
        }
        return null;
    }

    /** The directories of the class path (jars are skipped); manifest-only jars (surefire) are followed. */
    static List<Path> classPathDirectories() {
        Set<Path> dirs = new LinkedHashSet<>();
        List<String> entries = new ArrayList<>();
        entries.addAll(Arrays.asList(System.getProperty("java.class.path", "").split(File.pathSeparator)));
        String surefire = System.getProperty("surefire.test.class.path");
        if (surefire != null) {
            entries.addAll(Arrays.asList(surefire.split(File.pathSeparator)));
        }
        try {
            entries.add(Paths.get(StandInHost.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString());
        } catch (Exception ignored) {
            // no code source: the class path alone is used
        }
        for (ClassLoader l = Thread.currentThread().getContextClassLoader(); l != null; l = l.getParent()) {
            if (l instanceof URLClassLoader) {
                for (URL url : ((URLClassLoader) l).getURLs()) {
                    if ("file".equals(url.getProtocol())) {
                        entries.add(new File(url.getPath()).getPath());
                    }
                }
            }
        }
        for (String entry : entries) {
            if (entry.isEmpty()) {
                continue;
            }
            Path p = Paths.get(entry).toAbsolutePath().normalize();
            if (Files.isDirectory(p)) {
                dirs.add(p);
            } else if (entry.endsWith(".jar") && Files.isRegularFile(p)) {
                try (JarFile jar = new JarFile(p.toFile())) {
                    Manifest mf = jar.getManifest();
                    String cp = mf == null ? null : mf.getMainAttributes().getValue("Class-Path");
                    if (cp != null) {
                        for (String url : cp.trim().split("\\s+")) {
                            Path q = url.startsWith("file:") ? Paths.get(URI.create(url)) : p.getParent().resolve(url);
                            if (Files.isDirectory(q)) {
                                dirs.add(q.toAbsolutePath().normalize());
                            }
                        }
                    }
                } catch (IOException | IllegalArgumentException ignored) {
                    // not a readable jar: nothing to follow
                }
            }
        }
        return new ArrayList<>(dirs);
    }

    /** ASM scan of the .class files under dir: the class, field and method annotations. */
    static ModFileScanData scan(Path dir) {
        ModFileScanData data = new ModFileScanData();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(dir)) {
            files = walk.filter(f -> f.toString().endsWith(".class")).sorted().collect(Collectors.toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Path f : files) {
            try (InputStream in = Files.newInputStream(f)) {
                new ClassReader(in).accept(new Scanner(data), ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return data;
    }

    private static final class Scanner extends ClassVisitor {
        private final ModFileScanData data;
        private Type clazz;

        Scanner(ModFileScanData data) {
            super(Opcodes.ASM9);
            this.data = data;
        }

        @Override
        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
            clazz = Type.getObjectType(name);
        }

        @Override
        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
            return record(descriptor, ElementType.TYPE, clazz.getClassName());
        }

        @Override
        public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
            return new FieldVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                    return record(desc, ElementType.FIELD, name);
                }
            };
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
            return new MethodVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                    return record(desc, ElementType.METHOD, name + descriptor);
                }
            };
        }

        private AnnotationVisitor record(String descriptor, ElementType target, String member) {
            Map<String, Object> values = new LinkedHashMap<>();
            data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values));
            return new Values(values);
        }
    }

    /** Annotation values as Forge keeps them: primitives, Strings, asm Types; enums as [descriptor, name]; arrays and nested annotations as lists and maps. */
    private static final class Values extends AnnotationVisitor {
        private final Map<String, Object> values;
        private final List<Object> array;

        Values(Map<String, Object> values) {
            super(Opcodes.ASM9);
            this.values = values;
            this.array = null;
        }

        Values(List<Object> array) {
            super(Opcodes.ASM9);
            this.values = null;
            this.array = array;
        }

        private void put(String name, Object value) {
            if (array != null) {
                array.add(value);
            } else {
                values.put(name, value);
            }
        }

        @Override
        public void visit(String name, Object value) {
            put(name, value);
        }

        @Override
        public void visitEnum(String name, String descriptor, String value) {
            put(name, Arrays.asList(descriptor, value));
        }

        @Override
        public AnnotationVisitor visitArray(String name) {
            List<Object> list = new ArrayList<>();
            put(name, list);
            return new Values(list);
        }

        @Override
        public AnnotationVisitor visitAnnotation(String name, String descriptor) {
            Map<String, Object> nested = new LinkedHashMap<>();
            put(name, nested);
            return new Values(nested);
        }
    }
}
