/*
 * Defines a SwordItem built on an anonymous Tier of fixed constants, passing 3 and -3.4f as
 * SwordItem's attack damage and attack speed modifiers; BloodlustToggleProcedure swaps this item
 * into the main hand.
 */
package mc.sayda.mgrr.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class BloodlustDualItem extends SwordItem {
	public BloodlustDualItem() {
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 10f;
			}

			public float m_6631_() {
				return 26f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 0;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -3.4f, new Item.Properties().m_41491_(null));
	}
}
