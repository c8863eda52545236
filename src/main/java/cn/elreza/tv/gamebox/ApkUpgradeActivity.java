/*
 * Shows the download-and-install dialog for an app update found earlier by the update checker.
 * onCreate reads the cached check result and works out where the APK lives. If the file already
 * exists it offers install at once; otherwise it starts the download and shows progress. The
 * download listener is registered in onResume and removed in onPause, so progress and finish
 * updates reach the views only while the screen is in the foreground.
 */
package cn.elreza.tv.gamebox;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.support.update.UpdateChecker;
import cn.elreza.ko.support.update.UpgradeInfo;
import cn.elreza.ko.tv.app.ActivityState;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.util.FileSystemUtils;

import java.io.File;

public class ApkUpgradeActivity extends KoCoreBaseActivity {
    /**
     * Static, so the last resolved storage root is shared by every instance of this activity.
     */
    private static String sdCardRootPath = null;
    File apkFile;
    LinearLayout processContainer;
    ProgressBar progressBar;
    TextView progressValueText;
    private TextView titleText;
    TextView resultText;
    Button updateButton;


    /**
     * Built with this activity as both its view owner and its weak reference.
     */
    private ApkDownloadListener downloadCallback = new ApkDownloadListener(this, this);

    /**
     * Caches the dialog's views for the listeners, sizes the window to full width and content
     * height, centres it, and binds install to the button.
     */
    @Override
    public final void initActionBar() {
        resultText = (TextView) findViewById(R.id.update_result);
        progressValueText = (TextView) findViewById(R.id.ko_download_apk_progress_value);
        titleText = (TextView) findViewById(R.id.update_title_tv);
        updateButton = (Button) findViewById(R.id.update_bt);
        progressBar = (ProgressBar) findViewById(R.id.ko_download_apk_progress);
        processContainer = (LinearLayout) findViewById(R.id.update_process_container);
        getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        updateButton.setOnClickListener(new InstallClickListener(this));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            // Returning false without calling super keeps the back key from reaching the default
            // handling, so back does not close this dialog.
            case KeyEvent.KEYCODE_BACK: {
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk_upgrade);
        initActionBar();
        // Read before the APK path is built, because the fallback file name is resolved against
        // this root.
        sdCardRootPath = FileSystemUtils.getAppSDCardRootPath(this);

        UpgradeInfo cachedResponse = UpdateChecker.getInstance().getCachedResponse();
        // Without a checked update (the process was restarted) there is nothing to install.
        if (cachedResponse == null) {
            finish();
            return;
        }
        // A stored apkPath is used as is. Otherwise the file name is the part of the download URL
        // after its last slash, so a URL ending in /files/app-2.apk gives app-2.apk under the
        // storage root.
        String localPath = cachedResponse.apkPath;
        if (TextUtils.isEmpty(localPath)) {
            String latestUrl = cachedResponse.latestUrl;
            String apkName = latestUrl.substring(latestUrl.lastIndexOf("/") + 1);
            apkFile = new File(sdCardRootPath, apkName);
        } else {
            apkFile = new File(localPath);
        }
        // An existing file is treated as already downloaded: the install UI is shown immediately
        // and no download starts.
        if (apkFile.exists()) {
            processContainer.setVisibility(View.GONE);
            resultText.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.VISIBLE);
        } else {
            resultText.setVisibility(View.GONE);
            updateButton.setVisibility(View.GONE);
            processContainer.setVisibility(View.VISIBLE);
            // Progress reaches the views through downloadCallback only after onResume has
            // registered it.
            UpdateChecker.getInstance().downloadUpdate(this, ActivityState.getInstance().getPid(), sdCardRootPath);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here stops the ongoing download from driving the views of a paused screen.
        UpdateChecker.getInstance().removeUpdateListener(downloadCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePluginState(true);
        UpdateChecker.getInstance().addUpdateListener(downloadCallback);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
