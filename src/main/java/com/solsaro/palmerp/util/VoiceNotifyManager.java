/*
 * Turns messages from three business senders into voice prompts that play one at a time.
 * onNewMessage picks a sound from the message's JSON extension, checks the saved voice settings
 * through isVoiceEnabled, queues the sound and calls tryPlayNext. playNext starts the head of the
 * queue with a PlaybackCompletionListener, which releases that player, clears isPlaying and calls
 * tryPlayNext again, so the queue drains in order. The single instance's queue, player and flag
 * are shared across all of these calls.
 */
package com.solsaro.palmerp.util;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.ui.chat.model.CustomMessage;
import com.solsaro.palmerp.ui.chat.model.Message;
import com.solsaro.palmerp.ui.chat.model.MessageFactory;
import com.solsaro.palmerp.ui.chat.util.BusinessType;
import com.solsaro.palmerp.ui.chat.util.BusinessTypeUtil;
import com.solsaro.palmerp.vo.VoiceSettingSaveVO;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

/**
 * Plays queued voice prompts for incoming business messages.
 */
public class VoiceNotifyManager {

    /**
     * Eagerly created single instance; every caller shares one queue and one player, which keeps
     * prompts from overlapping.
     */
    private static VoiceNotifyManager instance = new VoiceNotifyManager();

    private VoiceNotifyManager() {

    }

    public static VoiceNotifyManager getInstance() {
        return instance;
    }

    /**
     * Last player created by playNext; it is not cleared after completion, so once it is set,
     * tryPlayNext relies on isPlaying instead.
     */
    private MediaPlayer mediaPlayer;

    /**
     * FIFO queue of raw resource ids waiting to play; enqueueSound keeps each id at most once.
     */
    private LinkedList<Integer> pendingSounds = new LinkedList<>();
    /**
     * Package-private so PlaybackCompletionListener can reset it when a prompt ends; playNext sets
     * it to true.
     */
    boolean isPlaying = false;

    /**
     * A burst of identical messages queues the sound once; the prompt now playing was already
     * removed from the queue, so it can be queued again.
     */
    private void enqueueSound(Integer resource) {
        if (!pendingSounds.contains(resource)) {
            pendingSounds.add(resource);
        }
    }

    /**
     * Reads the per-type switch from the saved message config JSON; an empty config, or a type no
     * case handles, returns true, so prompts play by default.
     */
    private boolean isVoiceEnabled(String voiceType) {
        String voiceSetConfig = LoginUtil.getMessageConfig();
        HttpLogger.log(voiceSetConfig);
        if (!TextUtils.isEmpty(voiceSetConfig)) {
            Gson gson = new Gson();
            // The config is parsed again on every call, so each message sees the currently stored
            // settings.
            VoiceSettingSaveVO vo = gson.fromJson(voiceSetConfig, VoiceSettingSaveVO.class);
            switch (voiceType) {
                case "approval":
                    return vo.isApproval();
                case "check":
                    return vo.isCheck();
                case "urgent":
                    return vo.isUrgent();
                case "onshelf":
                    return vo.isOnshelf();
                case "offshelf":
                    return vo.isOffshelf();
                case "newOrder":
                    return vo.isNewOrder();
                case "orderReturned":
                    return vo.isOrderReturned();
                case "allot":
                    return vo.isAllot();
                case "packagemessage":
                    return vo.isPackagemessage();
                case "send":
                    return vo.isSend();
                case "delivery":
                    return vo.isDelivery();
            }
        }
        return true;
    }

    /**
     * Starts the next queued prompt only when nothing is playing; it runs after each message and
     * from the completion listener.
     */
    final void tryPlayNext() {
        // Before the first prompt there is no player, so only the queue length matters; afterwards
        // isPlaying stops a second prompt from starting over the current one.
        if (mediaPlayer != null) {
            if (!isPlaying) {
                if (pendingSounds.size() > 0) {
                    playNext();
                }
            }
        } else {
            if (pendingSounds.size() > 0) {
                playNext();
            }
        }
    }

