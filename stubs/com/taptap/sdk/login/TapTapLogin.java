// Stand-in for the TapTap sign-in service (not served). It has no TapTap user of its own: a
// sign-in ends in cancel unless a test's own call has set the account that signs in, or a failure.
package com.taptap.sdk.login;

import android.app.Activity;

import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;

public class TapTapLogin {
    private static TapTapAccount current;
    private static TapTapAccount nextAccount;
    private static String nextFailure;
    /** The scopes of the last sign-in, null before any. */
    public static String[] requestedScopes;

    /** The next sign-in succeeds with this account. */
    public static void signInNextAs(TapTapAccount account) {
        nextAccount = account;
        nextFailure = null;
    }

    /** The next sign-in fails with this message. */
    public static void failNextWith(String message) {
        nextFailure = message;
        nextAccount = null;
    }

    public static TapTapAccount getCurrentTapAccount() {
        return current;
    }

    public static void logout() {
        current = null;
    }

    public static void loginWithScopes(Activity activity, String[] scopes, TapTapCallback<TapTapAccount> callback) {
        requestedScopes = scopes;
        TapTapAccount account = nextAccount;
        String failure = nextFailure;
        nextAccount = null;
        nextFailure = null;
        if (account != null) {
            current = account;
            callback.onSuccess(account);
        } else if (failure != null) {
            callback.onFail(new TapTapException(failure));
        } else {
            callback.onCancel();
        }
    }
}
