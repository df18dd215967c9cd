// Stand-in for the host (Minecraft): whether item tooltips show advanced details (nothing asks it here).
package net.minecraft.client.util;

public interface ITooltipFlag {
}
