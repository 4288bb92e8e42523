package com.talnevex.il.BasicPlugin;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Asks the device's OAID service (the MSA SDK) for the OAID and hands it to the AppIdsUpdater.
 * A device that supports no OAID hands on nothing.
 */
public class OAIDHelper implements IIdentifierListener {
    private static final String TAG = "OAIDHelper";
    private final AppIdsUpdater appIdsUpdater;
    private final String projectUrl;

    public OAIDHelper(AppIdsUpdater appIdsUpdater, String projectUrl) {
        this.appIdsUpdater = appIdsUpdater;
        this.projectUrl = projectUrl;
    }

    public void getDeviceIds(Context context) {
        int code = MdidSdkHelper.InitSdk(context, true, this);
        Log.d(TAG, "InitSdk code = " + code + ", projectUrl = " + projectUrl);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (!isSupport) {
            Log.d(TAG, "OAID not supported");
            return;
        }
        appIdsUpdater.onIdsValid(supplier.getOAID());
    }

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }
}
