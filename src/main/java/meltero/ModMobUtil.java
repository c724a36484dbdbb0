package meltero;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

/**
 * Shared helpers for RPG mobs - biome checks, spawn light rules,
 * making mobs passive until provoked, and player kill rewards.
 */
public class ModMobUtil {

    // --- Biome helpers ---

    public static String getBiomeName(Entity mob) {
    	// Reads the display name of the biome at the mob's block position. The biome helpers below
    	// and the remains table compare against these exact strings.
    	return mob.field_70170_p.func_180494_b(new BlockPos(mob)).field_76791_y;
    }
    
    /**
     * Exact, case-sensitive match. Any other spelling counts as not green, and a null name throws.
     */
    public static boolean isGreenBiome(String biomeName) {
        return biomeName.equals("Plains") || biomeName.equals("Forest");
    }

    /**
     * Same four names as the wind-remains branch in rewardPlayerExpGold, so a change here should
     * be made there too.
     */
    public static boolean isIceBiome(String biomeName) {
        return biomeName.equals("Ice Plains") || biomeName.equals("Ice Mountains")
                || biomeName.equals("TaigaHills") || biomeName.equals("Taiga");
    }

    // --- Spawn light rules ---

    /**
     * The light rules all RPG mobs share:
     * - sky light must not exceed a random value from 0-31
     * - light must be at most a random value from 0-7; during a thunderstorm it is
     *   measured as if the sky were darkened
     *
     * @return true if the mob is allowed to spawn at its location
     */
    public static boolean isValidLightLevel(EntityLiving mob) {
        World world = mob.field_70170_p;
        // Uses the bottom of the bounding box, so the light is sampled at the mob's feet.
        BlockPos pos = new BlockPos(mob.field_70165_t, mob.func_174813_aQ().field_72338_b, mob.field_70161_v);

        // Sky light has to be at or below a roll from 0 to 31. With sky light 10, rolls 10 to 31
        // pass, which is 22 of 32.
        if (world.func_175642_b(EnumSkyBlock.SKY, pos) > mob.func_70681_au().nextInt(32)) {
            return false;
        }
        else {
            int light = world.func_175671_l(pos);

            // During a thunderstorm the world's sky darkening is raised to 10 just long enough to
            // re-read the light. The stored value must be put back, or the world would stay
            // darkened for everything else.
            if (world.func_72911_I()) {
                int stored = world.func_175657_ab();
                world.func_175692_b(10);
                light = world.func_175671_l(pos);
                world.func_175692_b(stored);
            }

            // Light 0 always passes and light 8 or more never does. Light 3 passes on rolls 3 to
            // 7, which is 5 of 8.
            return light <= mob.func_70681_au().nextInt(8);
        }
    }

    // --- Passive until provoked ---

    /**
     * Removes all EntityAINearestAttackableTarget entries from the mob's target tasks.
     * This means the mob will never actively search for a player to attack.
     */
    public static void makePassiveUntilProvoked(EntityLiving mob) {
        // Matches are collected first and removed afterwards, because removing from the task list
        // while looping over it would change it mid-iteration.
        List<EntityAITasks.EntityAITaskEntry> toRemove = new ArrayList<EntityAITasks.EntityAITaskEntry>();
        for (EntityAITasks.EntityAITaskEntry entry : mob.field_70715_bh.field_75782_a) {
            // Only nearest-target tasks are removed. All other target tasks stay, so any target
            // they set still applies.
            if (entry.field_75733_a instanceof EntityAINearestAttackableTarget) {
                toRemove.add(entry);
            }
        }
        for (EntityAITasks.EntityAITaskEntry entry : toRemove) {
            mob.field_70715_bh.func_85156_a(entry.field_75733_a);
        }
    }

    // --- Death reward ---

    /**
     * Common death reward for RPG mobs:
     * 1/3 chance to drop biome Remains, ALWAYS drops a Cash stack (goldDrop*2 + 1),
     * and grants EXP + a kill count to the killing player.
     *
     * @param goldDrop base amount of the cash drop
     * @param expDrop  EXP handed to the killing player
     */
    public static void rewardPlayerExpGold(EntityLiving mob, EntityPlayer player, int goldDrop, int expDrop, String biome) {
        // With no killing player, or on the client, nothing drops at all, not even cash.
        if (player == null || mob.field_70170_p.field_72995_K) return;

        // 1/3 chance to drop Remains, matching the biome where the mob roamed
        Random rand = new Random();
        if (rand.nextInt(3) == 0) {
            Item remnant = null;
            // Names must match getBiomeName output exactly. Biomes not listed here drop no remains
            // even when the roll succeeds.
            if (biome.equals("Forest") || biome.equals("Plains"))
            	remnant = ModItems.remainsMagic;
            else if (biome.equals("Ice Plains") || biome.equals("Ice Mountains") || biome.equals("TaigaHills") || biome.equals("Taiga"))
            	remnant = ModItems.remainsWind;
            else if (biome.equals("Jungle"))
            	remnant = ModItems.remainsWater;
            else if (biome.equals("Desert"))
            	remnant = ModItems.remainsEarth;
            else if (biome.equals("Hell"))
            	remnant = ModItems.remainsFire;
            else if (biome.equals("Swampland"))
            	remnant = ModItems.remainsCorrupted;
            
            // The cash drop after this is independent of the roll. For example, goldDrop 4 gives a
            // stack of 9.
            if (remnant != null) mob.func_70099_a(new ItemStack(remnant, 1), 0.0F);
        }

        // mob pocket change: always drops a Cash stack
        mob.func_70099_a(new ItemStack(ModItems.cash, goldDrop * 2 + 1), 0.0F);

        // EXP + kill count for the player
        award(player, expDrop);
    }

    /** Grants EXP, bumps the kill count, tracks the quest kill base and finalizes any level-up. */
    public static void award(EntityPlayer player, int expDrop) {
        PlayerRPGData data = PlayerRPGData.get(player);
        // Without player data the kill earns no EXP and no kill count.
        if (data == null) return;

        // EXP is added before applyLevelUps so this kill can cause the level-up.
        data.currentExp += expDrop;
        data.killCount++;

        // kills at quest step 26 are counted from the first kill made during that
        // step, never from earlier kills
        if (data.questStep == 26 && data.questKillBase < 0) {
            // The base is the count before this kill, so this kill is included. If killCount is
            // now 41, the base becomes 40. It is set only while unset (negative).
            data.questKillBase = data.killCount - 1;
        }

        if (data.applyLevelUps() > 0) {
            // The message, full heal and sound only happen server-side.
            if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText("\u00a7aYou reached Level \u00a76" + data.currentLevel + "\u00a7a" + "!"));

                player.func_70606_j(player.func_110138_aP());
                player.field_70170_p.func_72956_a(player, "random.levelup", 1.5F, 1.36F);
            }
        }

        // push the new exp / kill count to the client
        if (player instanceof EntityPlayerMP) {
            // Sent after every kill, whether or not a level was gained.
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
        }
    }
}
