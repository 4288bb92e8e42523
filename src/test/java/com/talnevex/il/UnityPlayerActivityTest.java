/*
 * Checks that the game screen becomes the player's current activity and hosts the player view in
 * its frame. It must start with the logo hidden and the background shown, hide the background on
 * CloseBG, and pass lifecycle and input events on to the player.
 */
package com.talnevex.il;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.talnevex.il.UnityPreLoad.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    @Test
    public void gameScreenHostsThePlayerAndCloseBGHidesTheBackground() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity game = controller.get();
        assertSame(game, UnityPlayer.currentActivity);
        assertSame(game.findViewById(R.id.FrameLayoutUnity), game.mUnityPlayer.getView().getParent());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.logo_layout).getVisibility());
        View background = game.findViewById(R.id.wide_bg);
        assertEquals(View.VISIBLE, background.getVisibility());

        // The same background view is read before and after, so the change comes from CloseBG
        // alone.
        game.CloseBG();
        assertEquals(View.INVISIBLE, background.getVisibility());
        // assertEventsReachPlayer ends by destroying the activity, so it has to come last.
        UnityHost.assertEventsReachPlayer(controller, game.mUnityPlayer);
    }
}
