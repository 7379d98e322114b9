/*
 * Drives the mod end to end: ExampleHost.start runs once before all tests to register the mod, and
 * each test then places, breaks and generates mythic lucky blocks in a ServerLevel seeded with 7,
 * reading the results from the lists that level, player and server keep. run and effects are the
 * core check for drops: a line is parsed and executed, then the total of entities, explosions,
 * player messages and performed commands shows what it did. seen gathers 300 rolls into a sorted
 * set, so a test can assert the whole range of a random value.
 */
package com.torrotia;

import static org.junit.jupiter.api.Assertions.*;

import com.torrotia.block.TorroTiaBlockEntity;
import com.torrotia.drops.DropExecutor;
import com.torrotia.drops.DropParser;
import com.torrotia.registry.ModBlocks;
import com.torrotia.registry.ModItems;
import com.torrotia.world.ModWorldGen;

import host.ExampleHost;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModJobsTest {

    static IEventBus modBus;
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = new ServerLevel(server, new RandomSource(7));
    final Player player = new Player();
    final BlockPos pos = new BlockPos(0, 64, 0);
    final Block block = ModBlocks.MYTHIC_LUCKY_BLOCK.get();

    @BeforeAll
    static void start() {
        modBus = ExampleHost.start();
    }

    /**
     * Setting the state first makes the Level create a block entity at pos; m_6402_ then gets the
     * player and stack, and the cast assumes the block made a TorroTiaBlockEntity.
     */
    TorroTiaBlockEntity place(Level world, ItemStack stack) {
        world.m_7731_(pos, block.m_49966_(), 3);
        block.m_6402_(world, pos, block.m_49966_(), player, stack);
        return (TorroTiaBlockEntity) world.m_7702_(pos);
    }

    // Runs one drop line through DropExecutor and counts what the level and the player then hold.
    int run(String line) {
        // Luck 0 and the level's own random, so the rolls follow seed 7.
        DropExecutor.run(DropParser.parse(List.of(line)), level, pos, player, 0, level.f_46441_);
        return effects();
    }

    int effects() {
        // The lists keep growing across runs in one test, so callers compare counts or remove what
        // they have read.
        return level.entities.size() + level.explosions.size() + player.messages.size() + server.m_129892_().performed.size();
    }

    <T> Set<T> seen(Supplier<T> roll) {
        Set<T> values = new TreeSet<>();
        // With a fixed seed, 300 draws are enough to show every value of a small range; TreeSet
        // needs comparable values.
        for (int i = 0; i < 300; i++) values.add(roll.get());
        return values;
    }

    boolean generate(ServerLevel world, BlockPos origin, boolean structure) {
        return (structure ? ModWorldGen.MYTHIC_LUCKY_STRUCTURE : ModWorldGen.MYTHIC_LUCKY_BLOCK_FEATURE).get().m_142674_(new FeaturePlaceContext<>(world, origin));
    }

    @Test
    void startRegistersUnderModIdAndLoadsShippedDrops() {
        ResourceLocation id = new ResourceLocation("mythic_lucky_block:mythic_lucky_block");
        assertSame(block, ForgeRegistries.BLOCKS.getValue(id));
        assertSame(ModItems.MYTHIC_LUCKY_BLOCK.get(), ForgeRegistries.ITEMS.getValue(id));
        assertNotNull(ForgeRegistries.Keys.BLOCK_ENTITY_TYPES.getValue(id));
        assertEquals("[mythic_lucky_block:mythic_lucky_block_feature, mythic_lucky_block:mythic_lucky_structure]",
                ForgeRegistries.FEATURES.entries.keySet().toString());
        assertEquals(7, TorroTiaBlockMod.DROPS.size());
    }

    @Test
    void itemGoesIntoItsTabOnly() {
        for (ResourceLocation tab : List.of(CreativeModeTabs.f_256788_, CreativeModeTabs.SEARCH)) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            modBus.post(event);
            assertEquals(tab == CreativeModeTabs.f_256788_ ? List.of(ModItems.MYTHIC_LUCKY_BLOCK.get()) : List.of(), event.contents);
        }
    }

    @Test
    void placeTakesStackLuckOrRollsOneThatSurvivesSaving() {
        ItemStack tagged = new ItemStack(ModItems.MYTHIC_LUCKY_BLOCK.get(), 1);
        tagged.tag = new CompoundTag();
        tagged.tag.m_128405_("luck", -2);
        TorroTiaBlockEntity placed = place(level, tagged);
        // A second block entity loads what the first saved, so the tag's luck -2 must survive the
        // round trip.
        TorroTiaBlockEntity loaded = new TorroTiaBlockEntity(pos, placed.state);
        loaded.m_142466_(placed.saveWithoutMetadata());
        assertEquals(List.of(-2, -2), List.of(placed.luck, loaded.luck));
        // An untagged stack rolls its own luck; across 300 placements every value from -3 to 3,
        // and no other, must appear.
        assertEquals(Set.of(-3, -2, -1, 0, 1, 2, 3), seen(() -> place(level, new ItemStack(null, 1)).luck));
    }

    @Test
    void breakRemovesBlockAndRunsOneDropOnServerOnly() {
        // A client-side level with no server: m_6240_ there must leave the block entity in place
        // and cause no effects.
        Level client = new Level(true, new RandomSource(7), null);
        TorroTiaBlockEntity entity = place(client, new ItemStack(null, 1));
        block.m_6240_(client, player, pos, entity.state, entity, null);
        assertSame(entity, client.m_7702_(pos));
        assertTrue(client.entities.isEmpty() && player.messages.isEmpty());

        entity = place(level, new ItemStack(null, 1));
        block.m_6240_(level, player, pos, entity.state, entity, null);
        // On the server the position changes, its block entity is gone, and at least one effect
        // appears.
        assertTrue(level.m_8055_(pos).m_60795_());
        assertNull(level.m_7702_(pos));
        assertTrue(effects() > 0);
    }

    @Test
    void eachDropTypeDoesItsWork() {
        run("id=minecraft:diamond,amount=4");
        ItemEntity item = (ItemEntity) level.entities.remove(0);
        // A line without type= still drops an item; for a block at y 64 the item sits at y 65.5.
        assertEquals(List.of(ForgeRegistries.ITEMS.getValue(new ResourceLocation("diamond")), 4, 65.5), List.of(item.stack.item, item.stack.count, item.y));
        assertEquals(Set.of(2, 3, 4, 5), seen(() -> {
            run("type=item,id=minecraft:dirt,amount=#rand(2,5)");
            return ((ItemEntity) level.entities.remove(0)).stack.count;
        }));
        run("type=item,id=minecraft:dirt,amount=lots");
        // An amount that is not a number falls back to 1.
        assertEquals(1, ((ItemEntity) level.entities.remove(0)).stack.count);

        // Mobs land at a whole height 1 to 10 blocks above the block and have gone through
        // m_6518_.
        assertEquals(Set.of(65.0, 66.0, 67.0, 68.0, 69.0, 70.0, 71.0, 72.0, 73.0, 74.0), seen(() -> {
            run("type=entity,id=minecraft:zombie,randomizeMob=true");
            Mob mob = (Mob) level.entities.remove(0);
            assertTrue(mob.finalized);
            return mob.y;
        }));

        run("type=explosion,damage=5.5,fire=true");
        run("type=explosion,damage=big");
        // damage sets the power and fire the flag; an unreadable damage gives power 3 without
        // fire, and both blasts centre on the block.
        assertEquals(List.of(new Level.Explosion(0.5, 64.5, 0.5, 5.5f, true), new Level.Explosion(0.5, 64.5, 0.5, 3f, false)), level.explosions);

        run("type=command,id=/say hi");
        // The leading slash is dropped and the command runs silently as the player, from the
        // block's centre.
        assertEquals("[ParseResults[input=say hi, source=CommandSourceStack[silent=true, level=" + level + ", position=Vec3[x=0.5, y=64.5, z=0.5], entity=" + player + "]]]",
                server.m_129892_().performed.toString());

        run("group(type=message,id=1;group(type=message,id=2);type=message,id=3)");
        assertEquals("[Component[text=1], Component[text=2], Component[text=3]]", player.messages.toString());

        for (String line : List.of("type=dance,id=minecraft:diamond", "type=item,id=minecraft:nope", "type=entity,id=minecraft:nope")) {
            // Unknown types and unknown ids do nothing; effects() is read before run because Java
            // evaluates arguments left to right.
            assertEquals(effects(), run(line), line);
        }
    }

    @Test
    void luckWeighsTowardsDropsOfLikeLuck() {
        for (int luck : List.of(3, 0, -3)) {
            player.messages.clear();
            for (int i = 0; i < 20000; i++) {
                DropExecutor.run(DropParser.parse(List.of("type=message,id=low@luck=-3", "type=message,id=high@luck=3")), level, pos, player, luck, level.f_46441_);
            }
            long high = player.messages.stream().filter(m -> m.text().equals("high")).count();
            // Expected "high" count: at luck 3, 10000 + 3*700/3 = 10700; at 0, 10000; at -3, 9300;
            // each within 300.
            assertEquals(10000 + luck * 700 / 3, high, 300, "luck " + luck);
        }
    }

    @Test
    void blockFeatureSetsLuckyBlockOnlyOnFreeSpotOverSolidGround() {
        BlockPos above = pos.m_7494_();
        for (Block spot : List.of(Blocks.AIR, Blocks.GRASS, Blocks.STONE, Blocks.WATER)) {
            level.m_7731_(pos, Blocks.STONE.m_49966_(), 3);
            level.m_7731_(above, spot.m_49966_(), 3);
            // Air and grass count as free spots; stone and water block the feature and must stay
            // as they were.
            boolean free = spot == Blocks.AIR || spot == Blocks.GRASS;
            assertEquals(free, generate(level, pos, false));
            assertSame(free ? block : spot, level.m_8055_(above).m_60734_());
        }
        // The origin at y 66 was never set, so it reads as Blocks.AIR, and placement there fails.
        assertFalse(generate(level, above.m_7494_(), false));
        assertTrue(level.m_8055_(above.m_7494_().m_7494_()).m_60795_());
    }

    @Test
    void structureFeaturePlacesATemplateOnlyOverSolidGroundOutOfLiquid() {
        level.m_7731_(pos, Blocks.STONE.m_49966_(), 3);
        level.m_7731_(pos.m_7494_(), Blocks.WATER.m_49966_(), 3);
        // An origin filled with water fails, and so does an origin at y 80 in an empty column;
        // neither records a structure.
        assertFalse(generate(level, pos.m_7494_(), true));
        assertFalse(generate(level, new BlockPos(0, 80, 0), true));
        assertTrue(level.structures.isEmpty());
        level.m_7731_(pos.m_7494_(), Blocks.AIR.m_49966_(), 3);
        assertTrue(generate(level, pos.m_7494_(), true));
        // The template is keyed by the origin and is one of two names.
        assertTrue(Set.of("lucky_temple1", "lucky_tower").contains(level.structures.get(pos.m_7494_()).path()));
    }
}
