// Stand-in for the host (Minecraft): data shared by mobs spawned together.
package net.minecraft.entity;

public interface ILivingEntityData {
}
