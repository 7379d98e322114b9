// Stand-in for Minecraft's Blocks: the few that the host lays down.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {

    public static final Block AIR = new Block(new Properties(true, true, false));
    public static final Block STONE = new Block(new Properties(false, false, false));
    public static final Block WATER = new Block(new Properties(false, true, true));
    public static final Block GRASS = new Block(new Properties(false, true, false));
}
