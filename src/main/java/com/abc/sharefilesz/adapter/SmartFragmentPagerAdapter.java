/*
 * Pager adapter that builds each page's fragment lazily from a registered class and its arguments,
 * and keeps that fragment on its item so tabs and pages share one instance. Items are registered
 * in order with add, and createTabs then adds one bottom-navigation entry per position, using the
 * position as both menu id and order. Only the current page is resumed.
 */
package com.abc.sharefilesz.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.abc.sharefilesz.model.TitleSupport;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class SmartFragmentPagerAdapter extends FragmentPagerAdapter
{
    private final Context mContext;
    private final List<StableItem> mItems = new ArrayList<>();

    public SmartFragmentPagerAdapter(Context context, FragmentManager fragmentManager)
    {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
    }

    public void add(StableItem item)
    {
        mItems.add(item);
    }

    public void createTabs(BottomNavigationView navigationView)
    {
        // Every item's fragment must implement TitleSupport or the cast throws; calling getItem
        // here creates and caches each fragment ahead of paging.
        for (int position = 0; position < getCount(); position++)
            navigationView.getMenu().add(0, position, position, ((TitleSupport) getItem(position)).getTitle(mContext));
    }

    @Override
    public Fragment getItem(int position)
    {
        StableItem item = mItems.get(position);
        // Creates the fragment once from its class name and arguments, then returns the cached
        // one.
        return item.fragment != null ? item.fragment
                : (item.fragment = Fragment.instantiate(mContext, item.clazz.getName(), item.arguments));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // The pager may hand back a fragment the manager restored instead of calling getItem, so
        // the item keeps whichever instance the superclass returns.
        return mItems.get(position).fragment = (Fragment) super.instantiateItem(container, position);
    }

    @Override
    public long getItemId(int position)
    {
        // The superclass builds fragment tags from this id, so ids must be unique and stay the
        // same across recreation for restored fragments to match.
        return mItems.get(position).itemId;
    }

    @Override
    public int getCount()
    {
        return mItems.size();
    }

    public static class StableItem
    {
        final long itemId;
        final Class<? extends Fragment> clazz;
        final Bundle arguments;
        Fragment fragment;

        public StableItem(long itemId, Class<? extends Fragment> clazz, Bundle arguments)
        {
            this.itemId = itemId;
            this.clazz = clazz;
            this.arguments = arguments;
        }
    }
}
