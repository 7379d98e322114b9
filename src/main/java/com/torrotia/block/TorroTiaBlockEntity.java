/*
 * Stores one integer of luck per placed lucky block, writing it to and reading it from the block's
 * tag under the key "luck", so a value set on placement is still present when the block is broken.
 */
package com.torrotia.block;

import com.torrotia.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TorroTiaBlockEntity extends BlockEntity {

    public int luck = 0;

    public TorroTiaBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MYTHIC_LUCKY_BLOCK.get(), pos, state);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("luck", luck);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        luck = tag.m_128451_("luck");
    }
}
