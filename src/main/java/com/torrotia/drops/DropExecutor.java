/*
 * Turns the parsed drop table into in-world effects. run picks exactly one weighted drop, with the
 * block's luck biasing the choice toward entries of higher or lower luck, and then execute walks
 * that drop. Group nodes run their children in order, and single nodes dispatch on their "type"
 * property to an entity, item, explosion, message or command handler. Each handler reads its
 * settings from the node's string map and returns quietly or logs a warning when an id is absent
 * or unregistered.
 */
package com.torrotia.drops;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DropExecutor {

    private static final Logger LOGGER = LogManager.getLogger("TorroTiaBlock");

    public static void run(List<DropParser.WeightedDrop> drops, Level level, BlockPos pos, Player player, int luck, RandomSource random) {
        // A null or empty table does nothing, which also keeps chooseRandomDrop from indexing an
        // empty list.
        if (drops == null || drops.isEmpty()) return;

        DropParser.WeightedDrop chosen = chooseRandomDrop(drops, luck, random);
        execute(chosen.drop, level, pos, player, random);
    }

    // ================= 核心随机算法 =================
    private static DropParser.WeightedDrop chooseRandomDrop(List<DropParser.WeightedDrop> drops, int luck, RandomSource random) {
        // Both bounds start at 0, so the range always includes 0, and shifting each drop's luck by
        // -lowest+1 makes every exponent at least 1. Example with drop lucks -1, 0 and 2: lowest
        // is -1, highest becomes 2+1+1 = 4, and the shifted lucks are 1, 2 and 4.
        int lowest = 0;
        int highest = 0;

        for (DropParser.WeightedDrop d : drops) {
            if (d.luck < lowest) lowest = d.luck;
            if (d.luck > highest) highest = d.luck;
        }

        highest += (-lowest) + 1;

        // Only the magnitude of luck matters here. Luck 0 gives 1.0 and equal weights, which is a
        // uniform pick; luck 3 gives 1/(1-0.0231), about 1.0236.
        double levelIncrease = 1.0 / (1 - (luck < 0 ? -luck : luck) * 0.77 / 100.0);
        double weightTotal = 0.0;
        List<Double> points = new ArrayList<>();
        points.add(0.0);

        for (DropParser.WeightedDrop d : drops) {
            int dropLuck = d.luck + (-lowest) + 1;
            // Positive luck raises the base to the shifted luck, favouring high-luck drops.
            // Negative luck uses (highest+1)-dropLuck, so in the example the exponents become 4, 3
            // and 1, and low-luck drops weigh most.
            double weight = (luck >= 0)
                    ? Math.pow(levelIncrease, dropLuck)
                    : Math.pow(levelIncrease, (highest + 1) - dropLuck);

            double newChance = weight * 100.0;
            weightTotal += newChance;
            // points holds cumulative bounds, one more than the number of drops and starting at 0;
            // drop i owns the half-open interval from points[i] up to points[i+1].
            points.add(weightTotal);
        }

        double r = random.m_188500_() * weightTotal;
        int idx = 0;

        // idx stays 0 when r falls in no interval, so the first drop is the fallback.
        for (int i = 0; i < points.size() - 1; i++) {
            if (r >= points.get(i) && r < points.get(i + 1)) {
                idx = i;
                break;
            }
        }

        return drops.get(idx);
    }

    // ================= 执行掉落 =================
    private static void execute(DropParser.Drop drop, Level level, BlockPos pos, Player player, RandomSource random) {
        // Only group and single nodes act; any other Drop subtype is ignored, and a missing type
        // defaults to item.
        if (drop instanceof DropParser.GroupDropNode g) {
            for (DropParser.Drop child : g.children) {
                execute(child, level, pos, player, random);
            }
        } else if (drop instanceof DropParser.SingleDropNode n) {
            Map<String, String> props = n.sd.props;
            String type = props.getOrDefault("type", "item");

            switch (type) {
                case "entity" -> doEntity(props, level, pos, random);
                case "item" -> doItem(props, level, pos, random);
                case "explosion" -> doExplosion(props, level, pos);
                case "message" -> doMessage(props, player);
                case "command" -> doCommand(props, level, pos, player);
                default -> LOGGER.warn("神话幸运方块：未知掉落类型 " + type);
            }
        }
    }

    // ================= 子处理方法 =================
    private static void doEntity(Map<String, String> props, Level level, BlockPos pos, RandomSource random) {
        // Needs an "id" naming a registered entity type. randomizeMob accepts "true" in any case,
        // applies only to Mob instances, and casts level to ServerLevel.
        String id = props.get("id");
        if (id == null) return;
        boolean randomize = "true".equalsIgnoreCase(props.getOrDefault("randomizeMob", "false"));

        var rl = new ResourceLocation(id);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(rl);
        if (type == null) {
            LOGGER.warn("神话幸运方块：未注册实体 " + id + "（需要安装神话生物重制版）");
            return;
        }

        Entity entity = type.m_20615_(level);
        if (entity == null) return;

        double x = pos.m_123341_() + 0.5;
        // The entity is centred on the block, raised by one plus m_188503_(10), and given yaw
        // random.m_188501_() * 360.
        double y = pos.m_123342_() + 1.0 + random.m_188503_(10);
        double z = pos.m_123343_() + 0.5;
        entity.m_7678_(x, y, z, random.m_188501_() * 360.0f, 0.0f);

        if (randomize && entity instanceof Mob mob) {
            mob.m_6518_((ServerLevel) level,
                    level.m_6436_(BlockPos.m_274561_(x, y, z)),
                    MobSpawnType.EVENT, null, null);
        }

        level.m_7967_(entity);
    }

    private static void doItem(Map<String, String> props, Level level, BlockPos pos, RandomSource random) {
        String id = props.get("id");
        if (id == null) return;

        // amount is evaluated before the item lookup, so a #rand amount still calls the random
        // source even when the id is unregistered.
        int amount = evalAmount(props.getOrDefault("amount", "1"), random);

        var rl = new ResourceLocation(id);
        Item item = ForgeRegistries.ITEMS.getValue(rl);
        if (item == null || item == Items.f_41852_) {
            LOGGER.warn("神话幸运方块：未注册物品 " + id + "（需要安装神话生物重制版）");
            return;
        }

        ItemStack stack = new ItemStack(item, amount);
        Block.m_49840_(level, new BlockPos(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_()), stack);
    }

    private static void doExplosion(Map<String, String> props, Level level, BlockPos pos) {
        // An unparsable damage keeps the default of 3.0; fire is on only for "true" in any case.
        float damage = 3.0f;
        try {
            damage = Float.parseFloat(props.getOrDefault("damage", "3"));
        } catch (NumberFormatException ignored) {}
        boolean fire = "true".equalsIgnoreCase(props.getOrDefault("fire", "false"));

        level.m_255391_(null,
                pos.m_123341_() + 0.5,
                pos.m_123342_() + 0.5,
                pos.m_123343_() + 0.5,
                damage,
                fire,
                Level.ExplosionInteraction.BLOCK);
    }

    private static void doMessage(Map<String, String> props, Player player) {
        // The text comes from the "id" key and is empty when that key is absent; nothing is sent
        // when there is no player.
        String msg = props.getOrDefault("id", "");
        if (player != null) player.m_213846_(Component.m_237113_(msg));
    }

    private static void doCommand(Map<String, String> props, Level level, BlockPos pos, Player player) {
        String cmd = props.getOrDefault("id", "");
        // One leading slash is dropped, so script commands may be written either way. The source
        // is built from the server's m_81324_ stack, placed at the block and tied to the player.
        if (cmd.startsWith("/")) cmd = cmd.substring(1);

        MinecraftServer server = level.m_7654_();
        if (server == null) return;

        CommandSourceStack source = server.m_129893_().m_81324_()
                .m_81327_((ServerLevel) level).m_81348_(Vec3.m_82512_(pos)).m_81329_(player);
        server.m_129892_().m_242674_(
                server.m_129892_().m_82094_().parse(cmd, source),
                cmd
        );
    }

    // ================= 工具 =================
    private static int evalAmount(String s, RandomSource random) {
        // Accepts either a plain integer or "#rand(a,b)". Because "#rand(" is six characters,
        // substring(6) leaves "a,b", so "#rand(2,5)" gives 2 + m_188503_(4). A missing part, a
        // non-number, any thrown error or any other text yields 1.
        s = s.trim();
        if (s.startsWith("#rand(") && s.endsWith(")")) {
            String inner = s.substring(6, s.length() - 1);
            String[] parts = inner.split(",");
            try {
                int a = Integer.parseInt(parts[0].trim());
                int b = Integer.parseInt(parts[1].trim());
                return a + random.m_188503_(b - a + 1);
            } catch (Exception e) {
                return 1;
            }
        }
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 1;
        }
    }
}
