/*
 * Helpers for Android bitmaps: quarter-turn rotation through Direction, aspect-fit sizing, loading
 * a file at a coarser sample size after running out of memory, saving in a format chosen by
 * extension, resizing or format change by redrawing onto a new bitmap, and grayscale conversion.
 * Most helpers return the input unchanged when there is nothing to do and null on
 * OutOfMemoryError. Callers must therefore compare the result with the input before recycling, as
 * the three-argument adjustBitmap does.
 */
package com.syrovia.common;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

public abstract class DzBitmap {
	/**
	 * 方向
	 */
	public enum Direction {
		Normal(0),
		Right90(90),
		Rotate180(180),
		Left90(270),
		;
		
		public final int intValue;
		
		private Direction(int intValue) {
			this.intValue = intValue;
		}
		
		public static Direction valueOf(int value) {
			// Negative angles are brought into range first: -90 becomes 270 (Left90), and -360
			// becomes 360, which the next line turns into 0.
			if (value < 0) value = 360 - ((-value) % 360);
			value %= 360;
			switch (value) {
			// Quarter-turn counts 1–3 are accepted alongside degrees; any other value, such as 45,
			// maps to Normal.
			case 1:
			case 90: return Right90;
			case 2:
			case 180: return Rotate180;
			case 3: 
			case 270: return Left90;
			default: break;
			}
			return Normal;
		}
	}

	/**
	 * 将图片旋转指定角度
	 * @param bitmap 图片
	 * @param dir 旋转角度
	 * @return 返回新的图片。如果图片不存在或者不需要旋转，则返回原图
	 */
	public static final Bitmap rotateBitmap(Bitmap bitmap, Direction dir) {
		if (bitmap == null) return null;
		
		int degrees = 0;
		switch (dir) {
		case Right90: degrees = 90; break;
		// Rotating by -90 gives the same image as 270.
		case Left90: degrees = -90; break;
		case Rotate180: degrees = 180; break;
		default:  return bitmap;
		}
		Matrix matrix = new Matrix();  
        // The pivot is the centre, and createBitmap with a rotation matrix sizes the result to the
        // rotated bounds, so width and height swap for the 90-degree cases.
        matrix.setRotate(degrees, bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F);
        try {
            // 围绕原地进行旋转 
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError ex) { 
        	ex.printStackTrace();
        	return null;
        }  
	}
	
	/**
	 * 在目标尺寸内，获取等比例缩放后的尺寸
	 * @param outerSize 源尺寸
	 * @param innerSize 目标尺寸
	 * @return 等比例缩放后的尺寸
	 */
	public static Point getSameRateSize(Point outerSize, Point innerSize) {
		// Compares aspect ratios by cross-multiplying instead of dividing; for outer 400x200
		// inside 100x100, 40000 > 20000, so the width is fitted, giving (100, 200*100/400 = 50).
		// Integer division truncates.
		if (outerSize.x * innerSize.y > outerSize.y * innerSize.x) {
			return new Point(innerSize.x, outerSize.y * innerSize.x / outerSize.x);
		} else {
			return new Point(outerSize.x * innerSize.y / outerSize.y, innerSize.y);
		}
	}
	
	/**
	 * 从文件中读取图片，内存不足时逐步增大采样率
	 * @param fname 文件名
	 * @return 读取的图片，失败时返回null
	 */
	public static Bitmap loadFile(String fname) {
		if (!DzFile.exists(fname)) return null;
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The 4096-byte decode buffer is created once and reused by every retry.
		options.inTempStorage = new byte[4096];
		// Each OutOfMemoryError retries with the next sample size (1, 2, 3, ...), trading
		// resolution for memory; any other exception stops and returns null. A file that
		// decodeFile cannot decode gives null at once, without a retry.
		for (int i = 1; ; ++i) {
			try {
				options.inSampleSize = i;
				return BitmapFactory.decodeFile(fname, options);
			} catch (OutOfMemoryError ex) {
			} catch (Exception ex) {
				ex.printStackTrace();
				break;
			}
		}
		return null;
	}
	
