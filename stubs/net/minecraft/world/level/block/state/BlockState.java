// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/**
 * Holds only its block, unlike Minecraft's states, which also carry property values.
 */
public class BlockState {

    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; }

    public boolean m_60795_() { return block.properties.air(); }

    public boolean m_247087_() { return block.properties.replaceable(); }

    public boolean m_278721_() { return block.properties.liquid(); }

    public boolean m_60815_() { return !block.properties.replaceable(); }
}
