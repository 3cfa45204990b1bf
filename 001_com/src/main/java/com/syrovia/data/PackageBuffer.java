/*
 * A byte buffer holding the encoded bytes of one or more whole packages, written to the printer
 * in one go. PackageBufferList appends packages to its last buffer while they fit in
 * BUFFER_SIZE and starts a new buffer otherwise; a package is never split between buffers.
 */
package com.syrovia.data;

import java.util.ArrayList;
import java.util.List;

public class PackageBuffer {
    public static final int BUFFER_SIZE = 1024;

    protected byte[] mBuffer;
    protected int mBufLen = 0;

    protected PackageBuffer(int capacity) {
        mBuffer = new byte[capacity];
    }

    public byte[] getBuffer() {
        return mBuffer;
    }

    public int getBufLen() {
        return mBufLen;
    }

    protected boolean append(byte[] data) {
        if (mBufLen + data.length > mBuffer.length) return false;
        System.arraycopy(data, 0, mBuffer, mBufLen, data.length);
        mBufLen += data.length;
        return true;
    }

    public static class PackageBufferList {
        protected final List<PackageBuffer> mList = new ArrayList<PackageBuffer>();
        protected int mPackageCount = 0;

        public void push(DataPackage pkg) {
            byte[] data = pkg.toBytes();
            if (mList.isEmpty() || !mList.get(mList.size() - 1).append(data)) {
                PackageBuffer buffer = new PackageBuffer(Math.max(BUFFER_SIZE, data.length));
                buffer.append(data);
                mList.add(buffer);
            }
            mPackageCount++;
        }

        public void push(byte cmd, byte value) {
            push(new DataPackage(cmd, value));
        }

        /** Appends the buffers of another list; null is ignored. */
        public void push(PackageBufferList other) {
            if (other == null) return;
            mList.addAll(other.mList);
            mPackageCount += other.mPackageCount;
        }

        public boolean isEmpty() {
            return mList.isEmpty();
        }

        /** The first buffer, or null when the list is empty. */
        public PackageBuffer head() {
            return mList.isEmpty() ? null : mList.get(0);
        }

        public List<PackageBuffer> buffers() {
            return mList;
        }

        public int packageCount() {
            return mPackageCount;
        }

        public int totalLength() {
            int len = 0;
            for (PackageBuffer buffer : mList) len += buffer.mBufLen;
            return len;
        }
    }
}
