/*
 * Base activity that applies the stored theme as night or day mode before creation, and lets any
 * attached fragment take the back press before the default handling runs.
 */
package com.abc.sharefilesz.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.abc.sharefilesz.util.PersistenceData;

public class Activity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Set ahead of super.onCreate so the activity is created in this mode; a stored value of 1
        // means night, and any other value means day.
        getDelegate().setLocalNightMode(PersistenceData.getThemeValue(this) == 1
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed()
    {
        // The first fragment that returns true stops the loop and skips the default back handling.
        for (Fragment fragment : getSupportFragmentManager().getFragments())
            if (fragment instanceof OnBackPressedListener && ((OnBackPressedListener) fragment).onBackPressed())
                return;

        super.onBackPressed();
    }

    public interface OnBackPressedListener
    {
        boolean onBackPressed();
    }
}
