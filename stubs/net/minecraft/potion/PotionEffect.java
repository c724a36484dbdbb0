// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of PotionEffect, written from how the mod calls it.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect {
    private final int potionID;
    private int duration;
    private int amplifier;
    private boolean isAmbient;
    private boolean showParticles;

    public PotionEffect(int id, int effectDuration) {
        this(id, effectDuration, 0);
    }

    public PotionEffect(int id, int effectDuration, int effectAmplifier) {
        this(id, effectDuration, effectAmplifier, false, true);
    }

    public PotionEffect(int id, int effectDuration, int effectAmplifier, boolean ambient, boolean showParticles) {
        this.potionID = id;
        this.duration = effectDuration;
        this.amplifier = effectAmplifier;
        this.isAmbient = ambient;
        this.showParticles = showParticles;
    }

    public PotionEffect(PotionEffect other) {
        this(other.potionID, other.duration, other.amplifier, other.isAmbient, other.showParticles);
    }

    /** A stronger or longer effect replaces this one's numbers. */
    public void func_76452_a(PotionEffect other) {
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
        } else if (other.amplifier == amplifier && duration < other.duration) {
            duration = other.duration;
        } else if (!other.isAmbient && isAmbient) {
            isAmbient = other.isAmbient;
        }
        showParticles = other.showParticles;
    }

    public int func_76456_a() {
        return potionID;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    public boolean func_82720_e() {
        return isAmbient;
    }

    public boolean func_180154_f() {
        return showParticles;
    }

    /** Counts down; false once the effect has run out. */
    public boolean func_76455_a(EntityLivingBase entity) {
        if (duration > 0) {
            Potion potion = Potion.field_76425_a[potionID];
            if (potion != null && potion.func_76397_a(duration, amplifier)) potion.func_76394_a(entity, amplifier);
            --duration;
        }
        return duration > 0;
    }

    public NBTTagCompound func_82719_a(NBTTagCompound tag) {
        tag.func_74774_a("Id", (byte) potionID);
        tag.func_74774_a("Amplifier", (byte) amplifier);
        tag.func_74768_a("Duration", duration);
        tag.func_74757_a("Ambient", isAmbient);
        tag.func_74757_a("ShowParticles", showParticles);
        return tag;
    }

    public static PotionEffect func_82722_b(NBTTagCompound tag) {
        return new PotionEffect(tag.func_74771_c("Id"), tag.func_74762_e("Duration"), tag.func_74771_c("Amplifier"),
                tag.func_74767_n("Ambient"), !tag.func_74764_b("ShowParticles") || tag.func_74767_n("ShowParticles"));
    }
}
