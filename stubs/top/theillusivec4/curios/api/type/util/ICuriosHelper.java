// Stand-in for the host (Curios): finds curio capabilities on stacks and entities.
package top.theillusivec4.curios.api.type.util;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public interface ICuriosHelper {
    LazyOptional<ICurio> getCurio(ItemStack stack);

    LazyOptional<ICuriosItemHandler> getCuriosHandler(LivingEntity livingEntity);
}
