// Stand-in for the host (Minecraft): the screen factory of each container type; opens the screen when a container is opened.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
    private static final Map<ContainerType<?>, ScreenManager.IScreenFactory<?, ?>> field_216914_b = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends Container> void func_216909_a(ContainerType<T> type, Minecraft mc, int windowId, ITextComponent title) {
        ScreenManager.IScreenFactory<T, ?> factory = (ScreenManager.IScreenFactory<T, ?>) field_216914_b.get(type);
        if (factory == null) {
            // The game logs this warning through its logger; this stub prints it to standard
            // output instead.
            System.out.println("Failed to create screen for menu type: " + type);
            return;
        }
        factory.func_216908_a(title, type, mc, windowId);
    }

    public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, ScreenManager.IScreenFactory<M, U> factory) {
        if (field_216914_b.put(type, factory) != null) {
            throw new IllegalStateException("Duplicate registration for " + type);
        }
    }

    // U's bound is IHasContainer<?> (the game's is IHasContainer<T>): javac cannot infer the mod's lambda factory against the recursive bound.
    public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<?>> {
        default void func_216908_a(ITextComponent title, ContainerType<T> type, Minecraft mc, int windowId) {
            U screen = this.create(type.func_221506_a(windowId, mc.field_71439_g.field_71071_by), mc.field_71439_g.field_71071_by, title);
            mc.field_71439_g.field_71070_bA = screen.func_212873_a_();
            mc.func_147108_a(screen);
        }

        U create(T container, PlayerInventory playerInventory, ITextComponent title);
    }
}
