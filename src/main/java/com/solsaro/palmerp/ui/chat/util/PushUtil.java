/*
 * Lazily created singleton that does nothing until init has given it a Context. init keeps the
 * application context and, on Android O and later, creates the channel that onNewMsg posts to.
 * onNewMsg wraps the message with MessageFactory, builds a notification whose tap opens
 * MyChatActivity for a C2C chat with the sender, and posts it under the fixed PUSH_ID, which
 * cancelNotificatonChat also uses to remove it.
 */
package com.solsaro.palmerp.ui.chat.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.solsaro.palmerp.ui.chat.MyChatActivity;
import com.solsaro.palmerp.ui.chat.model.Message;
import com.solsaro.palmerp.ui.chat.model.MessageFactory;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;

/**
 * Shows a status-bar notification for each new chat message; tapping it opens the chat with the
 * sender. All chat notifications share one id, so a newer one replaces the older.
 */
public class PushUtil {

    private static final String CHANNEL_ID = "chat";
    private static final int PUSH_ID = 1;

    /**
     * volatile is required by the double-checked locking in getInstance, so that no thread sees a
     * partly built instance.
     */
    private static volatile PushUtil instance;
    private Context context;

    private PushUtil() {
    }

    public static PushUtil getInstance() {
        if (instance == null) {
            synchronized (PushUtil.class) {
                if (instance == null) {
                    instance = new PushUtil();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // The application context is kept so that the singleton does not hold an Activity past its
        // life.
        this.context = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public void onNewMsg(TIMMessage msg) {
        // Before init, or for a null message, no notification is shown.
        if (context == null || msg == null) {
            return;
        }
        // Only custom and text messages reach the notification; for any other first element
        // MessageFactory returns null.
        Message message = MessageFactory.getMessage(msg);
        if (message == null) {
            return;
        }
        Intent intent = new Intent(context, MyChatActivity.class);
        intent.putExtra("identify", msg.getSender());
        intent.putExtra("type", TIMConversationType.C2C);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means every chat notification shares one
        // PendingIntent, whose extras are replaced by those of the latest sender.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(msg.getSender())
                .setContentText(message.getSummary())
                .setTicker(msg.getSender() + ":" + message.getSummary())
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id makes each new message replace the notification already shown.
        manager.notify(PUSH_ID, builder.build());
    }

    public void cancelNotificatonChat() {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(PUSH_ID);
    }
}
