/*
 * Horizontal pager that lays its children side by side, one pager width each, and shows page i by
 * scrolling to x = i times the width. scrollToPage clamps the index, notifies the listener and
 * starts a PageScroller. computeScroll then reads the scroller on each redraw and moves the
 * content until the scroller finishes. onInterceptTouchEvent takes horizontal drags away from the
 * children, and every touch event is also fed to a GestureDetector built around this pager.
 */
package com.game.sdk.util.login;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 横向分页容器，切换页面时通知监听者
 * 
 */
public class NutViewPager extends ViewGroup {
	private PageScroller scroller;
	private GestureDetector gestureDetector;
	private float touchDownX;
	private float touchDownY;
	private int currentPage;
	private float interceptDownX;
	private float interceptDownY;
	private int measuredWidth=0;//设置宽

	private OnPageChangeListener pageListener;

	public NutViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);

	}

	private void init(Context context) {
		// 页面滚动
		scroller = new PageScroller();
		gestureDetector = new GestureDetector(context, new NutViewPagerGestureListener(this));
	}

	/**
	 * 跳页
	 * 
	 * @param whichPage
	 */
	public void scrollToPage(int whichPage) {
		int targetPage = whichPage;

		// With no children the upper bound is -1, so any non-negative index becomes -1.
		if (targetPage < 0) {
			targetPage = 0;
		} else if (targetPage > getChildCount() - 1) {
			targetPage = getChildCount() - 1;
		}

		// currentPage holds the target as soon as the scroll starts, not when it ends.
		currentPage = targetPage;

		if (pageListener != null) {
			// Called on every request, even when the page does not change.
			pageListener.onPageSelected(currentPage);
		}

		// Distance runs from the present scroll position to the page's left edge, e.g. from 0 to
		// page 2 at 1080 px wide is 2160.
		scroller.startScroll(getScrollX(), getScrollY(), targetPage
				* getWidth() - getScrollX(), 0);
		invalidate();
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		// Returns true on the final frame as well, so the exact end position is applied before the
		// loop stops; invalidate schedules the next frame.
		if (scroller.computeScrollOffset()) {
			scrollTo((int) scroller.getCurrentValue(), 0);
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean ret = false;
		super.onInterceptTouchEvent(ev);
		gestureDetector.onTouchEvent(ev);

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			Log.w("www", "onInterceptTouchEvent == ACTION_DOWN");
			interceptDownX = ev.getX();
			interceptDownY = ev.getY();
			// Never intercepts on down, so children still receive the start of every gesture.
			return false;
		}
		case MotionEvent.ACTION_MOVE: {
			Log.w("www", "onInterceptTouchEvent == ACTION_MOVE");
			int slop = 5;
			float currentX = ev.getX();
			float currentY = ev.getY();
			float diffX = Math.abs(currentX - interceptDownX);
			float diffY = Math.abs(currentY - interceptDownY);
			// Takes the gesture only when horizontal travel beats vertical and exceeds 5 raw
			// pixels, e.g. 12 px across and 4 px down.
			ret = Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > slop;
			return ret;
		}
		case MotionEvent.ACTION_UP: {
			return false;
		}
		default:
			break;
		}
		return ret;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Page i spans x from i*w to (i+1)*w, matching the scroll target in scrollToPage.
			child.layout(i * getWidth(), 0, (i + 1) * getWidth(), getHeight());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Each child gets the pager's own specs, so every page can be as large as the pager.
			child.measure(widthMeasureSpec,heightMeasureSpec);
		}
		// Keeps the packed MeasureSpec value, mode bits included, not a pixel width.
		measuredWidth=widthMeasureSpec;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		super.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			Log.w("www", "onTouchEvent == ACTION_DOWN");
			touchDownX = event.getX();
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			Log.w("www", "onTouchEvent == ACTION_MOVE");
			break;
		}
		case MotionEvent.ACTION_UP: {
			Log.w("www", "onTouchEvent == ACTION_UP");
			break;
		}
		default:
			break;
		}

		// Returning true keeps the move and up events of a gesture coming to this view.
		return true;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int index) {
		return;
	}

	public void setOnPagerChangListener(OnPageChangeListener pageListener) {
		this.pageListener = pageListener;
	}

	public interface OnPageChangeListener {
		/**
		 * Receives the clamped page index from scrollToPage.
		 */
		public void onPageSelected(int position);
	}
}
