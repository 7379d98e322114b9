// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.Function;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {

    private final Function<EntityType<T>, T> factory;

    public EntityType(Function<EntityType<T>, T> factory) { this.factory = factory; }

    /**
     * The level is ignored; Minecraft's factory also receives it.
     */
    public T m_20615_(Level level) { return factory.apply(this); }
}
