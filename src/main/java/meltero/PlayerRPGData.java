/*
 * Holds one player's RPG state (class, level, mana, experience, gold, quest progress, kill tally,
 * death position and attribute points) as an extended property attached under IDENTIFIER and
 * fetched with get. saveNBTData writes the persistent fields into one nested compound, and
 * loadNBTData reads them back, filling defaults where keys are missing. Fields marked transient
 * are left out of both, so they restart at their initializers after a load or an NBT copy.
 * Levelling goes through expForNextLevel and applyLevelUps, and applyLevelUps moves at most one
 * level per call.
 */
package meltero;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class PlayerRPGData implements IExtendedEntityProperties {

    public static final String IDENTIFIER = "MelteroPlayerRPGData";

    // class ids
    public static final int CLASS_HUMAN    = -1;
    /**
     * Warrior through Archer must stay contiguous, since hasClass tests the range CLASS_WARRIOR to
     * CLASS_ARCHER and classNameFor maps anything else to Human.
     */
    public static final int CLASS_WARRIOR  =  0;
    public static final int CLASS_MAGE     =  1;
    public static final int CLASS_ASSASSIN =  2;
    public static final int CLASS_BERSERK  =  3;
    public static final int CLASS_ARCHER   =  4;

    // class
    public int playerClass       = CLASS_HUMAN;
    /**
     * Not saved: loadNBTData rebuilds it from playerClass through classNameFor, so between loads
     * it only matches playerClass if whoever changes the id also updates it.
     */
    public String playerClassString = "Human";

    // levels
    public static final int MAX_LEVEL = 75;

    public int currentLevel    = 1;
    public int levelAttack     = 0;
    public int levelMageAttack = 0;

    // mana
    public int mana    = 0;
    /**
     * Ceiling that applyLevelUps refills mana to; on load it is 20 when the key is absent and
     * never below 1.
     */
    public int maxMana = 20;

    public long magicCooldown = 0L;

    // experience
    public int currentExp = 0;
    /**
     * Defaults to 75 here and when a loaded tag has no gold key; the login handler also tops it up
     * to 75 once, guarded by starterGranted.
     */
    public int gold       = 75;
    public int questStep  = 0;
    public String currentTask = "";
    public boolean hasCreatedCharacter = false;

    public boolean notchSpawned    = false;
    public boolean starterGranted  = false; // one-time 75g starter purse
    public int cobaltIngots        = 0;

    // kill counter
    public int killCount     = 0;
    // kill count at the start of a quest step, -1 when unset
    public int questKillBase = -1;

    // life crystal respawn mode
    public transient int respawnMode    = 0;
    /**
     * Saved to NBT and also copied directly on clone, unlike respawnMode above, which is transient
     * and travels only through that direct copy.
     */
    public double deathX, deathY, deathZ;

    public boolean heldLifeCrystal = false;

    // tick counters (transient)
    public transient int prologueDelay    = 0;
    public transient int pendingTpTicks   = 0;
    public transient double pendingTpX, pendingTpY, pendingTpZ;

    // hud sync state (transient)
    public transient int lastSyncedMana = -1;
    public transient int lastFoodLevel  = -1;

    // stamina
    public transient float staminaDebt = 0.0f;
    public transient int upkeepTimer   = 0;

    // attribute stats
    public int currentAP = 0;   // unspent attribute points
    /**
     * Spent points per attribute; the login backfill adds these to levelAttack and levelMageAttack
     * to work out how many points the current level should have granted.
     */
    public int statStrength  = 0;
    public int statAgility   = 0;
    public int statIntellect = 0;
    public int statStamina   = 0;

    /**
     * Returns null if nothing is registered under IDENTIFIER for this player; the handlers in the
     * mod entry class check for that before use.
     */
    public static PlayerRPGData get(EntityPlayer player) {
        return (PlayerRPGData) player.getExtendedProperties(IDENTIFIER);
    }

    /**
     * Any id outside 0 to 4, including CLASS_HUMAN and unexpected values read from a saved tag,
     * maps to Human.
     */
    public static String classNameFor(int playerClass) {
        switch (playerClass) {
            case CLASS_WARRIOR:  return "Warrior";
            case CLASS_MAGE:     return "Mage";
            case CLASS_ASSASSIN: return "Assassin";
            case CLASS_BERSERK:  return "Berserk";
            case CLASS_ARCHER:   return "Archer";
            default:             return "Human";
        }
    }

    /**
     * True only for ids 0 through 4; CLASS_HUMAN (-1) and any out-of-range loaded value count as
     * no class.
     */
    public boolean hasClass() {
        return playerClass >= CLASS_WARRIOR && playerClass <= CLASS_ARCHER;
    }

    /**
     * Quadratic curve: level 1 needs 1*1*11+150 = 161 exp and level 10 needs 10*10*11+150 = 1250.
     * At MAX_LEVEL it returns 1 rather than a real threshold.
     */
    public int expForNextLevel() {
        if (currentLevel >= MAX_LEVEL) return 1;
        return currentLevel * currentLevel * 11 + 150;
    }

    // gains at most one level when exp reaches the threshold, resetting exp.
    // gives 3 AP per level and refills mana.
    // returns the number of levels gained (0 or 1).
    public int applyLevelUps() {
        // At the cap, exp is zeroed so it cannot pile up, and no level is given.
        if (currentLevel >= MAX_LEVEL) {
            currentExp = 0;
            return 0;
        }
        if (currentExp < expForNextLevel()) return 0;

        // Exp is reset to 0, not reduced by the threshold, so any surplus is dropped. For example,
        // at level 2 (threshold 194) with 300 exp the player reaches level 3 with 0 exp, and one
        // call never gives more than one level.
        currentExp = 0;
        currentLevel++;
        // reward 3 AP per level.
        currentAP += 3;
        mana = maxMana;

        return 1;
    }

    @Override
    public void saveNBTData(NBTTagCompound compound) {
        NBTTagCompound tag = new NBTTagCompound();

        tag.func_74768_a("playerClass", playerClass);
        tag.func_74768_a("currentLevel", currentLevel);
        tag.func_74768_a("levelAttack", levelAttack);
        tag.func_74768_a("levelMageAttack", levelMageAttack);
        tag.func_74768_a("mana", mana);
        tag.func_74768_a("maxMana", maxMana);
        tag.func_74772_a("magicCooldown", magicCooldown);

        tag.func_74768_a("currentExp", currentExp);
        tag.func_74768_a("gold", gold);
        tag.func_74768_a("questStep", questStep);
        tag.func_74778_a("currentTask", currentTask);
        tag.func_74757_a("hasCreatedCharacter", hasCreatedCharacter);

        tag.func_74757_a("notchSpawned", notchSpawned);
        tag.func_74757_a("starterGranted", starterGranted);
        tag.func_74768_a("cobaltIngots", cobaltIngots);
        tag.func_74768_a("killCount", killCount);
        tag.func_74768_a("questKillBase", questKillBase);
        tag.func_74757_a("heldLifeCrystal", heldLifeCrystal);

        tag.func_74780_a("deathX", deathX);
        tag.func_74780_a("deathY", deathY);
        tag.func_74780_a("deathZ", deathZ);

        tag.func_74768_a("currentAP", currentAP);
        tag.func_74768_a("statStrength", statStrength);
        tag.func_74768_a("statAgility", statAgility);
        tag.func_74768_a("statIntellect", statIntellect);
        tag.func_74768_a("statStamina", statStamina);

        compound.func_74782_a(IDENTIFIER, tag);
    }

    @Override
    public void loadNBTData(NBTTagCompound compound) {
        // All fields live in one child compound under IDENTIFIER. When a key is absent, the
        // has-key checks below supply defaults for class, maxMana, gold and questKillBase, and the
        // other fields read as zero, false or empty.
        NBTTagCompound tag = compound.func_74775_l(IDENTIFIER);

        // The has-key check is needed because a missing int reads as 0, which is CLASS_WARRIOR,
        // not CLASS_HUMAN.
        playerClass      = tag.func_74764_b("playerClass") ? tag.func_74762_e("playerClass") : CLASS_HUMAN;
        playerClassString = classNameFor(playerClass);
        currentLevel     = Math.max(1, tag.func_74762_e("currentLevel"));
        levelAttack      = tag.func_74762_e("levelAttack");
        levelMageAttack  = tag.func_74762_e("levelMageAttack");
        mana             = tag.func_74762_e("mana");
        maxMana          = Math.max(1, tag.func_74764_b("maxMana") ? tag.func_74762_e("maxMana") : 20);
        magicCooldown    = tag.func_74763_f("magicCooldown");

        currentExp          = tag.func_74762_e("currentExp");
        // A saved 0 stays 0; only a missing key gives the 75 default.
        gold                = tag.func_74764_b("gold") ? tag.func_74762_e("gold") : 75;
        questStep           = tag.func_74762_e("questStep");
        currentTask         = tag.func_74779_i("currentTask");
        hasCreatedCharacter = tag.func_74767_n("hasCreatedCharacter");

        notchSpawned    = tag.func_74767_n("notchSpawned");
        starterGranted  = tag.func_74767_n("starterGranted");
        cobaltIngots    = tag.func_74762_e("cobaltIngots");
        killCount       = tag.func_74762_e("killCount");
        // Restores the -1 unset marker when the key is missing, since 0 would look like a real
        // kill baseline.
        questKillBase   = tag.func_74764_b("questKillBase") ? tag.func_74762_e("questKillBase") : -1;
        heldLifeCrystal = tag.func_74767_n("heldLifeCrystal");

        deathX = tag.func_74769_h("deathX");
        deathY = tag.func_74769_h("deathY");
        deathZ = tag.func_74769_h("deathZ");

        currentAP     = tag.func_74762_e("currentAP");
        statStrength  = tag.func_74762_e("statStrength");
        statAgility   = tag.func_74762_e("statAgility");
        statIntellect = tag.func_74762_e("statIntellect");
        statStamina   = tag.func_74762_e("statStamina");
    }

    @Override
    public void init(Entity entity, World world) {}
}
