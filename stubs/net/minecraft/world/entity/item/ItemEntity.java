// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ItemEntity extends Entity {

    public final ItemStack stack;

    /**
     * No level, entity type or random toss, unlike Minecraft's.
     */
    public ItemEntity(ItemStack stack, double x, double y, double z) {
        super(null);
        this.stack = stack;
        m_7678_(x, y, z, 0, 0);
    }
}
