// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

public record CommandSourceStack(boolean silent) {

    public CommandSourceStack m_81324_() { return new CommandSourceStack(true); }
}
