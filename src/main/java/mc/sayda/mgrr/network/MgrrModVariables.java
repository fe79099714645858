/*
 * Gives each player a set of mod variables through a Forge capability and mirrors the server's
 * values onto that player's client. A provider attached to every Player entity holds one
 * PlayerVariables. Server code edits its fields and calls syncPlayerVariables, which sends the
 * whole object as message id 0. buffer and read handle the seven fields in a fixed order, and
 * handler copies the decoded values into the client player's own capability.
 */
package mc.sayda.mgrr.network;

import mc.sayda.mgrr.MgrrMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

public class MgrrModVariables {
	/**
	 * Forge fills this in once the RegisterCapabilitiesEvent handler below registers the type; the
	 * token only names PlayerVariables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		MgrrMod.PACKET_HANDLER.registerMessage(0, PlayerVariables.class, MgrrModVariables::buffer, MgrrModVariables::read, MgrrModVariables::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	// Each player, on either side, gets a PlayerVariables of its own.
	public static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Each Player entity gets a fresh provider, so no two players share one set of
			// variables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("mgrr", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Always hands out this single instance, so edits made through getCapability stay with the
		 * player.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gives an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * The duration and timer fields count ticks. PlayerTickProcedure lowers them by one per server
	 * player tick, so an EmpoweredDuration of 600 becomes 599 and shows as 29s.
	 */
	public static class PlayerVariables {
		public boolean ThemeMuted = false;
		public boolean VoiceLinesMuted = false;
		public boolean HideTimer = false;
		public boolean Empowered = false;
		public double EmpoweredDuration = 0;
		public double TimerDuration = 0;
		public double PassiveTimer = 0;

		// Sends the values from the server to that player's client; on the client it sends nothing.
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				MgrrMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), this);
		}
	}

	/**
	 * The order, four booleans then three doubles, must match read. A new field has to be added at
	 * the same place in buffer, read and handler.
	 */
	public static void buffer(PlayerVariables data, FriendlyByteBuf buffer) {
		buffer.writeBoolean(data.ThemeMuted);
		buffer.writeBoolean(data.VoiceLinesMuted);
		buffer.writeBoolean(data.HideTimer);
		buffer.writeBoolean(data.Empowered);
		buffer.writeDouble(data.EmpoweredDuration);
		buffer.writeDouble(data.TimerDuration);
		buffer.writeDouble(data.PassiveTimer);
	}

	public static PlayerVariables read(FriendlyByteBuf buffer) {
		PlayerVariables data = new PlayerVariables();
		data.ThemeMuted = buffer.readBoolean();
		data.VoiceLinesMuted = buffer.readBoolean();
		data.HideTimer = buffer.readBoolean();
		data.Empowered = buffer.readBoolean();
		data.EmpoweredDuration = buffer.readDouble();
		data.TimerDuration = buffer.readDouble();
		data.PassiveTimer = buffer.readDouble();
		return data;
	}

	public static void handler(PlayerVariables data, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// Runs on the client thread. If the local player has no capability, the values go into
			// a throwaway object and are dropped.
			PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			variables.ThemeMuted = data.ThemeMuted;
			variables.VoiceLinesMuted = data.VoiceLinesMuted;
			variables.HideTimer = data.HideTimer;
			variables.Empowered = data.Empowered;
			variables.EmpoweredDuration = data.EmpoweredDuration;
			variables.TimerDuration = data.TimerDuration;
			variables.PassiveTimer = data.PassiveTimer;
		});
		context.setPacketHandled(true);
	}
}
