/*
 * A projectile that flies in a straight line, leaves a coloured particle trail, and on impact
 * deals damage plus one optional effect before removing itself. The chained setters configure a
 * spell after construction and return it, so calls can be strung together. Trail, age limit and
 * impact all run only on the server, which keeps damage, explosions and particle packets in one
 * place. Damage, effect code and lifetime go into the entity's saved data and are read back from
 * it.
 */
package meltero;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityModSpell extends EntityThrowable {
	/**
	 * Any effect value other than 1 to 3 behaves like EFFECT_NONE, because the impact code only
	 * tests for these three.
	 */
	public static final int EFFECT_NONE = 0;
	public static final int EFFECT_UPPERCUT = 1;
	public static final int EFFECT_BURN = 2;
	public static final int EFFECT_EXPLODE = 3;

	private float damage = 5.0f;
	private int effect = EFFECT_NONE;
	private float trailRed = 0.6f, trailGreen = 0.3f, trailBlue = 1.0f;
	/**
	 * Counted in server ticks; a value of 0 or below turns the age limit off. age is not written
	 * to saved data, so a reloaded spell starts counting from zero.
	 */
	private int lifetime = 13;
	private int age = 0;

	public EntityModSpell(World world) {
		super(world);
	}

	public EntityModSpell(World world, EntityLivingBase thrower, float damage) {
		super(world, thrower);
		this.damage = damage;
	}

	public EntityModSpell setEffect(int effect) {
		this.effect = effect;
		return this;
	}

	public EntityModSpell setLifetime(int lifetime) {
		this.lifetime = lifetime;
		return this;
	}

	public EntityModSpell setTrailColor(float red, float green, float blue) {
		// If any channel is above 1, all three are treated as 0–255 values, so (255, 128, 0)
		// becomes about (1.0, 0.5, 0.0).
		if (red > 1.0f || green > 1.0f || blue > 1.0f) {
			red /= 255.0f;
			green /= 255.0f;
			blue /= 255.0f;
		}
		this.trailRed = red;
		this.trailGreen = green;
		this.trailBlue = blue;
		return this;
	}

	protected float func_70185_h() {
		// Returning zero removes the per-tick downward pull, so the spell keeps its launch
		// direction.
		return 0.0f;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (!this.field_70170_p.field_72995_K) {
			((WorldServer) this.field_70170_p).func_180505_a(EnumParticleTypes.SPELL_MOB, true,
					this.field_70165_t, this.field_70163_u, this.field_70161_v,
					0, this.trailRed, this.trailGreen, this.trailBlue, 1.0);
			// age is incremented before the comparison, so with the default of 13 the spell is
			// removed on its 13th server tick.
			if (this.lifetime > 0 && ++this.age >= this.lifetime) {
				this.func_70106_y();
			}
		}
	}

	protected void func_70184_a(MovingObjectPosition result) {
		if (this.field_70170_p.field_72995_K)
			return;

		EntityLivingBase thrower = this.func_85052_h();
		// Without a living thrower the hit uses a fixed shared source, so no entity is credited
		// with the damage.
		DamageSource source = thrower != null
			? DamageSource.func_76356_a(this, thrower)
			: DamageSource.field_76376_m;

		// Direct hit on a living entity.
		if (result.field_72308_g instanceof EntityLivingBase) {
			EntityLivingBase victim = (EntityLivingBase) result.field_72308_g;
			victim.func_70097_a(source, this.damage);

			// Uppercut: sometimes knocks the target into the air.
			if (this.effect == EFFECT_UPPERCUT && this.field_70146_Z.nextInt(3) == 0) {
				// A 1-in-3 roll; velocityChanged makes the upward push reach the victim's client.
				victim.field_70181_x += 0.685;
				victim.field_70133_I = true;
			}

			// Burn: set the target on fire.
			if (this.effect == EFFECT_BURN) {
				victim.func_70015_d(40);
			}

			// Burn: occasional explosion at the impact point.
			if (this.effect == EFFECT_BURN && this.field_70146_Z.nextInt(7) == 0) {
				// Unlike EFFECT_EXPLODE below, this 1-in-7 strength-2 blast happens only on a
				// direct hit on a living entity.
				this.field_70170_p.func_72876_a(thrower, this.field_70165_t,
						this.field_70163_u, this.field_70161_v, 2.0f, false);
			}
		}

		// Explode: explosion at impact point.
		if (this.effect == EFFECT_EXPLODE) {
			// Runs on every impact, including blocks and non-living entities.
			this.field_70170_p.func_72876_a(thrower, this.field_70165_t,
					this.field_70163_u, this.field_70161_v, 2.0f, false);
		}

		// Puff of magic particles on impact.
		WorldServer ws = (WorldServer) this.field_70170_p;
		for (int i = 0; i < 8; i++) {
			ws.func_180505_a(EnumParticleTypes.CRIT_MAGIC, false,
					this.field_70165_t, this.field_70163_u, this.field_70161_v,
					1, 0.0, 0.0, 0.0, 0.0);
		}

		this.func_70106_y();
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74776_a("SpellDamage", this.damage);
		tag.func_74768_a("SpellEffect", this.effect);
		tag.func_74768_a("SpellLife", this.lifetime);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		// A missing key reads as 0, which gives zero damage and no age limit.
		this.damage = tag.func_74760_g("SpellDamage");
		this.effect = tag.func_74762_e("SpellEffect");
		this.lifetime = tag.func_74762_e("SpellLife");
	}
}
