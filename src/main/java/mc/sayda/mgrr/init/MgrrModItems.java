/*
 * Declares seven items in one deferred register for the "mgrr" namespace. MgrrMod attaches the
 * register to the mod bus, and Forge calls each supplier when item registration runs. Three are
 * plain Item instances, and the other four use their own item classes.
 */
package mc.sayda.mgrr.init;

import mc.sayda.mgrr.item.BloodlustDualItem;
import mc.sayda.mgrr.item.DystopiaLiveItem;
import mc.sayda.mgrr.item.MurasamaItem;
import mc.sayda.mgrr.item.NanoMachinesChestplateItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MgrrModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mgrr");
	/**
	 * get() on these fields works only after registration has run, because no item exists before
	 * its supplier is called.
	 */
	public static final RegistryObject<Item> BLOODLUST = REGISTRY.register("bloodlust", () -> new Item(new Item.Properties().m_41491_(null)));
	public static final RegistryObject<Item> BLOODLUST_DUAL = REGISTRY.register("bloodlust_dual", () -> new BloodlustDualItem());
	public static final RegistryObject<Item> DYSTOPIA = REGISTRY.register("dystopia", () -> new Item(new Item.Properties().m_41491_(null)));
	public static final RegistryObject<Item> DYSTOPIA_LIVE = REGISTRY.register("dystopia_live", () -> new DystopiaLiveItem());
	public static final RegistryObject<Item> MURASAMA = REGISTRY.register("murasama", () -> new MurasamaItem());
	public static final RegistryObject<Item> NANO_CABLE = REGISTRY.register("nano_cable", () -> new Item(new Item.Properties().m_41491_(null)));
	public static final RegistryObject<Item> NANO_MACHINES_CHESTPLATE = REGISTRY.register("nano_machines_chestplate", () -> new NanoMachinesChestplateItem());
}
