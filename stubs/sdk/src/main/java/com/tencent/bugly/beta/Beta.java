// Stand-in: the Bugly upgrade service; there is no upgrade server, so no new version is found.
package com.tencent.bugly.beta;

import android.util.Log;

public class Beta {
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        Log.i("Beta", "checkUpgrade: no new version");
    }
}
