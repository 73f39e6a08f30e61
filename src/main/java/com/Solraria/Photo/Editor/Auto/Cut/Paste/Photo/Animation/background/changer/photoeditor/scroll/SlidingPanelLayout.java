/*
 * Side-panel container that installs itself in an activity's window. It takes the activity's
 * content out of the decor view, wraps it, and places the panels behind it. Opening a panel
 * scrolls the wrapper: negative reveals the left panel, positive reveals the right. A Scroller
 * drives the animation, and computeScroll applies its offset each frame. While the content is
 * scrolled aside, an overlay covers it and routes touches to the handler for the visible panel.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class SlidingPanelLayout extends FrameLayout {
	final PanelLayout panelStrip;
	final LinearLayout leftPanel;
	final LinearLayout rightPanel;
	final ViewGroup contentWrapper;
	Scroller scroller;

	int leftWidth;
	int leftDuration;

	int rightWidth;
	int rightDuration;

	private View contentView;
	private Rect contentPadding;
	private final Window window;
	private final View overlayView;

	/**
	 * Both handlers receive this layout twice and keep their drag state on these fields, one
	 * handler per side.
	 */
	SwipeHandler leftSwipe = new LeftSwipeHandler(this, this);
	SwipeHandler rightSwipe = new RightSwipeHandler(this, this);

	public SlidingPanelLayout(Activity specifiedActivity) {
		// Defaults to a decelerating interpolator with factor 0.9 and 180 ms for open and close
		// animations.
		this(specifiedActivity, new DecelerateInterpolator(0.9f), 180);
	}

	public SlidingPanelLayout(Activity specifiedActivity, Interpolator edgeInterpolator,
                              int duration) {
		super(specifiedActivity.getApplicationContext());
		Context applicationContext = specifiedActivity.getApplicationContext();

		leftDuration = duration;
		rightDuration = duration;

		window = specifiedActivity.getWindow();
		scroller = new Scroller(applicationContext, edgeInterpolator);

		panelStrip = new PanelLayout(this, applicationContext);
		panelStrip.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		panelStrip.setOrientation(LinearLayout.HORIZONTAL);

		leftPanel = new PanelLayout(this, applicationContext);
		panelStrip.addView(leftPanel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		View pad = new View(applicationContext);
		// Zero width with weight 1 takes all spare width, which pushes the right panel to the far
		// edge.
		panelStrip.addView(pad, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

		rightPanel = new PanelLayout(this, applicationContext);
		panelStrip.addView(rightPanel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

		this.addView(panelStrip);

		contentWrapper = new FrameLayout(applicationContext);
		contentWrapper.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		overlayView = new OverlayView(this, getContext());
		overlayView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.BOTTOM));
		overlayView.setEnabled(true);
		overlayView.setVisibility(View.GONE);
		overlayView.setOnClickListener(new PanelClickListener(this));

		// Move the activity's content into the sliding wrapper
		ViewGroup decorView = (ViewGroup) window.getDecorView();
		// Precondition: the decor view's first child must be a ViewGroup, or this cast throws.
		ViewGroup dContent = (ViewGroup) decorView.getChildAt(0);
		decorView.removeView(dContent);

		// The window background is copied onto the moved content so it covers the panels drawn
		// beneath it.
		dContent.setBackgroundDrawable(decorView.getBackground());
		contentWrapper.addView(dContent);
		contentWrapper.addView(overlayView);
		decorView.addView(this);

		// Added after the panel strip so the content draws on top; panels show only where it is
		// scrolled aside.
		addView(contentWrapper);
	}

	public View inflateLeftPanel(int resourceId) {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a non-null root, the inflater attaches the layout to leftPanel and returns
		// leftPanel itself.
		View contentView = inflater.inflate(resourceId, leftPanel);
		this.contentPadding = new Rect(contentView.getPaddingLeft(), contentView.getPaddingTop(),
				contentView.getPaddingRight(), contentView.getPaddingBottom());
		this.contentView = contentView;

		return contentView;
	}

	public void closeLeftPanel() {
		int from = -leftWidth;
		scroller.startScroll(from, 0, -from, 0, leftDuration);
		invalidate();
	}

	public void closeRightPanel() {
		int from = rightWidth;
		scroller.startScroll(from, 0, -from, 0, rightDuration);
		invalidate();
	}


	public void openLeftPanel() {
		leftPanel.setVisibility(View.VISIBLE);
		rightPanel.setVisibility(View.GONE);
		// Scrolls from the current offset by -leftWidth. From 0 with leftWidth 300, it ends at
		// -300.
		int from = contentWrapper.getScrollX();
		scroller.startScroll(from, 0, -leftWidth, 0, leftDuration);
		invalidate();
	}


	public void togglePanel() {
		if (isContentShown())
			openLeftPanel();
		else
			closeLeftPanel();
	}

	public boolean isContentShown() {
		return contentWrapper != null && contentWrapper.getScrollX() == 0;
	}

	private boolean isLeftPanelOnly() {
		return leftPanel.getVisibility() == View.VISIBLE && rightPanel.getVisibility() == View.GONE;
	}

	private boolean isRightPanelOnly() {
		return rightPanel.getVisibility() == View.VISIBLE && leftPanel.getVisibility() == View.GONE;
	}

	@SuppressLint("DrawAllocation")
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		leftWidth = leftPanel.getMeasuredWidth();
		rightWidth = rightPanel.getMeasuredWidth();

		ViewGroup decorView = (ViewGroup) window.getDecorView();
		Rect appRect = new Rect();
		// The visible frame's left and top become the panel strip's padding.
		decorView.getWindowVisibleDisplayFrame(appRect);

		panelStrip.applyInsets(appRect);
	}


	@Override
	public void computeScroll() {
		// Runs during drawing. Each invalidate schedules another pass until the Scroller finishes.
		if (scroller.computeScrollOffset()) {
			contentWrapper.scrollTo(scroller.getCurrX(), scroller.getCurrY());
			invalidate();
		} else if (contentWrapper.getScrollX() == 0) {
			overlayView.setVisibility(View.GONE);
			leftPanel.setVisibility(View.GONE);
			rightPanel.setVisibility(View.GONE);
		} else {
			overlayView.setVisibility(View.VISIBLE);
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Left-only sends events to the left handler and right-only to the right; with both or
		// neither visible, the event is consumed.
		return isLeftPanelOnly() ? leftSwipe.onTouch(event) : isRightPanelOnly() ? rightSwipe.onTouch(event) : true;
	}
}
