package cn.elreza.ko.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: runs the app's Application and LaunchActivity under Robolectric against the
 * platform stand-in, then the steps given in -Dsteps (comma-separated: click:<view id name>,
 * type:<view id name>=<text>, back, wait:<seconds>), printing each screen and writing its PNG
 * under target/start/. See README, "Start".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        File[] old = new File("target/start").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        AppDriver driver = new AppDriver();
        try {
            driver.launch();
            driver.run(System.getProperty("steps", ""));
        } finally {
            driver.close();
        }
    }
}
