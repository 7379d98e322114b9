/*
 * Registers one block entity type in the mythic_lucky_block namespace, binding
 * TorroTiaBlockEntity's constructor to the block held in ModBlocks.MYTHIC_LUCKY_BLOCK.
 */
package com.torrotia.registry;

import com.torrotia.block.TorroTiaBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.Keys.BLOCK_ENTITY_TYPES, "mythic_lucky_block");

    /**
     * The lambda puts off ModBlocks.MYTHIC_LUCKY_BLOCK.get() until this register is filled, so
     * that block must already be registered by then or get() fails.
     */
    public static final RegistryObject<BlockEntityType<TorroTiaBlockEntity>> MYTHIC_LUCKY_BLOCK =
            BLOCK_ENTITIES.register("mythic_lucky_block", () ->
                    BlockEntityType.Builder.m_155273_(TorroTiaBlockEntity::new,
                            ModBlocks.MYTHIC_LUCKY_BLOCK.get()).m_58966_(null));
}
