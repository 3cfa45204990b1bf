/*
 * Wraps the default Android Bluetooth adapter in static helpers that return a fallback value
 * instead of throwing: false, null, an empty string or BOND_NONE. Device lookups go through the
 * two-argument getRemoteDevice, so a missing adapter or a rejected address ends up as a null
 * device. Pairing helpers call hidden BluetoothDevice methods by reflection. isPrinterDevice
 * filters bonded devices by the digit pattern after the first dash in the device name.
 */
package com.syrovia.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.text.TextUtils;

import com.syrovia.common.DzLog;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class BluetoothUtils {
    public static final DzLog Log = DzLog.getLog("Bluetooth.Utils");

    public static final UUID BLUETOOTH_SERIAL_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final int BOND_PAIRING_REQUEST = 10000;
    public static final String ACTION_PAIRING_REQUEST = "android.bluetooth.device.action.PAIRING_REQUEST";

    /**
     * Returns true only when an adapter exists and reports enabled; a missing adapter or any
     * Throwable (logged) leaves the result false.
     */
    static public boolean isAdapterEnabled() {
        boolean ret = false;
        try {
            final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                // 蓝牙硬件不支持
            } else if (adapter.isEnabled()) {
                // 蓝牙硬件开启
                ret = true;
            } else {
                // 蓝牙硬件正常但是处于关闭状态
                ret = false;
            }
        } catch (Throwable e) {
            Log.e("", "BluetoothUtils.isAdapterEnabled() failed for %s", e.toString());
        }
        return ret;
    }

    /**
     * Yields null both when the device has no adapter and when the call fails, so callers must
     * null-check, as getBondedPrinters does.
     */
    static public Set<BluetoothDevice> getBondedDevices() {
        try {
            final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) return null;
            return adapter.getBondedDevices();
        } catch (Throwable e) {
            Log.e("", "BluetoothUtils.getBondedDevices() failed for %s", e.toString());
        }
        return null;
    }

    /**
     * Never returns null: with no adapter or no matching devices the result is an empty HashSet.
     */
    static public Set<BluetoothDevice> getBondedPrinters() {
        Set<BluetoothDevice> all = getBondedDevices();
        Set<BluetoothDevice> ret = new HashSet<>();
        if (all != null) {
            for (BluetoothDevice d : all) {
                if (isPrinterDevice(d)) {
                    ret.add(d);
                }
            }
        }
        return ret;
    }

    static public BluetoothDevice getRemoteDevice(String address) {
        try {
            final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) return null;
            return getRemoteDevice(adapter, address);
        } catch (Throwable e) {
            Log.e("", "BluetoothUtils.getRemoteDevice(%s) failed for %s", address, e.toString());
        }
        return null;
    }

    /**
     * Any exception the adapter raises for the address is logged and turned into null instead of
     * propagating to the caller.
     */
    static public BluetoothDevice getRemoteDevice(BluetoothAdapter adapter, String address) {
        if (adapter == null) return null;
        try {
            return adapter.getRemoteDevice(address);
        } catch (Exception e) {//java.lang.IllegalArgumentException: Bluetooth address must be uppercase
            Log.e("", "BluetoothUtils.getRemoteDevice(.., %s) failed for %s", address, e.toString());
        }
        return null;
    }

    static public String getDeviceName(String address) {
        return getDeviceName(BluetoothAdapter.getDefaultAdapter(), address);
    }

    /**
     * A null adapter, an unknown address or any failure all give an empty string; otherwise the
     * device's own getName result is returned unchanged.
     */
    static public String getDeviceName(BluetoothAdapter adapter, String address) {
        try {
            BluetoothDevice d = getRemoteDevice(adapter, address);
            return d != null ? d.getName() : "";
        } catch (Throwable e) {
        }
        return "";
    }

    static public int getDeviceBondState(String address) {
        return getDeviceBondState(BluetoothAdapter.getDefaultAdapter(), address);
    }

    /**
     * Every failure path reports BOND_NONE, so callers cannot tell an unbonded device from a
     * lookup that failed.
     */
    static public int getDeviceBondState(BluetoothAdapter adapter, String address) {
        try {
            BluetoothDevice d = getRemoteDevice(adapter, address);
            return d != null ? d.getBondState() : BluetoothDevice.BOND_NONE;
        } catch (Throwable e) {
        }
        return BluetoothDevice.BOND_NONE;
    }

    // 手动执行配对
    public static boolean createBond(BluetoothDevice btDevice) {
        // Looks up the no-argument createBond method on the device's runtime class; a missing
        // method, a null device or a null Boolean result all land in the catch and return false.
        try {
            Method createBondMethod = btDevice.getClass().getMethod("createBond");
            Boolean returnValue = (Boolean) createBondMethod.invoke(btDevice);
            return returnValue.booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 取消配对
    public static boolean removeBond(BluetoothDevice btDevice) {
        try {
            // Same reflective pattern as createBond, here invoking removeBond.
            Method removeBondMethod = btDevice.getClass().getMethod("removeBond");
            Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice);
            return returnValue.booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean setPin(BluetoothDevice btDevice, String str) {
        try {
            // Encodes the PIN as UTF-8 bytes; a null string throws inside the try and silently
            // returns false.
            return setPin(btDevice, str.getBytes("UTF-8"));
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean setPin(BluetoothDevice btDevice, byte[] str) {
        try {
            // The byte array is wrapped in an Object[] so invoke passes it as the single byte[]
            // argument rather than spreading it.
            Method removeBondMethod = btDevice.getClass().getMethod("setPin", byte[].class);
            Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice, new Object[] {str});
            return returnValue.booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 取消用户输入
    public static boolean cancelPairingUserInput(BluetoothDevice device) {
        try {
            // Reflectively invokes cancelPairingUserInput; any failure prints the stack trace and
            // returns false.
            Method createBondMethod = device.getClass().getMethod("cancelPairingUserInput");
            Boolean returnValue = (Boolean) createBondMethod.invoke(device);
            return returnValue.booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean cancelBondProcess(BluetoothDevice device) {
        try {
            // Reflectively invokes cancelBondProcess with the same failure handling.
            Method createBondMethod = device.getClass().getMethod("cancelBondProcess");
            Boolean returnValue = (Boolean) createBondMethod.invoke(device);
            return returnValue.booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Lookup table indexed by the computed check code modulo 10; its character at that index must
     * equal the name's fourth serial digit.
     */
    static final String sDeTongCheckSum = "5682904137";
    static public boolean isPrinterDevice(BluetoothDevice device) {
        if (device == null) return false;
        String name = device.getName();
        if (name == null) return false;
        name = name.trim();

        // The dash must exist and not be first, and at least 8 characters must follow it, so
        // charAt(3) and the three leading weights below never go out of range.
        int pos = name.indexOf('-');
        if (pos <= 0 || pos + 8 >= name.length()) return false;
        name = name.substring(pos + 1);

        if (!TextUtils.isDigitsOnly(name)) return false;
        // A fourth digit of '0' accepts the name without running the checksum.
        if (name.charAt(3) == '0') return true;

        // 检验规则：7 * A1 + 9 * A2 + 7 * A3 + 9 * A4 ...  ＋ 2 * IC1 + 3 * IC2 + 5 * IC3 对应"5682904137"字符串,
        int checkCode = (name.charAt(0) - '0') * 2;
        checkCode += (name.charAt(1) - '0') * 3;
        checkCode += (name.charAt(2) - '0') * 5;
        // From index 4 on, even positions weigh 7 and odd ones 9, so the first digit after the
        // check digit always gets 7.
        for (int i = 4; i < name.length(); i++) checkCode += (name.charAt(i) - '0') * (((i & 1) == 0) ? 7 : 9);

        // Example: "X-123456789" gives 1*2+2*3+3*5=23, then 5*7+6*9+7*7+8*9+9*7=273, total 296;
        // 296 % 10 = 6, so it passes when the table character at index 6 equals '4'.
        return sDeTongCheckSum.charAt(checkCode % 10) == name.charAt(3);
    }

    /**
     * Closes the input stream, the output stream and then the socket, each in its own try so one
     * failure does not skip the later closes; a null socket is ignored.
     */
    static public void closeSocket(BluetoothSocket socket) {
        if (socket != null) {
            try {
                socket.getInputStream().close();
            } catch (Throwable e) {
            }
            try {
                socket.getOutputStream().close();
            } catch (Throwable e) {
            }
            try {
                socket.close();
            } catch (Throwable e) {
            }
        }
    }

    static public void cancelDiscovery() {
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Cancels only while a discovery is running; errors, including a missing adapter, are
            // swallowed.
            if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
        } catch (Throwable e) {
        }
    }
}
