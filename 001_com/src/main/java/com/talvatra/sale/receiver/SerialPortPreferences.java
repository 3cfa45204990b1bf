/*
 * The scale's serial-port settings: the device is picked from the ports SerialPortFinder lists and
 * the baud rate from R.array.baudrates. Both start at the values in Constants.freshSet, and each
 * choice is put into Constants.freshSet at once and answered with RESULT_OK, so the settings
 * screen (request 2006) shows it and saves it with the settings row.
 */
package com.talvatra.sale.receiver;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.ArithUtils;

public class SerialPortPreferences extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName("android_serialport_api.sample_preferences");
        addPreferencesFromResource(R.xml.serial_port_preferences);

        // 串口设备
        final ListPreference devices = (ListPreference) findPreference("DEVICE");
        String[] paths = BaseApplication.getInstance().mSerialPortFinder.getAllDevicesPath();
        devices.setEntries(paths);
        devices.setEntryValues(paths);
        devices.setValue(Constants.freshSet.Scale_Device_Patch);
        devices.setSummary(Constants.freshSet.Scale_Device_Patch);
        devices.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Constants.freshSet.Scale_Device_Patch = (String) newValue;
                preference.setSummary((String) newValue);
                setResult(RESULT_OK);
                return true;
            }
        });

        // 波特率
        final ListPreference baudrates = (ListPreference) findPreference("BAUDRATE");
        baudrates.setValue(Constants.freshSet.Scale_Baudrate + "");
        baudrates.setSummary(Constants.freshSet.Scale_Baudrate + "");
        baudrates.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Constants.freshSet.Scale_Baudrate = ArithUtils.ConvertToInt((String) newValue);
                preference.setSummary((String) newValue);
                setResult(RESULT_OK);
                return true;
            }
        });
    }
}
