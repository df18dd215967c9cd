// Stand-in for the host (Curios): entry point of the Curios API.
package top.theillusivec4.curios.api;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

/**
 * Only the curios helper is offered here. The Curios API also has a slot helper, which is absent.
 */
public final class CuriosApi {
    public static final String MODID = "curios";

    private static final ICuriosHelper HELPER = new ICuriosHelper() {
        @Override
        public LazyOptional<ICurio> getCurio(ItemStack stack) {
            return CuriosCapability.ITEM == null ? LazyOptional.empty() : stack.getCapability(CuriosCapability.ITEM);
        }

        @Override
        public LazyOptional<ICuriosItemHandler> getCuriosHandler(LivingEntity livingEntity) {
            return CuriosCapability.INVENTORY == null ? LazyOptional.empty() : livingEntity.getCapability(CuriosCapability.INVENTORY);
        }
    };

    public static ICuriosHelper getCuriosHelper() {
        return HELPER;
    }
}
