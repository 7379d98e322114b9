// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

public class Entity {

    public final EntityType<?> type;
    public double x, y, z;

    public Entity(EntityType<?> type) { this.type = type; }

    /**
     * Drops both rotations, which Minecraft's entity keeps.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
