// Stand-in for brigadier's ParseResults.
package com.mojang.brigadier;

public record ParseResults<S>(String input, S source) {
}
