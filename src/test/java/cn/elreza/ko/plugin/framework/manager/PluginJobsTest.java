/*
 * Exercises plugin install, start and uninstall against a real signed APK from the test resources,
 * watching the broadcasts PluginsManager sends. A shadow package manager reads the APK's signing
 * certificate with the JDK so signature checks can run. Helpers copy the APK, or rezip it with
 * entries dropped or added, into the external files directory. Each test registers a receiver that
 * records every broadcast as action suffix, package and error code, then waits on that list before
 * asserting the exact sequence.
 */
package cn.elreza.ko.plugin.framework.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.plugin.framework.ProxyActivity;
import cn.elreza.ko.plugin.framework.service.StartPluginService;
import cn.elreza.ko.start.AppDriver;

/**
 * A plugin game's APK (src/test/resources/plugin/plugin.apk: aapt-packaged manifest of
 * com.example.plugin with one activity and lib/armeabi-v7a/libplugin.so, signed with jarsigner)
 * installed by the game library (which hands it to PluginsManager), started and uninstalled
 * through PluginsManager as the launcher and the record screen call it, the game library
 * following its broadcasts. The start runs to the proxy activity's intent: the plugin's classes are dex, which
 * only a device loads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PluginJobsTest.CertificateReadingPackageManager.class)
public class PluginJobsTest {

    /**
     * Robolectric's package manager can't read an APK's signatures (the framework reads the jar
     * through native code): this one reads the signing certificate with the JDK's jar verifier.
     */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class CertificateReadingPackageManager extends ShadowApplicationPackageManager {
        @Override
        @Implementation
        protected PackageInfo getPackageArchiveInfo(String path, int flags) {
            // The parent is asked without GET_SIGNATURES, so it only parses the manifest;
            // signatures are added below only when the caller asked for them.
            PackageInfo info = super.getPackageArchiveInfo(path, flags & ~PackageManager.GET_SIGNATURES);
            if (info != null && (flags & PackageManager.GET_SIGNATURES) != 0) {
                // Opened with verification on, so the JDK checks the entry against the signature
                // files in META-INF.
                try (JarFile jar = new JarFile(path, true)) {
                    JarEntry manifest = jar.getJarEntry("AndroidManifest.xml");
                    // A JarEntry's certificates are only available once its data has been read to
                    // the end, so the bytes are read and dropped.
                    jar.getInputStream(manifest).readAllBytes();
                    Certificate[] certificates = manifest.getCertificates();
                    if (certificates == null) {
                        return null; // an unsigned APK, which the framework does not parse either
                    }
                    // Only the first certificate of the manifest entry becomes the package's
                    // signature.
                    info.signatures = new Signature[] {new Signature(certificates[0].getEncoded())};
                } catch (IOException | CertificateEncodingException e) {
                    // A read or encoding failure reports the archive as unparsable, like the
                    // unsigned case.
                    return null;
                }
            }
            return info;
        }
    }

    private final AppDriver driver = new AppDriver();
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Written by the receiver and polled by the driver's waits; a copy-on-write list lets both
     * touch it at once.
     */
    private final List<String> broadcasts = new CopyOnWriteArrayList<String>();

    private String copyOfPlugin(String name) throws Exception {
        File apk = new File(app.getExternalFilesDir(null), name);
        // Files.copy without a replace option throws if the target exists, so each name can be
        // copied only once into a given directory.
        Files.copy(Paths.get("src/test/resources/plugin/plugin.apk"), apk.toPath());
        return apk.getPath();
    }

    /** A copy of the plugin APK without the entries under leftOut (if given), plus an extra entry (if named). */
    private String rezippedPlugin(String name, String leftOut, String extraName, byte[] extra) throws Exception {
        File apk = new File(app.getExternalFilesDir(null), name);
        try (ZipFile plugin = new ZipFile("src/test/resources/plugin/plugin.apk");
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            // Each kept entry is written anew under its name alone, with its data streamed across;
            // passing "META-INF/" drops the signature files and leaves the APK unsigned.
            for (ZipEntry entry : Collections.list(plugin.entries())) {
                if (leftOut == null || !entry.getName().startsWith(leftOut)) {
                    out.putNextEntry(new ZipEntry(entry.getName()));
                    plugin.getInputStream(entry).transferTo(out);
                }
            }
            // The extra entry goes after all copied ones.
            if (extraName != null) {
                out.putNextEntry(new ZipEntry(extraName));
                out.write(extra);
            }
        }
        return apk.getPath();
    }

    private void listen() {
        IntentFilter filter = new IntentFilter("cn.elreza.ko.plugin.PLUGIN_ADDED");
        filter.addAction("cn.elreza.ko.plugin.PLUGIN_ADDED_FAILED");
        filter.addAction("cn.elreza.ko.plugin.PLUGIN_REMOVED");
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action minus its 20-character "cn.elreza.ko.plugin." prefix, giving for
                // example "PLUGIN_ADDED com.example.plugin 0"; the error code reads 0 when the
                // extra is absent.
                broadcasts.add(intent.getAction().substring(20) + " " + intent.getStringExtra("package")
                        + " " + intent.getIntExtra(PluginsManager.KEY_ERROR_CODE, 0));
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Test
    public void aPluginGameInstallsAndUninstalls() throws Exception {
        // The game library hands plugin games to PluginsManager on the vendor assistant's channel.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("KO_CHANNEL", "BaiduAssistant");
        // Game 900 is a plugin APK game whose file path is the external files directory, where the
        // copy below is written as 900.apk.
        Game game = new Game();
        game.setID(900);
        game.setType(Game.TYPE_APK);
        game.setName("Plugin");
        game.setPackageName("com.example.plugin");
        game.setIsPlugin(1);
        game.setFilePath(app.getExternalFilesDir(null).getPath());
        copyOfPlugin("900.apk");
        // Added to the game manager before the receiver is registered, so only broadcasts from
        // installGame onward are recorded.
        KoGameManager.getInstance().addGame(game);
        listen();

        KoGameManager.getInstance().installGame(app, game);
        driver.waitWhile(broadcasts::isEmpty);
        assertEquals("[PLUGIN_ADDED com.example.plugin 0]", broadcasts.toString());
        PluginFiles files = PluginFiles.getInstance();
        // After install the plugin's APK, MD5 and signatures are kept, and its native library is
        // unpacked into the lib dir.
        assertTrue(files.hasApk(app, "com.example.plugin"));
        assertTrue(files.hasMd5(app, "com.example.plugin"));
        assertTrue(files.hasSignatures(app, "com.example.plugin"));
        assertTrue(new File(files.getLibDir(app, "com.example.plugin"), "libplugin.so").isFile());
        assertEquals(4, KoGameManager.getInstance().getGame(900).getStatus());

        PluginsManager.getInstance().startPlugin(app, "com.example.plugin", new Bundle());
        // startPlugin only starts StartPluginService; the test takes that intent and runs the
        // service itself.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(StartPluginService.class, start).create().startCommand(0, 1);
        // Polls up to 100 times at 50 ms, about 5 s, for the proxy activity the service starts.
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50); // the service's own thread loads the plugin; the driver would follow into it
        }
        Intent proxy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProxyActivity.class.getName(), proxy.getComponent().getClassName());
        // The proxy's action names the plugin as package/activity.
        assertEquals("com.example.plugin/com.example.plugin.MainActivity", proxy.getAction());

        // Cleared so the list holds only the uninstall's broadcast.
        broadcasts.clear();
        PluginsManager.getInstance().uninstall(app, "com.example.plugin");
        driver.waitWhile(broadcasts::isEmpty);
        assertEquals("[PLUGIN_REMOVED com.example.plugin 0]", broadcasts.toString());
        assertFalse(files.hasApk(app, "com.example.plugin"));
        // After PLUGIN_REMOVED, the game library has dropped game 900.
        assertFalse(KoGameManager.getInstance().hasGame(900));
    }

    @Test
    public void aFileThatIsNoApkOrNoFileFailsToInstall() throws Exception {
        listen();
        File notApk = new File(app.getExternalFilesDir(null), "notes.apk");
        Files.write(notApk.toPath(), "not an apk".getBytes());
        // Text bytes under an .apk name: the test expects code 102 and no package.
        PluginsManager.getInstance().install(app, notApk.getPath());
        driver.waitWhile(broadcasts::isEmpty);
        // A path with no file behind it: the test expects code 101.
        PluginsManager.getInstance().install(app, notApk.getPath() + ".missing");
        driver.waitWhile(() -> broadcasts.size() < 2);
        // Failures come back by broadcast with their error code, in the order of the two calls,
        // since each is awaited before the next.
        assertEquals("[PLUGIN_ADDED_FAILED null 102, PLUGIN_ADDED_FAILED null 101]", broadcasts.toString());
    }

    @Test
    public void theScreenOfAPluginThatCannotBeLoadedCloses() {
        // The action names a package that was never installed, so onCreate is expected to finish
        // the activity.
        ProxyActivity proxy = Robolectric.buildActivity(ProxyActivity.class,
                new Intent("com.example.missing/com.example.missing.MainActivity")).create().get();
        assertTrue(proxy.isFinishing());
    }

    @Test
    public void aPluginThatIsNotSignedFailsToInstall() throws Exception {
        listen();
        // Without META-INF/ the certificate reader finds none, and install fails with code 104
        // while still naming the package.
        PluginsManager.getInstance().install(app, rezippedPlugin("unsigned.apk", "META-INF/", null, null));
        driver.waitWhile(broadcasts::isEmpty);
        assertEquals("[PLUGIN_ADDED_FAILED com.example.plugin 104]", broadcasts.toString());
    }

    @Test
    public void aPluginsLibrariesAreThoseOfTheDevicesAbi() throws Exception {
        listen();
        // Adds an arm64-v8a copy of the library holding just "arm64" next to the armeabi-v7a one.
        PluginsManager.getInstance().install(app, rezippedPlugin("abis.apk", null, "lib/arm64-v8a/libplugin.so", "arm64".getBytes()));
        driver.waitWhile(broadcasts::isEmpty);
        assertEquals("[PLUGIN_ADDED com.example.plugin 0]", broadcasts.toString());
        // Robolectric's device reports armeabi-v7a, so that folder's library must be the one
        // unpacked.
        assertEquals("armeabi-v7a", Build.CPU_ABI);
        File lib = new File(PluginFiles.getInstance().getLibDir(app, "com.example.plugin"), "libplugin.so");
        // The unpacked file holds the packaged library's bytes, not the "arm64" text of the other
        // ABI.
        assertEquals("\u007fELF", new String(Files.readAllBytes(lib.toPath())));
    }
}
