package mc.sayda.mgrr.item;

import mc.sayda.mgrr.procedures.NanoMachinesEffectsProcedure;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Equipped by NanoCableToggleProcedure; each tick it is worn it applies the nano machine effects.
public class NanoMachinesChestplateItem extends Item {
	public NanoMachinesChestplateItem() {
		super(new Item.Properties().m_41491_(null));
	}

	@Override
	public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
		// Only the player is passed on, not the stack or the level.
		NanoMachinesEffectsProcedure.execute(entity);
	}
}
