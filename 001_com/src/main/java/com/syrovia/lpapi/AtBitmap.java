/*
 * Renders label-drawing calls (plain and styled text, 1D and 2D barcodes, shapes, solid and dashed
 * lines, images) into one ARGB bitmap per page instead of sending them to a device. A job owns a
 * shared Canvas, a shared Paint and a list of page bitmaps: startJob, or an implicit initJob run
 * from startPage, creates them; startPage appends a page and points the canvas at it; every draw
 * method first calls startPageCheck, so drawing alone opens a job and a page. endJob rotates all
 * pages by the job orientation, and only after that will getJobPages hand them out, since it
 * refuses while a job is active. Caller coordinates are in 0.01 mm or in pixels depending on
 * scaleUnit and are converted with pixelsPerMM. Item orientation and the alignment fields are
 * shared by every drawing method and stay set until changed.
 */
package com.syrovia.lpapi;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.syrovia.common.DzAssets;
import com.syrovia.common.DzLog;
import com.syrovia.lpapi.helper.EncodeHelper;
import com.syrovia.printer.IDzPrinter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 将输出数据重定向到Bitmap中
 */
public class AtBitmap implements IAtBitmap
{
	/**
	 * Shared logger, used by getPaint to report which typeface it ended up loading.
	 */
	public static final DzLog Log = DzLog.getLog("LPAPI");

	/**
	 * Extra space between text lines as a fraction of the font height; at 0 each line advances
	 * exactly f_fontHeight pixels, and the nAdjust term in the text drawers always comes out 0.
	 */
	private static final float TEXTLINEDISTANCE = 0;

	/**
	 * Pages in creation order; startPage appends, endJob replaces entries with rotated copies, and
	 * clearJobData recycles and drops them unless bmpListGot is set.
	 */
	private LinkedList<Bitmap> bmpList = null; // 每个页面一个bitmap
	/**
	 * Once true the caller owns the bitmaps returned by getJobPages, so clearJobData drops the
	 * list without recycling them; it is reset to false on every clear.
	 */
	private boolean bmpListGot = false; // 外面是否调用getJobPages获取
	/**
	 * False means the job was opened implicitly by startPage, and then endPage ends the whole job
	 * itself; startJob sets it only after initJob succeeds.
	 */
	private boolean userCallStartJob = false; // 是否用户调用StartJob来初始化
	private boolean pageHasStarted = false; // startPage是否完成
	/**
	 * True from a successful initJob until endJob or a clear; getJobPages returns 8 while it is
	 * set.
	 */
	private boolean jobHasStarted = false; // initJob是否被调用

	/**
	 * Retargeted by startPage to the newest page bitmap; null outside a job, which makes startPage
	 * run initJob first.
	 */
	private Canvas canvas = null;
	/**
	 * Methods that switch this paint to FILL or add text decorations set it back to STROKE or
	 * plain afterwards, because later items inherit whatever state it is left in.
	 */
	private Paint paint = null;

	/**
	 * Kept as given to initJob (0, 90, 180, 270 or 1 to 3) and applied only once, by rotateBmpList
	 * in endJob.
	 */
	private int initOrientation = 0; // 逆时针
	/**
	 * 1 means caller values are hundredths of a millimetre converted with pixelsPerMM; 0 means
	 * they are already pixels.
	 */
	private int scaleUnit = 1; // 尺寸单位
	private float gapLen = 0.0f; // 标签间隔
	private String jobName = null; // 任务名称，暂时不用

	private int bmpDPI = 203; // 每英寸的像素点
	/**
	 * Equals 203 / 25.4, the same value initJob derives from the default dpi.
	 */
	private float pixelsPerMM = 7.992126f; // 每毫米的像素点
	/**
	 * Label size in pixels; when no job was ever started, startPage converts these 800 px defaults
	 * back to caller units and opens a job with them.
	 */
	private float labelHeight = 800.0f; // 标签高度
	private float labelWidth = 800.0f; // 标签宽度

	/* 页面属性 */
	private int backgroundColor = Color.TRANSPARENT; // 背景色
	/**
	 * Item rotation in degrees (0, 90, 180 or 270), applied per item in drawToCanvas and used by
	 * getItemWidth and getItemHeight to swap the target size.
	 */
	private int orientation = 0; // 图像逆时针旋转角度
	private int horizontalAlignment = 0; // 水平对齐方式
	private int verticalAlignment = 0; // 垂直对齐方式
	/**
	 * 1 insets outlines by half a line width so the stroke ink stays inside the given box; 0
	 * shifts only the right and bottom edges, by a full line width.
	 */
	private int penAlignment = 1; // 笔的对齐方式
	
	/**
	 * Set by setItemHorizontalAlignment(3); barcode captions then keep the caller's alignment
	 * instead of being centred. Nothing in this class sets it back to false.
	 */
	private boolean sameAs1DBarcode = false; // 文字与条码对齐方式相同

	public AtBitmap(IDzPrinter printer)
	{
	}

	@Override
	public void setBackground(int backgroundColor)
	{
		// Painted over each new page in startPage, so pages created earlier keep the old colour.
		this.backgroundColor = backgroundColor;
	}

	/**
	 * Opens a job explicitly: on success endPage only closes pages and the caller finishes with
	 * endJob. initJob recycles the pages of any previous job that were never fetched.
	 */
	@Override
	public int startJob(int widthMM, int heightMM, int gapMM, int orientation, int scaleUnit, String jobName, int dpi)
	{
		int nRet = initJob(widthMM, heightMM, gapMM, orientation, scaleUnit, jobName, dpi);
		if (nRet == 0)
		{
			userCallStartJob = true;
		}
		return nRet;
	}

	/**
	 * The shorter overloads fill in 203 dpi, orientation 0, scaleUnit 1 (0.01 mm), no gap and no
	 * job name before reaching the seven-argument form.
	 */
	@Override
	public int startJob(int widthMM, int heightMM)
	{
		return startJob(widthMM, heightMM, 203);
	}

	@Override
	public int startJob(int widthMM, int heightMM, int dpi)
	{
		return startJob(widthMM, heightMM, 0, dpi);
	}

	@Override
	public int startJob(int widthMM, int heightMM, int orientation, int dpi)
	{
		return startJob(widthMM, heightMM, orientation, 1, dpi);
	}

	@Override
	public int startJob(int widthMM, int heightMM, int orientation, int scaleUnit, int dpi)
	{
		return startJob(widthMM, heightMM, 0, orientation, scaleUnit, null, dpi);
	}

	/**
	 * Drops the current job and its pages (recycled unless already fetched) and returns 0 even
	 * when no job is open.
	 */
	@Override
	public int abortJob()
	{
		clearJob(); // 清理初始化设置的数据
		return 0;
	}

	/**
	 * With no pages it clears the job and returns 5; otherwise the pages are rotated and the flags
	 * cleared, but bmpList is kept so getJobPages can still read it.
	 */
	@Override
	public int endJob()
	{
		if (bmpList == null || bmpList.size() <= 0)
		{
			clearJob();
			return 5;
		}
		// 图片转换角度
		rotateBmpList();
		// 设置打印机的一些状态
		pageHasStarted = false;
		// Clearing this lets getJobPages succeed, and makes the next startPage run initJob, which
		// recycles these pages unless they were fetched.
		jobHasStarted = false;
		userCallStartJob = false;
		return 0;
	}

	/**
	 * Appends the page bitmaps themselves, not copies, to the caller's list; returns 1 for a null
	 * list, 8 while a job is still open and 5 when there are no pages.
	 */
	@Override
	public int getJobPages(List<Bitmap> jobPages)
	{
		if (jobPages == null)
		{
			return 1;
		}
		if (jobHasStarted)
		{
			return 8;
		}
		if (bmpList == null || bmpList.size() <= 0)
		{
			return 5;
		}
		// Marks the bitmaps as handed out so clearJobData will not recycle bitmaps the caller now
		// holds.
		bmpListGot = true;
		for (Bitmap bmp : bmpList)
		{
			jobPages.add(bmp);
		}
		return 0;
	}

	/**
	 * Returns null instead of the error code whenever the list-filling overload reports a failure.
	 */
	@Override
	public List<Bitmap> getJobPages()
	{
		List<Bitmap> pages = new ArrayList<Bitmap>();
		if (getJobPages(pages) != 0)
		{
			return null;
		}
		return pages;
	}

	/**
	 * Opens a new page, creating a job first when none is active; the implicit job reuses the last
	 * label size, orientation, unit and dpi, converted back to caller units for initJob. Example
	 * at 203 dpi with scaleUnit 1 and the default 800 px label: 800 / 7.992126 * 100 rounds up to
	 * 10010, about a 100 mm square page.
	 */
	@Override
	public int startPage()
	{
		if (canvas == null || paint == null || bmpList == null || !jobHasStarted)
		{
			int nRet = initJob(unitChange_IndataOut(labelWidth), unitChange_IndataOut(labelHeight), unitChange_IndataOut(gapLen), initOrientation, scaleUnit, jobName, bmpDPI);
			// Marks the job as implicit, so the next endPage also ends the job.
			userCallStartJob = false;
			if (nRet != 0)
			{
				return nRet;
			}
		}
		// Repeated startPage calls while a page is open keep drawing on that page rather than
		// adding a blank one.
		if (bmpList.size() > 0 && pageHasStarted) // 页面已经开始，直接返回
		{
			return 0;
		}
		// 设置画布
		Bitmap bmp = Bitmap.createBitmap((int) labelWidth, (int) labelHeight, Bitmap.Config.ARGB_8888);
		// The float label size was truncated to whole pixels just above, e.g. 40 mm at 203 dpi is
		// 319.69 px and gives a 319 px wide page.
		bmpList.add(bmp);
		// Every later draw call paints onto this newest page through the shared canvas.
		canvas.setBitmap(bmp);
		// 背景色
		canvas.drawColor(backgroundColor);
		pageHasStarted = true;
		return 0;
	}

	@Override
	public int endPage()
	{
		// 如果用户未调用startJob函数，不需要用户主动调用endJob
		if (!userCallStartJob)
		{
			return endJob();
		}
		// After an explicit startJob the job stays open so more pages can follow, and the caller
		// ends it with endJob.
		pageHasStarted = false;
		return 0;
	}

	/**
	 * Accepts degrees 90, 180 and 270, or quarter-turn indexes 0 to 3, so 3 stores 270 and 0
	 * stores 0; any other value returns 1 and keeps the old orientation.
	 */
	@Override
	public int setItemOrientation(int orientation)
	{
		switch (orientation)
		{
		case 90:
		case 180:
		case 270:
			this.orientation = orientation;
			break;
		case 0:
		case 1:
		case 2:
		case 3:
			this.orientation = orientation * 90;
			break;
		default:
			return 1;
		}
		return 0;
	}

	@Override
	public int getItemOrientation()
	{
		return orientation;
	}

	/**
	 * Values 0 left, 1 centre and 2 right are stored; 3 only makes barcode captions follow this
	 * alignment and leaves the stored value unchanged; anything else returns 1.
	 */
	@Override
	public int setItemHorizontalAlignment(int horizontalAlignment)
	{
		switch (horizontalAlignment)
		{
		case 0:
		case 1:
		case 2:
			this.horizontalAlignment = horizontalAlignment;
			break;
		case 3: // 条码与文字是对齐方式相同
			sameAs1DBarcode = true;
			break;
		default:
			return 1;
		}
		return 0;
	}

