/*
 * Carries an activation key press from client to server with no payload: the encoder writes
 * nothing and the decoder returns a new message. It is registered as id 1 at common setup. On
 * arrival the handler runs pressAction for the sending player, and the client's key mapping calls
 * pressAction directly, so the three toggles run on both sides in the order shown.
 */
package mc.sayda.mgrr.network;

import mc.sayda.mgrr.MgrrMod;
import mc.sayda.mgrr.procedures.BloodlustToggleProcedure;
import mc.sayda.mgrr.procedures.DystopiaToggleProcedure;
import mc.sayda.mgrr.procedures.NanoCableToggleProcedure;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

// Sent to the server when the activation key is pressed.
public class ActivateMessage {
	public static void handler(ActivateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Packets are handled off the game thread, so the toggles are queued to run on it.
		context.enqueueWork(() -> pressAction(context.getSender()));
		context.setPacketHandled(true);
	}

	// Each toggle does nothing unless the player holds its state.
	public static void pressAction(Player entity) {
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		BloodlustToggleProcedure.execute(world, x, y, z, entity);
		DystopiaToggleProcedure.execute(world, x, y, z, entity);
		NanoCableToggleProcedure.execute(world, x, y, z, entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MgrrMod.PACKET_HANDLER.registerMessage(1, ActivateMessage.class, (message, buffer) -> {
		}, buffer -> new ActivateMessage(), ActivateMessage::handler);
	}
}
