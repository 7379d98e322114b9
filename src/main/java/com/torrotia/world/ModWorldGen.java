/*
 * Holds the feature register for the mythic_lucky_block namespace and two features that take no
 * configuration. TorroTiaBlockFeature writes a single block, and TorroTiaStructureFeature places a
 * structure template.
 */
package com.torrotia.world;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModWorldGen {

    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, "mythic_lucky_block");

    /**
     * NoneFeatureConfiguration.f_67815_ is passed to each constructor as the codec, which goes
     * straight to the Feature superclass.
     */
    public static final RegistryObject<TorroTiaBlockFeature> MYTHIC_LUCKY_BLOCK_FEATURE =
            FEATURES.register("mythic_lucky_block_feature",
                    () -> new TorroTiaBlockFeature(NoneFeatureConfiguration.f_67815_));

    /**
     * It has its own id, so it can be referenced apart from the single-block feature.
     */
    public static final RegistryObject<TorroTiaStructureFeature> MYTHIC_LUCKY_STRUCTURE =
            FEATURES.register("mythic_lucky_structure",
                    () -> new TorroTiaStructureFeature(NoneFeatureConfiguration.f_67815_));
}
