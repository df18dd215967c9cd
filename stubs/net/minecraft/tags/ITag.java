// Stand-in for the host (Minecraft): a tag: a set of elements.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

import java.util.List;

public interface ITag<T> {
    boolean func_230235_a_(T element);

    List<T> func_230236_b_();

    interface INamedTag<T> extends ITag<T> {
        ResourceLocation func_230234_a_();
    }
}
