/*
 * Activity that shows the subtitle passed in the intent extra in its action bar; the nested enum
 * names request kinds callers send.
 */
package com.abc.sharefilesz.activity;

import android.os.Bundle;

public class ConnectionManagerActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setSubtitle(getIntent().getStringExtra("extraActivitySubtitle"));
    }

    public enum RequestType
    {
        MAKE_ACQUAINTANCE
    }
}
