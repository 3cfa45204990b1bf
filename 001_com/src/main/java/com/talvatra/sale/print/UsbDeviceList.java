/*
 * Lists the attached USB devices by name; picking one asks for permission to use it when the app
 * has none yet, and returns it as the result: the device under "device" and its name under
 * "usb_name".
 */
package com.talvatra.sale.print;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talvatra.sale.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the USB manager's device map into a list and shows one row per device name, in the same
 * order. A tap looks up the device by row position, asks for access if needed, and ends the screen
 * with a RESULT_OK intent for whichever activity started it.
 */
public class UsbDeviceList extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_usb_device_list);

		final UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
		// The map's values are copied into a list to fix one order, so a row's position picks the
		// same device that names shows there.
		final List<UsbDevice> devices = new ArrayList<UsbDevice>(usbManager.getDeviceList().values());
		List<String> names = new ArrayList<String>();
		for (UsbDevice device : devices) {
			names.add(device.getDeviceName());
		}
		ListView lv_usb_devices = (ListView) findViewById(R.id.lv_usb_devices);
		lv_usb_devices.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		lv_usb_devices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				UsbDevice device = devices.get(position);
				if (!usbManager.hasPermission(device)) {
					// The request is only sent; the result below is set at once, without waiting
					// for the user's answer.
					usbManager.requestPermission(device, PendingIntent.getBroadcast(UsbDeviceList.this, 0,
							new Intent("com.android.example.USB_PERMISSION"), PendingIntent.FLAG_IMMUTABLE));
				}
				Intent intent = new Intent();
				// UsbOperation.open reads the device from this key.
				intent.putExtra(UsbManager.EXTRA_DEVICE, device);
				intent.putExtra("usb_name", device.getDeviceName());
				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}
}
