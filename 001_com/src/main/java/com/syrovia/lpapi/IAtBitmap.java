/*
 * Label drawing API: a job of one or more pages, drawn with text, barcodes, shapes and images in
 * 0.01 mm (or pixel) coordinates. Every method but setBackground and the getters returns 0 on
 * success and an error code otherwise.
 */
package com.syrovia.lpapi;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.util.List;

/**
 * DzPrinter.print reads a job only through getJobPages() and refuses it when the returned list is
 * null or empty, so the pages must exist by the time print is called.
 */
public interface IAtBitmap {
    void setBackground(int backgroundColor);
    /**
     * The fullest startJob; the four shorter overloads take subsets of the same named arguments,
     * with widthMM and heightMM always among them.
     */
    int startJob(int widthMM, int heightMM, int gapMM, int orientation, int scaleUnit, String jobName, int dpi);
    int startJob(int widthMM, int heightMM);
    int startJob(int widthMM, int heightMM, int dpi);
    int startJob(int widthMM, int heightMM, int orientation, int dpi);
    int startJob(int widthMM, int heightMM, int orientation, int scaleUnit, int dpi);
    int abortJob();
    int endJob();
    /**
     * Fills a list the caller supplies and returns a code; the overload below returns a list
     * instead, and that is the one DzPrinter.print calls on the calling thread.
     */
    int getJobPages(List<Bitmap> jobPages);
    List<Bitmap> getJobPages();
    int startPage();
    int endPage();
    int setItemOrientation(int orientation);
    int getItemOrientation();
    int setItemHorizontalAlignment(int horizontalAlignment);
    int getItemHorizontalAlignment();
    int setItemVerticalAlignment(int verticalAlignment);
    int getItemVerticalAlignment();
    int setItemPenAlignment(int penAlignment);
    int getItemPenAlignment();
    int getStrPrintLength(String strData, int fontHeight, int fontStyle);
    /**
     * The drawText overloads drop width and height, then fontStyle, and keep the text, the
     * position and fontHeight.
     */
    int drawText(String strData, int xPos, int yPos, int width, int height, int fontHeight, int fontStyle);
    int drawText(String strData, int xPos, int yPos, int fontHeight, int fontStyle);
    int drawText(String strData, int xPos, int yPos, int fontHeight);
    int drawRichText(String strData, int xPos, int yPos, int width, int height, int fontHeight, int fontStyle);
    /**
     * Only this overload takes barcodeType and textHeight; the shorter one has neither.
     */
    int draw1DBarcode(String strData, int barcodeType, int xPos, int yPos, int width, int height, int textHeight);
    int draw1DBarcode(String strData, int xPos, int yPos, int width, int height);
    int draw2DQRCode(String strData, int xPos, int yPos, int width, int height);
    /**
     * Takes one widthAndHeight value in place of separate width and height.
     */
    int draw2DQRCode(String strData, int xPos, int yPos, int widthAndHeight);
    int draw2DPdf417(String strData, int xPos, int yPos, int width, int height);
    int drawRectangle(int xPos, int yPos, int width, int height, int drawWidth);
    int drawFillRectangle(int xPos, int yPos, int width, int height);
    /**
     * The round-rectangle and ellipse overloads with fewer arguments take one radius or one
     * widthAndHeight in place of two values.
     */
    int drawRoundRectangle(int xPos, int yPos, int width, int height, int xRadius, int yRadius, int drawWidth);
    int drawRoundRectangle(int xPos, int yPos, int width, int height, int xRadius, int drawWidth);
    int drawFillRoundRectangle(int xPos, int yPos, int width, int height, int xRadius, int yRadius);
    int drawFillRoundRectangle(int xPos, int yPos, int width, int height, int xRadius);
    int drawEllipse(int xPos, int yPos, int width, int height, int drawWidth);
    int drawEllipse(int xPos, int yPos, int widthAndHeight, int drawWidth);
    int drawFillEllipse(int xPos, int yPos, int width, int height);
    int drawFillEllipse(int xPos, int yPos, int widthAndHeight);
    int drawLine(int xStart, int yStart, int xEnd, int yEnd, int drawWidth);
    /**
     * Dash lengths come as an int array with the count len, or, in the overloads below, as two or
     * four separate values.
     */
    int drawDashLine(int xStart, int yStart, int xEnd, int yEnd, int drawWidth, int[] dashLen, int len);
    int drawDashLine(int xStart, int yStart, int xEnd, int yEnd, int drawWidth, int dashLen1, int dashLen2);
    int drawDashLine(int xStart, int yStart, int xEnd, int yEnd, int drawWidth, int dashLen1, int dashLen2, int dashLen3, int dashLen4);
    /**
     * Images come from a file name, a Bitmap or an InputStream, each in three forms; only the
     * six-argument forms take thresHold, and the three-argument forms give only the position.
     */
    int drawImage(String strFileName, int xPos, int yPos, int width, int height, int thresHold);
    int drawImage(String strFileName, int xPos, int yPos, int width, int height);
    int drawImage(String strFileName, int xPos, int yPos);
    int drawBitmap(Bitmap bitmapData, int xPos, int yPos, int width, int height, int thresHold);
    int drawBitmap(Bitmap bitmapData, int xPos, int yPos, int width, int height);
    int drawBitmap(Bitmap bitmapData, int xPos, int yPos);
    int drawBitmap(InputStream bitmapData, int xPos, int yPos, int width, int height, int thresHold);
    int drawBitmap(InputStream bitmapData, int xPos, int yPos, int width, int height);
    int drawBitmap(InputStream bitmapData, int xPos, int yPos);

    /**
     * createInstance builds a new AtBitmap on every call, so no instance is shared between
     * callers.
     */
    class Factory {
        /** 创建一个绘制到Bitmap的标签作业 */
        public static IAtBitmap createInstance() {
            return new AtBitmap(null);
        }
    }
}
