/*
 * Stand-in for the vendor platform SDK's download manager page
 * (com.bridetra.platform.ui.DKDownloadManagerActivity), not in the tree: hosts the download list
 * fragment and shows the counts in its title.
 */
package com.bridetra.platform.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

public class DKDownloadManagerActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.custom);
        setContentView(content);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.custom, new DownloadManagerFragment())
                    .commit();
        }
    }

    /** Shows the number of running and of listed downloads. */
    public void updateCount(int running, int total) {
        setTitle(running + "/" + total);
    }
}
