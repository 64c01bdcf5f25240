/*
 * Shows and edits push settings for five message kinds, each with a message switch and a voice
 * switch whose on state lives in the view's selected flag and is drawn with the kongjian_no or
 * kongjian_off image. On start the settings are fetched from ErpApi. If that successful response
 * has no content, an older user config of type 102 is read through UserApi instead and then
 * written straight back to the ErpApi save endpoint with no toast. For the server, each kind is
 * packed into one flag (0 message and voice, 1 message only, 2 off), which setImageIsCheck
 * unpacks. The voice states are also cached locally as JSON through LoginUtil, and the record id
 * the server returns is kept for later saves.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MessageSettingResultSaveVO;
import com.solsaro.palmerp.vo.MessageSettingResultVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.VoiceSettingSaveVO;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Each kind is a pair of fields, a message switch and a voice switch, matched by name (Onshelf,
 * Lowershelf, Package, Send, Delivery); every load, click handler and save treats them as such
 * pairs.
 */
public class MyMessageSetActivity extends BaseActivity {

    /**
     * Voice switches: a click changes one only while its paired message switch is selected, and it
     * is forced to match the message switch whenever that one is clicked.
     */
    @BindView(R.id.iv_set_message_voice_onshelf)
    ImageView ivSetMessageVoiceOnshelf;              //上架声音提醒
    @BindView(R.id.iv_set_message_voice_lowershelf)
    ImageView ivSetMessageVoiceLowershelf;           //待上架声音提醒
    @BindView(R.id.iv_set_message_voice_package)
    ImageView ivSetMessageVoicePackage;              //包裹声音提醒
    @BindView(R.id.iv_set_message_voice_send)
    ImageView ivSetMessageVoiceSend;                 //待发货声音提醒
    @BindView(R.id.iv_set_message_voice_delivery)
    ImageView ivSetMessageVoiceDelivery;             //配送声音提醒
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * Message switches: their selected state decides whether the kind's flag is 1 or lower
     * (selected) or 2 or higher (not selected).
     */
    @BindView(R.id.iv_set_message_onshelf)
    ImageView ivSetMessageOnshelf;              //上架
    @BindView(R.id.iv_set_message_lowershelf)
    ImageView ivSetMessageLowershelf;           //待上架
    @BindView(R.id.iv_set_message_package)
    ImageView ivSetMessagePackage;              //包裹
    @BindView(R.id.iv_set_message_send)
    ImageView ivSetMessageSend;                 //待发货
    @BindView(R.id.iv_set_message_delivery)
    ImageView ivSetMessageDelivery;             //配送

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    /**
     * Created in initUI; only initDataOld uses it, so initUI must run before any load can fall
     * back to the old config.
     */
    private UserApi loginApi;

