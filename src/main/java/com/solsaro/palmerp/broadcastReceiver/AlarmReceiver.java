package com.solsaro.palmerp.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solsaro.palmerp.service.TokenGetService;

/**
 * Fired by the alarm TokenGetService sets; starting the service again refreshes the token and
 * sets the next alarm.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, TokenGetService.class));
    }
}
