/*
 * Exercises the mod inside ConsoleHost, which loads it once per run and gives each instance a
 * fresh server and client player. The tests check the registries and sword values, check that a
 * command's change reaches the client's capability, and replay each session of sessions.txt as its
 * own test.
 */
package mc.sayda.mgrr;

import static org.junit.jupiter.api.Assertions.*;

import host.ConsoleHost;
import java.util.Arrays;
import java.util.stream.Stream;
import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class MgrrModTest {
	static final String MOD = "mc.sayda.mgrr.MgrrMod";

	@Test
	void loadsSoundsItemsAndSwords() throws Exception {
		new ConsoleHost(MOD);
		String sounds = new String(getClass().getResourceAsStream("/assets/mgrr/sounds.json").readAllBytes());
		assertEquals(24, ForgeRegistries.SOUND_EVENTS.entries.size());
		// Each sound's ID must equal its location, be in the "mgrr" namespace and appear quoted in
		// sounds.json.
		ForgeRegistries.SOUND_EVENTS.entries.forEach((id, sound) -> assertTrue(id.equals(sound.location()) && id.namespace().equals("mgrr") && sounds.contains("\"" + id.path() + "\""), id::toString));
		assertEquals(7, ForgeRegistries.ITEMS.entries.keySet().stream().filter(id -> id.namespace().equals("mgrr")).count());
		assertEquals(15, ((SwordItem) MgrrModItems.MURASAMA.get()).m_43299_());
		assertEquals(29, ((SwordItem) MgrrModItems.BLOODLUST_DUAL.get()).m_43299_());
		assertEquals(1, ((SwordItem) MgrrModItems.DYSTOPIA_LIVE.get()).m_43299_());
	}

	@Test
	void syncedValueReachesTheClient() throws Exception {
		ConsoleHost host = new ConsoleHost(MOD);
		host.run("/mgrr timer");
		assertTrue(host.client.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).HideTimer);
	}

	// Each session of sessions.txt plays in a new game: "> " lines are typed, the lines after them are what the game shows.
	@TestFactory
	Stream<DynamicTest> sessions() throws Exception {
		String text = new String(getClass().getResourceAsStream("/sessions.txt").readAllBytes());
		// Splitting at lines that start with "# " and skipping the text before the first one gives
		// one session per part, and its header line names the test.
		return Arrays.stream(text.split("(?m)^# ")).skip(1).map(session -> DynamicTest.dynamicTest(session.lines().findFirst().get(), () -> {
			ConsoleHost host = new ConsoleHost(MOD);
			String[] steps = session.split("(?m)^> ");
			for (int i = 1; i < steps.length; i++) {
				String action = steps[i].lines().findFirst().get();
				// The expected text is everything after the typed line up to the next "> ",
				// trailing newlines included, and it must equal host.run's output exactly.
				assertEquals(steps[i].substring(action.length() + 1), host.run(action), action);
			}
		}));
	}
}
