/*
 * Runs the plugin end to end: each test feeds a script of join, give and command lines to
 * Server.main on standard input, then compares all text printed to standard output, in order.
 */
package landerex.SherlockHolmes;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class HolmesTest {

	private String run(String input, String... args) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
			System.setOut(new PrintStream(buffer, true, "UTF-8"));
			Server.main(args);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}

	@Test
	public void invShowsTheOtherPlayersItems() throws Exception {
		// The lower-case alice still finds Alice because the server keys players by lower-cased
		// name, and DIAMOND and STONE print in the order they were given.
		assertEquals("[Bob] sees [DIAMOND x 3, STONE x 64]\n[Bob] Showing §cAlice's §finventory!\n",
				run("join Alice\njoin Bob holmes.command.inv\ngive Alice DIAMOND 264 3\ngive Alice STONE 1 64\nBob /holmes inv alice\n"));
	}

	@Test
	public void withoutVaultTheCommandIsRefused() throws Exception {
		assertEquals("[Bob] Cannot execute command 'holmes': plugin is disabled.\n",
				run("join Bob op\nBob /holmes inv Bob\n", "--no-vault"));
	}

	@Test
	public void errorPaths() throws Exception {
		assertEquals("[Bob] Could not find player §cZed§f.\n"
				+ "[console] this command can only be run by a player!\n[console] /holmes inv <player>\n"
				+ "[Bob] /holmes inv <player>\n[Carol] §cYou don't have permission to do this.\n[Bob] /holmes inv <player>\n",
				run("join Bob op\njoin Carol\nBob /holmes inv Zed\nconsole holmes inv Bob\nBob /holmes\nCarol /holmes inv Bob\nBob /holmes inv\n"));
	}
}
