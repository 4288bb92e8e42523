// Stand-in for the MSA OAID SDK (not served): the ids that the device service gives.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
