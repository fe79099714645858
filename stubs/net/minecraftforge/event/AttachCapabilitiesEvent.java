// Stand-in for Forge's AttachCapabilitiesEvent.
package net.minecraftforge.event;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public record AttachCapabilitiesEvent<T>(T getObject, Map<ResourceLocation, ICapabilityProvider> capabilities) {
	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		// Replaces a duplicate key; Forge throws instead.
		capabilities.put(key, provider);
	}
}
