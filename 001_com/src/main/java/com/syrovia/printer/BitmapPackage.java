/*
 * Turns an Android bitmap into a list of printer command packages held in mBuffer. The public
 * print(Bitmap, Bundle) runs three steps in fixed order. start() reads the margins and settings
 * and reserves a page-parameter package. print(Bitmap) thresholds each pixel row into a packed
 * 1-bit row and feeds it to print(byte[]). end() flushes what is pending and overwrites the
 * reserved package with the measured dot statistics. Between start and end, mLineAction, mLineData
 * and mLineCount hold one pending run of identical rows, so repeated and blank rows are sent as
 * one counted package.
 */
package com.syrovia.printer;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.syrovia.common.DzArrays;
import com.syrovia.common.DzBitmap;
import com.syrovia.common.DzInteger;
import com.syrovia.common.DzLog;
import com.syrovia.data.DataPackage;
import com.syrovia.data.PackageBuffer;

import java.util.Arrays;

/**
 * 将图片转换成热敏打印机可执行指令的工具类
 */
public class BitmapPackage {
    /**
     * Shared by every instance; debug output is built only when Log.dEnabled() is true.
     */
    public static final DzLog Log = DzLog.getLog("Bluetooth.BitmapPackage");

    /**
     * Used when IMAGE_THRESHOLD is missing or outside 1..254. Pixels whose gray value is at or
     * below it print as dots.
     */
    public static final int DEFAULT_THRESHOLD = 192;

    /**
     * None means no page is open, so print, line and end return false. Line means a run of
     * mLineCount blank rows is pending. Print means mLineCount copies of mLineData are pending.
     */
    protected static enum LineAction {
        None, Line, Print
    }

    protected PackageBuffer.PackageBufferList mBuffer;

    protected LineAction mLineAction;
    protected byte[] mLineData;
    protected int mLineCount;
    /**
     * Ring buffer of per-row dot counts for the most recent rows. It is sized in start() and
     * drives mMaxLEDots.
     */
    protected int[] mLELineDots;
    protected int mLELineDotsCount;
    protected int mLELineDotsIndex;

    protected final int mPrinterDPI;
    protected final int mPrinterWidth;
    /**
     * Caps the bytes per row. The constructors set it to the printer width in bytes, and
     * print(Bitmap) may shrink it to the bitmap's width.
     */
    protected int mByteWidth = (48);
    protected DzBitmap.Direction mDirection = (DzBitmap.Direction.Normal);
    protected int mThreshold = DEFAULT_THRESHOLD;
    protected int mMaxSfDots = 0;
    protected int mMaxLEDots = 0;
    protected int mMinSfDots = 0;
    protected int mTotalDots = 0;
    protected int mLeftMargin = 0;
    protected int mRightMargin = 0;
    protected int mTopMargin = 0;
    protected int mBottomMargin = 0;
    protected int mMaxLines = 0;
    protected int mSumLines = 0;
    protected int mMaxPrints = 0;
    protected int mSumPrints = 0;

    /**
     * Byte position in mBuffer.head() where the placeholder page-parameter package starts; end()
     * overwrites it there.
     */
    protected int mPageParamOffset;

    public BitmapPackage(IDzPrinter2.PrinterParam printerParam) {
        this.mPrinterDPI = printerParam.printerDPI;
        this.mPrinterWidth = printerParam.printerWidth;
        // Rounds the width up to whole bytes, e.g. 384 dots gives 48 and 385 gives 49.
        this.mByteWidth = (mPrinterWidth + 7) / 8;
        this.mLineAction = (LineAction.None);
    }

    public BitmapPackage(int printerDPI, int printerWidth) {
        this.mPrinterDPI = printerDPI;
        this.mPrinterWidth = printerWidth;
        this.mByteWidth = (mPrinterWidth + 7) / 8;
        this.mLineAction = (LineAction.None);
    }

    /**
     * 打印图片
     *
     * @param bitmap     要打印的图片
     * @param printParam 打印的设置参数
     * @return 打印是否成功
     */
    public boolean print(Bitmap bitmap, Bundle printParam) {
        start(printParam);

        if (!print(bitmap)) return false;

        return end();
    }

