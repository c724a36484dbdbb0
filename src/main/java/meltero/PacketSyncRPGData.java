/*
 * Copies a snapshot of a player's PlayerRPGData to the client. The server builds the packet from
 * the live data and writes each field in a fixed order. The client handler reads the fields back
 * in that same order and copies them into the local player's PlayerRPGData, overwriting what was
 * there. playerClassString is not sent; the client rebuilds it from the class id. Server handlers,
 * such as character creation, send this packet after they change the data.
 */
package meltero;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSyncRPGData implements IMessage {
    private int playerClass;
    private int currentLevel;
    private int currentExp;
    private int gold;
    private int mana;
    private int maxMana;
    private int questStep;
    private String currentTask;
    private boolean hasCreatedCharacter;
    private int currentAP;
    private int questKillBase;
    private int cobaltIngots;
    private int levelAttack;
    private int levelMageAttack;
    private int statStrength;
    private int statAgility;
    private int statIntellect;
    private int statStamina;
    private int killCount;
    private boolean heldLifeCrystal;

    public PacketSyncRPGData() {}

    /**
     * Copies each synced field out of the server-side data; any field left out here goes out as
     * its default value.
     */
    public PacketSyncRPGData(PlayerRPGData data) {
        this.playerClass = data.playerClass;
        this.currentLevel = data.currentLevel;
        this.currentExp = data.currentExp;
        this.gold = data.gold;
        this.mana = data.mana;
        this.maxMana = data.maxMana;
        this.questStep = data.questStep;
        // A null task is sent as an empty string, so the client receives "" rather than null.
        this.currentTask = data.currentTask == null ? "" : data.currentTask;
        this.hasCreatedCharacter = data.hasCreatedCharacter;
        this.currentAP = data.currentAP;
        this.cobaltIngots = data.cobaltIngots;
        this.levelAttack = data.levelAttack;
        this.levelMageAttack = data.levelMageAttack;
        this.statStrength = data.statStrength;
        this.statAgility = data.statAgility;
        this.statIntellect = data.statIntellect;
        this.statStamina = data.statStamina;
        this.killCount = data.killCount;
        this.questKillBase = data.questKillBase;
        this.heldLifeCrystal = data.heldLifeCrystal;
    }

    /**
     * The read order must match toBytes exactly. killCount comes before questKillBase, which is
     * not their declaration order, and a mismatch would shift every later value.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        playerClass = buf.readInt();
        currentLevel = buf.readInt();
        currentExp = buf.readInt();
        gold = buf.readInt();
        mana = buf.readInt();
        maxMana = buf.readInt();
        questStep = buf.readInt();
        // Reads the string written by ByteBufUtils.writeUTF8String, in the same slot after
        // questStep.
        currentTask = ByteBufUtils.readUTF8String(buf);
        hasCreatedCharacter = buf.readBoolean();
        currentAP = buf.readInt();
        cobaltIngots = buf.readInt();
        levelAttack = buf.readInt();
        levelMageAttack = buf.readInt();
        statStrength = buf.readInt();
        statAgility = buf.readInt();
        statIntellect = buf.readInt();
        statStamina = buf.readInt();
        killCount = buf.readInt();
        questKillBase = buf.readInt();
        heldLifeCrystal = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(playerClass);
        buf.writeInt(currentLevel);
        buf.writeInt(currentExp);
        buf.writeInt(gold);
        buf.writeInt(mana);
        buf.writeInt(maxMana);
        buf.writeInt(questStep);
        // Repeats the null guard so a packet made with the no-arg constructor can still be
        // written.
        ByteBufUtils.writeUTF8String(buf, currentTask == null ? "" : currentTask);
        buf.writeBoolean(hasCreatedCharacter);
        buf.writeInt(currentAP);
        buf.writeInt(cobaltIngots);
        buf.writeInt(levelAttack);
        buf.writeInt(levelMageAttack);
        buf.writeInt(statStrength);
        buf.writeInt(statAgility);
        buf.writeInt(statIntellect);
        buf.writeInt(statStamina);
        buf.writeInt(killCount);
        buf.writeInt(questKillBase);
        buf.writeBoolean(heldLifeCrystal);
    }

    /**
     * Runs on the receiving client and replaces the local copy of the fields carried in this
     * packet.
     */
    public static class Handler implements IMessageHandler<PacketSyncRPGData, IMessage> {
        @Override
        public IMessage onMessage(final PacketSyncRPGData message, MessageContext ctx) {
            // The copy runs inside a Runnable handed to the client's Minecraft instance.
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    // If there is no local player yet, or the player has no RPG data, the update
                    // is dropped and not kept for later.
                    if (Minecraft.func_71410_x().field_71439_g == null) return;
                    PlayerRPGData data = PlayerRPGData.get(Minecraft.func_71410_x().field_71439_g);
                    if (data == null) return;

                    data.playerClass = message.playerClass;
                    // The class display string is derived on the client from the received id.
                    data.playerClassString = PlayerRPGData.classNameFor(message.playerClass);
                    data.currentLevel = message.currentLevel;
                    data.currentExp = message.currentExp;
                    data.gold = message.gold;
                    data.mana = message.mana;
                    data.maxMana = message.maxMana;
                    data.questStep = message.questStep;
                    data.currentTask = message.currentTask;
                    data.hasCreatedCharacter = message.hasCreatedCharacter;
                    data.currentAP = message.currentAP;
                    data.cobaltIngots = message.cobaltIngots;
                    data.levelAttack = message.levelAttack;
                    data.levelMageAttack = message.levelMageAttack;
                    data.statStrength = message.statStrength;
                    data.statAgility = message.statAgility;
                    data.statIntellect = message.statIntellect;
                    data.statStamina = message.statStamina;
                    data.killCount = message.killCount;
                    data.questKillBase = message.questKillBase;
                    data.heldLifeCrystal = message.heldLifeCrystal;
                }
            });
            // No reply is sent back to the server.
            return null;
        }
    }
}
