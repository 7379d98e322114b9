// Stand-in for Minecraft's CreativeModeTabs: tab keys.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

/**
 * ResourceLocations here; Minecraft uses ResourceKeys.
 */
public class CreativeModeTabs {

    public static final ResourceLocation f_256788_ = new ResourceLocation("f_256788_");
    public static final ResourceLocation SEARCH = new ResourceLocation("search");
}
