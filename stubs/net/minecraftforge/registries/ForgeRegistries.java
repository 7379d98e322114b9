// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {

    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>();
    public static final IForgeRegistry<Feature<?>> FEATURES = new IForgeRegistry<>();

    public static class Keys {

        /**
         * Forge's Keys holds registry keys, not registries.
         */
        public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new IForgeRegistry<>();
    }

    // The order in which the host fires registration, posting each registry on the mod bus.
    public static final List<IForgeRegistry<?>> ORDER = List.of(BLOCKS, ITEMS, Keys.BLOCK_ENTITY_TYPES, FEATURES);

    // The vanilla ids that the shipped drops.txt names.
    static {
        // Only these few vanilla entries exist, not the full set.
        for (String id : List.of("diamond", "dirt", "gold_ingot")) {
            ITEMS.entries.put(new ResourceLocation(id), new Item(new Item.Properties()));
        }
        ENTITY_TYPES.entries.put(new ResourceLocation("zombie"), new EntityType<>(Mob::new));
    }
}
