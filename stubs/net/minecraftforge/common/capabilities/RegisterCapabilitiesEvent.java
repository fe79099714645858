// Stand-in for Forge's RegisterCapabilitiesEvent.
package net.minecraftforge.common.capabilities;

public class RegisterCapabilitiesEvent {
	public <T> void register(Class<T> type) {
		CapabilityManager.get(type.getName());
	}
}
