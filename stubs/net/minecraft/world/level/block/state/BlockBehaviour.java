// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

/**
 * Setters ignore color, hardness and sound, which Minecraft's Properties store.
 */
public class BlockBehaviour {

    public record Properties(boolean air, boolean replaceable, boolean liquid) {

        public static Properties m_284310_() { return new Properties(false, false, false); }

        public Properties m_284180_(MapColor color) { return this; }

        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }

        public Properties m_60918_(SoundType sound) { return this; }
    }
}
