/*
 * One printer command package on the wire: a lead byte (HOST_TO_DEVICE_DATA_START from the host,
 * DEVICE_TO_HOST_DATA_START from the printer), the command byte, the body length as an EBV, the
 * body, and a check byte that is the complement of the sum of the command, length and body bytes.
 * An EBV (extensible byte value) takes one byte for 0..127 and two bytes, high bit of the first
 * set, for 128..32767.
 */
package com.syrovia.data;

import java.io.InvalidObjectException;

public class DataPackage {
    public static final byte HOST_TO_DEVICE_DATA_START = (byte) 0x1F;
    public static final byte DEVICE_TO_HOST_DATA_START = (byte) 0x1E;

    protected final byte mStart;
    protected final byte mCommand;
    protected final byte[] mBody;

    public DataPackage(byte cmd) {
        this(cmd, new byte[0]);
    }

    public DataPackage(byte cmd, byte value) {
        this(cmd, new byte[] {value});
    }

    /**
     * @param EBV true to send value as an EBV, false as two bytes, high byte first
     */
    public DataPackage(byte cmd, short value, boolean EBV) {
        this(cmd, shortBody(value, EBV));
    }

    public DataPackage(byte cmd, byte[] body) {
        this(HOST_TO_DEVICE_DATA_START, cmd, body);
    }

    /** The body is a[aStart..aEnd) followed by b[bStart..bEnd). */
    public DataPackage(byte cmd, byte[] a, int aStart, int aEnd, byte[] b, int bStart, int bEnd) {
        this(cmd, concat(a, aStart, aEnd, b, bStart, bEnd));
    }

    protected DataPackage(byte start, byte cmd, byte[] body) {
        mStart = start;
        mCommand = cmd;
        mBody = body;
    }

    public byte getCommand() {
        return mCommand;
    }

    public byte[] getBody() {
        return mBody;
    }

    /**
     * 将value以EBV格式写入buf的offset处
     * @return the offset after the written bytes
     */
    public static int pushEBV(byte[] buf, int offset, short value) {
        if (value >= 0 && value < 128) {
            buf[offset++] = (byte) value;
        } else {
            buf[offset++] = (byte) (0x80 | ((value >> 8) & 0x7F));
            buf[offset++] = (byte) value;
        }
        return offset;
    }

    public byte[] toBytes() {
        byte[] len = new byte[2];
        int lenSize = pushEBV(len, 0, (short) mBody.length);
        byte[] ret = new byte[2 + lenSize + mBody.length + 1];
        int pos = 0;
        ret[pos++] = mStart;
        ret[pos++] = mCommand;
        System.arraycopy(len, 0, ret, pos, lenSize);
        pos += lenSize;
        System.arraycopy(mBody, 0, ret, pos, mBody.length);
        pos += mBody.length;
        ret[pos] = checkByte(ret, 1, pos);
        return ret;
    }

    /**
     * Reads one package from buf[start..end).
     * @return the package, or null when the data ends before the package is complete
     * @throws InvalidObjectException for a wrong lead byte or a wrong check byte
     */
    public static DataPackage valueOf(byte[] buf, int start, int end) throws InvalidObjectException {
        if (end - start < 3) return null;
        byte lead = buf[start];
        if (lead != HOST_TO_DEVICE_DATA_START && lead != DEVICE_TO_HOST_DATA_START)
            throw new InvalidObjectException("Invalid leading byte");
        int pos = start + 2;
        int bodyLen = buf[pos] & 0xFF;
        if ((bodyLen & 0x80) != 0) {
            if (end - start < 4) return null;
            bodyLen = ((bodyLen & 0x7F) << 8) | (buf[pos + 1] & 0xFF);
            pos += 2;
        } else {
            pos += 1;
        }
        if (end - pos < bodyLen + 1) return null;
        if (buf[pos + bodyLen] != checkByte(buf, start + 1, pos + bodyLen))
            throw new InvalidObjectException("Invalid check byte");
        byte[] body = new byte[bodyLen];
        System.arraycopy(buf, pos, body, 0, bodyLen);
        return new DataPackage(lead, buf[start + 1], body);
    }

    protected static byte checkByte(byte[] buf, int start, int end) {
        int sum = 0;
        for (int i = start; i < end; i++) sum += buf[i];
        return (byte) ~sum;
    }

    protected static byte[] shortBody(short value, boolean EBV) {
        if (!EBV) return new byte[] {(byte) (value >> 8), (byte) value};
        byte[] buf = new byte[2];
        int len = pushEBV(buf, 0, value);
        return len == buf.length ? buf : new byte[] {buf[0]};
    }

    protected static byte[] concat(byte[] a, int aStart, int aEnd, byte[] b, int bStart, int bEnd) {
        byte[] ret = new byte[(aEnd - aStart) + (bEnd - bStart)];
        System.arraycopy(a, aStart, ret, 0, aEnd - aStart);
        System.arraycopy(b, bStart, ret, aEnd - aStart, bEnd - bStart);
        return ret;
    }
}
