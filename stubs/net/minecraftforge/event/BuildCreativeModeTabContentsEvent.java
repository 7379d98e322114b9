// Stand-in for Forge's BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Keys the tab by ResourceLocation, where Forge uses a ResourceKey.
 */
public class BuildCreativeModeTabContentsEvent {

    private final ResourceLocation tabKey;
    public final List<Item> contents = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) { this.tabKey = tabKey; }

    public ResourceLocation getTabKey() { return tabKey; }

    public void m_246326_(Item item) { contents.add(item); }
}
