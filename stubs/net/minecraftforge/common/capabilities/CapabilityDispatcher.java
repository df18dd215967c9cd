// Stand-in for the host (Forge): the capabilities attached to one object, queried and saved together.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public final class CapabilityDispatcher implements INBTSerializable<CompoundNBT>, ICapabilityProvider {
    private final List<ICapabilityProvider> caps = new ArrayList<>();
    private final Map<String, INBTSerializable<INBT>> writers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> list, ICapabilityProvider parent) {
        if (parent != null) {
            caps.add(parent);
            if (parent instanceof INBTSerializable) {
                writers.put("Parent", (INBTSerializable<INBT>) parent);
            }
        }
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : list.entrySet()) {
            caps.add(e.getValue());
            if (e.getValue() instanceof INBTSerializable) {
                writers.put(e.getKey().toString(), (INBTSerializable<INBT>) e.getValue());
            }
        }
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider c : caps) {
            LazyOptional<T> ret = c.getCapability(cap, side);
            if (ret == null) {
                throw new IllegalStateException("Provider " + c.getClass() + " returned null from getCapability");
            }
            if (ret.isPresent()) {
                return ret;
            }
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        for (Map.Entry<String, INBTSerializable<INBT>> e : writers.entrySet()) {
            INBT value = e.getValue().serializeNBT();
            if (value != null) {
                nbt.func_218657_a(e.getKey(), value);
            }
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        for (Map.Entry<String, INBTSerializable<INBT>> e : writers.entrySet()) {
            if (nbt.func_74764_b(e.getKey())) {
                e.getValue().deserializeNBT(nbt.func_74781_a(e.getKey()));
            }
        }
    }
}
