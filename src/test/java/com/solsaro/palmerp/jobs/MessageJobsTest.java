package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static com.solsaro.palmerp.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.ui.chat.ChatMainActivity;
import com.solsaro.palmerp.ui.chat.MyChatActivity;
import com.solsaro.palmerp.ui.chat.model.TextMessage;
import com.solsaro.palmerp.ui.kufang.onshelf.OnShelfActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.WaitPackageResultActivity;
import com.solsaro.palmerp.ui.kufang.silo.SiloCreateActivity;
import com.solsaro.palmerp.ui.main.KufangFragment;
import com.solsaro.palmerp.ui.message.MainMessageActivity;
import com.solsaro.palmerp.ui.message.MessageListActivity;
import com.solsaro.palmerp.ui.message.OrderMessageListActivity;
import com.solsaro.palmerp.ui.mycenter.MessageSetActivity;
import com.solsaro.palmerp.ui.mycenter.MyMessageSetActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;


/** The messages' jobs: business messages, the order chat and the message settings (a tall screen shows every category). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
public class MessageJobsTest extends JobsTest {

    /** User 1's seeded messages are unread again (1, 2 and 4; 3 was read). */
    @After
    public void unreadAgain() {
        for (String id : new String[]{"1", "2", "4"}) server.first("messages", "Id", id).addProperty("IsRead", false);
    }

    private boolean read(String id) {
        return server.first("messages", "Id", id).get("IsRead").getAsBoolean();
    }

    /** The row of the message category with this name. */
    private static View row(View list, String name) {
        View v = withText(list, name);
        while (v.getId() != R.id.rl_root_view) v = (View) v.getParent();
        return v;
    }

    /** The screen of ours that the given one starts next, as its intent (the task screens are other jobs'). */
    private static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** C1: the home bell lists the categories with unread badges; tapping 打包 marks it read and opens that packing task. */
    @Test
    public void c1BusinessMessagesFromTheHomeBell() {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        tap(main.findViewById(R.id.shdz_add));
        Activity messages = awaitNext(main);
        assertTrue(messages instanceof MainMessageActivity);
        View list = messages.getWindow().getDecorView();
        waitUntil(() -> withText(list, "打包") != null);
        assertTrue(AppDriver.texts(list).contains("销售单 XS20261218101 已质检，待打包"));
        assertEquals(View.VISIBLE, row(list, "打包").findViewById(R.id.iv_tip).getVisibility());
        tap(row(list, "打包"));
        Intent task = started(messages);
        assertEquals(WaitPackageResultActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("XS20261218101", task.getStringExtra("BusinessNo"));
        assertEquals(1L, task.getLongExtra("WarehouseId", 0));
        waitUntil(() -> read("2"));
        assertEquals(View.GONE, row(list, "打包").findViewById(R.id.iv_tip).getVisibility());
        assertFalse(read("1"));
    }

    /**
     * C1 from the warehouse tab's bell: 打包 (a route with no screen) is marked read and opens
     * nothing; 上架消息, with the on-shelf right (100100), opens the on-shelf screen; 调仓消息 is
     * marked read and opens the move screen for its newest message's warehouse.
     * The tab's tile of a message right (盘点) opens nothing.
     */
    @Test
    public void c1BusinessMessagesFromTheWarehouseBell() {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        tap(main.findViewById(R.id.btn_kufang));
        View kufang = null;
        for (Fragment f : ((AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof KufangFragment) kufang = f.getView();
        }
        View tab = kufang;
        waitUntil(() -> withText(tab, "盘点") != null);
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started before (a permission request)
        }
        tap(withText(tab, "盘点"));
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
        tap(kufang.findViewById(R.id.shdz_add));
        Activity messages = awaitNext(main);
        assertTrue(messages instanceof MessageListActivity);
        View list = messages.getWindow().getDecorView();
        waitUntil(() -> withText(list, "调仓消息") != null);
        tap(row(list, "打包"));
        waitUntil(() -> read("2"));
        assertEquals(null, Shadows.shadowOf(messages).getNextStartedActivity());
        assertFalse(messages.isFinishing());
        assertFalse(read("1"));
        waitUntil(() -> AppDriver.flag(messages, "hason"));
        tap(row(list, "上架消息"));
        assertEquals(OnShelfActivity.class.getName(), started(messages).getComponent().getClassName());
        waitUntil(() -> read("1"));
        tap(row(list, "调仓消息"));
        Intent task = started(messages);
        assertEquals(SiloCreateActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("2", task.getStringExtra("WareHouseId"));
        waitUntil(() -> read("4"));
    }

    /** C3: drawer ▸ 消息推送设置, 上架 and 包裹 switched off and saved; reopened, the switches show what the stand-in kept. */
    @Test
    public void c3MessageSettings() {
        JsonObject before = server.first("messageSettings", "UserId", "1").deepCopy();
        try {
            Activity main = AppDriver.mainScreen("13800000001", "123456");
            tap(main.findViewById(R.id.rl_my_message));
            Activity settings = awaitNext(main);
            assertTrue(settings instanceof MyMessageSetActivity);
            waitUntil(() -> settings.findViewById(R.id.iv_set_message_onshelf).isSelected());
            tap(settings.findViewById(R.id.iv_set_message_onshelf));
            tap(settings.findViewById(R.id.iv_set_message_package));
            tap(settings.findViewById(R.id.btnText));
            waitUntil(() -> "设置成功".equals(AppDriver.toast()));
            JsonObject kept = server.first("messageSettings", "UserId", "1");
            assertEquals(2, kept.get("PutonMsgFlag").getAsInt());
            assertEquals(2, kept.get("PackageMsgFlag").getAsInt());
            assertEquals(0, kept.get("SendMsgFlag").getAsInt());

            tap(main.findViewById(R.id.rl_my_message));
            Activity again = awaitNext(main);
            waitUntil(() -> again.findViewById(R.id.iv_set_message_send).isSelected());
            assertFalse(again.findViewById(R.id.iv_set_message_onshelf).isSelected());
            assertFalse(again.findViewById(R.id.iv_set_message_package).isSelected());
            assertTrue(again.findViewById(R.id.iv_set_message_lowershelf).isSelected());
        } finally {
            synchronized (server) { // the live table: the screens may still be asking
                server.table("messageSettings").remove(server.first("messageSettings", "UserId", "1"));
                server.table("messageSettings").add(before);
            }
        }
    }

    /** C3, the other settings screen (started by intent): its two switches are kept on the phone and shown again. */
    @Test
    public void c3MessageSettingsOnThePhone() {
        AppDriver.mainScreen("13800000001", "123456");
        Activity settings = AppDriver.open(MessageSetActivity.class, null);
        assertFalse(settings.findViewById(R.id.iv_msgtip).isSelected());
        tap(settings.findViewById(R.id.rl_msgtip_layout));
        Activity again = AppDriver.open(MessageSetActivity.class, null);
        assertTrue(again.findViewById(R.id.iv_msgtip).isSelected());
        assertFalse(again.findViewById(R.id.iv_msgshowdata).isSelected());
    }

    /** Logs in as user 1 and waits for the IM log-in that follows. */
    private static Activity mainScreenWithIm() {
        // the IM service lives on in the process: an earlier test's log-in is not the one this start makes
        TIMManager.getInstance().logout(null);
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        waitUntil(() -> "u1".equals(TIMManager.getInstance().getLoginUser()));
        return main;
    }

    /**
     * C2: the bell's order tab lists the order notices' conversation with the parts mall's newest
     * group message; tapping it opens the group's messages, the first page of ten.
     */
    @Test
    public void c2OrderMessages() {
        Activity main = mainScreenWithIm();
        TIMManager.getInstance().receive(TIMConversationType.C2C, "ierp_order", new TextMessage("您有新的订单消息").getMessage());
        tap(main.findViewById(R.id.shdz_add));
        Activity messages = awaitNext(main);
        ((ViewPager) messages.findViewById(R.id.viewpager)).setCurrentItem(1);
        View list = messages.findViewById(R.id.frag_message_list);
        waitUntil(() -> withText(list, "订单 DD20261218011 已发货") != null);
        assertTrue(AppDriver.texts(list).contains("订单消息"));
        AppDriver.tapRow(withText(list, "订单消息"));
        Activity group = awaitNext(messages);
        assertTrue(group instanceof OrderMessageListActivity);
        RecyclerView page = group.findViewById(R.id.recyclerview);
        waitUntil(() -> page.getAdapter().getItemCount() == 10);
        assertTrue(AppDriver.texts(page).contains("订单 DD20261218011 已发货"));
    }

    /** C2 left by the back key, the group's messages return to the order tab, which still shows the group's newest message. */
    @Test
    public void c2OrderMessagesAfterBack() {
        Activity main = mainScreenWithIm();
        TIMManager.getInstance().receive(TIMConversationType.C2C, "ierp_order", new TextMessage("您有新的订单消息").getMessage());
        tap(main.findViewById(R.id.shdz_add));
        Activity messages = awaitNext(main);
        ((ViewPager) messages.findViewById(R.id.viewpager)).setCurrentItem(1);
        View list = messages.findViewById(R.id.frag_message_list);
        waitUntil(() -> withText(list, "订单 DD20261218011 已发货") != null);
        AppDriver.tapRow(withText(list, "订单消息"));
        Activity group = awaitNext(messages);
        AppDriver.leave(messages);
        group.onBackPressed();
        AppDriver.returnResult(messages, group);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(messages);
        // the tab's rows as rebuilt on resume
        AppDriver.waitForText(messages, "订单 DD20261218011 已发货");
    }

    /**
     * C2, the chat (ChatMainActivity, started by intent): 王销售's message shows with its unread
     * count; in the chat a reply is sent and stands in the conversation; a message from another
     * user then comes into the list unread.
     */
    @Test
    public void c2Chat() {
        mainScreenWithIm();
        TIMManager.getInstance().receive(TIMConversationType.C2C, "u3", new TextMessage("这批滤清器到货了吗").getMessage());
        ActivityController<ChatMainActivity> controller = Robolectric.buildActivity(ChatMainActivity.class).setup();
        View list = controller.get().findViewById(R.id.ll_message);
        waitUntil(() -> withText(list, "这批滤清器到货了吗") != null);
        assertEquals("1", chatRow(list, "这批滤清器到货了吗").<TextView>findViewById(R.id.unread_msg_number).getText().toString());
        tap(chatRow(list, "这批滤清器到货了吗"));
        Activity chat = awaitNext(controller.get());
        assertTrue(chat instanceof MyChatActivity);
        View shown = chat.findViewById(R.id.list);
        waitUntil(() -> withText(shown, "这批滤清器到货了吗") != null);
        ((EditText) chat.findViewById(R.id.input)).setText("明天上午到");
        tap(chat.findViewById(R.id.btn_send));
        waitUntil(() -> withText(shown, "明天上午到") != null);
        TIMConversation u3 = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "u3");
        assertEquals("明天上午到", new TextMessage(lastOf(u3)).getSummary());

        controller.pause().resume();
        // the list as reloaded on resume, with the online states it asked for (a later answer would reach the closed screen)
        waitUntil(() -> withText(list, "明天上午到") != null
                && chatRow(list, "明天上午到").findViewById(R.id.iv_user_status).getVisibility() == View.VISIBLE);
        TIMManager.getInstance().receive(TIMConversationType.C2C, "u2", new TextMessage("请报价").getMessage());
        waitUntil(() -> withText(list, "请报价") != null);
        assertEquals(View.VISIBLE, chatRow(list, "请报价").findViewById(R.id.unread_msg_number).getVisibility());
    }


    /** The conversation row showing this message. */
    private static View chatRow(View list, String message) {
        View v = withText(list, message);
        while (v.getId() != R.id.list_item_layout) v = (View) v.getParent();
        return v;
    }

    private static TIMMessage lastOf(TIMConversation conversation) {
        TIMMessage[] last = new TIMMessage[1];
        conversation.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                last[0] = messages.get(0);
            }
        });
        waitUntil(() -> last[0] != null);
        return last[0];
    }
}
