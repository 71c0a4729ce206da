/*
 * Builds the home screen: a slider that starts sending or receiving, a panel that holds it, and a
 * pager of child fragments driven by a bottom navigation bar. Dragging the seek bar near either
 * end hides the panel and starts the matching activity. Releasing it elsewhere snaps it back to
 * the centre, and onResume centres it again. The hidden panel comes back through toggleHistory,
 * called from the animation view or a back press. Back presses go first to the current child page,
 * then return the pager to page 0, then restore the panel.
 */
package com.abc.sharefilesz.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.abc.sharefilesz.R;
import com.abc.sharefilesz.activity.Activity;
import com.abc.sharefilesz.activity.ConnectionManagerActivity;
import com.abc.sharefilesz.activity.ContentSharingActivity;
import com.abc.sharefilesz.adapter.SmartFragmentPagerAdapter;
import com.abc.sharefilesz.model.TitleSupport;
import com.airbnb.lottie.LottieAnimationView;
import com.genonbeta.android.framework.app.Fragment;
import com.genonbeta.android.framework.app.FragmentImpl;
import com.genonbeta.android.framework.ui.callback.SnackbarSupport;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeFragment
        extends Fragment
        implements TitleSupport, SnackbarSupport, FragmentImpl,
        Activity.OnBackPressedListener
{
    /**
     * The panel that holds the slider; while it is hidden, the slider cannot start an activity.
     */
    FrameLayout frameLayout;
    private ViewPager mViewPager;
    private SmartFragmentPagerAdapter mAdapter;
    private SeekBar seekBar;
    TextView sendText, receiveText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        frameLayout = view.findViewById(R.id.sliderParent);
        seekBar = view.findViewById(R.id.seekbarS);
        sendText = view.findViewById(R.id.sendText);
        receiveText = view.findViewById(R.id.receiveText);

        // Starts at the midpoint of the 0..200 range, the neutral position where neither action
        // fires.
        seekBar.setProgress(100);
        seekBar.setMax(200);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b)
            {
                // Sliding to either end opens send or receive; the middle range shows both labels
                if (i >= 170 && frameLayout.isShown()) {
                    // The isShown check lets only the first progress update at 170 or above start
                    // an activity. Hiding the panel straight after stops repeat launches while the
                    // thumb keeps moving.
                    sendText.setVisibility(View.GONE);
                    Intent intent = new Intent(getContext(), ContentSharingActivity.class);
                    frameLayout.setVisibility(View.GONE);
                    startActivity(intent);
                } else if (i <= 20 && frameLayout.isShown()) {
                    receiveText.setVisibility(View.GONE);
                    // Receiving goes through the connection manager; the extras ask it to show the
                    // receive subtitle and to make an acquaintance request.
                    final Intent intent = new Intent(getContext(), ConnectionManagerActivity.class)
                                              .putExtra("extraActivitySubtitle", getString(R.string.text_receive))
                                              .putExtra("extraRequestType",
                                                        ConnectionManagerActivity.RequestType.MAKE_ACQUAINTANCE.toString());
                    frameLayout.setVisibility(View.GONE);
                    startActivity(intent);
                    // Called after startActivity so that the left-to-right animation applies to
                    // this launch.
                    getActivity().overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);

                } else if(i>=50&&i<=150){
                    sendText.setVisibility(View.VISIBLE);
                    receiveText.setVisibility(View.VISIBLE);
                }else if(i>150){
                    sendText.setVisibility(View.GONE);
                }
                 else {
                    receiveText.setVisibility(View.GONE);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                // Releasing the thumb anywhere from 21 to 169 snaps it back to 100, so letting go
                // at 120 returns it to the centre. A release at 180 is left alone because that
                // value has already started sending.
                if (seekBar.getProgress() != 100 && (seekBar.getProgress() > 20 && seekBar.getProgress() < 170))
                    seekBar.setProgress(100);
            }
        });
        LottieAnimationView lottieAnimationView = view.findViewById(R.id.train_animation);
        lottieAnimationView.setOnClickListener(v -> toggleHistory());


        BottomNavigationView navigationView = view.findViewById(R.id.layout_home_bottom_navigation_view);

        mViewPager = view.findViewById(R.id.layout_home_view_pager);
        mAdapter = new SmartFragmentPagerAdapter(getContext(), getChildFragmentManager());

        mAdapter.add(new SmartFragmentPagerAdapter.StableItem(0, TransferGroupListFragment.class, null));

        mAdapter.createTabs(navigationView);

        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // The page position is passed as a menu item id, while selection in the other
                // direction uses the item's order. The two stay in step only when the ids and
                // orders match the page positions.
                navigationView.setSelectedItemId(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

        navigationView.setOnNavigationItemSelectedListener(item -> {
            mViewPager.setCurrentItem(item.getOrder());
            return true;
        });

        return view;
    }

    @Override
    public CharSequence getTitle(final Context context)
    {
        return context.getString(R.string.text_home);
    }

    @Override
    public boolean onBackPressed()
    {
        androidx.fragment.app.Fragment currentFragment = mAdapter.getItem(mViewPager.getCurrentItem());

        // A child page that handles the back press takes priority. Otherwise the pager returns to
        // the first page, and only on the first page is a hidden panel slid back in.
        if (currentFragment instanceof Activity.OnBackPressedListener && ((Activity.OnBackPressedListener) currentFragment)
                                                                                                                   .onBackPressed())
            return true;
        else if (mViewPager.getCurrentItem() > 0) {
            mViewPager.setCurrentItem(0, true);
            return true;
        } else if(frameLayout!=null){
                if(frameLayout.getVisibility()==View.GONE){
                    toggleHistory();
                    return true;
                }
        }
        // A visible panel leaves the press unhandled, so false lets the host activity handle back.
        return false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The seek bar is null before onCreateView has run. Centring it here means a return from a
        // started activity shows the slider at neutral, but the panel stays hidden until it is
        // toggled.
        if (seekBar != null) {
            seekBar.setProgress(100);
        }
    }

    public void toggleHistory()
    {
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(600);
        transition.addTarget(R.id.sliderParent);

        // Must run before the visibility change so the change animates as a 600 ms slide from the
        // bottom, limited to the panel by its id.
        TransitionManager.beginDelayedTransition(frameLayout, transition);

        // Flips between VISIBLE and GONE; a panel that is INVISIBLE would become VISIBLE.
        frameLayout.setVisibility(frameLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
