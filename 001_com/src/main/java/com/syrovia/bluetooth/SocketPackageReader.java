/*
 * Turns a byte-by-byte socket stream into either text commands ended by NUL, CR or LF, or binary
 * DataPackages that start with a fixed lead byte. onReadData handles timing, and
 * appendAndProcessData handles buffering and parsing. Complete units go to the subclass's
 * onReadCommand or onReadPackage. mReadUptimeMillis is a three-state timer: 0 means idle, a
 * positive value is the deadline for finishing a partial unit, and a negative value is the negated
 * end of a window in which incoming bytes are dropped.
 */
package com.syrovia.bluetooth;

import android.os.SystemClock;
import android.text.TextUtils;

import com.syrovia.common.DzArrays;
import com.syrovia.common.DzInteger;
import com.syrovia.common.DzString;
import com.syrovia.data.DataPackage;

import java.io.InputStream;
import java.io.InvalidObjectException;

abstract public class SocketPackageReader extends SocketReader {

    // 接收数据的中转缓冲区大小
    static protected final int MAX_PACKAGE_SIZE = 512;
    static protected final long mReadTimeoutMillis = 10 * 1000L;    // 超时时长设置为10秒钟
    static protected final long mReadIgnoreMillis = 1000L;    // 异常忽略时长，超时后，1秒钟以内全部直接忽略

    /**
     * Holds the bytes of the unit being assembled; mPackageBufLen is the fill count and is reset
     * to 0 after each dispatch or error.
     */
    protected final byte[] mPackageBuffer = new byte[MAX_PACKAGE_SIZE];
    protected int mPackageBufLen = 0;
    protected long mReadUptimeMillis = 0L;

    public SocketPackageReader(InputStream in) {
        super(in);
    }

    public SocketPackageReader(InputStream in, int priority) {
        super(in, priority);
    }

    @Override
    protected void onReadData(byte b) {
        final long uptimeMillis = SystemClock.uptimeMillis();
        if (mReadUptimeMillis != 0L) {
            if (mReadUptimeMillis > 0L) {
                // The partial unit missed its 10-second deadline, so it is discarded; a byte
                // arriving within 1 second after the deadline starts an ignore window, while a
                // later byte is parsed normally.
                if (uptimeMillis >= mReadUptimeMillis) {
                    if (mPackageBufLen != 0) {
                        Log.e("Ignored data: " + DzArrays.toString(mPackageBuffer, 0, mPackageBufLen));
                        mPackageBufLen = 0;
                    }
                    if (uptimeMillis < mReadUptimeMillis + mReadIgnoreMillis) {
                        Log.e("Ignored data: 0x" + DzInteger.toHexString(b));
                        mReadUptimeMillis = -(uptimeMillis + mReadIgnoreMillis);
                        return;
                    }
                }
            } else if (uptimeMillis < -mReadUptimeMillis) {
                Log.e("Ignored data: 0x" + DzInteger.toHexString(b));
                mReadUptimeMillis = -(uptimeMillis + mReadIgnoreMillis);
                return;
            }
        }
        if (appendAndProcessData(b)) {   // 处理接收到的数据
            // A non-empty buffer means a unit is still partial, so a new 10-second deadline starts
            // from this byte; an empty buffer returns to idle.
            if (mPackageBufLen > 0) {
                mReadUptimeMillis = uptimeMillis + mReadTimeoutMillis;
            } else {
                mReadUptimeMillis = 0L;
            }
        } else {    // 收到非法数据时需要强制恢复缓存状态
            mReadUptimeMillis = -(uptimeMillis + mReadIgnoreMillis);
            mPackageBufLen = 0;
        }
    }

    // 将收到的数据缓存，并分析成完整指令或数据包，待处理
    // 返回false表示数据非法，随后一段时间内收到的数据将被忽略
    protected boolean appendAndProcessData(byte b) {
        // The check runs before appending, so the 513th byte of one unit is what fails.
        if (mPackageBufLen >= MAX_PACKAGE_SIZE) {
            Log.e("Package exceeds max package size!");
            return false;
        }

        mPackageBuffer[mPackageBufLen++] = b;
        // Only the first buffered byte decides the unit type; a null result from valueOf keeps the
        // bytes buffered and waits for more.
        if (mPackageBuffer[0] == DataPackage.DEVICE_TO_HOST_DATA_START) {
            try {
                final DataPackage pkg = DataPackage.valueOf(mPackageBuffer, 0, mPackageBufLen);
                if (pkg != null) {
                    if (Log.vEnabled()) Log.v("onReadPackage: " + DzArrays.toString(mPackageBuffer, 0, mPackageBufLen));
                    onReadPackage(pkg);
                    mPackageBufLen = 0;
                }
            } catch (InvalidObjectException e) {
                Log.e("Invalid package: " + DzArrays.toString(mPackageBuffer, 0, mPackageBufLen));
                return false;
            }
        } else if (mPackageBuffer[0] < 0 || mPackageBuffer[0] >= 127) {
            Log.e("Invalid leading byte: " + DzArrays.toString(mPackageBuffer, 0, mPackageBufLen));
            return false;
        } else if (b == 0 || b == 0x0D || b == 0x0A) {
            // A lone terminator, such as the LF after a CR that already flushed "PING\r", only
            // clears the buffer; "PING\r" itself dispatches "PING" after trim.
            if (mPackageBufLen > 1) {
                String cmd = DzString.createStringWithTailZero(mPackageBuffer, 0, mPackageBufLen);
                if (cmd == null) {
                    Log.e("Invalid command: " + DzArrays.toString(mPackageBuffer, 0, mPackageBufLen));
                    return false;
                }
                cmd = cmd.trim();
                if (!TextUtils.isEmpty(cmd)) {
                    if (Log.vEnabled()) Log.v("onReadCommand: " + cmd);
                    onReadCommand(cmd);
                }
            }
            mPackageBufLen = 0;
        }
        return true;
    }

    // 处理收到的指令
    abstract protected void onReadCommand(String cmd);

    // 处理收到的数据包
    abstract protected void onReadPackage(DataPackage pkg);
}
