/*
 * Starts the app once, saves a screenshot, and prints what the first screen shows; the test fails
 * unless a fresh start shows Level-1.
 */
package mkm.soft.jigsawdogs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: builds main as the host would and prints what the first screen shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        Game g = new Game();
        b4xmainpage p = g.page();
        // The path is relative to the working directory.
        g.screenshot("target/start.png");
        System.out.println("screen: " + p._level_lbl.getText() + ", pieces in the tray: " + g.piecesInTray()
                + ", hints: " + p._hints_lbl.getText() + " (target/start.png)");
        assertEquals("Level-1", p._level_lbl.getText());
    }
}
