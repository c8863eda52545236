/*
 * Stand-in for the telecom e-store pay page (com.estore.ui.CTEStoreSDKActivity), not served. It
 * answers at once with resultCode 2 ("SMS not sent"), so billing stays unpaid. Needs a manifest
 * entry.
 */
package com.estore.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CTEStoreSDKActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("resultCode", 2));
        finish();
    }
}
