// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;

public class Mob extends LivingEntity {

    public boolean finalized;

    public Mob(EntityType<?> type) { super(type); }

    /**
     * Only records the call; Minecraft's Mob sets up the spawned mob here.
     */
    public Object m_6518_(ServerLevel level, Object difficulty, MobSpawnType reason, Object groupData, CompoundTag tag) {
        finalized = true;
        return groupData;
    }
}
