/*
 * Handles incoming broadcasts by reading the intent's action and comparing it, ignoring case, with
 * a fixed play-action string.
 */
package com.mellanix.kannadarhymes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AudioPlayerBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        if(intentAction.equalsIgnoreCase("com.example.app.ACTION_PLAY")) {
        }
    }
}
