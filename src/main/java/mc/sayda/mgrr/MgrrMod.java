/*
 * Runs when Forge constructs the mod. It puts the registries and setup handlers on the mod event
 * bus and the gameplay handlers on the Forge event bus. It also owns the packet channel that
 * ActivateMessage and MgrrModVariables register on, and a static queue of delayed work that the
 * server tick handler counts down and runs.
 */
package mc.sayda.mgrr;

import mc.sayda.mgrr.command.MgrrCommand;
import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.init.MgrrModKeyMappings;
import mc.sayda.mgrr.init.MgrrModSounds;
import mc.sayda.mgrr.network.ActivateMessage;
import mc.sayda.mgrr.network.MgrrModVariables;
import mc.sayda.mgrr.procedures.PlayerTickProcedure;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

@Mod("mgrr")
public class MgrrMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both accept checks compare with "1", so a client or server whose channel reports any other
	 * version is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("mgrr", "mgrr"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public MgrrMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MgrrModSounds.REGISTRY.register(bus);
		MgrrModItems.REGISTRY.register(bus);
		bus.register(MgrrModVariables.class);
		bus.register(ActivateMessage.class);
		// MgrrModKeyMappings uses client-only classes, so it is registered only on the physical
		// client.
		if (FMLEnvironment.dist == Dist.CLIENT)
			bus.register(MgrrModKeyMappings.class);
		// Registering the instance subscribes its non-static tick method, while the classes below
		// are registered for their static handlers.
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(MgrrModVariables.PlayerVariablesProvider.class);
		MinecraftForge.EVENT_BUS.register(MgrrCommand.class);
		MinecraftForge.EVENT_BUS.register(PlayerTickProcedure.class);
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	// The action runs at the end of the server tick at which its count reaches zero.
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Every entry loses one per END phase and is due when it reaches exactly 0, so a count
			// of 2 runs at the second END phase after it was queued.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
