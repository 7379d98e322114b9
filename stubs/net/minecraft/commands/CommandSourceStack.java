// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only four fields; Minecraft's CommandSourceStack also carries permission level, name,
 * rotation and server.
 */
public record CommandSourceStack(boolean silent, ServerLevel level, Vec3 position, Entity entity) {

    public CommandSourceStack m_81324_() { return new CommandSourceStack(true, level, position, entity); }

    public CommandSourceStack m_81327_(ServerLevel level) { return new CommandSourceStack(silent, level, position, entity); }

    public CommandSourceStack m_81348_(Vec3 position) { return new CommandSourceStack(silent, level, position, entity); }

    public CommandSourceStack m_81329_(Entity entity) { return new CommandSourceStack(silent, level, position, entity); }
}
