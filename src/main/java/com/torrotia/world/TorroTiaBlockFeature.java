/*
 * Places one mythic lucky block at origin.m_7494_() after checking that position and
 * above.m_7495_(). It reports whether the block was written.
 */
package com.torrotia.world;

import com.mojang.serialization.Codec;
import com.torrotia.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Feature simple que coloca bloques mythic_lucky_block
 * en la superficie (donde hay aire o un bloque reemplazable que no es
 * líquido DIRECTAMENTE sobre un bloque sólido).
 */
public class TorroTiaBlockFeature extends Feature<NoneFeatureConfiguration> {

    public TorroTiaBlockFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    /**
     * Returns false without writing anything when any check fails, and returns true only after the
     * block is written.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.m_159774_();
        BlockPos origin = ctx.m_159777_();

        BlockPos above = origin.m_7494_();
        BlockState aboveState = level.m_8055_(above);

        // canPlace accepts aboveState when either m_60795_ or m_247087_ holds. Any other state
        // ends the attempt at once.
        boolean canPlace =
                        aboveState.m_60795_()
                        || aboveState.m_247087_();

        if (!canPlace) return false;

        // This runs after canPlace, so a state that passes m_247087_ is still rejected when
        // m_278721_ holds.
        if (aboveState.m_278721_()) return false;

        // ground is read from above.m_7495_() and must pass m_60815_, otherwise nothing is placed.
        BlockState ground = level.m_8055_(above.m_7495_());
        if (!ground.m_60815_()) return false;

        // The default state of the registered block is written at above with flag value 3. origin
        // itself is never written.
        level.m_7731_(above, ModBlocks.MYTHIC_LUCKY_BLOCK.get().m_49966_(), 3);
        return true;
    }
}
