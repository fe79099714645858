package mc.sayda.mgrr.init;

import mc.sayda.mgrr.MgrrMod;
import mc.sayda.mgrr.network.ActivateMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.glfw.GLFW;

// The activation key, client side only: a press (not a release, nor a held key) runs the press action on both sides.
public class MgrrModKeyMappings {
	public static final KeyMapping ACTIVATE = new KeyMapping("key.mgrr.activate", GLFW.GLFW_KEY_R, "key.categories.mgrr") {
		// The last state seen, so repeated calls with true while the key is held fire only once.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				MgrrMod.PACKET_HANDLER.sendToServer(new ActivateMessage());
				// Also runs at once on the client for its own player, besides the server's run on
				// receipt.
				ActivateMessage.pressAction(Minecraft.m_91087_().f_91074_);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ACTIVATE);
	}
}
