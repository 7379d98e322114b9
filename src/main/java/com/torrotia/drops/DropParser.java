/*
 * Turns lines of drop text into WeightedDrop values. parse skips blank and # lines, cuts off the
 * last @luck= suffix as an int weight, and passes the rest to parseDrop. parseDrop builds a
 * GroupDropNode by recursing on each ;-separated child inside group(...), or else a SingleDropNode
 * whose pairs keep their written order. split serves both and cuts only outside brackets and
 * quotes, so nested groups and commands with commas stay whole. Bad text throws
 * IllegalArgumentException, from the checks here or from Integer.parseInt on a luck that is not a
 * number.
 */
package com.torrotia.drops;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads drops.txt: one drop a line, "key=value,..." or "group(drop;drop;...)", with an optional
 * trailing "@luck=N".
 */
public class DropParser {

    public interface Drop {
    }

    public static class SingleDrop {
        public final Map<String, String> props;

        public SingleDrop(Map<String, String> props) {
            this.props = props;
        }
    }

    public static class SingleDropNode implements Drop {
        public final SingleDrop sd;

        public SingleDropNode(SingleDrop sd) {
            this.sd = sd;
        }
    }

    public static class GroupDropNode implements Drop {
        public final List<Drop> children;

        public GroupDropNode(List<Drop> children) {
            this.children = children;
        }
    }

    public static class WeightedDrop {
        public final Drop drop;
        public final int luck;

        public WeightedDrop(Drop drop, int luck) {
            this.drop = drop;
            this.luck = luck;
        }
    }

    public static List<WeightedDrop> parse(List<String> lines) {
        List<WeightedDrop> drops = new ArrayList<>();
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // The last "@luck=" is the one, so "@p" and the like in a command stay text.
            int at = line.lastIndexOf("@luck=");
            // at + 6 skips the six characters of "@luck=", so "id=x@luck= -2" gives -2 after the
            // trim; a line without the suffix gets luck 0.
            int luck = at < 0 ? 0 : Integer.parseInt(line.substring(at + 6).trim());
            drops.add(new WeightedDrop(parseDrop(at < 0 ? line : line.substring(0, at)), luck));
        }
        return drops;
    }

    private static Drop parseDrop(String text) {
        text = text.trim();
        // Both ends must match: text that starts with group( but does not end with ) is read as
        // key/value pairs instead.
        if (text.startsWith("group(") && text.endsWith(")")) {
            List<Drop> children = new ArrayList<>();
            for (String child : split(text.substring(6, text.length() - 1), ';')) {
                children.add(parseDrop(child));
            }
            return new GroupDropNode(children);
        }
        Map<String, String> props = new LinkedHashMap<>();
        for (String pair : split(text, ',')) {
            int eq = pair.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("no '=' in \"" + pair.trim() + "\"");
            String value = pair.substring(eq + 1).trim();
            // Only one pair of outer quotes is removed; the length check stops a lone " from
            // counting as both its own start and end.
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // A repeated key keeps its first position in the map but takes the last value.
            props.put(pair.substring(0, eq).trim(), value);
        }
        return new SingleDropNode(new SingleDrop(props));
    }

    // Splits at sep only outside (), [], {} and double quotes.
    private static List<String> split(String text, char sep) {
        List<String> parts = new ArrayList<>();
        int depth = 0;
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A quote toggles even inside brackets, and all three bracket kinds share one depth
            // count, so "(]" counts as balanced.
            if (c == '"') quoted = !quoted;
            else if (quoted) continue;
            else if ("([{".indexOf(c) >= 0) depth++;
            else if (")]}".indexOf(c) >= 0) depth--;
            else if (c == sep && depth == 0) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        if (depth != 0 || quoted) throw new IllegalArgumentException("unclosed bracket or quote");
        parts.add(text.substring(start));
        return parts;
    }
}
