/*
 * Feeds console lines to the stub server through standard input and checks what the plugin prints
 * or writes to its config file. Each run first deletes that file, so the config loads from the
 * bundled config.yml, and then calls JavaPlugin.main, which handles lines until input ends.
 */
package evvetia.net;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class ReplaceDropTest {
	Path config = Paths.get("plugins/ReplaceDrop/config.yml");

	String run(String lines) throws Exception {
		Files.deleteIfExists(config);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The redirected streams are never restored, so tests sharing one JVM must not run in
		// parallel.
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		JavaPlugin.main(null);
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesDefaultConfig() throws Exception {
		run("");
		assertTrue(new String(Files.readAllBytes(config)).contains("Type: CantBreak"));
	}

	@Test
	public void rdReloadsRefusesAndHints() throws Exception {
		// Bare words run as an op console sender and slash-prefixed ones as a non-op player. So
		// the expected lines are the reload, then the refusal, then the usage hint for rd with no
		// arguments.
		assertTrue(run("rd reload\n/rd reload\nrd\n").matches("\u00a78\\[\u00a7bReplaceDrop\u00a78]\u00a7f \u00a7aReloaded\n.*You don't have.*\n.*Use /rd reload.*\n"));
	}

	@Test
	public void onlyChangeReplacesConfiguredMobDrops() throws Exception {
		assertTrue(run("kill ZOMBIE BONE\nkill SKELETON BONE\n").matches(".*ZOMBIE.*EMERALD, amount=2.*=\u00a7aZombie Gem, lore=\\[\u00a77Dropped by a zombie].*drops=\\[]\\)\n.*SKELETON.*\\[]\\)\\), drops=\\[ItemStack\\(material=BONE.*\n"));
	}

	@Test
	public void silkDropsCantBreakWarnsCreativeBreaks() throws Exception {
		assertTrue(run("break DIAMOND_ORE SURVIVAL silk\nbreak DIAMOND_ORE ADVENTURE\nbreak DIAMOND_ORE CREATIVE\nbreak DIAMOND_ORE SURVIVAL silk cancelled\n").matches("Block\\(type=AIR.*DIAMOND, amount=3.*=\u00a7bPure Diamond.*\n\u00a7cYou need Silk Touch\nBlock\\(type=DIAMOND_ORE.*\nBlock\\(type=AIR, location=Location\\(drops=\\[]\\)\\)\nBlock\\(type=DIAMOND_ORE.*\n"));
	}
}