    /**
     * Stays 0 until a server response supplies it; while it is 0, submitDataSet leaves Id out of
     * the save request.
     */
    private long id;          //主键

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_set);
        ButterKnife.bind(this);

        // initUI runs before initDataV2 because it creates loginApi and wires the switches that
        // the load callbacks then fill in.
        initBackBtn();
        initUI();
        initDataV2();
    }

    private void initDataV2() {
        // The settings request sends an empty string wrapped by RequestBodies; a failed call is
        // ignored and the switches keep their layout state.
        requestEnqueue(true, initApiPc(ErpApi.class).getUserMessageSetting(RequestBodies.toJsonBody(RequestBodies.wrapBody(""))), new ApiCallback<MessageSettingResultVO>() {
            @Override
            public void onFailure(Call<MessageSettingResultVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<MessageSettingResultVO> call, Response<MessageSettingResultVO> response) {
                // Only an HTTP success with status "1" is handled; any other status leaves the
                // screen unchanged and skips the fallback too.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // Kept so later saves through submitDataSet update this record.
                        id = response.body().getContent().getId();
                        // Each server flag sets both switches of one kind, e.g. PutonMsgFlag 1
                        // turns the message switch on and its voice switch off.
                        setImageIsCheck(ivSetMessageOnshelf, ivSetMessageVoiceOnshelf, response.body().getContent().getPutonMsgFlag());
                        setImageIsCheck(ivSetMessageLowershelf, ivSetMessageVoiceLowershelf, response.body().getContent().getPrepareMsgFlag());
                        setImageIsCheck(ivSetMessageDelivery, ivSetMessageVoiceDelivery, response.body().getContent().getDeliveryMsgFlag());
                        setImageIsCheck(ivSetMessagePackage, ivSetMessageVoicePackage, response.body().getContent().getPackageMsgFlag());
                        setImageIsCheck(ivSetMessageSend, ivSetMessageVoiceSend, response.body().getContent().getSendMsgFlag());

                        // Rebuilt from the just-set voice switches, so the local cache matches
                        // what the server returned.
                        VoiceSettingSaveVO message = new VoiceSettingSaveVO();
                        message.setOnshelf(ivSetMessageVoiceOnshelf.isSelected());
                        message.setOffshelf(ivSetMessageVoiceLowershelf.isSelected());
                        message.setDelivery(ivSetMessageVoiceDelivery.isSelected());
                        message.setPackagemessage(ivSetMessageVoicePackage.isSelected());
                        message.setSend(ivSetMessageVoiceSend.isSelected());

                        LoginUtil.saveMessageConfig(MyMessageSetActivity.this, new Gson().toJson(message));
                    } else {
                        // No content means no record on the new endpoint, so the older config is
                        // read and migrated instead.
                        initDataOld();
                    }
                }
            }
        });
    }

    // 0: message and voice on, 1: message only, 2: message off
    private int getMessageSaveType(ImageView imageIndicate, ImageView imageVoice) {
        // Starts from the message switch (1 if on, 2 if off) and subtracts 1 when voice is on.
        // Message on with voice on gives 1-1=0; message on with voice off gives 1; message off
        // with voice off gives 2.
        int result = 0;
        if (imageIndicate.isSelected()) {
            result = 1;
        } else {
            result = 2;
        }
        // Message off with voice on would also give 1, but the click handlers keep voice off
        // whenever the message switch is off.
        result = imageVoice.isSelected() ? result - 1 : result;

        return result;
    }

    private void initDataOld() {
        // Config type 102 holds the voice settings as a JSON string in configValue.
        requestEnqueue(true, loginApi.getUserConfigByType(102), new ApiCallback<MyConfigScanSettingVO>() {
            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                // Needs an HTTP success, content and a non-empty configValue; anything else,
                // failed responses included, falls through to the all-voice-on branch.
                if (response.isSuccessful() && response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                    // The raw string is cached as received, before it is parsed.
                    LoginUtil.saveMessageConfig(MyMessageSetActivity.this, response.body().getContent().getConfigValue());
                    // The parsed object only holds the five voice booleans; the old config has no
                    // message flags.
                    VoiceSettingSaveVO message = new Gson().fromJson(response.body().getContent().getConfigValue(), VoiceSettingSaveVO.class);
                    // With no parsed object the voice switches stay as they are, yet the code
                    // after this branch still runs.
                    if (message != null) {
                        ivSetMessageVoiceOnshelf.setImageResource(message.isOnshelf() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);
                        ivSetMessageVoiceOnshelf.setSelected(message.isOnshelf());
                        ivSetMessageVoiceLowershelf.setImageResource(message.isOffshelf() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);
                        ivSetMessageVoiceLowershelf.setSelected(message.isOffshelf());
                        ivSetMessageVoiceSend.setImageResource(message.isSend() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);
                        ivSetMessageVoiceSend.setSelected(message.isSend());
                        ivSetMessageVoiceDelivery.setImageResource(message.isDelivery() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);
                        ivSetMessageVoiceDelivery.setSelected(message.isDelivery());
                        ivSetMessageVoicePackage.setImageResource(message.isPackagemessage() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);
                        ivSetMessageVoicePackage.setSelected(message.isPackagemessage());
                    }

                } else {
                    // With no usable old config, every voice switch starts on.
                    ivSetMessageVoiceOnshelf.setImageResource(R.mipmap.kongjian_no);
                    ivSetMessageVoiceOnshelf.setSelected(true);
                    ivSetMessageVoiceLowershelf.setImageResource(R.mipmap.kongjian_no);
                    ivSetMessageVoiceLowershelf.setSelected(true);
                    ivSetMessageVoiceSend.setImageResource(R.mipmap.kongjian_no);
                    ivSetMessageVoiceSend.setSelected(true);
                    ivSetMessageVoiceDelivery.setImageResource(R.mipmap.kongjian_no);
                    ivSetMessageVoiceDelivery.setSelected(true);
                    ivSetMessageVoicePackage.setImageResource(R.mipmap.kongjian_no);
                    ivSetMessageVoicePackage.setSelected(true);
                }

                // The old config has no message switches, so all five count as on. Only the
                // selected flag is set here, which is what getMessageSaveType reads.
                ivSetMessageOnshelf.setSelected(true);
                ivSetMessageLowershelf.setSelected(true);
                ivSetMessageDelivery.setSelected(true);
                ivSetMessagePackage.setSelected(true);
                ivSetMessageSend.setSelected(true);

                // Migrates the result to the new endpoint at once, without a toast. Since every
                // message switch is on, each flag sent is 0 or 1.
                submitDataSet(false);

            }
        });
    }

    /**
     * Inverse of getMessageSaveType. The message switch is on for any value below 2, and voice
     * only for exactly 0. So -1 turns both on and 3 turns both off. view may be null, but voice
     * must not be.
     */
    private void setImageIsCheck(ImageView view, ImageView voice, int indicate) {
        // For example indicate 1 gives status true and voiceStatus false: message on, voice off.
        boolean status = indicate < 2;
        if (view != null) {
            view.setImageResource(status ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);
            view.setSelected(status);
        }
        boolean voiceStatus = indicate == 0;
        voice.setImageResource(voiceStatus ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);
        voice.setSelected(voiceStatus);
    }

    private void initUI() {
        loginApi = initApi(UserApi.class);
        // The title text means message push settings.
        titleNameText.setText("消息推送设置");

        // The five voice listeners share one rule: a click flips the voice switch and its image
        // only if the paired message switch is selected, and is ignored otherwise.
        ivSetMessageVoiceOnshelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessageOnshelf.isSelected()) {
                    ivSetMessageVoiceOnshelf.setSelected(!ivSetMessageVoiceOnshelf.isSelected());
                    ivSetMessageVoiceOnshelf.setImageResource(ivSetMessageVoiceOnshelf.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);
                }
            }
        });

        ivSetMessageVoiceLowershelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessageLowershelf.isSelected()) {
                    ivSetMessageVoiceLowershelf.setSelected(!ivSetMessageVoiceLowershelf.isSelected());
                    ivSetMessageVoiceLowershelf.setImageResource(ivSetMessageVoiceLowershelf.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);
                }
            }
        });

        ivSetMessageVoicePackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessagePackage.isSelected()) {
                    ivSetMessageVoicePackage.setSelected(!ivSetMessageVoicePackage.isSelected());
                    ivSetMessageVoicePackage.setImageResource(ivSetMessageVoicePackage.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);
                }
            }
        });

        ivSetMessageVoiceSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessageSend.isSelected()) {
                    ivSetMessageVoiceSend.setSelected(!ivSetMessageVoiceSend.isSelected());
                    ivSetMessageVoiceSend.setImageResource(ivSetMessageVoiceSend.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);
                }
            }
        });

        ivSetMessageVoiceDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessageDelivery.isSelected()) {
                    ivSetMessageVoiceDelivery.setSelected(!ivSetMessageVoiceDelivery.isSelected());
                    ivSetMessageVoiceDelivery.setImageResource(ivSetMessageVoiceDelivery.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);
                }
            }
        });

        // The five message listeners share one rule: a click flips the message switch, then forces
        // its voice switch to the same state. Turning a kind on therefore yields flag 0 and
        // turning it off yields 2.
        ivSetMessageOnshelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selected flag is flipped first because the image choice and the voice sync
                // on the next lines read the new value.
                ivSetMessageOnshelf.setSelected(!ivSetMessageOnshelf.isSelected());
                ivSetMessageOnshelf.setImageResource(ivSetMessageOnshelf.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);

                ivSetMessageVoiceOnshelf.setSelected(ivSetMessageOnshelf.isSelected());
                ivSetMessageVoiceOnshelf.setImageResource(ivSetMessageOnshelf.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);

            }
        });

        ivSetMessageLowershelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ivSetMessageLowershelf.setSelected(!ivSetMessageLowershelf.isSelected());

                ivSetMessageLowershelf.setImageResource(ivSetMessageLowershelf.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);

                ivSetMessageVoiceLowershelf.setSelected(ivSetMessageLowershelf.isSelected());
                ivSetMessageVoiceLowershelf.setImageResource(ivSetMessageLowershelf.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);

            }
        });

        ivSetMessagePackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ivSetMessagePackage.setSelected(!ivSetMessagePackage.isSelected());

                ivSetMessagePackage.setImageResource(ivSetMessagePackage.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);

                ivSetMessageVoicePackage.setSelected(ivSetMessagePackage.isSelected());
                ivSetMessageVoicePackage.setImageResource(ivSetMessagePackage.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);

            }
        });

        ivSetMessageSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ivSetMessageSend.setSelected(!ivSetMessageSend.isSelected());

                ivSetMessageSend.setImageResource(ivSetMessageSend.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);

                ivSetMessageVoiceSend.setSelected(ivSetMessageSend.isSelected());
                ivSetMessageVoiceSend.setImageResource(ivSetMessageSend.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);

            }
        });

        ivSetMessageDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ivSetMessageDelivery.setSelected(!ivSetMessageDelivery.isSelected());

                ivSetMessageDelivery.setImageResource(ivSetMessageDelivery.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);
                ivSetMessageVoiceDelivery.setSelected(ivSetMessageDelivery.isSelected());
                ivSetMessageVoiceDelivery.setImageResource(ivSetMessageDelivery.isSelected() ? R.mipmap.kongjian_no : R.mipmap.kongjian_off);

            }
        });

        // The title bar's right-hand text button is shown as the confirm button (确定).
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("确定");

        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A manual save shows a success toast; the silent migration in initDataOld passes
                // false instead.
                submitDataSet(true);
            }
        });
    }


    /**
     * Reads both switch sets at the moment of the call. The voice states go into a JSON string for
     * the local cache, and the packed flags go into the request map.
     */
    private void submitDataSet(boolean isTip) {
        VoiceSettingSaveVO message = new VoiceSettingSaveVO();
        message.setOnshelf(ivSetMessageVoiceOnshelf.isSelected());
        message.setOffshelf(ivSetMessageVoiceLowershelf.isSelected());
        message.setDelivery(ivSetMessageVoiceDelivery.isSelected());
        message.setPackagemessage(ivSetMessageVoicePackage.isSelected());
        message.setSend(ivSetMessageVoiceSend.isSelected());

        Map<String, Object> map = new HashMap<>();
        // Id is only sent once a load or an earlier save has set it.
        if (id != 0) {
            map.put("Id", id);
        }
        // Key names are the server's field names. For example message on with voice off puts
        // PutonMsgFlag 1.
        map.put("PutonMsgFlag", getMessageSaveType(ivSetMessageOnshelf, ivSetMessageVoiceOnshelf));
        map.put("PrepareMsgFlag", getMessageSaveType(ivSetMessageLowershelf, ivSetMessageVoiceLowershelf));
        map.put("DeliveryMsgFlag", getMessageSaveType(ivSetMessageDelivery, ivSetMessageVoiceDelivery));
        map.put("PackageMsgFlag", getMessageSaveType(ivSetMessagePackage, ivSetMessageVoicePackage));
        map.put("SendMsgFlag", getMessageSaveType(ivSetMessageSend, ivSetMessageVoiceSend));

        // The JSON is handed on rather than cached here, so the local copy only changes after the
        // server accepts the save.
        submitDataV2(new Gson().toJson(message), map, isTip);
    }

    private void submitDataV2(final String configValue, Map<String, Object> map, final boolean isTip) {
        // The map is wrapped and sent as a JSON body; a failed call is silently ignored, so
        // nothing is cached and no toast appears.
        requestEnqueue(true, initApiPc(ErpApi.class).saveUserMessageSetting(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<MessageSettingResultSaveVO>() {
            @Override
            public void onFailure(Call<MessageSettingResultSaveVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<MessageSettingResultSaveVO> call, Response<MessageSettingResultSaveVO> response) {
                // Same success test as the load: HTTP success and status "1". The response content
                // is read without a null check.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Keeps the id from this response, so a first save that sent no Id lets later
                    // saves in this screen send one.
                    id = response.body().getContent().getId();
                    // Cached only after the server accepted the save, so the local voice settings
                    // follow the server.
                    LoginUtil.saveMessageConfig(MyMessageSetActivity.this, configValue);
                    if (isTip) {
                        // The toast text means the settings were saved.
                        showToast("设置成功", true);
                    }
                }
            }
        });

    }

}
