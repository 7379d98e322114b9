/*
 * Serves as the mod entry point. Its constructor attaches the block, item, block-entity and
 * feature registers to the mod event bus. It then reads the drop script drops.txt from the
 * classpath as UTF-8 lines and parses it into the shared DROPS list. TorroTiaBlock reads DROPS
 * each time a block is broken and skips drops when the list is null or empty.
 */
package com.torrotia;

import com.torrotia.drops.DropParser;
import com.torrotia.registry.ModBlockEntities;
import com.torrotia.registry.ModBlocks;
import com.torrotia.registry.ModItems;
import com.torrotia.world.ModWorldGen;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(TorroTiaBlockMod.MODID)
public class TorroTiaBlockMod {

    public static final String MODID = "mythic_lucky_block";

    /**
     * Shared, mutable drop table that stays null when drops.txt is missing or when reading or
     * parsing throws, so every reader must check for null.
     */
    public static List<DropParser.WeightedDrop> DROPS;

    private static final Logger LOGGER = LogManager.getLogger(MODID);

    public TorroTiaBlockMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // 注册块 / 物品 / BlockEntity / 世界生成
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modBus);
        ModWorldGen.FEATURES.register(modBus);

        // 加载掉落脚本：从 JAR 包 resources 读取
        try (InputStream in = TorroTiaBlockMod.class.getResourceAsStream("/drops.txt")) {
            // A missing resource is only logged; construction still finishes, and the block then
            // yields no drops.
            if (in != null) {
                List<String> lines = new BufferedReader(
                        new InputStreamReader(in, StandardCharsets.UTF_8))
                        .lines()
                        .toList();
                DROPS = DropParser.parse(lines);
                LOGGER.info("神话幸运方块：已加载 {} 条掉落", DROPS.size());
            } else {
                LOGGER.error("神话幸运方块：未找到资源 drops.txt");
            }
        } catch (Exception e) {
            LOGGER.error("神话幸运方块：加载 drops.txt 失败", e);
        }
    }
}
