/*
 * Drives PriroRio end to end through the stub dispatcher, checking that warp files on disk and the
 * in-memory warp map stay in step. Each test starts from an emptied PriroRio.dir, initialises the
 * mod on a fresh dispatcher and runs commands as a level-2 player at 10.5, 64, -5 in the
 * overworld.
 */
package prirorio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class PriroRioTest {

	class_3218 overworld = new class_3218("overworld");
	class_3222 player = new class_3222(overworld, 10.5, 64, -5);
	class_2168 source = new class_2168(player, new MinecraftServer(), 2);

	@BeforeEach
	void clearWarps() {
		// Runs before every test; mkdirs comes first so listFiles does not return null for a
		// missing directory.
		PriroRio.dir.mkdirs();
		for (File f : PriroRio.dir.listFiles()) {
			f.delete();
		}
	}

	CommandDispatcher<class_2168> start() {
		new PriroRio().onInitialize();
		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
		List<CommandRegistrationCallback> listeners = CommandRegistrationCallback.EVENT.listeners;
		// EVENT is static and keeps every listener registered by earlier starts, so only the
		// newest one is called.
		listeners.get(listeners.size() - 1).register(dispatcher, true);
		return dispatcher;
	}

	@Test
	void startReadsWarpFiles() throws Exception {
		Files.writeString(new File(PriroRio.dir, "a.yml").toPath(), "name: a\nx: 1.5\ny: 2\nz: -3\nworld: ServerLevel[the_end]");
		// A name with a colon and only x given; the assertion below expects y to default to 0.
		Files.writeString(new File(PriroRio.dir, "b.yml").toPath(), "name: spawn:2\nx: 4");
		Files.writeString(new File(PriroRio.dir, "c.yml").toPath(), "name: c\nx: 1,5");
		start();
		Location a = PriroRio.instance.warps.get("a");
		assertEquals(List.of(1.5, 2.0, -3.0, "ServerLevel[the_end]"), List.of(a.x, a.y, a.z, a.world));
		assertEquals(0, PriroRio.instance.warps.get("spawn:2").y);
	}

	@Test
	void setwarpWritesFileAndEntry() throws Exception {
		CommandDispatcher<class_2168> dispatcher = start();
		dispatcher.execute("setwarp home", source);
		// Pins the exact file format, with the world written as its toString,
		// ServerLevel[overworld].
		assertEquals("name: home\nx: 10.5\ny: 64.0\nz: -5.0\nworld: ServerLevel[overworld]",
				Files.readString(new File(PriroRio.dir, "home.yml").toPath()));
		assertEquals(10.5, PriroRio.instance.warps.get("home").x);

		// A name containing ../ must still enter the map but must not create b.yml beside the warp
		// folder.
		File outside = new File(PriroRio.dir, "../b.yml");
		outside.delete();
		dispatcher.execute("setwarp ../b", source);
		assertTrue(PriroRio.instance.warps.containsKey("../b"));
		assertFalse(outside.exists());

		// Bare setwarp goes to the literal's own command and only has to avoid throwing.
		dispatcher.execute("setwarp", source);
	}

	@Test
	void warpMovesPlayerToSavedPlace() throws Exception {
		start().execute("setwarp home", source);
		// Moves away and turns to yaw 90, pitch 10, which the warp must keep.
		player.method_14251(new class_3218("the_nether"), 0, 70, 0, 90, 10);
		CommandDispatcher<class_2168> dispatcher = start();
		dispatcher.execute("warp home", source);
		// The expected overworld is matched by record equality, so any class_3218 named overworld
		// passes.
		assertEquals(List.of(overworld, 10.5, 64.0, -5.0, 90f, 10f), List.of(player.method_14220(), player.method_23317(),
				player.method_23318(), player.method_23321(), player.field_6031, player.field_5965));

		dispatcher.execute("warp nosuch", source);
		assertEquals(10.5, player.method_23317());
	}

	@Test
	void delwarpRemovesFileAndEntry() throws Exception {
		CommandDispatcher<class_2168> dispatcher = start();
		dispatcher.execute("setwarp home", source);
		dispatcher.execute("delwarp home", source);
		assertFalse(PriroRio.instance.warps.containsKey("home"));
		assertFalse(new File(PriroRio.dir, "home.yml").exists());
	}

	@Test
	void levelZeroSourceIsRefused() {
		CommandDispatcher<class_2168> dispatcher = start();
		// Level 0 fails the requirement, so the dispatcher throws before run and nothing is
		// stored.
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("setwarp x", new class_2168(player, null, 0)));
		assertTrue(PriroRio.instance.warps.isEmpty());
	}
}
