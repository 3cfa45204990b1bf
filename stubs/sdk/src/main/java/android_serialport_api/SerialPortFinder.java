// Stand-in: the serial port lister (the code only creates it).
package android_serialport_api;

public class SerialPortFinder {
}
