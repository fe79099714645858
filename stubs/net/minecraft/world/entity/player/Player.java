// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final FoodData foodData = new FoodData();
	public final List<String> chat = new ArrayList<>(), actionBar = new ArrayList<>();

	public Player(Level level) {
		super(level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public void m_5661_(Component message, boolean actionBar) {
		(actionBar ? this.actionBar : chat).add(message.text());
	}

	public void m_36176_(ItemStack stack, boolean traceItem) {
		// Only records the stack; no item entity is spawned.
		f_19853_.drops.add(stack);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot.ordinal() < 2 ? super.m_6844_(slot) : inventory.f_35975_.get(slot.ordinal() - 2);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot.ordinal() < 2)
			super.m_8061_(slot, stack);
		else
			inventory.f_35975_.set(slot.ordinal() - 2, stack);
	}

	/**
	 * Runs only effect countdown and armour ticks between the START and END events.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		effects.replaceAll((effect, instance) -> new MobEffectInstance(effect, instance.duration() - 1, instance.amplifier(), instance.ambient(), instance.visible()));
		effects.values().removeIf(instance -> instance.duration() <= 0);
		for (ItemStack stack : inventory.f_35975_)
			stack.m_41720_().onArmorTick(stack, f_19853_, this);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
