/*
 * Tests that commands Unity sends to AndroidUnityBridge, as a name or as "name:json", drive the
 * TapTap stubs and answer Unity under the game object TapTapSDK. Command names are tried here in
 * mixed letter case, such as "LOGIN", "login" and "CheckLoginState". Each test reads a reply
 * through reply(), which empties UnityPlayer.sentMessages so that a later step sees only its own
 * messages. The stubs keep their state in static fields, so startGame resets them before each
 * test.
 */
package com.talnevex.il.tapsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talnevex.il.UnityHost;
import com.talnevex.il.UnityPlayerActivity;
import com.taptap.sdk.compilance.TapTapCompliance;
import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;
import com.taptap.sdk.review.TapTapReview;
import com.taptap.sdk.update.TapTapUpdate;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TapTapBridgeTest {
    /**
     * The quotes in the name check that escaping survives both JSON layers, since the account is
     * sent as a JSON string nested inside the reply.
     */
    private static final TapTapAccount ACCOUNT = new TapTapAccount("Ann \"A\"", "https://a.example/ann.png", "open-1", "union-1");

    private UnityPlayerActivity game;

    @Before
    public void startGame() throws Exception {
        // Resets the stubs so each test starts signed out, with a failing age check, no started
        // check and no pending update.
        game = UnityHost.startGame();
        TapTapLogin.logout();
        TapTapCompliance.resultCode = TapTapCompliance.CODE_NOT_PASSED;
        TapTapCompliance.startedFor = null;
        // Drops any update callback left pending, and its return value is ignored.
        TapTapUpdate.cancel();
    }

    /**
     * Returns the data of the message sent to TapTapSDK.method, then empties the list so the next
     * call in the same test starts clean.
     */
    private static JSONObject reply(String method) throws Exception {
        JSONObject data = UnityHost.onlyData("TapTapSDK", method);
        UnityPlayer.sentMessages.clear();
        return data;
    }

    private static void assertAccountData(JSONObject reply) throws Exception {
        assertEquals(0, reply.getInt("ErrorCode"));
        // Data is a string holding JSON, not a nested object, so it is parsed a second time.
        JSONObject data = new JSONObject(reply.getString("Data"));
        assertEquals("Ann \"A\"", data.getString("name"));
        assertEquals("https://a.example/ann.png", data.getString("avatar"));
        assertEquals("open-1", data.getString("openid"));
        assertEquals("union-1", data.getString("unionid"));
    }

    /**
     * Signs in through the bridge, not by setting stub state directly, then discards the
     * OnLoginSuccess reply.
     */
    private static void signIn() throws Exception {
        TapTapLogin.signInNextAs(ACCOUNT);
        AndroidUnityBridge.InvokeFromUnity("login");
        UnityPlayer.sentMessages.clear();
    }

    @Test
    public void initPassesTheClientValuesAndRepliesOnInit() throws Exception {
        AndroidUnityBridge.InvokeFromUnity("Init:{\"ClientID\":\"client-9\",\"ClientToken\":\"token-9\"}");
        assertEquals("client-9", TapTapSdk.options.clientId);
        assertEquals("token-9", TapTapSdk.options.clientToken);
        assertEquals(0, reply("OnInit").length());

        // A second init, here one without ClientToken, neither replies nor replaces the options
        // kept from the first init.
        AndroidUnityBridge.InvokeFromUnity("init:{\"ClientID\":\"client-10\"}");
        assertTrue(UnityPlayer.sentMessages.isEmpty());
        assertEquals("client-9", TapTapSdk.options.clientId);
    }

    @Test
    public void loginSucceedsFailsOrIsCancelled() throws Exception {
        TapTapLogin.signInNextAs(ACCOUNT);
        AndroidUnityBridge.InvokeFromUnityWithActivity(game, "LOGIN");
        assertArrayEquals(new String[] {"public_profile"}, TapTapLogin.requestedScopes);
        assertAccountData(reply("OnLoginSuccess"));

        // An error comes back with ErrorCode 100 and the exception's message as ErrorMsg.
        TapTapLogin.failNextWith("network down");
        AndroidUnityBridge.InvokeFromUnity("login");
        JSONObject error = reply("OnLoginError");
        assertEquals(100, error.getInt("ErrorCode"));
        assertEquals("network down", error.getString("ErrorMsg"));

        // Nothing is queued now, because loginWithScopes clears the queued account or failure
        // after one use, so the stub cancels and Unity gets OnLoginCancel with empty data.
        AndroidUnityBridge.InvokeFromUnity("login");
        assertEquals(0, reply("OnLoginCancel").length());
    }

    @Test
    public void loginStateAndProfileFollowSignInAndLogout() throws Exception {
        AndroidUnityBridge.InvokeFromUnity("checkloginstate");
        JSONObject nobody = reply("OnCheckLoginState");
        // With nobody signed in, both queries answer ErrorCode 1 and carry no Data.
        assertEquals(1, nobody.getInt("ErrorCode"));
        assertFalse(nobody.has("Data"));
        AndroidUnityBridge.InvokeFromUnity("fetchprofile");
        assertEquals(1, reply("OnFetchProfile").getInt("ErrorCode"));

        signIn();
        AndroidUnityBridge.InvokeFromUnity("CheckLoginState");
        assertAccountData(reply("OnCheckLoginState"));
        AndroidUnityBridge.InvokeFromUnity("FetchProfile");
        assertAccountData(reply("OnFetchProfile"));

        AndroidUnityBridge.InvokeFromUnity("logout");
        // Logout sends no reply at all.
        assertTrue(UnityPlayer.sentMessages.isEmpty());
        assertNull(TapTapLogin.getCurrentTapAccount());
    }

    @Test
    public void userVerifyNeedsSignInAndCarriesTheCheckResult() throws Exception {
        // Without a signed-in account the bridge answers ErrorCode 1 and never starts the check.
        AndroidUnityBridge.InvokeFromUnity("userverify");
        assertEquals(1, reply("OnUserVerify").getInt("ErrorCode"));
        assertNull(TapTapCompliance.startedFor);

        signIn();
        AndroidUnityBridge.InvokeFromUnity("userverify");
        // The check is started for the account's unionid, not its openid.
        assertEquals("union-1", TapTapCompliance.startedFor);
        JSONObject notPassed = reply("OnUserVerify");
        // A code other than 500 is passed through as ErrorCode, with no Data.
        assertEquals(TapTapCompliance.CODE_NOT_PASSED, notPassed.getInt("ErrorCode"));
        assertFalse(notPassed.has("Data"));

        // 500 is the passing code, and only then does Data carry the account.
        TapTapCompliance.resultCode = 500;
        AndroidUnityBridge.InvokeFromUnity("UserVerify");
        JSONObject passed = reply("OnUserVerify");
        assertEquals(500, passed.getInt("ErrorCode"));
        assertEquals("union-1", new JSONObject(passed.getString("Data")).getString("unionid"));
    }

    @Test
    public void forceUpdateReportsACancel() throws Exception {
        AndroidUnityBridge.InvokeFromUnity("forceupdate");
        // Nothing is sent until the player cancels, and cancel() returning true shows that
        // forceupdate left a callback pending.
        assertTrue(UnityPlayer.sentMessages.isEmpty());
        assertTrue(TapTapUpdate.cancel());
        assertEquals(0, reply("onCancelForceUpdate").length());
    }

    @Test
    public void openReviewOpensThePageAndUnknownNamesSendNothing() throws Exception {
        int opened = TapTapReview.openCount;
        AndroidUnityBridge.InvokeFromUnity("OpenReview");
        assertEquals(opened + 1, TapTapReview.openCount);

        // An unknown name sends nothing and raises no exception.
        AndroidUnityBridge.InvokeFromUnity("share:{}");
        assertTrue(UnityPlayer.sentMessages.isEmpty());
    }

    @Test
    public void sendMsgDataWritesTheJsonThatCallUnitySends() throws Exception {
        JSONObject data = new JSONObject().put("name", "Ann \"A\"");
        AndroidUnityBridge.CallUnity("TapTapSDK", "OnInit", data);
        UnitySendMsgData msg = new UnitySendMsgData();
        msg.SDKName = "TapTapSDK";
        msg.MethodName = "OnInit";
        msg.data = data.toString();
        // The message CallUnity sends must equal UnitySendMsgData.toJSON when data holds the
        // JSONObject's string form.
        assertEquals(UnityHost.onlyMessage().toString(), msg.toJSON());
    }
}
