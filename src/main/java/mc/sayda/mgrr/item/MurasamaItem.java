/*
 * Defines a SwordItem on an anonymous Tier of fixed constants, with attack damage modifier 3 and
 * attack speed modifier -3f; among the three swords shown, only m_6631_ and the speed modifier
 * differ.
 */
package mc.sayda.mgrr.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class MurasamaItem extends SwordItem {
	public MurasamaItem() {
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 10f;
			}

			public float m_6631_() {
				return 12f;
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
		}, 3, -3f, new Item.Properties().m_41491_(null));
	}
}
