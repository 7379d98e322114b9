/*
 * Defines the lucky block, which owns a TorroTiaBlockEntity holding a luck value. On placement,
 * the luck comes from the item's "luck" tag or from a random roll and is stored in the block
 * entity. On breaking, that luck is passed with the shared drop table to DropExecutor, which picks
 * and runs one drop.
 */
package com.torrotia.block;

import com.torrotia.TorroTiaBlockMod;
import com.torrotia.drops.DropExecutor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

import org.jetbrains.annotations.Nullable;

public class TorroTiaBlock extends BaseEntityBlock {

    public TorroTiaBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283889_)
                .m_60913_(0.2f, 6000000f)
                .m_60918_(SoundType.f_56742_));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TorroTiaBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6402_(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(world, pos, state, placer, stack);
        // Luck is assigned only when f_46443_ is false; otherwise the block entity keeps its
        // default of 0.
        if (!world.f_46443_) {
            BlockEntity be = world.m_7702_(pos);
            if (be instanceof TorroTiaBlockEntity mbe) {
                int luck = 0;
                // A stack carrying a "luck" tag keeps that exact value, with no clamping to the -3
                // to +3 range used for random rolls.
                if (stack.m_41782_() && stack.m_41783_().m_128441_("luck")) {
                    luck = stack.m_41783_().m_128451_("luck");
                } else {
                    // 幸运范围 -3 到 +3
                    luck = world.f_46441_.m_188503_(7) - 3;
                }
                mbe.luck = luck;
                mbe.m_6596_();
            }
        }
    }

    @Override
    public void m_6240_(Level world, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
        super.m_6240_(world, player, pos, state, blockEntity, tool);
        if (!world.f_46443_) {
            // Luck falls back to 0 when the passed block entity is null or of another type; it is
            // read from the argument before the world calls at pos.
            int luck = (blockEntity instanceof TorroTiaBlockEntity mbe) ? mbe.luck : 0;
            world.m_7471_(pos, false);
            world.m_46747_(pos);

            // No drop runs until drops.txt has loaded at least one entry; the world's random
            // source drives the weighted choice and any random amounts or offsets.
            if (TorroTiaBlockMod.DROPS != null && !TorroTiaBlockMod.DROPS.isEmpty()) {
                DropExecutor.run(
                        TorroTiaBlockMod.DROPS,
                        world,
                        pos,
                        player,
                        luck,
                        world.f_46441_
                );
            }
        }
    }
}