    /**
     * A null bundle is replaced by an empty one, so every setting falls back to its default.
     */
    protected void start(Bundle printParam) {
        if (printParam == null)
            printParam = new Bundle();

        Log.i("Start BitmapPackage");
        if (Log.dEnabled()) {
            Log.d(printParam.toString());
            Log.d("PrinterDPI   : " + mPrinterDPI);
            Log.d("PrinterWidth : " + mPrinterWidth);
        }

        mBuffer = new PackageBuffer.PackageBufferList();

        int value = printParam.getInt("RIGHT_MARGIN_01MM", -1);
        // The _01MM key wins over the _PX key. For example, 500 at 203 DPI gives 500/100 *
        // 203/25.4 ≈ 39.96, which rounds to 40 dots. A missing or negative result becomes 0.
        value = (value < 0 ? printParam.getInt("RIGHT_MARGIN_PX", -1) : Math.round(value / 100f * (mPrinterDPI / 25.4f)));
        if (value < 0)
            value = 0;
        mRightMargin = (value);

        value = printParam.getInt("TOP_MARGIN_01MM", -1);
        value = (value < 0 ? printParam.getInt("TOP_MARGIN_PX", -1) : Math.round(value / 100f * (mPrinterDPI / 25.4f)));
        if (value < 0)
            value = 0;
        mTopMargin = (value);

        value = printParam.getInt("BOTTOM_MARGIN_01MM", -1);
        value = (value < 0 ? printParam.getInt("BOTTOM_MARGIN_PX", -1) : Math.round(value / 100f * (mPrinterDPI / 25.4f)));
        if (value < 0)
            value = 0;
        mBottomMargin = (value);

        mLineAction = (LineAction.Line);
        // The top margin starts as a pending blank run, so the first printed row flushes it
        // through pushLine.
        mLineCount = (mTopMargin);
        // Window length in rows. The int product is divided as a double and rounded: at 203 DPI,
        // 609/25.4 + 0.5 ≈ 24.48, giving 24 slots.
        mLELineDots = (new int[(int) (mPrinterDPI * 3 / 25.4 + 0.5)]);
        mLELineDotsCount = (0);
        mLELineDotsIndex = (0);
        mMaxSfDots = (0);
        mMaxLEDots = (0);
        mMinSfDots = (0);
        mTotalDots = (0);
        mMaxLines = (0);
        mSumLines = (0);
        mMaxPrints = (0);
        mSumPrints = (0);
        mByteWidth = (mPrinterWidth + 7) / 8;

        // 开始任务
        pushPackage((byte) 32);

        // 保存页打印内容参数的包的位置
        mPageParamOffset = mBuffer.head().getBufLen();
        // 留出页打印内容参数的位置，在 end() 中回填
        byte[] pageParam = new byte[4];
        DataPackage.pushEBV(pageParam, 0, (short) 16384);
        DataPackage.pushEBV(pageParam, 2, (short) 16384);

        // Both this package and the one built in end() have a 4-byte body, which is what lets
        // end() overwrite it in place without moving later packages.
        pushPackage(new DataPackage((byte) 37, pageParam));

        // 添加打印质量设置
        value = printParam.getInt("PRINT_QUALITY", -1);
        // Each optional setting is sent only when present and in 0..255, the range that fits the
        // one-byte value.
        if (value >= 0 && value <= 255)
            pushPackage((byte) 70, (byte) value);

        // 添加打印浓度设置
        value = printParam.getInt("PRINT_DENSITY", -1);
        if (value >= 0 && value <= 255)
            pushPackage((byte) 67, (byte) value);

        // 添加打印速度设置
        value = printParam.getInt("PRINT_SPEED", -1);
        if (value >= 0 && value <= 255)
            pushPackage((byte) 68, (byte) value);

        // 添加定位孔设置
        value = printParam.getInt("GAP_TYPE", -1);
        if (value >= 0 && value <= 255)
            pushPackage((byte) 66, (byte) value);

        // 添加定位孔长度设置
        value = printParam.getInt("GAP_LENGTH", -1);
        if (value >= 0 && value <= 255)
            pushPackage((byte) 69, (byte) value);

        // 添加打印马达模式设置
        value = printParam.getInt("MOTOR_MODE", -1);
        if (value >= 0 && value <= 255)
            pushPackage((byte) 71, (byte) value);

        // 获取打印的转向的设置
        value = printParam.getInt("PRINT_DIRECTION", -1);
        if (value >= 0)
            mDirection = (DzBitmap.Direction.valueOf(value));
        else
            mDirection = (DzBitmap.Direction.Normal);
        Log.d("Direction    : " + mDirection.toString());

        // 获取图片二值化阈值
        value = printParam.getInt("IMAGE_THRESHOLD", -1);
        // Out-of-range values, including 0 and 255, fall back to DEFAULT_THRESHOLD.
        if (value <= 0 || value >= 255)
            value = DEFAULT_THRESHOLD;
        mThreshold = (value);
        Log.d("Threshold    : " + mThreshold);
    }

