/*
 * Drives the plugin through the console server stub and compares everything it prints with exact
 * expected text. Each test gets a fresh server on a temporary plugins folder, and a restart is
 * stop then start on the same folder, which keeps the saved files. Each input line is a player
 * name plus join, move, a slash command, or chat text.
 */
package net.dortatra.tos;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ToSTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    @Before
    public void start() throws Exception {
        // Messages, kicks and move results all reach the test through this captured stream, read
        // back as UTF-8 so § codes compare intact.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server(folder.getRoot());
    }

    private String run(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void startEnablesWithTheDefaultConfig() throws Exception {
        List<String> logged = new ArrayList<>();
        // add returns true, so records are still logged as well as collected.
        Logger.getLogger("Minecraft").setFilter(record -> logged.add(record.getMessage()));
        // Stopping the setup server and starting again logs the disable message before the enable
        // one.
        server.stop();
        start();
        assertEquals(List.of("ToS has been disabled!", "ToS Version 1.0 has been enabled!"), logged);
        String config = Files.readString(folder.getRoot().toPath().resolve("ToS/config.yml"));
        assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()), config);
    }

    @Test
    public void joinShowsTheTermsOnlyToPlayersNotYetAccepted() throws Exception {
        assertEquals("[ann] §6[ToS] §eBe kind.\n[ann] §6[ToS] §eType /accept or /deny.\n", run("ann join"));
        assertEquals("[bob] §6[ToS] §aAccepted.\n", run("bob /accept", "bob join"));
    }

    @Test
    public void acceptIsSavedAcrossARestartAndTakenOnce() throws Exception {
        assertEquals("[ann] §6[ToS] §aAccepted.\n", run("ann /accept"));
        server.stop();
        start();
        assertEquals("[ann] §6[ToS] §cNot now.\n", run("ann /accept"));
    }

    @Test
    public void denyKicksOnlyPlayersNotYetAccepted() throws Exception {
        assertEquals("ann was kicked: §cTerms denied.\n[bob] §6[ToS] §aAccepted.\n[bob] §6[ToS] §cNot now.\n",
                run("ann /deny", "bob /accept", "bob /deny"));
    }

    @Test
    public void moveIsCancelledUntilThePlayerAccepts() throws Exception {
        assertEquals("ann cannot move\n[ann] §6[ToS] §aAccepted.\nann moves\n", run("ann move", "ann /accept", "ann move"));
    }

    @Test
    public void chatIsCancelledUntilThePlayerAcceptsThenReachesEveryoneOnline() throws Exception {
        // bob's chat is dropped; ann's later line reaches bob before ann because bob entered the
        // online map first.
        assertEquals("[ann] §6[ToS] §aAccepted.\n[bob] <ann> hi\n[ann] <ann> hi\n", run("bob hi", "ann /accept", "ann hi"));
    }

    @Test
    public void playersShownTheTermsGetNoChatUntilTheyAccept() throws Exception {
        run("ann /accept", "bob join");
        // bob was shown the terms, so the first hi reaches only ann; once bob accepts, both get
        // it, ann first.
        assertEquals("[ann] <ann> hi\n[bob] §6[ToS] §aAccepted.\n[ann] <ann> hi\n[bob] <ann> hi\n", run("ann hi", "bob /accept", "ann hi"));
    }
}
