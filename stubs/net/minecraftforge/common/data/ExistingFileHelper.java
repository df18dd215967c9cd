// Stand-in for the host (Forge): what data providers are given to check existing resources (no check is made here).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
