/*
 * Loads saved warps at startup, keeps them in a shared name-to-Location map, and registers the
 * warp, setwarp and delwarp commands. Each warp lives in its own file named after it in the
 * "warps" config folder, written as "key: value" lines. setWarp and removeWarp update the map
 * first, then the file; both reject names that would place the file outside that folder.
 * onInitialize must run before the commands use the static instance.
 */
package prirorio;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public class PriroRio implements ModInitializer {

	public static PriroRio instance;

	public static File dir = new File(FabricLoader.getInstance().getConfigDir().toFile(), "warps");

	public HashMap<String, Location> warps;

	@Override
	public void onInitialize() {
		PriroRio.instance = this;
		this.warps = new HashMap<>();

		// Created first so listFiles has a directory to read on a fresh install.
		dir.mkdirs();

		for (File f : dir.listFiles()) {
			try {
				String name = null;
				Location location = new Location();
				for (String s : Files.readAllLines(f.toPath())) {
					if (!s.contains(":")) {
						continue;
					}
					// The split limit of 2 keeps any later colons inside the value. Keys are
					// matched case-insensitively, and lines without a colon are skipped.
					String[] parts = s.split(":", 2);
					String key = parts[0];
					String value = parts[1].trim();
					System.out.println(key + "=" + value);
					if (key.equalsIgnoreCase("name")) {
						name = value;
					}
					if (key.equalsIgnoreCase("x")) {
						location.x = Double.valueOf(value);
					}
					if (key.equalsIgnoreCase("y")) {
						location.y = Double.valueOf(value);
					}
					if (key.equalsIgnoreCase("z")) {
						location.z = Double.valueOf(value);
					}
					if (key.equalsIgnoreCase("world")) {
						location.world = value;
					}
				}
				// A file with no name line is stored under a null key, and a later file with the
				// same name replaces an earlier one.
				this.warps.put(name, location);
			} catch (IOException | NumberFormatException e) {
				System.out.println("Unable to read warp from file: " + f.getName());
				e.printStackTrace();
			}
		}

		CommandWarp warpCommand = new CommandWarp();
		CommandSetwarp setwarpCommand = new CommandSetwarp();
		CommandDelwarp delwarpCommand = new CommandDelwarp();

		// The three command objects are built once and reused each time the callback fires.
		CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> {
			warpCommand.register(dispatcher, "warp");
			setwarpCommand.register(dispatcher, "setwarp");
			delwarpCommand.register(dispatcher, "delwarp");
		});
	}

	public void setWarp(String name, double x, double y, double z, String world) {
		Location loc = new Location();
		loc.x = x;
		loc.y = y;
		loc.z = z;
		loc.world = world;
		this.warps.put(name, loc);

		String yml = "name: " + name + "\nx: " + x + "\ny: " + y + "\nz: " + z + "\nworld: " + world;
		File out = new File(dir, name + ".yml");
		// Only write files directly inside the warp directory
		if (!dir.equals(out.getParentFile())) {
			throw new IllegalArgumentException(name);
		}
		try {

			Files.write(out.toPath(), yml.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public class_3218 getWorld(MinecraftServer server, String name) {
		for (class_3218 w : server.method_3738()) {
			// Returns the first world whose toString equals the stored text, or null when none
			// matches.
			if (w.toString().equals(name)) {
				return w;
			}
		}
		return null;
	}

	public void removeWarp(String name) {
		this.warps.remove(name);

		File out = new File(dir, name + ".yml");
		// Only delete files directly inside the warp directory
		if (!dir.equals(out.getParentFile())) {
			throw new IllegalArgumentException(name);
		}
		try {
			// A missing file makes this throw, and removeWarp passes it on to the command.
			Files.delete(out.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