    protected boolean print(Bitmap bitmap) {
        if (bitmap == null)
            return false;

        // Rotates the image by mDirection into ARGB_8888. Pixels are read from this copy.
        Bitmap prtbmp = DzBitmap.adjustBitmap(bitmap, mDirection, Bitmap.Config.ARGB_8888);
        if (prtbmp == null)
            return false;

        // 要打印的页
        int byteWidth = (prtbmp.getWidth() + mLeftMargin + mRightMargin + 7) / 8;
        if (byteWidth > (mPrinterWidth + 7) / 8)
            byteWidth = (mPrinterWidth + 7) / 8;
        pushPackage((byte) 39, (short) byteWidth, true);

        int height = mTopMargin + prtbmp.getHeight() + mBottomMargin;
        pushPackage((byte) 38, (short) height, true);

        byteWidth = (prtbmp.getWidth() + 7) / 8;
        height = prtbmp.getHeight();
        int width = prtbmp.getWidth();
        // Wider images are cut to mByteWidth*8 columns. Narrower ones lower mByteWidth, which then
        // also limits print(byte[]) truncation for later rows.
        if (byteWidth > mByteWidth) {
            byteWidth = mByteWidth;
            width = byteWidth * 8;
        } else
            mByteWidth = (byteWidth);

        int[] buffer = new int[width * height];
        prtbmp.getPixels(buffer, 0, width, 0, 0, width, height);
        // Only a new bitmap from adjustBitmap is recycled; the caller's bitmap is left as it is.
        if (prtbmp != bitmap)
            prtbmp.recycle();

        int idx = 0;
        for (int y = 0; y < height; y++) {
            // A fresh array for each row matters, because print(byte[], int) keeps the reference
            // in mLineData.
            byte[] line = new byte[mByteWidth];
            for (int x = 0; x < width; x++, idx++) {
                if (DzBitmap.toGray(buffer[idx]) <= mThreshold) {
                    // Packs pixels high bit first: x = 10 sets byte 1 with mask 0x80 >>> 2 = 0x20.
                    line[x / 8] |= 0x80 >>> (x % 8);
                }
            }

            print(line);
        }

        return true;
    }

    /**
     * 输出一个白色行
     *
     * @return 返回操作是否成功。
     */
    protected boolean line() {
        return line(1);
    }

