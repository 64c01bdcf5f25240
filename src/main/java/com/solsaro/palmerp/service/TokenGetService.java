/*
 * Each start launches a short thread that pings the handler to refresh the token, then arms a
 * one-shot wakeup alarm twenty minutes ahead that broadcasts to AlarmReceiver. retryCount starts
 * at 1 and grows by one per start, so the ping is skipped only after it overflows to zero.
 * onDestroy cancels the alarm the last start armed.
 */
package com.solsaro.palmerp.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.palmerp.broadcastReceiver.AlarmReceiver;

public class TokenGetService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public int retryCount = 1;
    AlarmManager alarmManager;
    PendingIntent alarmIntent;
    Handler handler = new TokenHandler(this);

    @Override
    public void onCreate() {
        super.onCreate();
        HttpLogger.log("线程onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        alarmManager.cancel(alarmIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        HttpLogger.log("定时器开始执行onStartCommand" + retryCount);
        if (retryCount != 0) {
            new Thread(new HandlerPinger(this)).start();
        }

        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        int TokenTime = 20 * 60 * 1000;//刷新令牌时间间隔20分钟
        // elapsedRealtime counts time since boot, sleep included, as ELAPSED_REALTIME_WAKEUP
        // expects; e.g. 5,000,000 ms now triggers at 6,200,000 ms.
        long triggerAtTime = SystemClock.elapsedRealtime() + TokenTime;

        //定时器
        Intent alarmIntentF = new Intent(TokenGetService.this, AlarmReceiver.class);
        alarmIntentF.setAction("com.example.alarm.bbb");
        // The same intent, request code 0 and flags 0 give the same PendingIntent on every start,
        // so each set replaces the previous alarm instead of adding one.
        alarmIntent = PendingIntent.getBroadcast(TokenGetService.this, 0, alarmIntentF, 0);

        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, alarmIntent);
        retryCount++;
        HttpLogger.log("定时器开始执行");
        return super.onStartCommand(intent, flags, startId);
    }
}
