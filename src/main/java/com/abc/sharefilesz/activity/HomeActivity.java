/*
 * Home screen that takes its title from a new HomeFragment and places that fragment over the whole
 * content area.
 */
package com.abc.sharefilesz.activity;

import android.os.Bundle;

import com.abc.sharefilesz.fragment.HomeFragment;

public class HomeActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        HomeFragment homeFragment = new HomeFragment();
        setTitle(homeFragment.getTitle(this));

        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, homeFragment).commit();
    }
}
