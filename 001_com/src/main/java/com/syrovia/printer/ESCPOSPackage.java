/*
 * Builds a command package list for ESC/POS print data. When a Bundle is given, it first pushes
 * one-byte setting packages for quality, density, speed, gap type, gap length and motor mode. Each
 * is pushed only when its key is present with a value in 0..255. The packages from
 * printData.getBufferList() are then appended after these settings.
 */
package com.syrovia.printer;

import android.os.Bundle;

import com.syrovia.data.PackageBuffer;

/**
 * 将ESCPOS命令转换成指令包列表的工具类
 */
public class ESCPOSPackage {

    protected final PackageBuffer.PackageBufferList mBuffer = new PackageBuffer.PackageBufferList();

    /**
     * 从ESCPOS命令构建指令包列表。
     *
     * @param printData 要打印的数据。
     */
    public ESCPOSPackage(IAtESCPOS printData) {
        this(printData, null);
    }

    /**
     * 从ESCPOS命令构建指令包列表。
     *
     * @param printData  要打印的数据。
     * @param printParam 额外的打印参数。
     */
    public ESCPOSPackage(IAtESCPOS printData, Bundle printParam) {
        // Without a Bundle, no setting packages are pushed, and the list holds only the print
        // data.
        if (printParam != null) {
            // 添加打印质量设置
            int value = printParam.getInt("PRINT_QUALITY", -1);
            if (value >= 0 && value <= 255)
                mBuffer.push((byte) 70, (byte) value);

            // 添加打印浓度设置
            value = printParam.getInt("PRINT_DENSITY", -1);
            if (value >= 0 && value <= 255)
                mBuffer.push((byte) 67, (byte) value);

            // 添加打印速度设置
            value = printParam.getInt("PRINT_SPEED", -1);
            if (value >= 0 && value <= 255)
                mBuffer.push((byte) 68, (byte) value);

            // 添加定位孔设置
            value = printParam.getInt("GAP_TYPE", -1);
            if (value >= 0 && value <= 255)
                mBuffer.push((byte) 66, (byte) value);

            // 添加定位孔长度设置
            value = printParam.getInt("GAP_LENGTH", -1);
            if (value >= 0 && value <= 255)
                mBuffer.push((byte) 69, (byte) value);

            // 添加打印马达模式设置
            value = printParam.getInt("MOTOR_MODE", -1);
            if (value >= 0 && value <= 255)
                mBuffer.push((byte) 71, (byte) value);
        }

        // Appended last, so any settings come before the print data.
        mBuffer.push(printData.getBufferList());
    }

    /**
     * 获取打印数据包缓存。
     *
     * @return 返回打印数据包缓存。
     */
    public PackageBuffer.PackageBufferList getBufferList() {
        // Returns null instead of an empty list when neither settings nor print data added
        // packages.
        return mBuffer.isEmpty() ? null : mBuffer;
    }

}
