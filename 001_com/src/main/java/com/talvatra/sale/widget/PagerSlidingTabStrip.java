/*
 * A row of tabs for a ViewPager: one title per page (the adapter's page titles), the current
 * page's title in the selected colour, an indicator line under the current tab that follows the
 * swipe, an underline across the whole strip and dividers between tabs. With shouldExpand the
 * tabs share the width equally. event/TabEvent sets its look through the setters; setViewPager
 * makes the tabs of a pager.
 */
package com.talvatra.sale.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tabs live in one horizontal LinearLayout; the pager callbacks update currentPosition and
 * currentPositionOffset for the indicator and selectedPosition for text colour, and onDraw paints
 * the indicator, underline and dividers over the tabs.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private LinearLayout tabsContainer;
    private ViewPager pager;
    /**
     * Left page of the current swipe, as reported by onPageScrolled; the indicator starts from
     * this tab.
     */
    private int currentPosition = 0;
    /**
     * Fraction 0..1 of the way from currentPosition to the next page.
     */
    private float currentPositionOffset = 0f;
    /**
     * Page whose title uses selectedTextColor; it changes only in onPageSelected, not while
     * swiping.
     */
    private int selectedPosition = 0;

    private Paint rectPaint = new Paint();
    private Paint dividerPaint = new Paint();

    private boolean shouldExpand = false;
    /**
     * Colours are ARGB: opaque grey for the indicator and text, and black at alpha 0x1A for the
     * underline and dividers.
     */
    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFF666666;
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerWidth;
    private int dividerPadding;
    private int indicatorLeftRightPadSize = 0;
    /**
     * Stays 0 until setTabPadding is called, so by default tabs have no top or bottom padding.
     */
    private int tabPadding;
    private int tabPaddingLeftRight;
    private int textSize;
    private int tabBackgroundResId = 0;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The tab row is stretched to at least the strip's width, which gives weighted tabs room
        // to share it when shouldExpand is set.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the indicator, underline and dividers
        // would never be painted.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        // Sizes are converted to pixels once here: an 8 dp indicator, a 2 dp underline, 1 dp
        // dividers inset 12 dp, 24 dp side padding and 12 sp text.
        indicatorHeight = dp(8);
        underlineHeight = dp(2);
        dividerWidth = dp(1);
        dividerPadding = dp(12);
        tabPaddingLeftRight = dp(24);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        dividerPaint.setStrokeWidth(dividerWidth);
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * The pager's adapter must be set beforehand, or no tabs are made; later adapter changes are
     * not picked up, because tabs are rebuilt only here and in setShouldExpand.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                updateTabStyles();
            }
        });
        notifyDataSetChanged();
    }

    /** Makes one tab per page of the pager's adapter. */
    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // A pager without an adapter yields an empty strip.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = pager.getAdapter().getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the row equally; otherwise each tab is as wide as its
            // title plus padding.
            tabsContainer.addView(tab, shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Both positions start at the pager's current page, so the indicator and the highlighted
        // title agree before any swipe.
        selectedPosition = currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setBackgroundResource(tabBackgroundResId);
            tab.setPadding(tabPaddingLeftRight, tabPadding, tabPaddingLeftRight, tabPadding);
            // textSize is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled a
            // second time.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == selectedPosition ? selectedTextColor : textColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int tabCount = tabsContainer.getChildCount();
        // Nothing is drawn in the layout editor or when there are no tabs, where getChildAt below
        // would return null.
        if (isInEditMode() || tabCount == 0) return;
        int height = getHeight();

        // indicator under the current tab, moving towards the next one while swiping
        rectPaint.setColor(indicatorColor);
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Interpolates only mid-swipe and only when a next tab exists; on the last tab,
        // getChildAt(currentPosition + 1) would be null.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            // A linear blend of the two tabs' edges: tabs at 0-100 and 100-250 with an offset of
            // 0.25 give left 25 and right 137.5.
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        // The indicator is inset by indicatorLeftRightPadSize on each side and sits on the bottom
        // edge.
        canvas.drawRect(lineLeft + indicatorLeftRightPadSize, height - indicatorHeight,
                lineRight - indicatorLeftRightPadSize, height, rectPaint);

        rectPaint.setColor(underlineColor);
        // Drawn after the indicator, so the underline covers its lowest underlineHeight pixels; it
        // spans the whole tab row, not just the visible part.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);

        dividerPaint.setColor(dividerColor);
        // Draws tabCount - 1 lines, one at the right edge of every tab except the last, inset
        // dividerPadding from the top and bottom.
        for (int i = 0; i < tabCount - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
        }
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // Changing the layout mode rebuilds all tabs, but only once a pager is attached.
        if (pager != null) notifyDataSetChanged();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorLineHeightPx) {
        this.indicatorHeight = indicatorLineHeightPx;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    /** Narrows the indicator by this many pixels on each side of the tab. */
    public void setIndicatorleftrightpadsize(int padPx) {
        this.indicatorLeftRightPadSize = padPx;
        invalidate();
    }

    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        updateTabStyles();
    }

    public void setSelectedTextColor(int textColor) {
        this.selectedTextColor = textColor;
        updateTabStyles();
    }

    /** Background drawable of each tab; 0 for none. */
    public void setTabBackground(int resId) {
        this.tabBackgroundResId = resId;
        updateTabStyles();
    }

    /** Padding above and below each tab's title. */
    public void setTabPadding(int paddingPx) {
        this.tabPadding = paddingPx;
        updateTabStyles();
    }

    /** Padding left and right of each tab's title. */
    public void setTabPaddingLeftRight(int paddingPx) {
        this.tabPaddingLeftRight = paddingPx;
        updateTabStyles();
    }
}
