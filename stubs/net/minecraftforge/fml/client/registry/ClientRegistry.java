// Stand-in for the host (Forge): client registrations (key bindings, tile entity renderers), kept for the host and tests to read.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
    private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();
    private static final Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ?>> TILE_ENTITY_RENDERERS = new LinkedHashMap<>();

    public static synchronized void registerKeyBinding(KeyBinding key) {
        KEY_BINDINGS.add(key);
    }

    public static synchronized <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> tileEntityType,
            Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> rendererFactory) {
        TILE_ENTITY_RENDERERS.put(tileEntityType, rendererFactory);
        TileEntityRendererDispatcher.field_147556_a.setSpecialRendererInternal(tileEntityType, rendererFactory.apply(TileEntityRendererDispatcher.field_147556_a));
    }

    public static List<KeyBinding> getKeyBindings() {
        return Collections.unmodifiableList(KEY_BINDINGS);
    }

    public static Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ?>> getTileEntityRenderers() {
        return Collections.unmodifiableMap(TILE_ENTITY_RENDERERS);
    }
}
