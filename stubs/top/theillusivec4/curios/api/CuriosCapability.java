// Stand-in for the host (Curios): the Curios capabilities (set when the Curios stand-in registers them).
package top.theillusivec4.curios.api;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;

import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosCapability {
    @CapabilityInject(ICuriosItemHandler.class)
    public static Capability<ICuriosItemHandler> INVENTORY = null;

    @CapabilityInject(ICurio.class)
    public static Capability<ICurio> ITEM = null;

    public static final ResourceLocation ID_INVENTORY = new ResourceLocation(CuriosApi.MODID, "inventory");
    public static final ResourceLocation ID_ITEM = new ResourceLocation(CuriosApi.MODID, "item");
}