    /**
     * Precondition: the queue is non-empty, which both tryPlayNext branches check; removeFirst
     * would otherwise throw NoSuchElementException.
     */
    private void playNext() {
        isPlaying = true;
        int resId = pendingSounds.removeFirst();
        HttpLogger.log("playNext---" + resId);
        mediaPlayer = MediaPlayer.create(PalmErpApplication.instance, resId);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(PalmErpApplication.instance, resId);
        }
        // This listener continues the chain: it releases this player, clears isPlaying and calls
        // tryPlayNext.
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        mediaPlayer.start();
    }

    /**
     * Dispatches on sender: the generic business sender maps BusinessType codes, while the order
     * and after-sale senders read params.voiceType; other senders are ignored.
     */
    public void onNewMessage(TIMMessage msg) {
        HttpLogger.log("---" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(msg.timestamp())));
        String peer = msg.getSender();
        if (TextUtils.equals(peer, BusinessTypeUtil.BUSINESS_IERP)) {
            Message message = MessageFactory.getMessage(msg);
            try {
                String voiceType = "";
                JsonObject jsonObject2 = null;
                if (message instanceof CustomMessage) {
                    // getExt is JSON whose cusMsgExtend field is itself a JSON string, so it is
                    // parsed a second time to reach BusinessType.
                    JsonObject jsonObject = new JsonParser().parse(((CustomMessage) message).getExt()).getAsJsonObject();
                    jsonObject2 = new JsonParser().parse(jsonObject.get("cusMsgExtend").getAsString()).getAsJsonObject();
                    if (jsonObject2 != null) {
                        voiceType = jsonObject2.get("BusinessType").getAsString();
                        HttpLogger.log("voiceType---" + voiceType);
                    }
                }
                // An empty type, as from a non-custom message, skips the mapping but still reaches
                // tryPlayNext.
                if (!TextUtils.isEmpty(voiceType)) {
                    // A code matches only when its setting is on; with the setting off it falls
                    // through to the final else, e.g. D091007 with approval off queues nothing.
                    if (voiceType.equals("D091007") && isVoiceEnabled("approval")) {
                        enqueueSound(R.raw.voice_approve_new);
                    } else if (voiceType.equals("D091001") && isVoiceEnabled("check")) {
                        enqueueSound(R.raw.voice_check_new);
                    } else if (voiceType.equals("D091004") && isVoiceEnabled("urgent")) {
                        enqueueSound(R.raw.voice_dispatch_new);
                    } else if (voiceType.equals("D091002") && isVoiceEnabled("onshelf")) {
                        enqueueSound(R.raw.voice_onshelf_new);
                    } else if ((voiceType.equals("D091005") || voiceType.equals("D091008")) && isVoiceEnabled("offshelf")) {
                        enqueueSound(R.raw.voice_lowshelf_new);
                    } else if (voiceType.equals("D091009") && isVoiceEnabled("allot")) {
                        // Allot messages carry another JSON string in MessageContent whose
                        // message_type, "1" to "4", selects one of four sounds.
                        JsonObject jsonObject3 = new JsonParser().parse(jsonObject2.get("MessageContent").getAsString()).getAsJsonObject();
                        if (null == jsonObject3) {
                            // Each early return calls tryPlayNext first, so sounds queued by
                            // earlier messages are not left waiting.
                            tryPlayNext();
                            return;
                        }
                        String messageType = jsonObject3.get("message_type").getAsString();
                        if (TextUtils.isEmpty(messageType)) {
                            tryPlayNext();
                            return;
                        } else {

                            if (TextUtils.equals("1", messageType)) {
                                enqueueSound(R.raw.voice_allot_1);
                            } else if (TextUtils.equals("2", messageType)) {
                                enqueueSound(R.raw.voice_allot_2);
                            } else if (TextUtils.equals("3", messageType)) {
                                enqueueSound(R.raw.voice_allot_3);
                            } else if (TextUtils.equals("4", messageType)) {
                                enqueueSound(R.raw.voice_allot_4);
                            } else {
                                // Any other message_type queues nothing but still lets waiting
                                // prompts play.
                                tryPlayNext();
                                return;
                            }
                        }
                    } else if (voiceType.equals("D091006")&&isVoiceEnabled("delivery")) {
                        enqueueSound(R.raw.voice_qualitytesting_message);
                    } else if (voiceType.equals("D091010")&&isVoiceEnabled("packagemessage")) {
                        enqueueSound(R.raw.voice_package_message);
                    } else if (voiceType.equals("D091011")&&isVoiceEnabled("send")) {
                        enqueueSound(R.raw.voice_deliver_message);
                    } else {
                        tryPlayNext();
                        return;
                    }
                }
                // Starts the sound just queued if the player is idle; if it is busy, the
                // completion listener will reach it.
                tryPlayNext();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(peer, BusinessType.ierp_order.name())) {
            Message message = MessageFactory.getMessage(msg);
            try {
                String voiceType = "";
                if (message instanceof CustomMessage) {
                    if (!TextUtils.isEmpty(((CustomMessage) message).getExt())) {
                        JsonObject jsonObject = new JsonParser().parse(((CustomMessage) message).getExt()).getAsJsonObject();
                        String msgContent = jsonObject.get("cusMsgExtend").getAsString();
                        if (!TextUtils.isEmpty(msgContent)) {
                            // Removing every backslash turns escaped quotes back into plain JSON,
                            // e.g. {\"params\":...} becomes {"params":...}.
                            msgContent = msgContent.replace("\\", "");
                            JsonObject jsonObject2 = new JsonParser().parse(msgContent).getAsJsonObject();
                            JsonObject jsonObject3 = jsonObject2.get("params").getAsJsonObject();
                            voiceType = jsonObject3.get("voiceType").getAsString();
                        }
                    }
                }
                if (!TextUtils.isEmpty(voiceType)) {
                    // Only newOrder is recognised; any other value queues nothing.
                    if (voiceType.equals("newOrder")) {
                        if (isVoiceEnabled("newOrder")) {
                            enqueueSound(R.raw.voice_order_new);
                        }
                    }
                }
                tryPlayNext();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(peer, BusinessType.ierp_aftersale.name())) {
            Message message = MessageFactory.getMessage(msg);
            try {
                String voiceType = "";
                if (message instanceof CustomMessage) {
                    if (!TextUtils.isEmpty(((CustomMessage) message).getExt())) {
                        JsonObject jsonObject = new JsonParser().parse(((CustomMessage) message).getExt()).getAsJsonObject();
                        String msgContent = jsonObject.get("cusMsgExtend").getAsString();
                        if (!TextUtils.isEmpty(msgContent)) {
                            msgContent = msgContent.replace("\\", "");
                            JsonObject jsonObject2 = new JsonParser().parse(msgContent).getAsJsonObject();
                            JsonObject jsonObject3 = jsonObject2.get("params").getAsJsonObject();
                            voiceType = jsonObject3.get("voiceType").getAsString();
                        }
                    }
                }
                HttpLogger.log("voiceType-------" + voiceType);
                if (!TextUtils.isEmpty(voiceType)) {
                    // Only orderReturned maps to a sound, gated by its own setting.
                    if (voiceType.equals("orderReturned")) {
                        if (isVoiceEnabled("orderReturned")) {
                            enqueueSound(R.raw.voice_order_return);
                        }
                    }
                }
                // Called even when nothing was queued, so earlier pending prompts still get a
                // chance to start.
                tryPlayNext();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
