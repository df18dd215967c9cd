// Stand-in for the host (Minecraft): a tag: a set of elements.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public interface ITag<T> {
    boolean func_230235_a_(T element);

    interface INamedTag<T> extends ITag<T> {
        ResourceLocation func_230234_a_();
    }
}