	@Override
	public int getItemHorizontalAlignment()
	{
		return horizontalAlignment;
	}

	/**
	 * 0, 1 and 2 are stored and read by getVerticalAlignmentYaxis (1 centres); anything else
	 * returns 1 and keeps the old value.
	 */
	@Override
	public int setItemVerticalAlignment(int verticalAlignment)
	{
		switch (verticalAlignment)
		{
		case 0:
		case 1:
		case 2:
			this.verticalAlignment = verticalAlignment;
			break;
		default:
			return 1;
		}
		return 0;
	}

	@Override
	public int getItemVerticalAlignment()
	{
		return verticalAlignment;
	}

	/**
	 * Only 0 and 1 are accepted; the rectangle offset helpers and drawLineToCanvas decide how each
	 * value places the stroke.
	 */
	@Override
	public int setItemPenAlignment(int penAlignment)
	{
		switch (penAlignment)
		{
		case 0:
		case 1:
			this.penAlignment = penAlignment;
			break;
		default:
			return 1;
		}
		return 0;
	}

	@Override
	public int getItemPenAlignment()
	{
		return penAlignment;
	}

	/**
	 * Measures the printed width of one unwrapped line in caller units, with a fresh paint and the
	 * default font, so it needs no open job and does not touch the shared paint. Styles are 0
	 * plain, 1 fake bold, 2 skewed by -0.6, 3 both, 4 underline and 8 strikethrough; null text, a
	 * non-positive height or any other style returns -1.
	 */
	@Override
	public int getStrPrintLength(String strData, int fontHeight, int fontStyle)
	{
		if (strData == null || fontHeight <= 0)
		{
			return -1;
		}
		// The font height becomes pixels first, e.g. 300 (3 mm) at 203 dpi gives a text size of
		// about 23.98 px.
		float f_fontHeight = unitChange_OutDataIn(fontHeight);
		if (f_fontHeight <= 0)
		{
			return -1;
		}
		// getPaint builds a new Paint and loads the font file on every call.
		Paint tempPaint = getPaint();
		tempPaint.setAntiAlias(true); // 抗锯齿
		tempPaint.setColor(Color.BLACK); // 颜色
		tempPaint.setStyle(Paint.Style.STROKE); // 风格
		switch (fontStyle)
		{
		case 0:
			tempPaint.setStyle(Paint.Style.FILL);
			tempPaint.setTextSize(f_fontHeight);
			// The pixel width is converted back rounding up, e.g. 100 px at 203 dpi with scaleUnit
			// 1 gives ceil(1251.2) = 1252.
			return unitChange_IndataOut(getLineTextWidth(strData, tempPaint));
		case 1:
			tempPaint.setFakeBoldText(true);
			tempPaint.setStyle(Paint.Style.FILL);
			tempPaint.setTextSize(f_fontHeight);
			int retLen = unitChange_IndataOut(getLineTextWidth(strData, tempPaint));
			tempPaint.setFakeBoldText(false);
			return retLen;
		case 2:
			tempPaint.setTextSkewX(-0.6f);
			tempPaint.setStyle(Paint.Style.FILL);
			tempPaint.setTextSize(f_fontHeight);
			retLen = unitChange_IndataOut(getLineTextWidth(strData, tempPaint));
			tempPaint.setTextSkewX(0.0f);
			return retLen;
		case 3:
			tempPaint.setFakeBoldText(true);
			tempPaint.setTextSkewX(-0.6f);
			tempPaint.setStyle(Paint.Style.FILL);
			tempPaint.setTextSize(f_fontHeight);
			retLen = unitChange_IndataOut(getLineTextWidth(strData, tempPaint));
			tempPaint.setFakeBoldText(false);
			tempPaint.setTextSkewX(0.0f);
			return retLen;
		case 8:
			tempPaint.setStrikeThruText(true); // 删除线
			tempPaint.setStyle(Paint.Style.FILL);
			tempPaint.setTextSize(f_fontHeight);
			retLen = unitChange_IndataOut(getLineTextWidth(strData, tempPaint));
			tempPaint.setStrikeThruText(false);
			return retLen;
		case 4:
			tempPaint.setUnderlineText(true); // 下划线
			tempPaint.setStyle(Paint.Style.FILL);
			tempPaint.setTextSize(f_fontHeight);
			retLen = unitChange_IndataOut(getLineTextWidth(strData, tempPaint));
			tempPaint.setUnderlineText(false);
			return retLen;
		default:
			return -1;
		}
	}

