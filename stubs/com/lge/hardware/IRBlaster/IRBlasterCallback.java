/*
 * Stand-in for the callback of LG's IRBlaster SDK, a device library that no package registry serves.
 */
package com.lge.hardware.IRBlaster;

public interface IRBlasterCallback {
    void newDeviceId(int id);

    void learnIRCompleted(int status);

    void IRBlasterReady();

    void failure(int reason);
}
