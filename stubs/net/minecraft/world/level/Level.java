// Stand-in for Minecraft's Level: block states by position, air where none was set.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {

    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private final MinecraftServer server;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    public Level(boolean clientSide, RandomSource random, MinecraftServer server) {
        this.f_46443_ = clientSide;
        this.f_46441_ = random;
        this.server = server;
    }

    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.m_49966_()); }

    /**
     * Ignores flags, always returns true and swaps in a fresh block entity for any
     * BaseEntityBlock; Minecraft's Level can refuse a position and return false.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.m_60734_() instanceof BaseEntityBlock block) {
            blockEntities.put(pos, block.m_142194_(pos, state));
        }
        return true;
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.AIR.m_49966_(), 3); }

    public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    /**
     * Only records the blast; Minecraft's explosion also breaks blocks and hurts entities.
     */
    public void m_255391_(Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
        explosions.add(new Explosion(x, y, z, power, fire));
    }

    public Object m_6436_(BlockPos pos) { return null; }

    public MinecraftServer m_7654_() { return server; }

    public enum ExplosionInteraction {
        BLOCK
    }

    public record Explosion(double x, double y, double z, float power, boolean fire) {
    }
}
