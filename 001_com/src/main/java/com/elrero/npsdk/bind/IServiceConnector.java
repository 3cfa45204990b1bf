package com.elrero.npsdk.bind;

import com.elrero.npsdk.api.IServiceManager;

/** Told when the smart-desktop service (com.elrero.psdk) is bound or lost; see SmartService. */
public interface IServiceConnector {
    void onServiceConnected(IServiceManager serviceManager);

    void onServiceDisconnected();
}
