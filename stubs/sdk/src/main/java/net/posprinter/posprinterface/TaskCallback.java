// Stand-in: the Xprinter (posprinter) task result callback.
package net.posprinter.posprinterface;

public interface TaskCallback {
    void OnSucceed();

    void OnFailed();
}
