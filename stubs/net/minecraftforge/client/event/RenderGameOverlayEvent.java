// Stand-in for the host (Forge): drawing of the in-game overlay (Pre may be canceled, Post follows).
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class RenderGameOverlayEvent extends Event {
    public enum ElementType {
        /**
         * Only ALL exists here; Forge's enum also lists each overlay part, such as the crosshairs
         * and health.
         */
        ALL
    }

    private final MatrixStack mStack;
    private final float partialTicks;
    private final MainWindow window;
    private final ElementType type;

    public RenderGameOverlayEvent(MatrixStack mStack, float partialTicks, MainWindow window) {
        this(mStack, partialTicks, window, null);
    }

    private RenderGameOverlayEvent(MatrixStack mStack, float partialTicks, MainWindow window, ElementType type) {
        this.mStack = mStack;
        this.partialTicks = partialTicks;
        this.window = window;
        this.type = type;
    }

    public MatrixStack getMatrixStack() {
        return mStack;
    }

    public float getPartialTicks() {
        return partialTicks;
    }

    public MainWindow getWindow() {
        return window;
    }

    public ElementType getType() {
        return type;
    }

    public static class Pre extends RenderGameOverlayEvent {
        public Pre(MatrixStack mStack, RenderGameOverlayEvent parent, ElementType type) {
            super(mStack, parent.getPartialTicks(), parent.getWindow(), type);
        }
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(MatrixStack mStack, RenderGameOverlayEvent parent, ElementType type) {
            super(mStack, parent.getPartialTicks(), parent.getWindow(), type);
        }

        @Override
        public boolean isCancelable() {
            return false;
        }
    }
}
