/*
 * Declares the block register for the mythic_lucky_block namespace and its single entry, which
 * ModItems and ModBlockEntities read through MYTHIC_LUCKY_BLOCK.
 */
package com.torrotia.registry;

import com.torrotia.block.TorroTiaBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "mythic_lucky_block");

    /**
     * TorroTiaBlock::new is kept as a supplier, so the block is built when the register fills, not
     * when this class loads.
     */
    public static final RegistryObject<Block> MYTHIC_LUCKY_BLOCK =
            BLOCKS.register("mythic_lucky_block", TorroTiaBlock::new);
}
