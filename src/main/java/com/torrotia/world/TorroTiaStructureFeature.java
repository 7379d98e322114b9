/*
 * Places one of two structure templates at the feature origin once the position passes a ground
 * check and a liquid check. A boolean drawn from the level's random source chooses the template.
 * Both templates are in the mythic_lucky_block namespace and are looked up through the template
 * manager of the server level.
 */
package com.torrotia.world;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class TorroTiaStructureFeature extends Feature<NoneFeatureConfiguration> {

    public TorroTiaStructureFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {

        WorldGenLevel level = ctx.m_159774_();
        BlockPos pos = ctx.m_159777_();

        // suelo válido
        if (!level.m_8055_(pos.m_7495_()).m_60815_()) {
            // Nothing has been written yet, so rejecting here leaves the world unchanged.
            return false;
        }

        // no colocar sobre líquidos
        if (level.m_8055_(pos).m_278721_()) {
            return false;
        }

        // The template manager is reached only through the ServerLevel, so the WorldGenLevel is
        // converted first.
        ServerLevel serverLevel = level.m_6018_();
        StructureTemplateManager manager = serverLevel.m_215082_();

        // Elegir estructura aleatoria
        ResourceLocation structure;
        // A fresh boolean is drawn on each call, so either template can appear at any accepted
        // position.
        if (level.m_213780_().m_188499_()) {
            structure = new ResourceLocation("mythic_lucky_block", "lucky_temple1");
        } else {
            structure = new ResourceLocation("mythic_lucky_block", "lucky_tower");
        }

        // The id is made only from the namespace and path chosen above, and there is no separate
        // check before the template is used.
        StructureTemplate template = manager.m_230359_(structure);

        // pos is passed twice, with default StructurePlaceSettings, the same random source used
        // for the choice, and flag value 2.
        template.m_230328_(
                level,
                pos,
                pos,
                new StructurePlaceSettings(),
                level.m_213780_(),
                2
        );

        // Returns true whatever the placement call produced.
        return true;
    }
}