    /**
     * 输出若干个白色行
     *
     * @param count 要输出的白色行数。
     * @return 返回操作是否成功。
     */
    protected boolean line(int count) {
        // In Line state the blank rows just add to the run. In Print state the held row run is
        // sent first and a new blank run starts.
        switch (mLineAction) {
            case Line:
                mLineCount += count;
                break;
            case Print:
                pushPrint(mLineData, mLineCount);
                mLineData = null;
                mLineCount = count;
                mLineAction = LineAction.Line;
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * 输出一行数据
     *
     * @param line 要打印的位图数据
     * @return 返回操作是否成功。
     */
    protected boolean print(byte[] line) {
        return print(line, 1);
    }

    /**
     * 输出一行数据
     *
     * @param line  要打印的位图数据
     * @param count 连续打印行数
     * @return 返回操作是否成功。
     */
    protected boolean print(byte[] line, int count) {
        if (mLineAction == LineAction.None)
            return false;

        // Extra bytes beyond mByteWidth are dropped into a copy, leaving the caller's array
        // unchanged.
        if (line.length > mByteWidth) {
            byte[] truncated = new byte[mByteWidth];
            DzArrays.copyTo(truncated, 0, line, 0, mByteWidth);
            line = (truncated);
        }

        // Scans from the end for a non-zero byte. A row with none is treated as blank and handed
        // to line(count).
        int i = line.length - 1;
        while (i >= 0 && line[i] == 0)
            i--;
        if (i < 0) {
            return line(count);
        }

        switch (mLineAction) {
            case Line:
                // A pending blank count of 0, as with no top margin, sends nothing, because
                // pushLine ignores counts of zero or less.
                pushLine(mLineCount);
                break;
            case Print:
                // An identical row only extends the count, so a run of equal rows becomes one
                // package.
                if (Arrays.equals(mLineData, line)) {
                    mLineCount += count;
                    return true;
                }
                pushPrint(mLineData, mLineCount);
                break;
            default:
                return false;
        }
        mLineAction = LineAction.Print;
        // The array is kept by reference until it is flushed, so callers must not change it
        // afterwards.
        mLineData = line;
        mLineCount = count;
        return true;
    }

    /**
     * 结束打印页的绘制。
     *
     * @return 返回操作是否成功。
     */
    protected boolean end() {
        switch (mLineAction) {
            case Line:
                // Trailing blank rows and the bottom margin are merged into one blank run.
                pushLine(mLineCount + mBottomMargin);
                break;
            case Print:
                pushPrint(mLineData, mLineCount);
                mLineData = null;
                pushLine(mBottomMargin);
                break;
            default:
                return false;
        }
        // Closes the page; later print or line calls return false until start() is called again.
        mLineAction = LineAction.None;

        byte[] pageParam = new byte[4];
        // The placeholder values are offset by the page maxima: mMaxSfDots is the most dots in any
        // single row, and mMaxLEDots is the highest window average.
        DataPackage.pushEBV(pageParam, 0, (short) (mMaxSfDots + 16384));
        DataPackage.pushEBV(pageParam, 2, (short) (16384 + mMaxLEDots));
        pageParam = new DataPackage((byte) 37, pageParam).toBytes();

        // Copies the whole encoded package over the placeholder at mPageParamOffset.
        DzArrays.copyTo(mBuffer.head().getBuffer(), mPageParamOffset, pageParam);
        pushPackage((byte) 40);

        if (Log.dEnabled()) {
            Log.d("Byte Width   : " + mByteWidth);
            Log.d("Buffer Count : " + mBuffer.packageCount());
            Log.d(" MaxSfDots   : " + mMaxSfDots);
            Log.d(" MaxLEDots   : " + mMaxLEDots);
            Log.d(" MinSfDots   : " + mMinSfDots);
            Log.d(" TotalDots   : " + mTotalDots);
            Log.d(" MaxLine     : " + mMaxLines);
            Log.d(" SumLines    : " + mSumLines);
            Log.d(" MaxPrint    : " + mMaxPrints);
            Log.d(" SumPrints   : " + mSumPrints);
        }
        Log.i(" Total Bytes : " + mBuffer.totalLength());
        Log.i("End   BitmapPackage");
        return true;
    }

    /**
     * 获取打印数据包缓存。
     *
     * @return 返回打印数据包缓存。
     */
    public PackageBuffer.PackageBufferList getBufferList() {
        // Null both before start() and when no package has been pushed.
        return mBuffer == null || mBuffer.isEmpty() ? null : mBuffer;
    }

    @Override
    public String toString() {
        return mBuffer == null || mBuffer.isEmpty() ?
                "Empty Bitmap Package" :
                "Bitmap Buffer Count : " + mBuffer.packageCount() + ", Total Bytes : " + mBuffer.totalLength();
    }

    /**
     * 输出若干个白色行
     *
     * @param count 要输出的白色行数。
     */
    protected void pushLine(int count) {
        if (count <= 0)
            return;

        pushPrintDots(0, count);

        if (mMaxLines < count)
            mMaxLines = (count);
        mSumLines += (count);

        // Each package carries the row count minus one, with at most 16383 per package. For
        // example, 20000 rows give one package with 16383, leaving 3616, then one with 3615.
        while (count > 16383) {
            pushPackage((byte) 34, (short) 16383, true);
            count -= 16384;
        }
        if (count > 0)
            pushPackage((byte) 34, (short) (count - 1), true);
    }


    /**
     * 输出一行数据
     *
     * @param line  要打印的位图数据
     * @param count 连续打印行数
     */
    protected void pushPrint(byte[] line, int count) {
        if (count <= 0)
            return;

        int lead0 = 0;
        int tail0 = 0;
        // Counts the zero bytes at the start of the row. An all-zero row is sent as blank rows
        // instead.
        for (int i = 0; i < line.length && line[i] == 0; i++) {
            lead0++;
        }
        if (lead0 >= line.length) {
            pushLine(count);
            return;
        }

        for (int i = line.length - 1; i >= 0 && line[i] == 0; i--) {
            tail0++;
        }

        int dots = 0;
        byte[] buffer = line;
        int offset = lead0;
        // Only the span between the leading and trailing zero bytes is sent. For example, in a
        // 48-byte row with bytes 5..9 set, lead0 = 5, tail0 = 38 and len = 5.
        int len = line.length - lead0 - tail0;

        for (int i = offset; i < offset + len; i++) {
            dots += getBit1Count(buffer[i]);
        }
        pushPrintDots(dots, count);

        if (mMaxPrints < count)
            mMaxPrints = (count);
        mSumPrints += (count);

        byte[] bufCount = new byte[4];
        int bufOffset = 0;
        // The prefix holds the row count minus one, then lead0 as the starting byte offset. The
        // loop packages use the full 16383 value.
        bufOffset = DataPackage.pushEBV(bufCount, bufOffset, (short) 16383);
        bufOffset = DataPackage.pushEBV(bufCount, bufOffset, (short) lead0);

        // Same splitting as pushLine: every full package covers 16384 rows, and the remainder is
        // sent as count - 1.
        while (count > 16383) {
            pushPackage(
                    new DataPackage((byte) 33,
                            bufCount,
                            0,
                            bufOffset,
                            buffer,
                            offset,
                            offset + len));
            count = (count - 16384);
        }

        if (count > 0) {
            bufOffset = 0;
            bufOffset = DataPackage.pushEBV(bufCount, bufOffset, (short) (count - 1));
            bufOffset = DataPackage.pushEBV(bufCount, bufOffset, (short) lead0);

            pushPackage(
                    new DataPackage((byte) 33,
                            bufCount,
                            0,
                            bufOffset,
                            buffer,
                            offset,
                            offset + len));
        }
    }

    /**
     * Updates the per-row maximum and the smallest non-zero value. A value that raises the maximum
     * is not tested against the minimum in the same call.
     */
    protected void pushPrintDots(int dots, int lines) {
        if (mMaxSfDots < dots)
            mMaxSfDots = (dots);
        else if (dots > 0 && (mMinSfDots == 0 || mMinSfDots > dots))
            mMinSfDots = (dots);
        mTotalDots += (dots * lines);

        // A run at least as long as the window fills every slot with dots, so the average equals
        // dots.
        if (lines >= mLELineDots.length) {
            for (int i = 0; i < mLELineDots.length; i++)
                mLELineDots[i] = (dots);
            mLELineDotsCount = (mLELineDots.length * dots);
            if (mMaxLEDots < dots)
                mMaxLEDots = (dots);
            return;
        }

        int value = 0;
        mLELineDotsCount += (lines * dots);

        // 滑动窗口统计最近若干行的点数
        for (int i = 0; i < lines; i++) {
            // Each new row replaces the oldest slot and adjusts the running sum. For example, 6
            // rows of 100 dots in an empty 24-slot window give 600/24 = 25.
            mLELineDotsCount -= (mLELineDots[mLELineDotsIndex]);
            mLELineDots[mLELineDotsIndex] = (dots);
            mLELineDotsIndex++;
            if (mLELineDotsIndex >= mLELineDots.length)
                mLELineDotsIndex = (0);
        }

        value = mLELineDotsCount / mLELineDots.length;
        if (mMaxLEDots < value)
            mMaxLEDots = (value);
    }

    protected void pushPackage(DataPackage dataPackage) {
        mBuffer.push(dataPackage);
    }

    protected void pushPackage(byte cmdByte) {
        pushPackage(new DataPackage(cmdByte));
    }

    protected void pushPackage(byte cmdByte, byte value) {
        pushPackage(new DataPackage(cmdByte, value));
    }

    protected void pushPackage(byte cmdByte, short value, boolean EBV) {
        pushPackage(new DataPackage(cmdByte, value, EBV));
    }

    public static final int[] sBitCount = {
            0x00, 0x01, 0x01, 0x02, 0x01, 0x02, 0x02, 0x03, 0x01, 0x02, 0x02, 0x03,
            0x02, 0x03, 0x03, 0x04, 0x01, 0x02, 0x02, 0x03, 0x02, 0x03, 0x03, 0x04,
            0x02, 0x03, 0x03, 0x04, 0x03, 0x04, 0x04, 0x05, 0x01, 0x02, 0x02, 0x03,
            0x02, 0x03, 0x03, 0x04, 0x02, 0x03, 0x03, 0x04, 0x03, 0x04, 0x04, 0x05,
            0x02, 0x03, 0x03, 0x04, 0x03, 0x04, 0x04, 0x05, 0x03, 0x04, 0x04, 0x05,
            0x04, 0x05, 0x05, 0x06, 0x01, 0x02, 0x02, 0x03, 0x02, 0x03, 0x03, 0x04,
            0x02, 0x03, 0x03, 0x04, 0x03, 0x04, 0x04, 0x05, 0x02, 0x03, 0x03, 0x04,
            0x03, 0x04, 0x04, 0x05, 0x03, 0x04, 0x04, 0x05, 0x04, 0x05, 0x05, 0x06,
            0x02, 0x03, 0x03, 0x04, 0x03, 0x04, 0x04, 0x05, 0x03, 0x04, 0x04, 0x05,
            0x04, 0x05, 0x05, 0x06, 0x03, 0x04, 0x04, 0x05, 0x04, 0x05, 0x05, 0x06,
            0x04, 0x05, 0x05, 0x06, 0x05, 0x06, 0x06, 0x07, 0x01, 0x02, 0x02, 0x03,
            0x02, 0x03, 0x03, 0x04, 0x02, 0x03, 0x03, 0x04, 0x03, 0x04, 0x04, 0x05,
            0x02, 0x03, 0x03, 0x04, 0x03, 0x04, 0x04, 0x05, 0x03, 0x04, 0x04, 0x05,
            0x04, 0x05, 0x05, 0x06, 0x02, 0x03, 0x03, 0x04, 0x03, 0x04, 0x04, 0x05,
            0x03, 0x04, 0x04, 0x05, 0x04, 0x05, 0x05, 0x06, 0x03, 0x04, 0x04, 0x05,
            0x04, 0x05, 0x05, 0x06, 0x04, 0x05, 0x05, 0x06, 0x05, 0x06, 0x06, 0x07,
            0x02, 0x03, 0x03, 0x04, 0x03, 0x04, 0x04, 0x05, 0x03, 0x04, 0x04, 0x05,
            0x04, 0x05, 0x05, 0x06, 0x03, 0x04, 0x04, 0x05, 0x04, 0x05, 0x05, 0x06,
            0x04, 0x05, 0x05, 0x06, 0x05, 0x06, 0x06, 0x07, 0x03, 0x04, 0x04, 0x05,
            0x04, 0x05, 0x05, 0x06, 0x04, 0x05, 0x05, 0x06, 0x05, 0x06, 0x06, 0x07,
            0x04, 0x05, 0x05, 0x06, 0x05, 0x06, 0x06, 0x07, 0x05, 0x06, 0x06, 0x07,
            0x06, 0x07, 0x07, 0x08
    };

    /**
     * Indexes sBitCount with the int that DzInteger.toInteger returns for the byte.
     */
    public static final int getBit1Count(byte buf) {
        return sBitCount[DzInteger.toInteger(buf)];
    }

}
