/*
 * Builds a tab row above a thin indicator bar and keeps it in step with a NutViewPager. setup must
 * run once before anything else. It creates both rows, attaches the bar to the given parent,
 * registers itself as the pager's page listener and computes where the indicator sits under each
 * tab. A tab tap asks the pager to scroll to the tab's id. The pager then calls back
 * onPageSelected, which slides the indicator and recolors the tabs.
 */
package com.game.sdk.util.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class NutIndicatorNavigationBar extends LinearLayout implements
		View.OnClickListener, NutViewPager.OnPageChangeListener {

	private static final int ITEM_HEIGHT_DP = 40;
	private static final int INDICATOR_HEIGHT_DP = 2;
	private Context context;
	private ArrayList<TextView> tabs = new ArrayList<TextView>();
	LinearLayout tabContainer;
	private NutViewPager viewPager;
	private int tabCount;
	/**
	 * Left x of the indicator for each tab, filled in setup; onPageSelected animates between these
	 * values.
	 */
	private int[] tabOffsets;// tab偏移量
	private ImageView indicator;
	/**
	 * Width in pixels that the tabs share, passed to setup; tab and indicator sizes come from it,
	 * not from the measured view.
	 */
	int containerWidth;

	private int currentIndex = 0;

	public NutIndicatorNavigationBar(Context context) {
		super(context);
		this.context = context;
	}

	private int dpToPx(float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to the nearest pixel, e.g. 42 dp at density 2.75 gives
		// 115.5 + 0.5 = 116.
		return (int) (dpValue * scale + 0.5f);
	}

	private int getScreenWidth(Context context) {
		// The context must be an Activity, or the cast throws ClassCastException.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		return dm.widthPixels;
	}

	@Override
	public void onPageSelected(int position) {
		if (currentIndex != position) {// 页面滑动的时候导航条滑动。
			// Built before currentIndex changes, so the slide starts at the old tab's offset;
			// fillAfter leaves the indicator at the new offset, where the next slide will begin.
			Animation anim = new TranslateAnimation(tabOffsets[currentIndex],
					tabOffsets[position], 0, 0);
			currentIndex = position;
			anim.setFillAfter(true);
			anim.setDuration(80);
			indicator.startAnimation(anim);
			for (int i = 0; i < tabs.size(); i++) {
				// Children of tabContainer are in the order setup added them, so child i is tab i.
				TextView view = (TextView) tabContainer.getChildAt(i);
				if (position == i) {
					// 选中
					view.setTextColor(Color.parseColor("#FF8800"));
				} else {
					// 未选中
					view.setTextColor(Color.parseColor("#555555"));
				}
			}
		}
	}

	public void setup(ViewGroup parent, ArrayList<TextView> titles,
			NutViewPager pager, int width) {
		viewPager = pager;
		this.tabCount = titles.size();
		tabs = titles;
		containerWidth = width;
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				dpToPx(ITEM_HEIGHT_DP + 2));
		setLayoutParams(params);// 设置当前容器
		setBackgroundColor(getResources().getColor(
				android.R.color.transparent));
		setOrientation(LinearLayout.VERTICAL);

		tabContainer = new LinearLayout(context);
		LayoutParams tabContainerParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, dpToPx(ITEM_HEIGHT_DP));
		tabContainer.setLayoutParams(tabContainerParams);
		tabContainer.setBackgroundColor(Color.parseColor("#FFFFFF"));
		tabContainer.setOrientation(LinearLayout.HORIZONTAL);

		// 添加选项卡
		for (int i = 0; i < titles.size(); i++) {
			TextView tab = titles.get(i);
			LayoutParams itemParams = new LayoutParams(0,
					dpToPx(ITEM_HEIGHT_DP), 1.0f);
			tab.setLayoutParams(itemParams);
			// The id doubles as the page index that onClick passes to the pager, so it must equal
			// the tab's position.
			tab.setId(i);
			tab.setOnClickListener(this);
			tabContainer.addView(tab);
		}
		this.addView(tabContainer);

		LinearLayout linearLayout = new LinearLayout(context);
		LayoutParams linearLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, dpToPx(INDICATOR_HEIGHT_DP));
		linearLayout.setLayoutParams(linearLayoutParams);
		linearLayout.setBackgroundColor(Color.parseColor("#E0E0E0"));
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		indicator = new ImageView(context);
		indicator.setBackgroundColor(Color.parseColor("#FF8800"));
		indicator.setScaleType(ImageView.ScaleType.MATRIX);
		// The indicator is two fifths of one tab's width, using integer division: with 1080 px and
		// 3 tabs that is 360 / 5 * 2 = 144. An empty titles list divides by zero here.
		indicator.setLayoutParams(new LayoutParams(containerWidth / tabCount
				/ 5 * 2, dpToPx(INDICATOR_HEIGHT_DP)));
		linearLayout.addView(indicator);
		addView(linearLayout);
		
		parent.addView(this);

		// Replaces any listener the pager already holds.
		pager.setOnPagerChangListener(this);

		// 初始化tab偏移量（每次滑动的偏移量）
		tabOffsets = new int[tabCount];
		// Centers the indicator under a tab: for 1080 px and 3 tabs, (360 - 144) / 2 = 108, then
		// 468 and 828 for tabs 1 and 2.
		tabOffsets[0] = (containerWidth / tabCount - containerWidth / tabCount
				/ 5 * 2) / 2;
		for (int i = 1; i < tabCount; i++) {
			tabOffsets[i] = i * (containerWidth / tabCount)
					+ (containerWidth / tabCount - containerWidth / tabCount
							/ 5 * 2) / 2;
		}

		// The indicator is laid out at x = 0, so this zero-length move places it at the first
		// tab's offset at once.
		Animation anim = new TranslateAnimation(tabOffsets[currentIndex],
				tabOffsets[0], 0, 0);
		anim.setFillAfter(true);
		anim.setDuration(0);
		indicator.startAnimation(anim);
	}

	@Override
	public void onClick(View v) {
		// Only starts the page change; the indicator moves when the pager calls onPageSelected
		// back.
		viewPager.scrollToPage(v.getId());
	}
}
