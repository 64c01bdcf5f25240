/*
 * Maps warehouse function ids to a MessageModel with an image, a small image and the activity to
 * open. The ids are numeric strings such as 2100101 plus the text keys USERMANAGE and
 * USERKICKMANAGE. The table is filled once by a static initializer when the class is first used
 * and read through the public messageModels map. Unlike InventoryMessageRoutes, every entry here
 * sets a skip activity and a small image, and none sets a business name. Iteration over the
 * HashMap is unrelated to the order of the puts below.
 */
package com.solsaro.palmerp.constant;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.model.MessageModel;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsListActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartSearchResultActivity;
import com.solsaro.palmerp.ui.kufang.onshelf.OnShelfActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.PartPackageActivity;
import com.solsaro.palmerp.ui.kufang.purchase.PurchaseListActivity;
import com.solsaro.palmerp.ui.kufang.qualitytesting.QualityTestingActivity;
import com.solsaro.palmerp.ui.kufang.warehouse.WarehouseManageListActivity;
import com.solsaro.palmerp.ui.mycenter.MyKickUserActivity;
import com.solsaro.palmerp.ui.mycenter.MyUserManageActivity;

import java.util.HashMap;
import java.util.Map;

public class WarehouseMessageRoutes {

    /**
     * Keys must match each model's businessId, and get returns null for an unknown key. Because
     * the field is public, static and not final, any code can add to, clear or replace the table.
     */
    public static Map<String, MessageModel> messageModels = new HashMap<>();

    static {
        //上架消息
        MessageModel onShelf = new MessageModel();
        onShelf.setBusinessId("2100102");
        // Both image arguments are int resource ids: the image comes from drawable and the small
        // image from mipmap, except for 2100101 and 2100107, whose image is also a mipmap.
        onShelf.setImage(R.drawable.icon_shangjia_xiao);
        onShelf.setSmallImage(R.mipmap.home_icon_shangjia);
        onShelf.setSkipActivity(OnShelfActivity.class);

        messageModels.put("2100102", onShelf);

        //备货下架消息
        MessageModel lowerShelf = new MessageModel();
        lowerShelf.setBusinessId("2100103");
        lowerShelf.setImage(R.drawable.icon_beihuoxiajia_xiao);
        lowerShelf.setSmallImage(R.mipmap.home_icon_beihuoxiajia);
        // 2100103 opens OnShelfActivity, the same activity as 2100102; only the id and icons
        // differ.
        lowerShelf.setSkipActivity(OnShelfActivity.class);

        messageModels.put("2100103", lowerShelf);

        //质检复货
        MessageModel qualityTesting = new MessageModel();
        qualityTesting.setBusinessId("2100104");
        qualityTesting.setImage(R.drawable.icon_zhijianfuhuo_xiao);
        qualityTesting.setSmallImage(R.mipmap.home_icon_zijianfuhuo);
        qualityTesting.setSkipActivity(QualityTestingActivity.class);

        messageModels.put("2100104", qualityTesting);

        //发货登记
        MessageModel delivergoods = new MessageModel();
        delivergoods.setBusinessId("2100106");
        delivergoods.setImage(R.drawable.icon_fahuodengji_xiao);
        delivergoods.setSmallImage(R.mipmap.home_icon_fahuodengji);
        delivergoods.setSkipActivity(DelivergoodsListActivity.class);

        messageModels.put("2100106", delivergoods);

        //库房浏览
        MessageModel register = new MessageModel();
        register.setBusinessId("2100108");
        register.setImage(R.drawable.icon_kufangliulan_xiao);
        register.setSmallImage(R.mipmap.home_icon_kufangliulan);
        register.setSkipActivity(PartSearchResultActivity.class);

        messageModels.put("2100108", register);

        //打包
        MessageModel dabao = new MessageModel();
        dabao.setBusinessId("2100105");
        dabao.setImage(R.drawable.icon_dabao_xiao);
        dabao.setSmallImage(R.mipmap.home_icon_dabao);
        dabao.setSkipActivity(PartPackageActivity.class);

        messageModels.put("2100105", dabao);

        //用户登陆管理
        MessageModel usermanage = new MessageModel();
        // Text ids share this map with the numeric ones, so a caller looks up either kind of id
        // the same way.
        usermanage.setBusinessId("USERMANAGE");
        usermanage.setImage(R.drawable.home_icon_denglugl);
        usermanage.setSmallImage(R.mipmap.home_icon_denglugl);
        usermanage.setSkipActivity(MyUserManageActivity.class);

        messageModels.put("USERMANAGE", usermanage);

        //踢人管理
        MessageModel userkickmanage = new MessageModel();
        userkickmanage.setBusinessId("USERKICKMANAGE");
        userkickmanage.setImage(R.drawable.home_icon_tiren);
        userkickmanage.setSmallImage(R.mipmap.home_icon_tiren);
        userkickmanage.setSkipActivity(MyKickUserActivity.class);

        messageModels.put("USERKICKMANAGE", userkickmanage);

        //采购入库消息
        MessageModel Purchase = new MessageModel();
        // Keys are not added in id order, with 2100101 and 2100107 coming last, which makes no
        // difference to lookups in a HashMap.
        Purchase.setBusinessId("2100101");
        Purchase.setImage(R.mipmap.icon_caigouruku_xiao);
        Purchase.setSmallImage(R.mipmap.home_icon_ruku);
        Purchase.setSkipActivity(PurchaseListActivity.class);

        messageModels.put("2100101", Purchase);

        //仓位管理
        MessageModel warehouseManage = new MessageModel();
        warehouseManage.setBusinessId("2100107");
        warehouseManage.setImage(R.mipmap.icon_cangweigl_xiao);
        warehouseManage.setSmallImage(R.mipmap.home_icon_cangweigl);
        warehouseManage.setSkipActivity(WarehouseManageListActivity.class);

        messageModels.put("2100107", warehouseManage);
    }
}
