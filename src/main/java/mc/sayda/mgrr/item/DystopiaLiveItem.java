/*
 * Defines a SwordItem on an anonymous Tier of fixed constants, passing 3 and 2f as its attack
 * damage and attack speed modifiers; DystopiaToggleProcedure places this item in both hands.
 */
package mc.sayda.mgrr.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class DystopiaLiveItem extends SwordItem {
	public DystopiaLiveItem() {
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 10f;
			}

			public float m_6631_() {
				return -2f;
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
		}, 3, 2f, new Item.Properties().m_41491_(null));
	}
}
