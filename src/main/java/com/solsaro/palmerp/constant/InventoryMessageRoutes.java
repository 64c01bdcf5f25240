/*
 * Builds, on first use of the class, a lookup table from message business ids such as D091001 to a
 * MessageModel holding the id, an icon resource, a display name and, for most entries, the
 * activity to open. Callers look up a message's id in messageModels, and get returns null for an
 * id with no entry. The map is a HashMap, so iteration does not follow the order of the puts.
 * Being public, static and not final, it can be changed or replaced by any code.
 */
package com.solsaro.palmerp.constant;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.model.MessageModel;
import com.solsaro.palmerp.ui.kufang.KufangCheckActivity;
import com.solsaro.palmerp.ui.kufang.dispatch.DispatchActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfNewActivity;
import com.solsaro.palmerp.ui.kufang.onshelf.OnShelfActivity;
import com.solsaro.palmerp.ui.kufang.silo.SiloCreateActivity;
import com.solsaro.palmerp.ui.salemanager.salecheckmanage.SaleCheckListActivity;

import java.util.HashMap;
import java.util.Map;

public class InventoryMessageRoutes {

    /**
     * Each key repeats the businessId set on its model; keep them equal when adding an entry,
     * since lookups use only the key.
     */
    public static Map<String, MessageModel> messageModels = new HashMap<>();

    static {
        //盘点消息
        MessageModel kufangCheck = new MessageModel();
        kufangCheck.setBusinessId("D091001");
        kufangCheck.setImage(R.mipmap.icon_xiaoxi_pandian);
        kufangCheck.setSkipActivity(KufangCheckActivity.class);
        kufangCheck.setBusinessName("盘点消息");
        messageModels.put("D091001", kufangCheck);

        //上架消息
        MessageModel onShelf = new MessageModel();
        onShelf.setBusinessId("D091002");
        onShelf.setImage(R.mipmap.xiaoxi_icon_shangjia);
        onShelf.setSkipActivity(OnShelfActivity.class);
        onShelf.setBusinessName("上架消息");
        messageModels.put("D091002", onShelf);

        MessageModel silo = new MessageModel();
        silo.setBusinessId("D091003");
        silo.setImage(R.mipmap.icon_xiaoxi_tiaocang);
        silo.setSkipActivity(SiloCreateActivity.class);
        silo.setBusinessName("调仓消息");
        messageModels.put("D091003", silo);

        MessageModel dispatch = new MessageModel();
        dispatch.setBusinessId("D091004");
        dispatch.setImage(R.mipmap.icon_xiaoxi_jijian);
        dispatch.setSkipActivity(DispatchActivity.class);
        dispatch.setBusinessName("急件消息");
        messageModels.put("D091004", dispatch);

        //备货下架消息
        MessageModel lowerShelf = new MessageModel();
        lowerShelf.setBusinessId("D091005");
        lowerShelf.setImage(R.mipmap.xiaoxi_icon_beihuoxiajia);
        // Opens LowerShelfNewActivity, while MessageRoutesBase maps the same id to
        // LowerShelfActivity.
        lowerShelf.setSkipActivity(LowerShelfNewActivity.class);
        lowerShelf.setBusinessName("备货下架消息");
        messageModels.put("D091005", lowerShelf);

        MessageModel saleCheck = new MessageModel();
        saleCheck.setBusinessId("D091007");
        saleCheck.setImage(R.mipmap.icon_xiaoxi_xiaoshoushenpi);
        saleCheck.setSkipActivity(SaleCheckListActivity.class);
        saleCheck.setBusinessName("销售审批");
        messageModels.put("D091007", saleCheck);


        MessageModel allocate = new MessageModel();
        allocate.setBusinessId("D091009");
        allocate.setImage(R.mipmap.icon_xiaoxi_liansuodiaoru);
        // D091009 opens the same SaleCheckListActivity as D091007, with its own icon and name.
        allocate.setSkipActivity(SaleCheckListActivity.class);
        allocate.setBusinessName("调拨消息");
        messageModels.put("D091009", allocate);

        // This entry and the D091010 and D091011 entries never call setSkipActivity, so any code
        // that opens a message's activity must cope with none having been set for them.
        MessageModel qualityTesting = new MessageModel();
        qualityTesting.setBusinessId("D091006");
        qualityTesting.setImage(R.mipmap.xiaoxi_icon_zijianfuhuo);
        qualityTesting.setBusinessName("质检付货");
        messageModels.put("D091006", qualityTesting);

        MessageModel dabao = new MessageModel();
        dabao.setBusinessId("D091010");
        dabao.setImage(R.mipmap.xiaoxi_icon_dabao);
        dabao.setBusinessName("打包");
        messageModels.put("D091010", dabao);

        MessageModel fahuo = new MessageModel();
        fahuo.setBusinessId("D091011");
        fahuo.setImage(R.mipmap.xiaoxi_icon_fahuo);
        fahuo.setBusinessName("发货");
        messageModels.put("D091011", fahuo);
    }
}
