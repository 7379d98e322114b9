// Stand-in for Minecraft's FeaturePlaceContext.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;

/**
 * Holds only level and origin, no random or config.
 */
public record FeaturePlaceContext<FC>(WorldGenLevel level, BlockPos origin) {

    public WorldGenLevel m_159774_() { return level; }

    public BlockPos m_159777_() { return origin; }
}
