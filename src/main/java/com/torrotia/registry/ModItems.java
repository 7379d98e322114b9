/*
 * Registers the item form of the lucky block by wrapping the block from ModBlocks in a BlockItem
 * with default properties.
 */
package com.torrotia.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "mythic_lucky_block");

    /**
     * The item uses the same id as the block, in the item register. The block is fetched inside
     * the supplier, so it must be registered first.
     */
    public static final RegistryObject<Item> MYTHIC_LUCKY_BLOCK =
            ITEMS.register("mythic_lucky_block", () ->
                    new BlockItem(ModBlocks.MYTHIC_LUCKY_BLOCK.get(), new Item.Properties()));
}
