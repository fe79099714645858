// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
	private boolean down;

	/**
	 * The arguments are ignored here; Minecraft's KeyMapping stores them and registers itself by
	 * name.
	 */
	public KeyMapping(String name, int key, String category) {
	}

	public void m_7249_(boolean down) {
		this.down = down;
	}
}
