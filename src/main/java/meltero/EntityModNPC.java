package meltero;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** Townsfolk: non-aggressive friendly creatures that can't be attacked and stay
 *  near a home position. Subclasses provide a name, a texture and what happens
 *  when a player right-clicks them. */
public abstract class EntityModNPC extends EntityAnimal {
    
    /**
     * getNpcName is called from here, before subclass fields are initialised. It must return a
     * value that doesn't depend on them.
     */
    public EntityModNPC(World world) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70714_bg.func_75776_a(0, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
        this.func_96094_a(this.getNpcName());
    }
    
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // A huge health pool and zero movement speed. Together with the damage override below,
        // townsfolk neither die nor walk off.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5555.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
    }
    
    /** Definition accessors -- subclasses override these. */
    public abstract String getNpcName();
    
    public abstract String getNpcTexture();
    
    protected abstract void onInteract(EntityPlayer player);
    
    @Override
    public boolean func_70085_c(EntityPlayer player) {
        // Returns true on both sides so the click is consumed. The interaction logic runs on the
        // server only.
        if(!this.field_70170_p.field_72995_K) this.onInteract(player);
        return true;
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Rejects every damage source.
        return false;
    }
    
    @Override
    public boolean func_70692_ba() {
        // Townsfolk are never removed by natural despawning.
        return false;
    }
    
    @Override
    public boolean func_175446_cd() {
        return false;
    }
    
    @Override
    public EntityAgeable func_90011_a(EntityAgeable otherParent) {
        return null;
    }
    
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if(this.field_70170_p.field_72995_K) return;
        // townsfolk stay put near where they first spawned
        if(!this.hasHomePosition) {
            // The first server tick records the spawn spot, unless setHomePosition or saved data
            // already set one.
            this.hasHomePosition = true;
            this.homeX = this.field_70165_t;
            this.homeY = this.field_70163_u;
            this.homeZ = this.field_70161_v;
            return;
        }
        // The home check runs every 100 ticks, about five seconds.
        if(++this.homeTimer < 100) return;
        this.homeTimer = 0;
        // Squared distance above 1 means more than one block away. The NPC is then teleported back
        // with its motion cleared so it doesn't drift.
        if(this.func_70092_e(this.homeX, this.homeY, this.homeZ) > 1.0D) {
            this.func_70634_a(this.homeX, this.homeY, this.homeZ);
            this.field_70159_w = 0.0D;
            this.field_70181_x = 0.0D;
            this.field_70179_y = 0.0D;
        }
    }
    
    private boolean hasHomePosition = false;
    private double homeX, homeY, homeZ;
    private int homeTimer = 0;
    
    /** Set the town spot this townsfolk returns to. */
    public void setHomePosition(double x, double y, double z) {
        this.hasHomePosition = true;
        this.homeX = x;
        this.homeY = y;
        this.homeZ = z;
    }
    
    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("HasHome", this.hasHomePosition);
        nbt.func_74780_a("HomeX", this.homeX);
        nbt.func_74780_a("HomeY", this.homeY);
        nbt.func_74780_a("HomeZ", this.homeZ);
    }
    
    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // Missing keys read as false and 0. An older save therefore re-records its home on the
        // next tick.
        this.hasHomePosition = nbt.func_74767_n("HasHome");
        this.homeX = nbt.func_74769_h("HomeX");
        this.homeY = nbt.func_74769_h("HomeY");
        this.homeZ = nbt.func_74769_h("HomeZ");
    }
    
    protected void openShop(EntityPlayer player, int shopId) {
        // GUI id is 100 + shopId. Dialogues use 200 + id, so shop ids of 100 or more would overlap
        // dialogue ids.
        player.openGui(Reincarnation.instance, 100 + shopId, player.field_70170_p,
                (int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v);
    }
    
    /** Open a dialogue conversation by id. The scene shown depends on the
     *  player's current quest step. */
    protected void openDialogue(EntityPlayer player, int dialogueId) {
        PlayerRPGData data = PlayerRPGData.get(player);
        if(data != null && !player.field_70170_p.field_72995_K) {
            // Auto-advance through scenes without text, applying their effects,
            // at most 10 times.
            for(int guard = 0; guard < 10; guard++) {
                DialogueScene scene = Dialogues.getScene(dialogueId, data.questStep);
                if(scene == null || scene.hasText()) break;
                int before = data.questStep;
                // The cast holds because this loop runs only on the server.
                Dialogues.applySceneEffects(dialogueId, (EntityPlayerMP)player, data);
                QuestState.sync(player);
                // Stops if a text-less scene doesn't move the quest step, which would otherwise
                // repeat the same scene.
                if(data.questStep == before) break;    // quest step didn't advance: stop here
            }
        }
        // no scene for this quest step: just say the idle line
        if(data != null && Dialogues.getScene(dialogueId, data.questStep) == null) {
            this.say(player, this.getIdleLine());
            return;
        }
        // Also reached when data is null, in which case the dialogue opens without quest checks.
        player.openGui(Reincarnation.instance, 200 + dialogueId, player.field_70170_p,
                (int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v);
    }
    
    /** Short line shown (as a chat message) when this NPC has nothing to say to the
     *  player at their current quest step. Override per-character for flavor. */
    protected String getIdleLine() {
        return "I have nothing more for you right now.";
    }
    
    /** Send an NPC-styled chat line (green bold name, white body) to the talking player. */
    protected void say(EntityPlayer player, String message) {
        player.func_145747_a(new ChatComponentText(
                "\u00a7a\u00a7l" + this.getNpcName() + ": \u00a7f" + message));
    }
    
}
