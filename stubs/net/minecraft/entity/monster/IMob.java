// Stand-in for the host (Minecraft): marks hostile mobs.
package net.minecraft.entity.monster;

public interface IMob {
}
