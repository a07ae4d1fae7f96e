// Stand-in for the Cast device controller's status callback (renamed): the controller it updates.
package com.castdevice;

public class StatusCallback {
    public DeviceControllerImpl controller;
}
