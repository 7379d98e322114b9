/*
 * Listens on the mod event bus and, while creative-tab contents are built, passes the
 * MYTHIC_LUCKY_BLOCK item to event.m_246326_ only when the tab key equals
 * CreativeModeTabs.f_256788_.
 */
package com.torrotia;

import com.torrotia.registry.ModItems;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TorroTiaBlockMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventHandlers {

    @SubscribeEvent
    public static void onCreativeTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey().equals(CreativeModeTabs.f_256788_)) {
            event.m_246326_(ModItems.MYTHIC_LUCKY_BLOCK.get());
        }
    }
}
