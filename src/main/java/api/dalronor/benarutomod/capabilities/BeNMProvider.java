/*
 * Attaches one IBeNMCapability to a player. The instance is made once per provider from
 * CAPABILITY's default factory, handed out through a single LazyOptional, and written to and read
 * from NBT by the capability's storage, with a null side.
 */
package api.dalronor.benarutomod.capabilities;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Holds one player's IBeNMCapability, made by the registered default factory and saved with the
 * player through the registered storage.
 */
public class BeNMProvider implements ICapabilitySerializable<INBT>
{
    /**
     * Filled in by Forge's injection once IBeNMCapability is registered. Until then it is null,
     * and constructing a provider would fail at the instance field below.
     */
    @CapabilityInject(IBeNMCapability.class)
    public static Capability<IBeNMCapability> CAPABILITY = null;

    private final IBeNMCapability instance = CAPABILITY.getDefaultInstance();
    private final LazyOptional<IBeNMCapability> optional = LazyOptional.of(() -> instance);

    public static IBeNMCapability getBeNMCapability(PlayerEntity player)
    {
        // Gives null when the player carries no such capability.
        return player.getCapability(CAPABILITY, null).orElse(null);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
    {
        return cap == CAPABILITY ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public INBT serializeNBT()
    {
        return CAPABILITY.getStorage().writeNBT(CAPABILITY, instance, null);
    }

    @Override
    public void deserializeNBT(INBT nbt)
    {
        CAPABILITY.getStorage().readNBT(CAPABILITY, instance, null, nbt);
    }
}