	/**
	 * Turns the chosen decoration on in the shared paint only around the call to drawTextToCanvas
	 * and clears it afterwards, so later items draw plain; styles other than 0 to 4 and 8 return 1
	 * without drawing.
	 */
	@Override
	public int drawText(String strData, int xPos, int yPos, int width, int height, int fontHeight, int fontStyle)
	{
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}
		switch (fontStyle)
		{
		case 0:
			nRet = drawTextToCanvas(strData, xPos, yPos, width, height, fontHeight);
			break;
		case 1:
			paint.setFakeBoldText(true);
			nRet = drawTextToCanvas(strData, xPos, yPos, width, height, fontHeight);
			paint.setFakeBoldText(false);
			break;
		case 2:
			paint.setTextSkewX(-0.6f);
			nRet = drawTextToCanvas(strData, xPos, yPos, width, height, fontHeight);
			paint.setTextSkewX(0.0f);
			break;
		case 3:
			paint.setFakeBoldText(true);
			paint.setTextSkewX(-0.6f);
			nRet = drawTextToCanvas(strData, xPos, yPos, width, height, fontHeight);
			paint.setFakeBoldText(false);
			paint.setTextSkewX(0.0f);
			break;
		case 4:
			paint.setUnderlineText(true);
			nRet = drawTextToCanvas(strData, xPos, yPos, width, height, fontHeight);
			paint.setUnderlineText(false);
			break;
		case 8:
			paint.setStrikeThruText(true);
			nRet = drawTextToCanvas(strData, xPos, yPos, width, height, fontHeight);
			paint.setStrikeThruText(false);
			break;
		default:
			nRet = 1;
			break;
		}
		return nRet;
	}

	@Override
	public int drawText(String strData, int xPos, int yPos, int fontHeight, int fontStyle)
	{
		// Width and height 0 mean no wrapping and no clipping: the text box is sized to the text
		// itself.
		return drawText(strData, xPos, yPos, 0, 0, fontHeight, fontStyle);
	}

	@Override
	public int drawText(String strData, int xPos, int yPos, int fontHeight)
	{
		return drawText(strData, xPos, yPos, fontHeight, 0);
	}

	/**
	 * Like drawText, but the string may carry inline switches: a backslash followed by r, b, i, s
	 * or u (either case) resets the style, or adds bold, skew, strikethrough or underline, from
	 * that point on and across line breaks. A backslash before any other character is dropped and
	 * that character drawn, so two backslashes print one. The base style comes from fontStyle;
	 * text is wrapped, measured and then drawn character by character into a transparent bitmap
	 * that drawToCanvas places on the page.
	 */
	@Override
	public int drawRichText(String strData, int xPos, int yPos, int width, int height, int fontHeight, int fontStyle)
	{
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}
		// Works on a copy so the inline switches never change the shared paint.
		Paint tempPaint = new Paint(paint);
		setPaintFontStyle(fontStyle, tempPaint);
		// These checks run after startPageCheck, so even a rejected call opens a job and a page.
		if (strData == null || width < 0 || height < 0 || fontHeight < 0)
		{
			return 1;
		}
		if (strData.trim() == null || strData.trim().equalsIgnoreCase(""))
		{
			return 0; // 空字符不画字符，直接返回
		}
		// A zero font height falls back to the box height, e.g. height 500 with fontHeight 0 gives
		// 5 mm text; when both are zero it returns 1.
		if (fontHeight <= 0)
		{
			if (height <= 0)
			{
				return 1;
			}
			else
			{
				fontHeight = height; // 字体高度默认为打印区域高度
			}
		}
		float f_width = unitChange_OutDataIn(width);
		float f_height = unitChange_OutDataIn(height);
		float f_fontHeight = unitChange_OutDataIn(fontHeight);
		// 如果三个参数中有任意一个参数为负数，参数错误
		if (f_width < 0 || f_height < 0 || f_fontHeight < 0)
		{
			return 1;
		}
		if (f_fontHeight <= 0)
		{
			if (f_height <= 0)
			{
				return 1;
			}
			else
			{
				f_fontHeight = f_height; // 字体高度默认为打印区域高度
			}
		}
		// For 90 and 270 the box is laid out in the item's own unrotated frame, so width and
		// height swap before wrapping.
		float itemWidth = getItemWidth(f_width, f_height, orientation);
		float itemHeight = getItemHeight(f_width, f_height, orientation);

		if (itemWidth < 0 || itemHeight < 0) // 摒弃了等于零的时候
		{
			return 1;
		}

		// 获取画笔
		tempPaint.setStyle(Paint.Style.FILL);
		tempPaint.setTextSize(f_fontHeight);
		// 字符串分割
		// 将字符串按照位宽进行换行操作，设置长度为0时，不限制位宽
		Paint stringListPaint = new Paint(tempPaint);
		// Each measuring pass gets its own copy of tempPaint because switches in the string mutate
		// the paint they are measured with; an itemWidth of 0 disables wrapping through
		// Float.MAX_VALUE.
		List<String> list = getStringListWithChangeFontStyle(strData, f_fontHeight, itemWidth > 0 ? itemWidth : Float.MAX_VALUE, stringListPaint);
		if (list == null || list.size() <= 0)
		{
			return 2;
		}
		// 求最长行文字的宽度
		float boxWidth = 0;
		float curWidth;
		// One paint serves all lines so a style switched on in one line carries into the next, as
		// it does in the drawing loop below.
		Paint lineWidthPaint = new Paint(tempPaint);
		for (String string : list)
		{
			curWidth = getLineTextWidthWithChangeFontStyle(string, lineWidthPaint);
			if (curWidth > boxWidth)
			{
				boxWidth = curWidth;
			}
		}
		if (itemWidth > 0 && boxWidth > itemWidth)
		{
			boxWidth = itemWidth;
		}
		// 行间距
		float lineDistance = TEXTLINEDISTANCE * f_fontHeight;
		if (lineDistance < 0)
		{
			lineDistance = 0;
		}
		// 根据总行数求文字总高度
		float boxHeight = (f_fontHeight + lineDistance) * (list.size()) - lineDistance + 0.1f; // 加上计算行数的误差
		// Total height is line count times font height plus 0.1 px, e.g. 3 lines at 24 px give
		// 72.1 and a 73 px bitmap, unless the item height clips it.
		if (itemHeight > 0 && boxHeight > itemHeight)
		{
			boxHeight = itemHeight;
		}

		// 创建画布，并画上文字
		Bitmap textBitmap = getNewBitmap(Math.round((float) Math.ceil(boxWidth)), Math.round((float) Math.ceil(boxHeight)), Bitmap.Config.ARGB_8888, Color.TRANSPARENT);
		Canvas tempCanvas = new Canvas(textBitmap);
		// 初始化绘制文字的坐标原点
		float x_textBitmap = 0;
		float y_textBitamp = 0;

		// 计算区域内可显示的最大行数
		int nAdjust = ((((boxHeight) % (f_fontHeight + lineDistance)) > f_fontHeight) ? 1 : 0);
		// Number of lines that fit: a box clipped to 50 px with a 24 px font gives 50 / 24 = 2, so
		// the third line is dropped; at least one line is drawn and never more than exist.
		int maxLines = (int) ((boxHeight) / (f_fontHeight + lineDistance) + nAdjust);
		if (maxLines < 1)
		{
			maxLines = 1;
		}
		if (maxLines > list.size())
		{
			maxLines = list.size();
		}

		// One-element buffer reused for each character's advance width.
		float[] widths = new float[1];
		// 画文字到区域图片里
		for (int i = 0; i < maxLines; i++)
		{
			// 水平对齐：0 左对齐，1 居中，2 右对齐
			float x_adjust = 0;
			// Measures the line with a copy of the current style state so measuring does not
			// change the paint used for drawing.
			Paint lastLinePaint = new Paint(tempPaint);
			float lastTextWidth = getLineTextWidthWithChangeFontStyle(list.get(i), lastLinePaint);
			// Alignment is inside boxWidth, the widest line capped at the item width; e.g. a 150
			// px line centred in a 200 px box starts at 25, and a negative shift from an over-wide
			// line is clamped to 0.
			switch (horizontalAlignment)
			{
			case 1:
				x_adjust = (boxWidth - lastTextWidth) / 2.0f; // 居中对齐
				break;
			case 2:
				x_adjust = boxWidth - lastTextWidth; // 右对齐
				break;
			}
			if (x_adjust < 0)
			{
				x_adjust = 0;
			}
			String curLineStr = list.get(i);
			// Per-line parser state: whether a backslash is pending, plus the last drawn
			// character, its advance, skew and paint, kept for the skew correction below.
			boolean lastIsFirstBackslash = false;
			float printOffset = 0.0f;
			char lastChar = ' ';
			float lastWidth = 0.0f;
			float lastTextSkewX = 0.0f;
			Paint lastPaint = new Paint(tempPaint);
			for (char buffer : curLineStr.toCharArray())
			{
				if (buffer == '\\' && !lastIsFirstBackslash)
				{
					lastIsFirstBackslash = true;
					continue;
				}
				if (lastIsFirstBackslash)
				{
					lastIsFirstBackslash = false;
					if (isFontStyleChar(buffer))
					{
						// When a backslash-r ends skewed text, the last slanted character's
						// advance is replaced by its ink bounds width, so the following upright
						// text starts where the slanted glyph actually ends.
						if (lastTextSkewX < 0 && lastChar != ' ' && (buffer == 'r' || buffer == 'R'))
						{
							Rect bounds = new Rect();
							String s = new StringBuilder("" + lastChar).toString();
							lastPaint.getTextBounds(s, 0, 1, bounds);
							printOffset -= lastWidth;
							printOffset += bounds.width();
							lastChar = ' ';
						}
						changePaintFontStyle(buffer, tempPaint);
						continue;
					}
				}
				// Characters are drawn one at a time at printOffset because the paint may change
				// between them; line i sits at baseline -ascent + i * (font height + line gap).
				tempCanvas.drawText(new StringBuilder("" + buffer).toString(), x_textBitmap + x_adjust + printOffset, y_textBitamp - tempPaint.getFontMetrics().ascent + (f_fontHeight + lineDistance) * i, tempPaint);
				widths[0] = 0;
				String charStr = new StringBuilder("" + buffer).toString();
				tempPaint.getTextWidths(charStr, widths);
				lastWidth = widths[0];
				printOffset += lastWidth;
				lastChar = buffer;
				lastTextSkewX = tempPaint.getTextSkewX();
				// Snapshot of the paint as this character was drawn, read by the skew correction
				// if a reset switch comes next.
				lastPaint = new Paint(tempPaint);
			}
		}
		// 打印文字到画布上
		drawToCanvas(textBitmap, unitChange_OutDataIn(xPos), unitChange_OutDataIn(yPos), f_width, f_height, tempPaint);
		return 0;
	}

	/**
	 * Splits the item box into a barcode image and a caption strip textHeight tall, rotated
	 * together by the item orientation. The barcode image is itemHeight - textHeight tall, so
	 * textHeight must be below the item height or 1 is returned; the caption is drawn only when
	 * textHeight > 0, in the strip drawToCanvas returns.
	 */
	@Override
	public int draw1DBarcode(String strData, int barcodeType, int xPos, int yPos, int width, int height, int textHeight)
	{
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}

		if (strData == null || width <= 0 || height <= 0 || textHeight < 0)
		{
			return 1;
		}
		// Leading and trailing blanks are removed; an empty result is encoded as a single space so
		// the encoder still receives data.
		strData = strData.trim();
		if (strData == null)
		{
			return 1;
		}
		if (strData.length() <= 0 || strData.equalsIgnoreCase(""))
		{
			// 空一维条码默认显示空格
			strData = " ";
		}
		float f_width = unitChange_OutDataIn(width);
		float f_height = unitChange_OutDataIn(height);
		float f_textHeight = unitChange_OutDataIn(textHeight);
		float itemWidth = getItemWidth(f_width, f_height, orientation);
		float itemHeight = getItemHeight(f_width, f_height, orientation);
		if (itemHeight <= f_textHeight)
		{
			return 1;
		}

		// 使用EncodeHelper生成条码图片
		EncodeHelper helper = new EncodeHelper(strData);
		helper.setBarcodeFormat(barcodeType);
		helper.setBackgroundColor(true);
		// Sizes round up to whole pixels, e.g. an item of 319.7 x 160 px with a 24 px caption asks
		// the encoder for 320 x 136.
		Bitmap bitmap1DBarcode = helper.encodeAsBitmap(Math.round((float) Math.ceil(itemWidth)), Math.round((float) Math.ceil(itemHeight - f_textHeight)));
		if (bitmap1DBarcode == null)
		{
			return 2;
		}
		// 画条码
		float textDrawPoint[] = drawToCanvas(bitmap1DBarcode, unitChange_OutDataIn(xPos), unitChange_OutDataIn(yPos), f_textHeight, f_width, f_height, paint);
		if (textDrawPoint == null || textDrawPoint.length < 4)
		{
			return 2;
		}
		nRet = 0;
		// 根据打印参数，文字需要打印的时候，打印文字
		if (textHeight > 0)
		{
			int preHorizontalAlignment = horizontalAlignment;
			int preVerticalAlignment = verticalAlignment;
			// Unless alignment 3 was chosen, captions are centred both ways in their strip; the
			// caller's alignments are restored afterwards.
			if (!sameAs1DBarcode)
			{
				setItemHorizontalAlignment(1);
				setItemVerticalAlignment(1);
			}
			// The strip goes back to caller units, rounding up, because drawTextToCanvas takes
			// caller units; textHeight also serves as the caption's font height.
			nRet = drawTextToCanvas(strData, unitChange_IndataOut(textDrawPoint[0]), unitChange_IndataOut(textDrawPoint[1]), unitChange_IndataOut(textDrawPoint[2]), unitChange_IndataOut(textDrawPoint[3]), textHeight);
			setItemHorizontalAlignment(preHorizontalAlignment);
			setItemVerticalAlignment(preVerticalAlignment);
		}
		return nRet;
	}

	@Override
	public int draw1DBarcode(String strData, int xPos, int yPos, int width, int height)
	{
		// The default caption height is 3 mm: 3 * pixelsPerMM converted back to caller units, e.g.
		// ceil(23.98) = 24 when scaleUnit is 0 at 203 dpi.
		return draw1DBarcode(strData, EncodeHelper.BARCODE_CODE128, xPos, yPos, width, height, unitChange_IndataOut(3 * pixelsPerMM));
	}

	/**
	 * Hands the QR format constant to draw2DCode, which also makes a square from a single non-zero
	 * side.
	 */
	@Override
	public int draw2DQRCode(String strData, int xPos, int yPos, int width, int height)
	{
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}
		return draw2DCode(strData, xPos, yPos, width, height, BarcodeType2D.QR_CODE);
	}

	@Override
	public int draw2DQRCode(String strData, int xPos, int yPos, int widthAndHeight)
	{
		return draw2DQRCode(strData, xPos, yPos, widthAndHeight, widthAndHeight);
	}

	@Override
	public int draw2DPdf417(String strData, int xPos, int yPos, int width, int height)
	{
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}
		return draw2DCode(strData, xPos, yPos, width, height, BarcodeType2D.PDF_417);
	}

	/**
	 * Outline rectangle whose stroke is placed by the pen-alignment offsets, computed in caller
	 * units before conversion. Example with drawWidth 50 and width 1000 at x 0: alignment 1 puts
	 * the path at 25 to 975, so the 50 wide stroke centred on it covers 0 to 1000; alignment 0
	 * puts it at 0 to 950. The shared paint is left in STROKE with this width.
	 */
	@Override
	public int drawRectangle(int xPos, int yPos, int width, int height, int drawWidth)
	{
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}
		if (drawWidth < 0 || width < 0 || height < 0)
		{
			return 1;
		}

		paint.setStyle(Paint.Style.STROKE); // 设置画空心矩形
		paint.setStrokeWidth(unitChange_OutDataIn(drawWidth)); // 设置线宽

		// The offsets use integer division, so an odd width such as 5 insets by 2.
		int offsetLT = getOffsetForRectLeftTopByPenAlignment(drawWidth);
		int offsetRB = getOffsetForRectRightBottomByPenAlignment(drawWidth);

		// 将画笔的线宽也计算在矩形区域内
		canvas.drawRect(unitChange_OutDataIn(xPos + offsetLT), unitChange_OutDataIn(yPos + offsetLT), unitChange_OutDataIn(xPos + width + offsetRB), unitChange_OutDataIn(yPos + height + offsetRB), paint);
		return 0;
	}

	@Override
	public int drawFillRectangle(int xPos, int yPos, int width, int height)
	{
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}
		if (width < 0 || height < 0)
		{
			return 1;
		}
		// FILL is set only for this call and STROKE restored after, since other methods expect the
		// shared paint to be left stroking.
		paint.setStyle(Paint.Style.FILL); // 设置画实心矩形
		canvas.drawRect(unitChange_OutDataIn(xPos), unitChange_OutDataIn(yPos), unitChange_OutDataIn(width + xPos), unitChange_OutDataIn(height + yPos), paint);
		// 恢复笔画风格
		paint.setStyle(Paint.Style.STROKE);
		return 0;
	}

	@Override
	public int drawRoundRectangle(int xPos, int yPos, int width, int height, int xRadius, int yRadius, int drawWidth)
	{
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}
		if (drawWidth < 0 || width < 0 || height < 0 || xRadius < 0 || yRadius < 0)
		{
			return 1;
		}

		paint.setStyle(Paint.Style.STROKE); // 设置画空心矩形
		paint.setStrokeWidth(unitChange_OutDataIn(drawWidth)); // 设置线宽

		int offsetLT = getOffsetForRectLeftTopByPenAlignment(drawWidth);
		int offsetRB = getOffsetForRectRightBottomByPenAlignment(drawWidth);

		RectF rect = new RectF(unitChange_OutDataIn(xPos + offsetLT), unitChange_OutDataIn(yPos + offsetLT), unitChange_OutDataIn(width + xPos + offsetRB), unitChange_OutDataIn(height + yPos + offsetRB));
		// 将画笔的线宽也计算在矩形区域内
		canvas.drawRoundRect(rect, unitChange_OutDataIn(xRadius), unitChange_OutDataIn(yRadius), paint);
		return 0;
	}

	@Override
	public int drawRoundRectangle(int xPos, int yPos, int width, int height, int xRadius, int drawWidth)
	{
		return drawRoundRectangle(xPos, yPos, width, height, xRadius, xRadius, drawWidth);
	}

	@Override
	public int drawFillRoundRectangle(int xPos, int yPos, int width, int height, int xRadius, int yRadius)
	{
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}
		if (width < 0 || height < 0 || xRadius < 0 || yRadius < 0)
		{
			return 1;
		}
		paint.setStyle(Paint.Style.FILL); // 设置画实心矩形
		// Filled shapes take no pen offsets: they cover exactly the given box.
		RectF rect = new RectF(unitChange_OutDataIn(xPos), unitChange_OutDataIn(yPos), unitChange_OutDataIn(width + xPos), unitChange_OutDataIn(height + yPos));
		canvas.drawRoundRect(rect, unitChange_OutDataIn(xRadius), unitChange_OutDataIn(yRadius), paint);

		// 恢复笔画风格
		paint.setStyle(Paint.Style.STROKE);
		return 0;
	}

	@Override
	public int drawFillRoundRectangle(int xPos, int yPos, int width, int height, int xRadius)
	{
		return drawFillRoundRectangle(xPos, yPos, width, height, xRadius, xRadius);
	}

	/**
	 * Same pen-alignment offsets as drawRectangle; the ellipse is inscribed in the adjusted box.
	 */
	@Override
	public int drawEllipse(int xPos, int yPos, int width, int height, int drawWidth)
	{
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}
		if (drawWidth < 0 || width < 0 || height < 0)
		{
			return 1;
		}
		paint.setStyle(Paint.Style.STROKE); // 设置画空心图形
		paint.setStrokeWidth(unitChange_OutDataIn(drawWidth)); // 设置线宽

		int offsetLT = getOffsetForRectLeftTopByPenAlignment(drawWidth);
		int offsetRB = getOffsetForRectRightBottomByPenAlignment(drawWidth);

		RectF rect = new RectF(unitChange_OutDataIn(xPos + offsetLT), unitChange_OutDataIn(yPos + offsetLT), unitChange_OutDataIn(xPos + width + offsetRB), unitChange_OutDataIn(yPos + height + offsetRB)); // 椭圆的外接矩形
		canvas.drawOval(rect, paint);
		return 0;
	}

	@Override
	public int drawEllipse(int xPos, int yPos, int widthAndHeight, int drawWidth)
	{
		return drawEllipse(xPos, yPos, widthAndHeight, widthAndHeight, drawWidth);
	}

	@Override
	public int drawFillEllipse(int xPos, int yPos, int width, int height)
	{
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}
		if (width < 0 || height < 0)
		{
			return 1;
		}
		paint.setStyle(Paint.Style.FILL); // 设置画实心图形
		// The filled ellipse uses the box as given, without pen offsets.
		RectF rect = new RectF(unitChange_OutDataIn(xPos), unitChange_OutDataIn(yPos), unitChange_OutDataIn((int) (xPos + width)), unitChange_OutDataIn((int) (yPos + height))); // 椭圆的外接矩形
		canvas.drawOval(rect, paint);
		// 恢复笔画风格
		paint.setStyle(Paint.Style.STROKE);
		return 0;
	}

	@Override
	public int drawFillEllipse(int xPos, int yPos, int widthAndHeight)
	{
		return drawFillEllipse(xPos, yPos, widthAndHeight, widthAndHeight);
	}

	/**
	 * Only negative widths are rejected here; placement by pen alignment happens in
	 * drawLineToCanvas.
	 */
	@Override
	public int drawLine(int xStart, int yStart, int xEnd, int yEnd, int drawWidth)
	{
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}
		if (drawWidth < 0)
		{
			return 1;
		}
		return drawLineToCanvas(unitChange_OutDataIn(xStart), unitChange_OutDataIn(yStart), unitChange_OutDataIn(xEnd), unitChange_OutDataIn(yEnd), unitChange_OutDataIn(drawWidth));
	}

	/**
	 * Splits the line into segments from the dash pattern (first entry drawn, second skipped, and
	 * so on, repeating) and draws each drawn segment with drawLineToCanvas, which also applies the
	 * pen-alignment shift. Only the first len entries of dashLen are used; an empty pattern,
	 * negative entries, all zeros or a zero-length line return 1.
	 */
	@Override
	public int drawDashLine(int xStart, int yStart, int xEnd, int yEnd, int drawWidth, int[] dashLen, int len)
	{
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}
		if (dashLen == null || dashLen.length <= 0 || len <= 0 || drawWidth < 0)
		{
			return 1;
		}
		float f_drawWidth = unitChange_OutDataIn(drawWidth);
		paint.setStyle(Paint.Style.STROKE); // 设置画空心线
		paint.setStrokeWidth(f_drawWidth); // 设置线宽
		// 以x较小的点为起点，必要时互换两个点
		float newXStart = 0;
		float newYStart = 0;
		float newXEnd = 0;
		float newYEnd = 0;
		// Points are ordered so segments step toward larger x; with equal x they are swapped, and
		// getSlope then yields an infinite slope whose sign tells getDashLineNextPoint which way
		// to step in y.
		if (xStart < xEnd)
		{
			newXStart = unitChange_OutDataIn(xStart);
			newYStart = unitChange_OutDataIn(yStart);
			newXEnd = unitChange_OutDataIn(xEnd);
			newYEnd = unitChange_OutDataIn(yEnd);
		}
		else
		{
			newXStart = unitChange_OutDataIn(xEnd);
			newYStart = unitChange_OutDataIn(yEnd);
			newXEnd = unitChange_OutDataIn(xStart);
			newYEnd = unitChange_OutDataIn(yStart);
		}
		double lineLen = Math.sqrt(Math.pow(newXStart - newXEnd, 2) + Math.pow(newYStart - newYEnd, 2));
		// 计算虚线的间隔
		List<Float> distanceList = getDashLineList(dashLen, len, lineLen);
		if (distanceList == null || distanceList.size() <= 0)
		{
			return 1;
		}
		// 计算线的斜率
		double k = getSlope(newXStart, newYStart, newXEnd, newYEnd);
		float[] linePoint = { newXStart, newYStart, 0, 0 };
		boolean isPrint = true; // 是否打印
		for (float line : distanceList)
		{
			// Computes this segment's end from its start, length and slope; the next segment
			// starts there.
			getDashLineNextPoint(linePoint, line, k, f_drawWidth);
			if (isPrint) // 偶数段打印
			{
				nRet = drawLineToCanvas(linePoint[0], linePoint[1], linePoint[2], linePoint[3], f_drawWidth);
				if (nRet != 0)
				{
					return nRet;
				}
			}
			isPrint = !isPrint; // 取反
			linePoint[0] = linePoint[2];
			linePoint[1] = linePoint[3];
		}
		return 0;
	}

	@Override
	public int drawDashLine(int xStart, int yStart, int xEnd, int yEnd, int drawWidth, int dashLen1, int dashLen2)
	{
		return drawDashLine(xStart, yStart, xEnd, yEnd, drawWidth, new int[] { dashLen1, dashLen2 }, 2);
	}

	@Override
	public int drawDashLine(int xStart, int yStart, int xEnd, int yEnd, int drawWidth, int dashLen1, int dashLen2, int dashLen3, int dashLen4)
	{
		return drawDashLine(xStart, yStart, xEnd, yEnd, drawWidth, new int[] { dashLen1, dashLen2, dashLen3, dashLen4 }, 4);
	}

	/**
	 * Opens the file and draws it through the stream overload; returns 1 for a null name, 7 if the
	 * path is not an existing regular file or cannot be opened, 2 for any other exception, and
	 * closes the stream in every case.
	 */
	@Override
	public int drawImage(String strFileName, int xPos, int yPos, int width, int height, int thresHold)
	{
		int nRet = 0;
		FileInputStream fis = null;
		try
		{
			if (strFileName == null)
			{
				return 1;
			}
			File f = new File(strFileName);
			if (!f.exists() || !f.isFile())
			{
				return 7;
			}
			fis = new FileInputStream(f);
			nRet = drawBitmap(fis, xPos, yPos, width, height, thresHold);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			nRet = 7;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			nRet = 2;
		}
		finally
		{
			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		return nRet;
	}

	/**
	 * The default threshold 192 binarises the image to black and white.
	 */
	@Override
	public int drawImage(String strFileName, int xPos, int yPos, int width, int height)
	{
		return drawImage(strFileName, xPos, yPos, width, height, 192);
	}

	@Override
	public int drawImage(String strFileName, int xPos, int yPos)
	{
		return drawImage(strFileName, xPos, yPos, 0, 0);
	}

	/**
	 * Scales the bitmap to the item size, then binarises it for thresHold 0 to 255, converts it to
	 * grayscale at 256, or keeps it unchanged at 257; a negative value or one above 257 returns 1.
	 * A zero width or height keeps the bitmap's own size on that axis.
	 */
	@Override
	public int drawBitmap(Bitmap bitmapData, int xPos, int yPos, int width, int height, int thresHold)
	{
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}

		if (bitmapData == null || width < 0 || height < 0 || thresHold > 257 || thresHold < 0)
		{
			return 1;
		}

		float f_width = unitChange_OutDataIn(width);
		float f_height = unitChange_OutDataIn(height);
		if (f_width < 0 || f_height < 0)
		{
			return 1;
		}

		// 计算图片旋转后的宽度和高度
		float itemWidth = getItemWidth(f_width, f_height, orientation);
		float itemHeight = getItemHeight(f_width, f_height, orientation);

		// 如果宽度或者高度为负数的话，不合法
		if (itemWidth < 0 || itemHeight < 0)
		{
			return 1;
		}

		// 目标大小为0时，不缩放，直接使用Bitmap的宽高
		if (itemWidth <= 0)
		{
			itemWidth = bitmapData.getWidth();
		}
		if (itemHeight <= 0)
		{
			itemHeight = bitmapData.getHeight();
		}
		// Target sizes round up, e.g. 99.2 px becomes 100; filtering is off, so scaled pixels keep
		// hard edges.
		Bitmap resBmp = Bitmap.createScaledBitmap(bitmapData, Math.round((float) Math.ceil(itemWidth)), Math.round((float) Math.ceil(itemHeight)), false); // 根据要求调整图片大小

		if (resBmp == null || resBmp.getWidth() <= 0 || resBmp.getHeight() <= 0)
		{
			return 2;
		}

		// 不二值化
		if (thresHold == 256)
		{
			// 转化为灰度图的代码
			Paint paint_gray = new Paint();
			// Saturation 0 turns colours to gray; the result is drawn into an RGB_565 bitmap,
			// which has no alpha channel.
			ColorMatrix colorMatrix = new ColorMatrix();
			colorMatrix.setSaturation(0);
			ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
			paint_gray.setColorFilter(colorMatrixFilter);

			Bitmap tempBmp = Bitmap.createBitmap(resBmp.getWidth(), resBmp.getHeight(), Bitmap.Config.RGB_565);
			Canvas tempCanvas = new Canvas(tempBmp);
			tempCanvas.drawBitmap(resBmp, 0, 0, paint_gray);
			drawToCanvas(tempBmp, unitChange_OutDataIn(xPos), unitChange_OutDataIn(yPos), f_width, f_height, paint);
		}
		else if (thresHold == 257)
		{
			// 原图
			drawToCanvas(resBmp, unitChange_OutDataIn(xPos), unitChange_OutDataIn(yPos), f_width, f_height, paint);
		}
		else
		{
			// toBlackWhiteBmp writes into its bitmap in place and returns that same object, so the
			// caller's own bitmap or an immutable one is copied first.
			Bitmap bwSource = (resBmp == bitmapData || !resBmp.isMutable()) ? resBmp.copy(Bitmap.Config.ARGB_8888, true) : resBmp;
			Bitmap grayBmp = toBlackWhiteBmp(bwSource, thresHold);
			if (grayBmp == null)
			{
				return 2;
			}
			drawToCanvas(grayBmp, unitChange_OutDataIn(xPos), unitChange_OutDataIn(yPos), f_width, f_height, paint);
		}
		return 0;
	}

	@Override
	public int drawBitmap(Bitmap bitmapData, int xPos, int yPos, int width, int height)
	{
		return drawBitmap(bitmapData, xPos, yPos, width, height, 192);
	}

	@Override
	public int drawBitmap(Bitmap bitmapData, int xPos, int yPos)
	{
		return drawBitmap(bitmapData, xPos, yPos, 0, 0);
	}

	/**
	 * Decodes the whole stream; if decoding yields null, the Bitmap overload returns 1. Closing
	 * the stream is left to the caller.
	 */
	@Override
	public int drawBitmap(InputStream bitmapData, int xPos, int yPos, int width, int height, int thresHold)
	{
		if (bitmapData == null)
		{
			return 1;
		}
		Bitmap bitmap = BitmapFactory.decodeStream(bitmapData);
		return drawBitmap(bitmap, xPos, yPos, width, height, thresHold);
	}

	@Override
	public int drawBitmap(InputStream bitmapData, int xPos, int yPos, int width, int height)
	{
		return drawBitmap(bitmapData, xPos, yPos, width, height, 192);
	}

	@Override
	public int drawBitmap(InputStream bitmapData, int xPos, int yPos)
	{
		return drawBitmap(bitmapData, xPos, yPos, 0, 0);
	}

	/**
	 * Creates a new Paint with the font file from DzAssets when it loads, otherwise the system
	 * default typeface; any failure while loading is logged and falls back to the default instead
	 * of being thrown.
	 */
	private Paint getPaint()
	{
		Paint paint = new Paint();
		String fontFile = DzAssets.getClonedFile("SIMHEI.TTF", 5601);
		if (fontFile != null)
		{
			try
			{
				Typeface blackFont = Typeface.createFromFile(fontFile);
				if (blackFont != null)
				{
					paint.setTypeface(blackFont);
					Log.v("", "Use SIMHEI.TTF as default font.");
				}
				else
				{
					paint.setTypeface(Typeface.DEFAULT);
					Log.e("", "Typeface.createFromFile() return null");
				}
			}
			catch (Throwable e)
			{
				paint.setTypeface(Typeface.DEFAULT);
				Log.e("", "Typeface.createFromFile() failed for %s", e.toString());
			}
		}
		else
		{
			paint.setTypeface(Typeface.DEFAULT);
			Log.i("", "No SIMHEI.TTF, use system default font.");
		}
		return paint;
	}

	/**
	 * 初始化画布
	 * 
	 * @param widthMM
	 * @param heightMM
	 * @param gapMM
	 * @param orientation
	 * @param scaleUnit
	 * @param jobName
	 * @param dpi
	 * @return
	 */
	private int initJob(int widthMM, int heightMM, int gapMM, int orientation, int scaleUnit, String jobName, int dpi)
	{
		// Orientation may be in degrees or 1 to 3, and 0 is valid in both forms. All checks run
		// before clearJobData, so a rejected call leaves the previous job and its pages untouched.
		switch (orientation)
		{
		case 0:
		case 90:
		case 180:
		case 270:
		case 1:
		case 2:
		case 3:
			break;
		default:
			return 1;
		}
		if (widthMM <= 0 || heightMM <= 0 || gapMM < 0 || dpi <= 0)
		{
			return 1;
		}
		if (scaleUnit != 1 && scaleUnit != 0)
		{
			return 1;
		}
		// 清除上次任务的数据
		clearJobData();

		// 初始化数据并设置打印状态位
		this.scaleUnit = scaleUnit;
		labelHeight = unitChange_OutDataIn(heightMM);
		labelWidth = unitChange_OutDataIn(widthMM);
		initOrientation = orientation;

		this.jobName = jobName;
		bmpDPI = dpi;
		pixelsPerMM = bmpDPI / 25.4f;
		// Each job gets a fresh canvas, paint and empty page list; the paint starts anti-aliased,
		// black and in STROKE, the state other methods restore to.
		canvas = new Canvas();
		paint = getPaint();
		bmpList = new LinkedList<Bitmap>();
		paint.setAntiAlias(true); // 抗锯齿
		paint.setColor(Color.BLACK); // 颜色
		paint.setStyle(Paint.Style.STROKE); // 风格
		gapLen = unitChange_OutDataIn(gapMM);
		// Set last, so a job counts as started only once everything above exists.
		jobHasStarted = true;
		return 0;
	}

	/**
	 * Returns to the no-job state; bitmaps are recycled only if the caller never fetched them,
	 * because a recycled bitmap can no longer be used.
	 */
	private void clearJobData()
	{
		if (bmpList != null)
		{
			// 如果外面调用了getJobPages，list中的Bitmap就不要recycle了
			if (!bmpListGot)
			{
				for (Bitmap bmp : bmpList)
				{
					bmp.recycle();
				}
			}
			bmpList = null;
		}
		bmpListGot = false;

		canvas = null;
		paint = null;

		pageHasStarted = false;
		jobHasStarted = false;
	}

	private void clearJob()
	{
		// Also forgets whether the job was explicit; abortJob and the empty-job path of endJob use
		// this.
		clearJobData();

		userCallStartJob = false;
	}

	/**
	 * 用指定颜色创建一个Bitmap，并填充上颜色
	 * 
	 * @param width
	 * @param height
	 * @param config
	 * @param initalColor
	 * @return
	 */
	private static Bitmap getNewBitmap(int width, int height, Bitmap.Config config, int initalColor)
	{
		// The transparent fill used by the text drawers leaves only the glyphs visible when the
		// box is placed on the page.
		Bitmap bmp = Bitmap.createBitmap(width, height, config);
		Canvas tempCanvas = new Canvas(bmp);
		tempCanvas.drawColor(initalColor);
		return bmp;
	}

	/**
	 * 获取项目旋转后的宽
	 * 
	 * @param width
	 * @param height
	 * @param orientation
	 * @return
	 */
	private static float getItemWidth(float width, float height, int orientation)
	{
		// For 90 and 270 the item's own width lies along the page height of its box; other angles
		// keep it unchanged.
		if (orientation == 90 || orientation == 270)
		{
			return height;
		}
		return width;
	}

	/**
	 * 获取项目旋转后的高
	 * 
	 * @param width
	 * @param height
	 * @param orientation
	 * @return
	 */
	private static float getItemHeight(float width, float height, int orientation)
	{
		if (orientation == 90 || orientation == 270)
		{
			return width;
		}
		return height;
	}

	/**
	 * 不预留文字高度画图
	 * 
	 * @param bitmap
	 * @param left
	 * @param top
	 * @param areaWidth
	 * @param areaHeight
	 * @param paint
	 */
	private void drawToCanvas(Bitmap bitmap, float left, float top, float areaWidth, float areaHeight, Paint paint)
	{
		// Passes a text height of 0, so the whole area goes to the bitmap and the returned strip
		// is discarded.
		drawToCanvas(bitmap, left, top, 0, areaWidth, areaHeight, paint);
	}

	/**
	 * 将Bitmap绘制到Canvas上
	 * 
	 * @param bitmap
	 * @param left
	 * @param top
	 * @param textHeight
	 * @param areaWidth
	 * @param areaHeight
	 * @param paint
	 * @return 返回文字需要画的区域 [x, y, 宽, 高]
	 */
	private float[] drawToCanvas(Bitmap bitmap, float left, float top, float textHeight, float areaWidth, float areaHeight, Paint paint)
	{
		// 注意修改的时候，需要保持打印文字和打印条码时的表现一致
		float textDrawPoint[] = new float[4];
		// With no bitmap nothing is drawn and the whole area comes back as the text region.
		if (bitmap == null)
		{
			textDrawPoint[0] = left;
			textDrawPoint[1] = top;
			textDrawPoint[2] = areaWidth;
			textDrawPoint[3] = areaHeight;
			return textDrawPoint;
		}
		float leftPosition = left;
		float topPosition = top;
		// 校准参数
		areaWidth = areaWidth > 0 ? areaWidth : 0;
		areaHeight = areaHeight > 0 ? areaHeight : 0;
		textHeight = textHeight > 0 ? textHeight : 0;

		// 先旋转, 再根据对齐方式调整位置，并为文字预留textHeight
		switch (orientation)
		{
		// At 90 the caption strip lies to the left: vertical alignment places strip plus rotated
		// bitmap along x, the bitmap is drawn textHeight further right, and the strip spans the
		// larger of bitmap and area height.
		case 90:
			bitmap = adjustBitmapRotation(bitmap, 90);
			leftPosition += getVerticalAlignmentYaxis(textHeight + bitmap.getWidth(), areaWidth);
			topPosition += getHorizontalAlignmentXaxis(bitmap.getHeight(), areaHeight);
			canvas.drawBitmap(bitmap, leftPosition + textHeight, topPosition, paint); // 画bitmap
			textDrawPoint[0] = leftPosition;
			textDrawPoint[1] = Math.min(topPosition, top);
			textDrawPoint[2] = textHeight;
			textDrawPoint[3] = Math.max(bitmap.getHeight(), areaHeight);
			break;
		// At 180 the strip lies above the bitmap, which is drawn textHeight lower.
		case 180:
			bitmap = adjustBitmapRotation(bitmap, 180);
			leftPosition += getHorizontalAlignmentXaxis(bitmap.getWidth(), areaWidth);
			topPosition += getVerticalAlignmentYaxis(textHeight + bitmap.getHeight(), areaHeight);
			canvas.drawBitmap(bitmap, leftPosition, topPosition + textHeight, paint); // 画bitmap
			textDrawPoint[0] = Math.min(leftPosition, left);
			textDrawPoint[1] = topPosition;
			textDrawPoint[2] = Math.max(bitmap.getWidth(), areaWidth);
			textDrawPoint[3] = textHeight;
			break;
		// At 270 the strip starts at the bitmap's right edge.
		case 270:
			bitmap = adjustBitmapRotation(bitmap, -90);
			leftPosition += getVerticalAlignmentYaxis(textHeight + bitmap.getWidth(), areaWidth);
			topPosition += getHorizontalAlignmentXaxis(bitmap.getHeight(), areaHeight);
			canvas.drawBitmap(bitmap, leftPosition, topPosition, paint); // 画bitmap
			textDrawPoint[0] = bitmap.getWidth() + leftPosition;
			textDrawPoint[1] = Math.min(topPosition, top);
			textDrawPoint[2] = textHeight;
			textDrawPoint[3] = Math.max(bitmap.getHeight(), areaHeight);
			break;
		// At 0 the strip lies below the bitmap, e.g. a 100 px tall bitmap top-aligned at y 0 with
		// 24 px of text gives a strip at y 100, 24 px tall; the bitmap is still copied by
		// adjustBitmapRotation.
		default:
			bitmap = adjustBitmapRotation(bitmap, 0);
			leftPosition += getHorizontalAlignmentXaxis(bitmap.getWidth(), areaWidth);
			topPosition += getVerticalAlignmentYaxis(textHeight + bitmap.getHeight(), areaHeight);
			canvas.drawBitmap(bitmap, leftPosition, topPosition, paint); // 画bitmap
			textDrawPoint[0] = Math.min(leftPosition, left);
			textDrawPoint[1] = bitmap.getHeight() + topPosition;
			textDrawPoint[2] = Math.max(bitmap.getWidth(), areaWidth);
			textDrawPoint[3] = textHeight;
			break;
		}
		return textDrawPoint;
	}

	/**
	 * 将多个页面的图像按逆时针方向旋转
	 */
	private void rotateBmpList()
	{
		// Rotates every page about its centre by the job orientation: 90 or 1 gives 90 degrees,
		// 180 or 2 gives 180, 270 or 3 gives -90, and 0 leaves the pages alone. The rotated copies
		// replace the list entries; a page whose copy runs out of memory stays as it was.
		if (bmpList == null)
		{
			return;
		}
		int degree = 0;
		switch (initOrientation)
		{
		case 90:
		case 1:
			degree = 90;
			break;
		case 180:
		case 2:
			degree = 180;
			break;
		case 270:
		case 3:
			degree = -90;
			break;
		default:
			return;
		}
		for (int i = 0; i < bmpList.size(); ++i)
		{
			if (bmpList.get(i) != null)
			{
				Matrix matrix = new Matrix();
				matrix.setRotate(degree, bmpList.get(i).getWidth() / 2f, bmpList.get(i).getHeight() / 2f);
				try
				{
					Bitmap temp = Bitmap.createBitmap(bmpList.get(i), 0, 0, bmpList.get(i).getWidth(), bmpList.get(i).getHeight(), matrix, true);
					bmpList.set(i, temp);
				}
				catch (OutOfMemoryError e)
				{
				}
			}
		}
	}

	/**
	 * Runs first in every drawing method: opens a job and a page when none is open, otherwise does
	 * nothing, so drawing keeps landing on the current page.
	 */
	private int startPageCheck()
	{
		if (bmpList == null || bmpList.size() <= 0 || !pageHasStarted)
		{
			return startPage();
		}
		return 0;
	}

	private int drawTextToCanvas(String strData, int xPos, int yPos, int width, int height, int fontHeight)
	{
		// Plain-text counterpart of drawRichText: wraps the string, sizes a transparent box to the
		// widest line and the line count, draws whole lines with the shared paint and hands the
		// box to drawToCanvas. Inputs are caller units; the shared paint ends in STROKE with its
		// text size still set to this font.
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}
		if (strData == null || width < 0 || height < 0 || fontHeight < 0)
		{
			return 1;
		}
		if (strData.trim() == null || strData.trim().equalsIgnoreCase(""))
		{
			return 0; // 空字符不画字符，直接返回
		}
		if (fontHeight <= 0)
		{
			if (height <= 0)
			{
				return 1;
			}
			else
			{
				fontHeight = height; // 字体高度默认为打印区域高度
			}
		}
		float f_width = unitChange_OutDataIn(width);
		float f_height = unitChange_OutDataIn(height);
		float f_fontHeight = unitChange_OutDataIn(fontHeight);
		// 如果三个参数中有任意一个参数为负数，参数错误
		if (f_width < 0 || f_height < 0 || f_fontHeight < 0)
		{
			return 1;
		}
		if (f_fontHeight <= 0)
		{
			if (f_height <= 0)
			{
				return 1;
			}
			else
			{
				f_fontHeight = f_height; // 字体高度默认为打印区域高度
			}
		}

		float itemWidth = getItemWidth(f_width, f_height, orientation);
		float itemHeight = getItemHeight(f_width, f_height, orientation);

		if (itemWidth < 0 || itemHeight < 0) // 摒弃了等于零的时候
		{
			return 1;
		}

		// 获取画笔
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(f_fontHeight);
		// 字符串分割
		// 将字符串按照位宽进行换行操作，设置长度为0时，不限制位宽
		List<String> list = getStringList(strData, f_fontHeight, itemWidth > 0 ? itemWidth : Float.MAX_VALUE, paint);
		if (list == null || list.size() <= 0)
		{
			return 2;
		}
		// 求最长行文字的宽度
		float boxWidth = 0;
		float curWidth;
		for (String string : list)
		{
			curWidth = getLineTextWidth(string, paint);
			if (curWidth > boxWidth)
			{
				boxWidth = curWidth;
			}
		}
		if (itemWidth > 0 && boxWidth > itemWidth)
		{
			boxWidth = itemWidth;
		}
		// 行间距
		float lineDistance = TEXTLINEDISTANCE * f_fontHeight;
		if (lineDistance < 0)
		{
			lineDistance = 0;
		}
		// 根据总行数求文字总高度
		float boxHeight = (f_fontHeight + lineDistance) * (list.size()) - lineDistance + 0.1f; // 加上计算行数的误差
		if (itemHeight > 0 && boxHeight > itemHeight)
		{
			boxHeight = itemHeight;
		}

		// 创建画布，并画上文字
		Bitmap textBitmap = getNewBitmap(Math.round((float) Math.ceil(boxWidth)), Math.round((float) Math.ceil(boxHeight)), Bitmap.Config.ARGB_8888, Color.TRANSPARENT);
		Canvas tempCanvas = new Canvas(textBitmap);
		// 初始化绘制文字的坐标原点
		float x_textBitmap = 0;
		float y_textBitamp = 0;

		// 计算区域内可显示的最大行数
		int nAdjust = ((((boxHeight) % (f_fontHeight + lineDistance)) > f_fontHeight) ? 1 : 0);
		int maxLines = (int) ((boxHeight) / (f_fontHeight + lineDistance) + nAdjust);
		if (maxLines < 1)
		{
			maxLines = 1;
		}
		if (maxLines > list.size())
		{
			maxLines = list.size();
		}
		// 画文字到区域图片里
		for (int i = 0; i < maxLines; i++)
		{
			// 水平对齐：0 左对齐，1 居中，2 右对齐
			float x_adjust = 0;
			float lastTextWidth = getLineTextWidth(list.get(i), paint);
			switch (horizontalAlignment)
			{
			case 1:
				x_adjust = (boxWidth - lastTextWidth) / 2.0f; // 居中对齐
				break;
			case 2:
				x_adjust = boxWidth - lastTextWidth; // 右对齐
				break;
			}

			if (x_adjust < 0)
			{
				x_adjust = 0;
			}
			// Whole lines are drawn at once here because the paint does not change within a line.
			tempCanvas.drawText(list.get(i), x_textBitmap + x_adjust, y_textBitamp - paint.getFontMetrics().ascent + (f_fontHeight + lineDistance) * i, paint);
		}
		// 打印文字到画布上
		drawToCanvas(textBitmap, unitChange_OutDataIn(xPos), unitChange_OutDataIn(yPos), f_width, f_height, paint);
		// Restores STROKE, the state the shape methods and later items expect.
		paint.setStyle(Paint.Style.STROKE);
		return 0;
	}

	/**
	 * 计算文字长度
	 * 
	 * @param onelineStr
	 * @param m_paint
	 * @return
	 */
	private static float getLineTextWidth(String onelineStr, Paint m_paint)
	{
		// Sums per-character advance widths; if the paint is skewed and the last character is not
		// a space, that character counts as its ink bounds width plus 1 px instead, so the slanted
		// overhang is included.
		float len = 0;
		if (onelineStr == null)
		{
			return len;
		}
		int nIndex = 0;
		for (char buffer : onelineStr.toCharArray())
		{
			// 斜体时最后一个字符按实际边界计算
			if (nIndex >= onelineStr.length() - 1 && m_paint.getTextSkewX() < 0 && buffer != ' ')
			{
				Rect bounds_LastOneChar = new Rect();
				m_paint.getTextBounds(new StringBuilder("" + buffer).toString(), 0, 1, bounds_LastOneChar);
				len += bounds_LastOneChar.width() + 1;
			}
			else
			{
				float[] widths = { 0 };
				String charStr = String.valueOf(buffer);
				m_paint.getTextWidths(charStr, widths);
				len += widths[0];
			}
			++nIndex;
		}
		return len;
	}

	/**
	 * Same measurement, but backslash switches are interpreted as in drawRichText: switch
	 * characters add no width and change m_paint, so callers pass a copy. A trailing skewed
	 * character gets the bounds-plus-1 correction; a skewed character followed by a reset switch
	 * gets the bounds correction without the extra pixel.
	 */
	private static float getLineTextWidthWithChangeFontStyle(String onelineStr, Paint m_paint)
	{
		float len = 0;
		if (onelineStr == null)
		{
			return len;
		}
		boolean lastIsFirstBackslash = false;
		char lastChar = ' ';
		float lastWidth = 0.0f;
		float lastTextSkewX = 0;
		Paint lastPaint = new Paint(m_paint);
		for (char buffer : onelineStr.toCharArray())
		{
			if (buffer == '\\' && !lastIsFirstBackslash)
			{
				lastIsFirstBackslash = true;
				continue;
			}
			if (lastIsFirstBackslash)
			{
				lastIsFirstBackslash = false;
				if (isFontStyleChar(buffer))
				{
					if (lastTextSkewX < 0 && lastChar != ' ' && (buffer == 'r' || buffer == 'R'))
					{
						Rect bounds = new Rect();
						lastPaint.getTextBounds(new StringBuilder("" + lastChar).toString(), 0, 1, bounds);
						len -= lastWidth;
						len += bounds.width();
						lastChar = ' ';
					}
					changePaintFontStyle(buffer, m_paint);
					continue;
				}
			}
			float[] widths = { 0 };
			String charStr = String.valueOf(buffer);
			m_paint.getTextWidths(charStr, widths);
			lastWidth = widths[0];
			len += widths[0];
			lastChar = buffer;
			lastTextSkewX = m_paint.getTextSkewX();
			lastPaint = new Paint(m_paint);
		}
		if (lastTextSkewX < 0 && lastChar != ' ')
		{
			Rect bounds = new Rect();
			m_paint.getTextBounds(new StringBuilder("" + lastChar).toString(), 0, 1, bounds);
			len -= lastWidth;
			len += bounds.width() + 1;
		}
		return len;
	}

	/**
	 * Sets the whole style from one fontStyle code and clears every flag the code does not turn
	 * on; codes outside 1 to 4 and 8 reset to plain instead of being rejected as drawText does.
	 */
	private static void setPaintFontStyle(int fontStyle, Paint fontPaint)
	{
		switch (fontStyle)
		{
		case 1:
			fontPaint.setTextSkewX(0);
			fontPaint.setStrikeThruText(false);
			fontPaint.setUnderlineText(false);
			fontPaint.setFakeBoldText(true);
			break;
		case 2:
			fontPaint.setFakeBoldText(false);
			fontPaint.setStrikeThruText(false);
			fontPaint.setUnderlineText(false);
			fontPaint.setTextSkewX(-0.6f);
			break;
		case 3:
			fontPaint.setStrikeThruText(false);
			fontPaint.setUnderlineText(false);
			fontPaint.setFakeBoldText(true);
			fontPaint.setTextSkewX(-0.6f);
			break;
		case 4:
			fontPaint.setFakeBoldText(false);
			fontPaint.setTextSkewX(0);
			fontPaint.setStrikeThruText(false);
			fontPaint.setUnderlineText(true);
			break;
		case 8:
			fontPaint.setFakeBoldText(false);
			fontPaint.setTextSkewX(0);
			fontPaint.setUnderlineText(false);
			fontPaint.setStrikeThruText(true);
			break;
		default:
			fontPaint.setFakeBoldText(false);
			fontPaint.setTextSkewX(0);
			fontPaint.setStrikeThruText(false);
			fontPaint.setUnderlineText(false);
		}
	}
	/**
	 * r and R clear all four flags; the other letters add one flag and leave the rest, so styles
	 * combine, e.g. a b switch then an i switch gives bold and skewed text. Other characters
	 * change nothing.
	 */
	private static void changePaintFontStyle(char style, Paint fontPaint)
	{
		switch (style)
		{
		case 'r':
		case 'R':
			fontPaint.setFakeBoldText(false);
			fontPaint.setTextSkewX(0);
			fontPaint.setStrikeThruText(false);
			fontPaint.setUnderlineText(false);
			break;
		case 'b':
		case 'B':
			fontPaint.setFakeBoldText(true);
			break;
		case 'i':
		case 'I':
			fontPaint.setTextSkewX(-0.6f);
			break;
		case 's':
		case 'S':
			fontPaint.setStrikeThruText(true);
			break;
		case 'u':
		case 'U':
			fontPaint.setUnderlineText(true);
			break;
		}
	}

	/**
	 * 将字符串按照位宽进行换行操作
	 * 
	 * @param strData
	 * @param fontHeight
	 * @param lineWidth
	 *            位宽
	 * @param paint
	 *            以paint的画笔测量字符串的宽度
	 * @return
	 */
	private static List<String> getStringList(String strData, float fontHeight, float lineWidth, Paint paint)
	{
		// Breaks the text into lines: every newline ends a line, and a character that would push
		// the width past lineWidth starts a new one, so wrapping is per character, not per word.
		// For 'a', newline, newline, 'b' the result is a, an empty line, b; a trailing newline
		// adds nothing; a character wider than lineWidth still gets a line of its own.
		if (strData == null)
		{
			return null;
		}
		List<String> list = new ArrayList<String>();
		float[] widths = null;
		String str = "";
		float len = 0;
		boolean lastIsEnter = true;
		for (char buffer : strData.toCharArray())
		{
			if (buffer == '\n')
			{
				if ((str == null || str.equalsIgnoreCase("")) && !lastIsEnter)
				{
					// 空行忽略
				}
				else
				{
					list.add(str);
				}
				lastIsEnter = true;
				str = "";
				len = 0;
				continue;
			}
			lastIsEnter = false;
			widths = new float[] { 0 };
			String charStr = String.valueOf(buffer);
			paint.getTextWidths(charStr, widths);
			// 换行
			if (widths[0] + len > lineWidth)
			{
				// 空行不能要
				if (str != null && !str.equalsIgnoreCase(""))
				{
					list.add(str);
				}
				// 新的一行
				str = "";
				len = 0;
			}
			str += buffer;
			len += widths[0];
		}
		if (str != null && !str.equalsIgnoreCase(""))
		{
			list.add(str);
		}
		return list;
	}

	/**
	 * Letters that form a style switch after a backslash; they match the cases handled in
	 * changePaintFontStyle.
	 */
	private static boolean isFontStyleChar(char c)
	{
		return c == 'r' || c == 'R' || c == 'b' || c == 'B' || c == 'i' || c == 'I' || c == 's' || c == 'S' || c == 'u' || c == 'U';
	}

	/**
	 * Wraps like getStringList but keeps the backslash switches inside the line strings so the
	 * drawing loop can replay them, and measures with a private copy of paint whose style follows
	 * the switches. Switch characters add no width; a reset out of skewed text adds text size
	 * times the skew, e.g. 24 px at -0.6 adds 14.4 px of room for the slant.
	 */
	private static List<String> getStringListWithChangeFontStyle(String strData, float fontHeight, float lineWidth, Paint paint)
	{
		if (strData == null)
		{
			return null;
		}
		float[] widths;
		Paint tempPaint = new Paint(paint);
		List<String> list = new ArrayList<String>();
		String str = "";
		float len = 0;
		boolean lastIsEnter = true;
		boolean lastIsFirstBackslash = false;
		for (char buffer : strData.toCharArray())
		{
			if (buffer == '\n')
			{
				if ((str == null || str.equalsIgnoreCase("")) && !lastIsEnter)
				{
					// 空行忽略
				}
				else
				{
					list.add(str);
				}
				lastIsEnter = true;
				str = "";
				len = 0;
				continue;
			}
			lastIsEnter = false;
			// '\'单独处理
			if (buffer == '\\' && !lastIsFirstBackslash)
			{
				str += buffer;
				lastIsFirstBackslash = true;
				continue;
			}
			if (lastIsFirstBackslash)
			{
				lastIsFirstBackslash = false;
				if (isFontStyleChar(buffer))
				{
					str += buffer;
					if (tempPaint.getTextSkewX() < 0 && (buffer == 'r' || buffer == 'R'))
					{
						len += tempPaint.getTextSize() * Math.abs(tempPaint.getTextSkewX());
					}
					changePaintFontStyle(buffer, tempPaint);
					continue;
				}
			}
			widths = new float[] { 0 };
			String charStr = String.valueOf(buffer);
			tempPaint.getTextWidths(charStr, widths);
			// 换行
			if (widths[0] + len > lineWidth)
			{
				// 空行不能要
				if (str != null && !str.equalsIgnoreCase(""))
				{
					list.add(str);
				}
				// 新的一行
				str = "";
				len = 0;
			}
			str += buffer;
			len += widths[0];
		}
		if (str != null && !str.equalsIgnoreCase(""))
		{
			list.add(str);
		}
		return list;
	}

	/**
	 * 生成二维码
	 * 
	 * @param strData
	 * @param xPos
	 * @param yPos
	 * @param width
	 * @param height
	 * @param formatName
	 * @return
	 */
	private int draw2DCode(String strData, int xPos, int yPos, int width, int height, int formatName)
	{
		// At least one side must be positive; a single zero side takes the other's value, e.g.
		// width 0 and height 2000 gives a 2000 x 2000 code. Empty text is encoded as a single
		// space, the encoder is asked for the rounded-up item size, and drawToCanvas rotates and
		// aligns the result.
		int nRet = startPageCheck();
		if (nRet != 0)
		{
			return nRet;
		}
		if (strData == null)
		{
			return 1;
		}
		if (width < 0 || height < 0 || width == 0 && height == 0)
		{
			return 1;
		}
		if (!(width > 0 && height > 0))
		{
			width = Math.max(width, height);
			height = width;
		}
		if (strData.length() <= 0 || strData.equalsIgnoreCase(""))
		{
			strData = " "; // 空二维码默认显示空格
		}

		float f_width = unitChange_OutDataIn(width);
		float f_height = unitChange_OutDataIn(height);
		if (f_width < 0 || f_height < 0 || f_width == 0 && f_height == 0)
		{
			return 1;
		}
		// 对宽高做调整
		float itemWidth = getItemWidth(f_width, f_height, orientation);
		float itemHeight = getItemHeight(f_width, f_height, orientation);

		if (itemWidth <= 0 && itemHeight <= 0)
		{
			return 1;
		}
		else if (itemWidth <= 0 || itemHeight <= 0)
		{
			itemWidth = itemHeight = Math.max(itemWidth, itemHeight);
		}

		EncodeHelper helper = new EncodeHelper(strData);
		helper.setBarcodeFormat(formatName);
		helper.setBackgroundColor(true);
		Bitmap bitmap2DBarcode = helper.encodeAsBitmap(Math.round((float) Math.ceil(itemWidth)), Math.round((float) Math.ceil(itemHeight)));
		if (bitmap2DBarcode == null)
		{
			return 2;
		}
		// 画图
		drawToCanvas(bitmap2DBarcode, unitChange_OutDataIn(xPos), unitChange_OutDataIn(yPos), f_width, f_height, paint);
		return 0;
	}

	/**
	 * 根据垂直方向对齐方式，求对应的y轴坐标
	 * 
	 * @param codeWidth
	 * @param parentHeight
	 * @return
	 */
	private float getVerticalAlignmentYaxis(float codeWidth, float parentHeight)
	{
		// Offset of content of size codeWidth inside parentHeight along the item's vertical axis,
		// which lies along page x at 90 and 270. 1 centres, e.g. (100 - 60) / 2 = 20; 0 maps to
		// the far side at 90 and 180, and 2 maps to the far side at 0 and 270, so top and bottom
		// follow the rotated item.
		float y = 0.0f;
		switch (verticalAlignment)
		{
		case 2:
			if (orientation == 0 || orientation == 270)
			{
				y = parentHeight - codeWidth;
			}
			break;
		case 1:
			y = (parentHeight - codeWidth) / 2.0f;
			break;
		default:
			// 90和180度时，顶端对齐对应旋转前的另一侧
			if (orientation == 90 || orientation == 180)
			{
				y = parentHeight - codeWidth;
			}
			break;
		}
		return y;
	}

	/**
	 * 根据水平方向对齐方式，求对应的x轴坐标
	 * 
	 * @param codeHeight
	 * @param parentWidth
	 * @return
	 */
	private float getHorizontalAlignmentXaxis(float codeHeight, float parentWidth)
	{
		// Same for the item's horizontal axis, which lies along page y at 90 and 270: 1 centres, 0
		// maps to the far side at 180 and 270, and 2 maps to the far side at 0 and 90.
		float x = 0.0f;
		switch (horizontalAlignment)
		{
		case 2:
			if (orientation == 0 || orientation == 90)
			{
				x = parentWidth - codeHeight;
			}
			break;
		case 1:
			x = (parentWidth - codeHeight) / 2.0f;
			break;
		default:
			// 180和270度时，左对齐对应旋转前的另一侧
			if (orientation == 180 || orientation == 270)
			{
				x = parentWidth - codeHeight;
			}
			break;
		}
		return x;
	}

	/**
	 * 根据笔画对齐方式，计算矩形左上角的偏移
	 * 
	 * @param lineWidth
	 * @return
	 */
	private int getOffsetForRectLeftTopByPenAlignment(int lineWidth)
	{
		// Alignment 1 moves the left and top edge in by half the line width, in caller units; 0
		// leaves it.
		if (penAlignment != 0)
		{
			return lineWidth / 2;
		}
		return 0;
	}

	/**
	 * 根据笔画对齐方式，计算矩形右下角的偏移
	 * 
	 * @param lineWidth
	 * @return
	 */
	private int getOffsetForRectRightBottomByPenAlignment(int lineWidth)
	{
		// Alignment 1 pulls the right and bottom edge in by half the width; 0 pulls it in by the
		// full width.
		if (penAlignment != 0)
		{
			return -(lineWidth / 2);
		}
		return -lineWidth;
	}

	/**
	 * 在画布上画线
	 * 
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @param lineWidth
	 * @return
	 */
	private int drawLineToCanvas(float x1, float y1, float x2, float y2, float lineWidth)
	{
		// Takes pixels. With pen alignment 0 the stroke is centred on the line; otherwise a
		// non-vertical line is shifted half a line width along its normal by getLineNewPoint,
		// while a vertical line is drawn unshifted.
		if (lineWidth < 0)
		{
			return 1;
		}
		paint.setStyle(Paint.Style.STROKE); // 设置画空心线
		paint.setStrokeWidth(lineWidth); // 设置线宽
		if (penAlignment == 0)
		{
			canvas.drawLine(x1, y1, x2, y2, paint);
		}
		else
		{
			if (x1 == x2) // 垂直线
			{
				canvas.drawLine(x1, y1, x2, y2, paint);
			}
			else
			{
				// 计算线的斜率
				double k = getSlope(x1, y1, x2, y2);
				float[] newPoint = new float[] { x1, y1, x2, y2 };
				getLineNewPoint(k, newPoint, lineWidth);
				canvas.drawLine(newPoint[0], newPoint[1], newPoint[2], newPoint[3], paint);
			}
		}
		return 0;
	}

	/**
	 * 笔画对齐方式不在内部时，求直线沿法线方向移动半个线宽之后的新坐标
	 * 
	 * @param k
	 * @param newPoint
	 * @param lineWidth
	 */
	private void getLineNewPoint(double k, float newPoint[], float lineWidth)
	{
		// Both sloped branches move the endpoints by the unit normal (-k, 1) / sqrt(1 + k^2) times
		// half the width, e.g. k = 1 and width 2 moves x by -0.707 and y by +0.707; a horizontal
		// line moves straight down by half the width.
		float moveDistance = lineWidth / 2.0f;
		double yMoveTo, xMoveTo;
		if (k > 0)
		{
			yMoveTo = 1 / Math.sqrt(1 + Math.pow(k, 2)) * moveDistance;
			xMoveTo = yMoveTo * k;
			newPoint[0] -= xMoveTo;
			newPoint[1] += yMoveTo;
			newPoint[2] -= xMoveTo;
			newPoint[3] += yMoveTo;
		}
		else if (k < 0)
		{
			yMoveTo = 1 / Math.sqrt(1 + Math.pow(k, 2)) * moveDistance;
			xMoveTo = yMoveTo * Math.abs(k);
			newPoint[0] += xMoveTo;
			newPoint[1] += yMoveTo;
			newPoint[2] += xMoveTo;
			newPoint[3] += yMoveTo;
		}
		else
		{
			newPoint[1] += moveDistance;
			newPoint[3] += moveDistance;
		}
	}

	/**
	 * 根据各个dash线片段长度求一条dash线每一个片段的长度
	 * 
	 * @param dashLen
	 * @param len
	 * @param lineLen
	 * @return
	 */
	private List<Float> getDashLineList(int[] dashLen, int len, double lineLen)
	{
		// Cycles through the first min(dashLen.length, len) entries, converted to pixels, until
		// the total reaches lineLen, then shortens the last segment by the excess. With pattern
		// 300, 200 in pixels on a 900 px line the segments are 300, 200, 300, 200, summing to
		// 1000, so the last becomes 100. Zero entries are allowed as long as one is positive.
		if (dashLen == null || dashLen.length <= 0 || len <= 0 || lineLen <= 0)
		{
			return null;
		}
		// 如果都是0的话，不合法
		boolean allIsZero = true;
		for (int i = 0; i < dashLen.length; i++)
		{
			int temp = dashLen[i];
			if (temp < 0)
			{
				return null;
			}
			if (temp > 0 && i < len)
			{
				allIsZero = false;
			}
		}
		if (allIsZero)
		{
			return null;
		}

		// 从数组第一个参数开始，偶数位置上画线，奇数位置不画线
		List<Float> list = new ArrayList<Float>();
		float len2 = 0;
		double curLineLen = 0.0;

		int nIndex = 0;
		int dashCount = dashLen.length < len ? dashLen.length : len;
		while (curLineLen < lineLen && nIndex < dashCount)
		{
			len2 = unitChange_OutDataIn(dashLen[nIndex++]);
			if (len2 < 0)
			{
				return null;
			}
			curLineLen += len2;
			list.add(len2);

			if (nIndex >= dashCount)
			{
				nIndex = 0; // 循环
			}
		}
		// 累计长度超过线的总长度时，最后一段减去多出的部分
		if (curLineLen > lineLen && list.size() > 0)
		{
			int last = list.size() - 1;
			len2 = list.get(last);
			len2 -= (curLineLen - lineLen);
			if (len2 < 0)
			{
				len2 = 0;
			}
			list.set(last, len2);
		}
		return list;
	}

	/**
	 * 根据起点、长度和方向，计算终点的坐标
	 * 
	 * @param lineEnd
	 *            [x1, y1, x2, y2]
	 * @param len
	 *            片段长度
	 * @param k
	 * @param f_lineWidth
	 */
	private void getDashLineNextPoint(float[] lineEnd, double len, double k, float f_lineWidth)
	{
		// Steps len along the normalised direction (1, k); a slope of negative infinity steps down
		// in y and positive infinity steps up. E.g. k = 0.75 and len 10 give dx = 8 and dy = 6.
		double xStart = lineEnd[0];
		double yStart = lineEnd[1];
		double xEnd = 0;
		double yEnd = 0;

		if (k == Double.NEGATIVE_INFINITY)
		{
			xEnd = xStart;
			yEnd = yStart + len;
		}
		else if (k == Double.POSITIVE_INFINITY)
		{
			xEnd = xStart;
			yEnd = yStart - len;
		}
		else if (k >= 0)
		{
			xEnd = xStart + Math.sqrt(1.0 / (Math.pow(k, 2) + 1)) * len;
			yEnd = yStart + Math.sqrt(Math.pow(k, 2) / (1 + Math.pow(k, 2))) * len;
		}
		else if (k < 0)
		{
			xEnd = xStart + Math.sqrt(1.0 / (Math.pow(k, 2) + 1)) * len;
			yEnd = yStart - Math.sqrt(Math.pow(k, 2) / (1 + Math.pow(k, 2))) * len;
		}
		lineEnd[2] = (float) xEnd;
		lineEnd[3] = (float) yEnd;
	}

	/**
	 * 求解斜率k
	 * 
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	private double getSlope(double x1, float y1, double x2, double y2)
	{
		// Rise over run; equal x values give an infinity whose sign follows y1 - y2.
		return (y1 - y2) / (x1 - x2);
	}

	@SuppressLint("SdCardPath")
	private void saveBitmap()
	{
		File file = new File("/sdcard/alipay/", "label.png");
		if (file.exists())
			file.delete();
		FileOutputStream out = null;
		try
		{
			out = new FileOutputStream(file);
		}
		catch (FileNotFoundException e1)
		{
			e1.printStackTrace();
		}
		bmpList.getFirst().compress(Bitmap.CompressFormat.PNG, 100, out);
		try
		{
			out.flush();
			out.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 将输入的图片按阈值转换成黑白图
	 * 
	 * @param bmpOriginal
	 * @param thresHold
	 * @return
	 */
	private static Bitmap toBlackWhiteBmp(Bitmap bmpOriginal, int thresHold)
	{
		// Converts pixels in place with gray = 0.30 R + 0.59 G + 0.11 B; gray at or above
		// thresHold becomes opaque white, anything lower opaque black. E.g. (200, 100, 50) gives
		// 124.5, black at threshold 192, and threshold 0 turns every pixel white. Alpha is
		// ignored, so a transparent pixel with zero colour bits turns black.
		if (bmpOriginal == null || bmpOriginal.getHeight() <= 0 || bmpOriginal.getWidth() <= 0)
		{
			return null;
		}
		int height = bmpOriginal.getHeight();
		int width = bmpOriginal.getWidth();
		int color;
		int alpha = 0xFF << 24;
		int red, green, blue;
		double grayValue;

		for (int i = 0; i < height; i++)
		{
			for (int j = 0; j < width; j++)
			{
				color = bmpOriginal.getPixel(j, i);
				red = Color.red(color);
				green = Color.green(color);
				blue = Color.blue(color);
				grayValue = red * 0.30 + green * 0.59 + blue * 0.11; // 计算灰度的过程，算出来一个浮点数

				grayValue = (grayValue >= thresHold) ? 255 : 0;

				color = (int) (alpha | (((int) grayValue & 0xFF) << 16) | (((int) grayValue & 0xFF) << 8) | ((int) grayValue & 0xFF));

				bmpOriginal.setPixel(j, i, color);
			}
		}
		return bmpOriginal;
	}

	/**
	 * With scaleUnit 1 the value is hundredths of a millimetre: 4000 at 203 dpi gives 40 * 7.992 =
	 * 319.69 px; with 0 it passes through unchanged as pixels.
	 */
	private float unitChange_OutDataIn(int data)
	{
		// 默认单位，是0.01mm
		return scaleUnit == 1 ? data / 100.0f * pixelsPerMM : data;
	}

	/**
	 * Inverse of unitChange_OutDataIn that always rounds up to a whole caller unit, so a round
	 * trip can grow by one, e.g. 319.69 px with scaleUnit 0 gives 320.
	 */
	private int unitChange_IndataOut(float data)
	{
		// 默认单位，是0.01mm
		return scaleUnit == 1 ? Math.round((float) Math.ceil(data / pixelsPerMM * 100.0f)) : Math.round((float) Math.ceil(data));
	}

	/**
	 * 对Bitmap进行角度的调整
	 * 
	 * @param bm
	 * @param orientationDegree
	 * @return
	 */
	private static Bitmap adjustBitmapRotation(Bitmap bm, int orientationDegree)
	{
		// Returns a new ARGB_8888 copy, rotated about the centre when the angle is non-zero, with
		// the size swapped for quarter turns (100 x 40 at 90 becomes 40 x 100); returns null if
		// the rotated copy runs out of memory.
		if (bm == null)
		{
			return null;
		}
		Bitmap bm1;
		Bitmap bmAdjusted;
		if (orientationDegree != 0)
		{
			// 创建操作图片用的matrix对象
			Matrix matrix = new Matrix();
			// 执行图片的旋转动作
			matrix.setRotate(orientationDegree, bm.getWidth() / 2f, bm.getHeight() / 2f);
			try
			{
				// 创建新的图片进行画图
				bm1 = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
			}
			catch (OutOfMemoryError e)
			{
				return null;
			}
			bmAdjusted = Bitmap.createBitmap(bm1.getWidth(), bm1.getHeight(), Bitmap.Config.ARGB_8888);
			Paint paint = new Paint();
			paint.setColor(Color.BLACK);
			Canvas tempCanvas = new Canvas(bmAdjusted);
			tempCanvas.drawBitmap(bm1, 0, 0, paint);
		}
		else
		{
			bmAdjusted = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
			Paint paint = new Paint();
			paint.setColor(Color.BLACK);
			Canvas tempCanvas = new Canvas(bmAdjusted);
			tempCanvas.drawBitmap(bm, 0, 0, paint);
		}
		return bmAdjusted;
	}

	/**
	 * Format codes that draw2DQRCode and draw2DPdf417 pass to draw2DCode, which hands them to
	 * EncodeHelper.setBarcodeFormat.
	 */
	public interface BarcodeType2D
	{
		int DATA_MATRIX = 42;
		int PDF_417 = 43;
		int QR_CODE = 41;
	}
}
