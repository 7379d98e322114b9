// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

/**
 * Keeps only a Commands; there are no levels or players.
 */
public class MinecraftServer {

    private final Commands commands = new Commands();

    public CommandSourceStack m_129893_() { return new CommandSourceStack(false, null, null, null); }

    public Commands m_129892_() { return commands; }
}
