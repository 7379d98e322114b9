// Stand-in for brigadier's CommandDispatcher.
package com.mojang.brigadier;

public class CommandDispatcher<S> {

    /**
     * Does no parsing, unlike brigadier.
     */
    public ParseResults<S> parse(String command, S source) { return new ParseResults<>(command, source); }
}
