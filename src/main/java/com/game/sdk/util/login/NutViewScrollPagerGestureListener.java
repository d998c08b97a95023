/*
 * Turns a fling on NutViewScrollPager into a move of exactly one page.
 */
package com.game.sdk.util.login;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 横向快速滑动时翻到下一页或上一页
 */
class NutViewScrollPagerGestureListener extends GestureDetector.SimpleOnGestureListener {
	private NutViewScrollPager pager;

	NutViewScrollPagerGestureListener(NutViewScrollPager pager) {
		this.pager = pager;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Only a fling whose horizontal speed exceeds its vertical speed counts. For example,
		// velocityX 600 with velocityY -200 moves to the current page - 1.
		if (Math.abs(velocityX) <= Math.abs(velocityY)) {
			return false;
		}
		// 向左滑到下一页，向右滑到上一页
		pager.scrollToPage(pager.getCurrentPage() + (velocityX < 0 ? 1 : -1));
		return true;
	}
}
