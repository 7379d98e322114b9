// The host's part, standing in for Forge and the game: drives the mod and prints what came back.
package host;

import com.torrotia.ModEventHandlers;
import com.torrotia.TorroTiaBlockMod;
import com.torrotia.block.TorroTiaBlockEntity;
import com.torrotia.registry.ModBlocks;
import com.torrotia.registry.ModItems;
import com.torrotia.world.ModWorldGen;

import java.util.List;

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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {

    // Constructs the mod, registers its mod-bus subscriber and fires registration; once per run.
    public static IEventBus start() {
        new TorroTiaBlockMod();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Forge scans a mod for @Mod.EventBusSubscriber classes and registers them itself; this
        // host registers only ModEventHandlers, and only when its annotation names the MOD bus.
        if (ModEventHandlers.class.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD) {
            modBus.register(ModEventHandlers.class);
        }
        ForgeRegistries.ORDER.forEach(modBus::post);
        return modBus;
    }

    public static void main(String[] args) {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        IEventBus modBus = start();
        ForgeRegistries.ORDER.forEach(registry -> System.out.println("registered: " + registry.entries.keySet()));
        System.out.println("drops loaded: " + TorroTiaBlockMod.DROPS.size());
        for (ResourceLocation tab : List.of(CreativeModeTabs.f_256788_, CreativeModeTabs.SEARCH)) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            modBus.post(event);
            System.out.println("tab " + tab + ": " + event.contents.stream().map(ForgeRegistries.ITEMS::getKey).toList());
        }

        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server, new RandomSource(System.nanoTime()));
        Player player = new Player();
        for (int x = 0; x < 16; x++) level.m_7731_(new BlockPos(x % 4, 0, x / 4), Blocks.STONE.m_49966_(), 3);
        var block = ModBlocks.MYTHIC_LUCKY_BLOCK.get();
        var state = block.m_49966_();
        BlockPos pos = new BlockPos(0, 1, 0);
        ItemStack tagged = new ItemStack(ModItems.MYTHIC_LUCKY_BLOCK.get(), 1);
        tagged.tag = new CompoundTag();
        tagged.tag.m_128405_("luck", 3);
        for (ItemStack stack : List.of(tagged, new ItemStack(ModItems.MYTHIC_LUCKY_BLOCK.get(), 1))) {
            level.m_7731_(pos, state, 3);
            block.m_6402_(level, pos, state, player, stack);
            TorroTiaBlockEntity placed = (TorroTiaBlockEntity) level.m_7702_(pos);
            TorroTiaBlockEntity loaded = new TorroTiaBlockEntity(pos, state);
            loaded.m_142466_(placed.saveWithoutMetadata());
            System.out.println("placed with luck " + placed.luck + ", saved and loaded: " + loaded.luck);
            block.m_6240_(level, player, pos, state, placed, new ItemStack(Items.f_41852_, 0));
            System.out.println("broken: air " + level.m_8055_(pos).m_60795_() + ", block entity " + level.m_7702_(pos));
        }
        for (var entity : level.entities) {
            System.out.println((entity instanceof ItemEntity item
                    ? "item " + ForgeRegistries.ITEMS.getKey(item.stack.item) + " x" + item.stack.count
                    : ForgeRegistries.ENTITY_TYPES.getKey(entity.type) + ", finalized " + (entity instanceof Mob mob && mob.finalized))
                    + " at " + entity.x + " " + entity.y + " " + entity.z);
        }
        System.out.println("explosions " + level.explosions + "\nmessages " + player.messages
                + "\ncommands " + server.m_129892_().performed);

        level.m_7731_(new BlockPos(3, 1, 3), Blocks.WATER.m_49966_(), 3);
        for (BlockPos origin : List.of(new BlockPos(1, 0, 1), new BlockPos(1, 5, 1), new BlockPos(3, 0, 3))) {
            System.out.println("block feature at " + origin + ": " + ModWorldGen.MYTHIC_LUCKY_BLOCK_FEATURE.get().m_142674_(new FeaturePlaceContext<>(level, origin)));
        }
        for (BlockPos origin : List.of(new BlockPos(2, 1, 2), new BlockPos(2, 5, 2), new BlockPos(3, 1, 3))) {
            System.out.println("structure feature at " + origin + ": " + ModWorldGen.MYTHIC_LUCKY_STRUCTURE.get().m_142674_(new FeaturePlaceContext<>(level, origin)));
        }
        System.out.println("lucky block at (1, 1, 1): " + (level.m_8055_(new BlockPos(1, 1, 1)).m_60734_() == block)
                + ", structures: " + level.structures);
    }
}
