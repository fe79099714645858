// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

public class SwordItem extends Item {
	private final float damage;

	public SwordItem(Tier tier, int damage, float speed, Item.Properties properties) {
		super(properties);
		this.damage = damage + tier.m_6631_();
	}

	public float m_43299_() {
		return damage;
	}
}
