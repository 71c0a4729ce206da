/*
 * Robolectric tests of the home screen that drive a set-up HomeActivity through its seek bar
 * slider, animation toggle, bottom navigation and back key, then check visibilities and started
 * intents. The activity and seek bar come from field initializers, so each test starts from a
 * newly built and resumed activity.
 */
package com.abc.sharefilesz;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;

import com.abc.sharefilesz.activity.ConnectionManagerActivity;
import com.abc.sharefilesz.activity.ContentSharingActivity;
import com.abc.sharefilesz.activity.HomeActivity;
import com.abc.sharefilesz.fragment.TransferGroupListFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest
{
    /**
     * JUnit creates a new test object for every test, so these fields never carry state from one
     * test to another.
     */
    private final ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
    private final HomeActivity activity = controller.get();
    private final SeekBar seekBar = activity.findViewById(R.id.seekbarS);

    private int visibility(int id)
    {
        return activity.findViewById(id).getVisibility();
    }

    private void clickAnimation()
    {
        activity.findViewById(R.id.train_animation).performClick();
    }

    @Test
    public void start()
    {
        assertEquals("Home", activity.getTitle());
        assertEquals(VISIBLE, visibility(R.id.sliderParent));
    }

    @Test
    public void themeOneIsNightOtherOrNoneLight()
    {
        // Theme 0 writes nothing and so checks the default; themes 1 and 2 are stored before a new
        // activity is built, and only 1 must give night mode.
        for (int theme = 0; theme <= 2; theme++) {
            if (theme > 0)
                activity.getSharedPreferences("theme", 0).edit().putInt("theme", theme).commit();
            assertEquals(theme == 1, Robolectric.setupActivity(HomeActivity.class).getResources().getConfiguration().isNightModeActive());
        }
    }

    @Test
    public void send()
    {
        // Moving 170 then 180 is expected to hide both the send label and the slider panel and
        // start ContentSharingActivity.
        seekBar.setProgress(170);
        seekBar.setProgress(180);
        assertEquals(GONE, visibility(R.id.sendText));
        assertEquals(GONE, visibility(R.id.sliderParent));
        assertEquals(ContentSharingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second poll returning null shows exactly one activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A pause and resume cycle is expected to return the slider to its middle value of 100.
        controller.pause().resume();
        assertEquals(100, seekBar.getProgress());
    }

    @Test
    public void receive()
    {
        seekBar.setProgress(20);
        // Moving down from 20 to 10 is the receive direction; the started intent must carry the
        // request type as the enum constant's name.
        seekBar.setProgress(10);
        assertEquals(GONE, visibility(R.id.receiveText));
        assertEquals(GONE, visibility(R.id.sliderParent));
        assertEquals(R.anim.enter_from_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());

        var intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectionManagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("MAKE_ACQUAINTANCE", intent.getStringExtra("extraRequestType"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Launching the connection activity with that same intent checks that the intent's
        // subtitle extra is Receive.
        assertEquals("Receive", Robolectric.buildActivity(ConnectionManagerActivity.class, intent).setup().get().getSupportActionBar().getSubtitle());
    }

    @Test
    public void sliderLabelsAndSnapBack()
    {
        // 151 hides the send label and 150 shows it again, so the boundary lies between them.
        seekBar.setProgress(151);
        assertEquals(GONE, visibility(R.id.sendText));
        seekBar.setProgress(150);
        assertEquals(VISIBLE, visibility(R.id.sendText));
        seekBar.setProgress(21);
        assertEquals(GONE, visibility(R.id.receiveText));

        // Calling the stop-tracking callback directly stands for releasing the thumb, which is
        // expected to snap progress back to 100.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(100, seekBar.getProgress());
    }

    @Test
    public void togglePanel()
    {
        clickAnimation();
        assertEquals(GONE, visibility(R.id.sliderParent));
        clickAnimation();
        assertEquals(VISIBLE, visibility(R.id.sliderParent));
    }

    @Test
    public void transfersTab()
    {
        BottomNavigationView navigationView = activity.findViewById(R.id.layout_home_bottom_navigation_view);
        ViewPager viewPager = activity.findViewById(R.id.layout_home_view_pager);
        // Menu ids equal page positions, as createTabs assigns them, so the current page index
        // finds its tab.
        assertEquals("Transfers", navigationView.getMenu().findItem(viewPager.getCurrentItem()).getTitle());
        assertTrue(viewPager.getAdapter().instantiateItem(viewPager, 0) instanceof TransferGroupListFragment);
    }

    @Test
    public void backShowsPanelThenCloses()
    {
        // With the panel hidden, the first back press is expected to be consumed and show it
        // again; the second finds no consumer and finishes the activity.
        clickAnimation();
        activity.onBackPressed();
        assertEquals(VISIBLE, visibility(R.id.sliderParent));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
