/*
 * Shows a supplier's contacts as a dialog-style screen. initUI copies a serialized contact list
 * from a nested Bundle into linkManBeans, shows the supplier name, and hands the list to an
 * adapter on an XRecyclerView with paging turned off. The adapter reports taps through
 * OnItemClick: a phone tap opens the dialer with that number, and a chat tap opens MyChatActivity
 * for a one-to-one conversation when an IM user is logged in. Tapping the outer layout closes the
 * screen.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.SupplierLinkManDialogAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.MyChatActivity;
import com.solsaro.palmerp.vo.OrderLinkManBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.List;

public class SupplierLinkManListDialogActivity extends BaseActivity{

    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.cv_root_view)
    CardView cvRootView;
    @BindView(R.id.lly_parent)
    LinearLayout llyParent;
    @BindView(R.id.rel_xrecycle)
    RelativeLayout relXrecycle;

    /**
     * The adapter receives this same list instance, so the list is filled before the adapter is
     * created.
     */
    private List<OrderLinkManBean> linkManBeans = new ArrayList<>();
    private SupplierLinkManDialogAdapter adapter;

    private void initUI() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle or a missing "bean" entry leaves the list empty, so the screen shows no
        // rows instead of failing.
        if (bundle!=null) {
            // The cast is unchecked, so only the List type is verified here. The sender must store
            // a List of OrderLinkManBean under "bean".
            List<OrderLinkManBean> beans = (List<OrderLinkManBean>) bundle.getSerializable("bean");
            if (beans!=null) {
                linkManBeans.addAll(beans);
            }
        }
        // A missing supplierName extra gives null, which shows as empty text.
        tvSupplier.setText(getIntent().getStringExtra("supplierName"));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        //设置下拉刷新progress样式
        recyclerview.setRefreshProgressStyle(12);
        //设置上拉加载更多progress样式
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SupplierLinkManDialogAdapter(this,linkManBeans);
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, so the list stays as passed in for the life
        // of the screen.
        recyclerview.setPullRefreshEnabled(false);//true 支持下拉刷新 false不支持
        recyclerview.setLoadingMoreEnabled(false);
        adapter.setOnItemClick(new SupplierLinkManDialogAdapter.OnItemClick() {
            @Override
            public void callPhone(String phone) {
                // Null or empty numbers are ignored. ACTION_DIAL only opens the dialer with the
                // number filled in and does not place the call.
                if(!TextUtils.isEmpty(phone)){
                    //用intent启动拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+phone));
                    startActivity(intent);
                }
            }
            @Override
            public void chat(String name, String supplierName) {
                // Chat opens only when TIMManager reports a logged-in user; otherwise the tap does
                // nothing.
                if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                    Intent intent =
                            new Intent(SupplierLinkManListDialogActivity.this, MyChatActivity.class);
                    // The chat screen receives supplierName under "phoneNum" and the contact name
                    // under "identify", so the keys and their meaning must stay paired this way.
                    intent.putExtra("phoneNum",supplierName);
                    intent.putExtra("identify", name);
                    intent.putExtra("type", TIMConversationType.C2C);
                    startActivity(intent);
                }
            }
        });

        //设置高度
        if (linkManBeans.size() > 5) {
            ViewGroup.LayoutParams params = relXrecycle.getLayoutParams();
            params.height = 360;//设置当前控件布局的高度
            relXrecycle.setLayoutParams(params);//将设置好的布局参数应用到控件中
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_supplier_link_man);
        ButterKnife.bind(this);
        // Runs after binding, because initUI writes to recyclerview, tvSupplier and relXrecycle.
        initUI();
    }

    /**
     * The binding class routes taps on lly_parent here, and the screen closes.
     */
    @OnClick(R.id.lly_parent)
    public void onViewClicked() {
        finish();
    }
}