	/**
	 * 将图片保存到文件中
	 * @param bmp 图片
	 * @param fname 文件名。如果没有后缀名，则默认保存为.jpg
	 * @return 是否保存成功
	 */
	@SuppressLint("NewApi")
    public static boolean saveFile(Bitmap bmp, String fname) {
		if (bmp == null || TextUtils.isEmpty(fname)) return false;
		
		CompressFormat fmt = CompressFormat.JPEG;
		int quality = 95;
		String ext = DzFile.getExtName(fname);
		// With no extension, ".jpg" is added and JPEG is used; unrecognised extensions also stay
		// JPEG, and ".webp" does too below SDK 14.
		if (TextUtils.isEmpty(ext)) {
			fname = fname + ".jpg";
		} else if (ext.equalsIgnoreCase(".jpg") || ext.equalsIgnoreCase(".jpeg")) {
			fmt = CompressFormat.JPEG;
		} else if (ext.equalsIgnoreCase(".png")) {
			fmt = CompressFormat.PNG;
		} else if (Build.VERSION.SDK_INT >= 14 && ext.equalsIgnoreCase(".webp")) {
			fmt = CompressFormat.WEBP;
		}
		
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(new File(fname));
			// Quality 95 affects only lossy formats.
			return bmp.compress(fmt, quality, fos);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (fos != null) try { fos.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
		return false;
	}
	
	/**
	 * 调整大小和格式
	 * @param bitmap 源图片
	 * @param wDst 输出宽度
	 * @param hDst 输出高度
	 * @param config 输出格式
	 * @return 返回调整后的图片。当下列条件都满足时，则返回源图片：
	 * 1. 图片尺寸与参数指定的尺寸相同；或者输出尺寸小于等于0。
	 * 2. 图片格式与参数指定的格式相同。
	 */
	public static final Bitmap adjustBitmap(Bitmap bitmap, int wDst, int hDst, Config config) {
		if (bitmap == null) return null;
		// A size of zero or less keeps the source dimension, so adjustBitmap(b, 0, 0, config) only
		// changes the format.
		if (wDst <= 0) wDst = bitmap.getWidth();
		if (hDst <= 0) hDst = bitmap.getHeight();
		if (wDst == bitmap.getWidth() && hDst == bitmap.getHeight() && bitmap.getConfig() == config) return bitmap;

		try {
			// 需要转换
			Bitmap bitmapNew = Bitmap.createBitmap(wDst, hDst, config);
			Rect rcSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

			Rect rcDst = new Rect(0, 0, wDst, hDst);

			Paint mPaint = new Paint();

			mPaint.setColor(0xFFFFFFFF);
			mPaint.setDither(false);//防抖动离散
			// Filtering smooths the scaled pixels instead of taking the nearest one.
			mPaint.setFilterBitmap(true);//过滤位图

			Canvas mCanvas = new Canvas(bitmapNew);
			mCanvas.drawBitmap(bitmap, rcSrc, rcDst, mPaint);
			return bitmapNew;
		} catch (OutOfMemoryError ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 调整格式
	 * @param bitmap 源图片
	 * @param config 输出格式
	 * @return 返回调整后的图片。当图片格式与参数指定的格式相同时，则返回源图片。
	 */
	public static final Bitmap adjustBitmap(Bitmap bitmap, Config config) {
		if (bitmap == null) return null;
		if (bitmap.getConfig() == config) return bitmap;

		try {
			// 需要转换
			Bitmap bitmapNew = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config);

			Paint mPaint = new Paint();
			mPaint.setColor(0xFFFFFFFF);
			mPaint.setDither(false);//防抖动离散
			mPaint.setFilterBitmap(true);//过滤位图

			Canvas mCanvas = new Canvas(bitmapNew);
			mCanvas.drawBitmap(bitmap, 0, 0, mPaint);
			return bitmapNew;
		} catch (OutOfMemoryError ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * 调整图片方向和格式
	 * @param bitmap 源图片
	 * @param dir 方向
	 * @param config 输出格式
	 * @return 返回调整后的图片。当下列条件都满足时，则返回源图片：
	 * 1. 图片格式与参数指定的格式相同。
	 * 2. 方向是Normal。
	 */
	public static final Bitmap adjustBitmap(Bitmap bitmap, Direction dir, Config config) {
		Bitmap bitmapRot = rotateBitmap(bitmap, dir);
		Bitmap bitmapNew = adjustBitmap(bitmapRot, config);
		// The rotated intermediate is recycled only when it is a new bitmap that is neither the
		// caller's input nor the returned result, so both of those stay usable.
		if (bitmapRot != null && bitmapRot != bitmap && bitmapRot != bitmapNew) bitmapRot.recycle();
		return bitmapNew;
	}

    /**
     * 获取颜色对应的灰度值，全透明时返回255
     * @param color 颜色
     * @return 返回灰度值，0~255
     */
    public static int toGray(int color) {
        // A fully transparent pixel counts as white.
        int alpha = Color.alpha(color);
        if (alpha == 0)
            return 255;
        else
            return toGray(Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * 根据 RGB 转换为灰度值
     * @param red
     * @param green
     * @param blue
     * @return 返回灰度值，0~255
     */
    public static int toGray(int red, int green, int blue) {
        // The weights add up to 65536 and are about 0.30, 0.59 and 0.11 of it, so shifting right
        // by 16 divides the sum back out; pure white gives 255*65536 >> 16 = 255.
        int value = red * 19661 + green * 38666 + blue * 7209;
        return ((value >> 16) & 0xFF);
    }
}
