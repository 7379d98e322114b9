// Stand-in for Minecraft's Commands: keeps each command it ran, with its source.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;

import java.util.ArrayList;
import java.util.List;

public class Commands {

    public final List<ParseResults<CommandSourceStack>> performed = new ArrayList<>();

    public CommandDispatcher<CommandSourceStack> m_82094_() { return new CommandDispatcher<>(); }

    public void m_242674_(ParseResults<CommandSourceStack> parse, String command) { performed.add(parse); }
}
