/*
 * Tests Application by feeding it a folder path on standard input, then checking the log file it
 * writes there or the exception it throws for a folder that does not exist.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplicationTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void typeFolder(File dir) {
        // Replaces standard input, so Application reads this path as one typed line.
        System.setIn(new ByteArrayInputStream((dir.getPath() + "\n").getBytes()));
    }

    @Test
    public void writesLogLinesIntoTypedFolder() throws Exception {
        File log = new File(folder.getRoot(), "log.txt");
        // Seeding stale text checks that the file is rewritten, since every line must later match
        // the log pattern.
        Files.write(log.toPath(), "old text\n".getBytes());
        typeFolder(folder.getRoot());
        Thread app = new Thread(() -> {
            try {
                Application.main(new String[0]);
            } catch (InterruptedException stopped) {
            }
        });
        // Daemon, so a thread that ignores the interrupt cannot keep the JVM alive.
        app.setDaemon(true);
        app.start();
        // Polls for at most 200 × 100 ms = 20 s, until the file passes 4000 bytes.
        for (int i = 0; i < 200 && log.length() < 4000; i++) {
            Thread.sleep(100);
        }
        assertTrue(new String(Files.readAllBytes(log.toPath())).endsWith("\n"));
        app.interrupt();
        app.join(5000);
        List<String> lines = Files.readAllLines(log.toPath());
        assertTrue(lines.size() > 100);
        for (String line : lines) {
            // Hours 0–23 and minutes 0–59 without zero padding, so "7:3" matches but "07:03" does
            // not.
            assertTrue(line, line.matches("(1?\\d|2[0-3]):[1-5]?\\d - Log shit example"));
        }
    }

    @Test(expected = RuntimeException.class)
    public void missingFolderEndsWithRuntimeException() throws Exception {
        typeFolder(new File(folder.getRoot(), "missing"));
        Application.main(new String[0]);
    }
}
