/*
 * Checks DropParser by itself. One test feeds a mix of comment, blank, padded, quoted, bracketed
 * and luck-suffixed lines and compares the resulting maps and luck values; the other expects each
 * of four malformed lines to throw IllegalArgumentException.
 */
package com.torrotia.drops;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DropParserTest {

    static Map<String, String> props(DropParser.Drop drop) {
        return ((DropParser.SingleDropNode) drop).sd.props;
    }

    @Test
    void readsPairsQuotesBracketsGroupsAndLuck() {
        List<DropParser.WeightedDrop> drops = DropParser.parse(List.of(
                "# comment",
                "  ",
                " Type = item , id=minecraft:diamond, amount=#rand(2,5) ",
                "type=message,id=\"a, b\"@luck=-2",
                "type=command,id=/give @p stone{display:{Name:\"x,y\"}}@luck=3"));
        assertEquals(Map.of("Type", "item", "id", "minecraft:diamond", "amount", "#rand(2,5)"), props(drops.get(0).drop));
        assertEquals("a, b", props(drops.get(1).drop).get("id"));
        // The @p stays in the value because only the last @luck= is cut, and the comma inside the
        // quoted braces does not split.
        assertEquals("/give @p stone{display:{Name:\"x,y\"}}", props(drops.get(2).drop).get("id"));
        assertEquals(List.of(0, -2, 3), drops.stream().map(d -> d.luck).toList());
    }

    @Test
    void malformedLineIsRefused() {
        for (String bad : List.of("type=item,oops", "id=x(1", "id=\"open", "id=x@luck=high")) {
            assertThrows(IllegalArgumentException.class, () -> DropParser.parse(List.of(bad)), bad);
        }
    }
}
