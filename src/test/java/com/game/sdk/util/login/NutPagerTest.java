/*
 * Checks page turning in the two pagers: tabs of NutIndicatorNavigationBar, horizontal flings,
 * scrollToPage and the page-selected callback. Each pager gets three blank pages and a 300 by 400
 * layout, so page k rests at scrollX 300 times k. fling feeds a touch sequence straight to
 * onTouchEvent, and settle lets the scroll finish before scrollX is read.
 */
package com.game.sdk.util.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NutPagerTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private <T extends ViewGroup> T pages(T pager) {
		for (int i = 0; i < 3; i++) {
			pager.addView(new View(activity));
		}
		// A width of 300 makes each page 300 pixels wide, so page 2 sits at 600.
		pager.layout(0, 0, 300, 400);
		return pager;
	}

	private static void fling(View v, float x0, float y0, float x1, float y1) {
		long t = SystemClock.uptimeMillis();
		v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
		// The move passes through the midpoint, and the whole gesture spans 20 ms of event time.
		v.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
		v.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
	}

	private static int settle(NutViewPager pager) {
		// Advances the main looper 200 ms, then computeScroll moves the pager to the scroller's
		// current position.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		pager.computeScroll();
		return pager.getScrollX();
	}

	@Test
	public void tabsAndFlingsTurnThePages() {
		NutViewPager pager = pages(new NutViewPager(activity, null));
		ArrayList<TextView> titles = new ArrayList<TextView>();
		for (String s : new String[] { "账号", "礼包", "客服" }) {
			TextView tv = new TextView(activity);
			tv.setText(s);
			titles.add(tv);
		}
		NutIndicatorNavigationBar bar = new NutIndicatorNavigationBar(activity);
		bar.setup(new LinearLayout(activity), titles, pager, 300);
		// The tapped tab turns #FF8800 and the others #555555.
		int selected = Color.parseColor("#FF8800"), unselected = Color.parseColor("#555555");

		titles.get(2).performClick();
		assertEquals(2, pager.getCurrentPage());
		assertEquals(600, settle(pager));
		assertEquals(selected, titles.get(2).getCurrentTextColor());
		assertEquals(unselected, titles.get(0).getCurrentTextColor());
		assertEquals(unselected, titles.get(1).getCurrentTextColor());

		fling(pager, 50, 100, 250, 100); // to the right: previous page
		assertEquals(1, pager.getCurrentPage());
		assertEquals(300, settle(pager));
		assertEquals(selected, titles.get(1).getCurrentTextColor());
		assertEquals(unselected, titles.get(2).getCurrentTextColor());

		NutViewScrollPager scrollPager = pages(new NutViewScrollPager(activity, null));
		final List<Integer> told = new ArrayList<Integer>();
		scrollPager.setOnPagerChangListener(new NutViewScrollPager.PageSelectListener() {
			@Override
			public void onPageSelected(int position) {
				told.add(position);
			}
		});
		fling(scrollPager, 250, 100, 50, 100); // to the left: next page
		// This gesture goes straight down from y 20 to 380, so it must neither turn the page nor
		// call the listener.
		fling(scrollPager, 150, 20, 150, 380); // vertical: no turn
		scrollPager.scrollToPage(2);
		// The listener heard the fling to page 1 and the call to page 2, and nothing for the
		// vertical gesture.
		assertEquals(Arrays.asList(1, 2), told);
		assertEquals(2, scrollPager.getCurrentPage());
	}

	@Test
	public void scrollToPageStaysWithinThePages() {
		NutViewPager pager = pages(new NutViewPager(activity, null));
		// Out-of-range targets clamp: -1 goes to page 0, and 7 goes to the last page, 2, at
		// scrollX 600.
		pager.scrollToPage(-1);
		assertEquals(0, pager.getCurrentPage());
		assertEquals(0, settle(pager));
		pager.scrollToPage(7);
		assertEquals(2, pager.getCurrentPage());
		assertEquals(600, settle(pager));
	}
}
