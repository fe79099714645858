// Stand-in for the game: loads a mod as Forge would, sets up one integrated game and plays its player from standard input.
package host;

import com.mojang.brigadier.CommandDispatcher;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ConsoleHost {
	private static final List<KeyMapping> KEYS = new ArrayList<>();
	private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
	private static boolean loaded;
	public final ServerPlayer player;
	public final LocalPlayer client;

	// Loads the mod once per run, then sets up a new game: the server's player and the client's, at one position.
	public ConsoleHost(String modClass) throws ReflectiveOperationException {
		if (!loaded) {
			Class<?> mod = Class.forName(modClass);
			if (!mod.isAnnotationPresent(Mod.class))
				throw new IllegalArgumentException(modClass + " is not a @Mod class");
			mod.getConstructor().newInstance();
			IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
			bus.post(new RegisterEvent());
			bus.post(new RegisterCapabilitiesEvent());
			bus.post(new FMLCommonSetupEvent());
			bus.post(new RegisterKeyMappingsEvent(KEYS));
			// Commands are registered once per run into one shared dispatcher, whereas Forge posts
			// this event again whenever a server builds its commands.
			MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
			loaded = true;
		}
		player = new ServerPlayer(new Level(false));
		client = new LocalPlayer(new Level(true), player);
		Minecraft.m_91087_().f_91074_ = client;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		ConsoleHost host = new ConsoleHost(args[0]);
		System.out.println("Loaded " + args[0] + ". Actions: hold, wear, pose, burn, health, food, key, tick, status, /command");
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			try {
				System.out.print(host.run(in.nextLine()));
			} catch (RuntimeException e) {
				System.out.println("Cannot do that: " + e);
			}
		}
	}

	// Runs one action and returns what the game shows after it.
	public String run(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +");
		StringBuilder out = new StringBuilder();
		switch (words[0]) {
			case "hold" -> {
				player.m_21008_(InteractionHand.MAIN_HAND, stack(words[1]));
				player.m_21008_(InteractionHand.OFF_HAND, stack(words.length > 2 ? words[2] : "air"));
			}
			case "wear" -> player.m_8061_(EquipmentSlot.CHEST, stack(words[1]));
			case "pose" -> {
				player.crouching = words[1].equals("crouch");
				player.sprinting = words[1].equals("sprint");
				player.onGround = !words[1].equals("air");
			}
			case "burn" -> player.onFire = true;
			case "health" -> player.m_21153_(Float.parseFloat(words[1]));
			case "food" -> player.m_36324_().m_38705_(Integer.parseInt(words[1]));
			case "key" -> {
				KEYS.get(0).m_7249_(true);
				KEYS.get(0).m_7249_(false);
			}
			case "tick" -> {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
					player.tick();
					client.tick();
					// Both phases are posted after the players tick; in Forge the START phase
					// comes before the server ticks its levels and players, and END comes after.
					MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
					MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
				}
			}
			case "status" -> {
				out.append("main ").append(name(player.m_21205_())).append(", off ").append(name(player.m_21206_())).append(", chest ").append(name(player.m_6844_(EquipmentSlot.CHEST)));
				out.append(", health ").append(player.m_21223_()).append(", food ").append(player.m_36324_().m_38702_()).append(", saturation ").append(player.m_36324_().m_38722_()).append(player.m_6060_() ? ", on fire" : "");
				if (!player.effects.isEmpty())
					out.append("\neffects:");
				player.effects.values().forEach(e -> out.append(' ').append(e.effect().name()).append(' ').append(e.amplifier()));
				// The player's variables that differ from their defaults.
				StringBuilder set = new StringBuilder();
				for (Capability<?> capability : CapabilityManager.CAPABILITIES.values()) {
					Object variables = player.getCapability(capability, null).orElse(null);
					if (variables == null)
						continue;
					Object defaults = variables.getClass().getConstructor().newInstance();
					for (Field field : variables.getClass().getFields())
						if (!field.get(variables).equals(field.get(defaults)))
							set.append(' ').append(field.getName()).append(' ').append(field.get(variables));
				}
				out.append(set.isEmpty() ? "" : "\nvariables:" + set).append('\n');
			}
			default -> {
				if (!line.startsWith("/"))
					out.append("Unknown action: ").append(words[0]).append('\n');
				else
					try {
						COMMANDS.execute(line.trim().substring(1), new CommandSourceStack(player.f_19853_, new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()), player));
					} catch (IllegalArgumentException e) {
						player.m_5661_(Component.m_237113_(e.getMessage()), false);
					}
			}
		}
		// The client's player gets the server's hands and armour, as the game's slot updates do.
		for (EquipmentSlot slot : EquipmentSlot.values())
			client.m_8061_(slot, player.m_6844_(slot).m_41777_());
		player.chat.forEach(m -> out.append("chat: ").append(m.replaceAll("\u00A7.", "")).append('\n'));
		if (!player.actionBar.isEmpty())
			out.append("action bar: ").append(player.actionBar.get(player.actionBar.size() - 1)).append('\n');
		for (Level level : List.of(player.f_19853_, client.f_19853_))
			level.sounds.forEach(s -> out.append("sound (").append(level.f_46443_ ? "client" : "server").append(s.local() ? ", local): " : "): ").append(s.id()).append(' ').append(s.source()).append(' ').append(s.volume()).append('\n'));
		player.f_8906_.sent.forEach(p -> out.append(p instanceof ClientboundStopSoundPacket stop ? "sounds stopped: " + stop.source() + "\n" : ""));
		player.f_19853_.drops.forEach(s -> out.append("dropped: ").append(name(s)).append('\n'));
		List.of(player.chat, player.actionBar, player.f_19853_.sounds, client.f_19853_.sounds, player.f_8906_.sent, player.f_19853_.drops).forEach(List::clear);
		return out.toString();
	}

	private static ItemStack stack(String id) {
		return id.equals("air") ? ItemStack.f_41583_ : new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mgrr", id)), "no item " + id));
	}

	private static String name(ItemStack stack) {
		String name = stack.m_41619_() ? "air" : ForgeRegistries.ITEMS.getKey(stack.m_41720_()).path();
		return stack.enchantments.isEmpty() ? name : name + " " + stack.enchantments.keySet().stream().map(e -> e.name()).toList();
	}
}
