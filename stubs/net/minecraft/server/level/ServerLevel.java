// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements WorldGenLevel {

    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    /**
     * Not part of Minecraft's ServerLevel; it maps positions to template names.
     */
    public final Map<BlockPos, ResourceLocation> structures = new HashMap<>();

    public ServerLevel(MinecraftServer server, RandomSource random) { super(false, random, server); }

    public ServerLevel m_6018_() { return this; }

    public RandomSource m_213780_() { return f_46441_; }

    public StructureTemplateManager m_215082_() { return structureManager; }
}
