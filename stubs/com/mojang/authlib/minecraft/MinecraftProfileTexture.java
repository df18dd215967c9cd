// Stand-in for the host (authlib): a skin texture of a profile (the stand-in downloads none, so none is ever made).
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    /**
     * Only SKIN here; authlib also has CAPE and ELYTRA.
     */
    public enum Type { SKIN }
}
