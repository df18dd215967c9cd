// Stand-in for the host (Forge): drawing of a living entity (Pre may be canceled, Post follows).
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderLivingEvent<T extends LivingEntity, M extends EntityModel<T>> extends Event {
    private final LivingEntity entity;
    private final MatrixStack matrixStack;
    private final IRenderTypeBuffer buffers;

    /**
     * Unlike Forge's event, this stub carries no renderer, partial tick or packed light, so
     * listeners can't read them.
     */
    public RenderLivingEvent(LivingEntity entity, MatrixStack matrixStack, IRenderTypeBuffer buffers) {
        this.entity = entity;
        this.matrixStack = matrixStack;
        this.buffers = buffers;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public IRenderTypeBuffer getBuffers() {
        return buffers;
    }

    @Cancelable
    public static class Pre<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
        public Pre(LivingEntity entity, MatrixStack matrixStack, IRenderTypeBuffer buffers) {
            super(entity, matrixStack, buffers);
        }
    }

    public static class Post<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
        public Post(LivingEntity entity, MatrixStack matrixStack, IRenderTypeBuffer buffers) {
            super(entity, matrixStack, buffers);
        }
    }
}
