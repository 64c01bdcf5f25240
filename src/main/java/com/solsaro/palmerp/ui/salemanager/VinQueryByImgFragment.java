/*
 * Lets the user circle an area of a car picture with a finger and looks up the part groups inside
 * it. The stroke is drawn on a transparent bitmap laid over the car image. On release, its
 * bounding box is clamped to the car image, mapped onto a 16 by 35 grid, and the numbered cells go
 * to the part group query. Results fill a list with type tabs; tapping a group loads its structure
 * images, and expanding one loads neighbor groups for the same cells, kept in selectBoxsStr.
 * Tapping a structure image fetches its image group and posts it on the event bus, while a
 * FilterInfo event from the bus clears the list.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.FilterInfo;
import com.solsaro.palmerp.bus.event.ImageGroupEvent;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.ImageUtils;
import com.solsaro.palmerp.vo.InquiryPartDrawShenzhenImageVO;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinImageGroupVO;
import com.solsaro.palmerp.vo.VinQueryByImageToStructureChartBean;
import com.solsaro.palmerp.vo.VinQueryByImgAllDataModel;
import com.solsaro.palmerp.vo.VinQueryTYNameByImageBean;
import com.solsaro.palmerp.widget.TitleButtonLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VinQueryByImgFragment extends BaseFragment {
    @BindView(R.id.iv_bg_car)
    ImageView ivBgCar;
    @BindView(R.id.iv_canvas)
    ImageView ivCanvas;
    @BindView(R.id.tb_btns)
    TitleButtonLayout tbBtns;
    @BindView(R.id.rv_part_name)
    RecyclerView rvPartName;
    @BindView(R.id.ll_part_show)
    LinearLayout llPartShow;
    @BindView(R.id.ll_part_show_all)
    LinearLayout llPartShowAll;
    @BindView(R.id.iv_switch_part)
    ImageView ivSwitchPart;
    @BindView(R.id.ll_part_show_switch)
    LinearLayout llPartShowSwitch;
    @BindView(R.id.ll_part_show_switch_bottom)
    LinearLayout llPartShowSwitchBottom;
    @BindView(R.id.iv_switch_part_bottom)
    ImageView ivSwitchPartBottom;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_list_data)
    LinearLayout llListData;
    @BindView(R.id.ll_image_layout)
    LinearLayout llImageLayout;
    @BindView(R.id.ll_around_part)
    ListView llAroundPart;
    @BindView(R.id.sliding_layout)
    RelativeLayout slidingLayout;

    /**
     * Transparent bitmap that holds the finger stroke and is shown by ivCanvas. A fresh one
     * replaces it on each finger release, which wipes the stroke.
     */
    private Bitmap baseBitmap;
    /**
     * Draws into baseBitmap and is recreated together with it.
     */
    private Canvas canvas;
    private Paint paint;
    /**
     * Edges of ivBgCar, captured on the first layout pass. While all four are zero, the layout
     * listener treats the overlay as not yet set up.
     */
    private float viewLeft = 0;
    private float viewRight = 0;
    private float viewTop = 0;
    private float viewBottom = 0;
    private int maxXNum = 16;//横向格子数
    private int maxYNum = 35;//竖向格子数

    /**
     * Holds the part groups returned for the circled area; the type tabs choose which subset it
     * shows.
     */
    private InquiryPartByDrawAdapter inquiryPartByDrawAdapter;
    /**
     * Holds the structure images of the tapped part group, shown in llAroundPart.
     */
    private ImageAdapter aroundAdapter;
    /**
     * Query results keyed by part group type, rebuilt on each query; the type tabs read their rows
     * from it.
     */
    Map<String, List<VinQueryByImgAllDataModel>> mapPartAll;

    private VinApi vinSearchApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_query_by_img, container, false);
        ButterKnife.bind(this, view);

        initUI();
        // Registered in onCreateView and unregistered in onDestroyView, so each view has one
        // matching register and unregister.
        BusProvider.getBus().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getBus().unregister(this);
    }

    private void initUI() {
        vinSearchApi = initApiEpc(VinApi.class);
        paint = new Paint();
        paint.setColor(Color.parseColor("#05aae8"));
        paint.setStrokeWidth(6);


        // Sizing the stroke bitmap needs measured sizes, so setup waits for a layout pass. The
        // touch listener is attached only here, after canvas exists, so onTouch never draws before
        // there is a canvas.
        ivCanvas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Run-once guard: once the first pass stores nonzero car image edges, later layout
                // passes skip this block.
                if (viewLeft == 0 && viewRight == 0 && viewTop == 0 && viewBottom == 0) {
                    baseBitmap = Bitmap.createBitmap(ivCanvas.getMeasuredWidth(), ivCanvas
                            .getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(baseBitmap);
                    canvas.drawColor(Color.TRANSPARENT);
                    ivCanvas.setImageBitmap(baseBitmap);
                    ivCanvas.setOnTouchListener(touch);
                    HttpLogger.log("left:" + ivBgCar.getLeft() + "--right:" + ivBgCar.getRight() + "--top:" + ivBgCar.getTop() + "--bottom:" + ivBgCar.getBottom());
                    // These edges are the car image's position within its parent. calculationView
                    // clamps the stroke to them and divides them into the grid.
                    viewLeft = ivBgCar.getLeft();
                    viewRight = ivBgCar.getRight();
                    viewTop = ivBgCar.getTop();
                    viewBottom = ivBgCar.getBottom();
                }
            }
        });

        // setOnClickListener marks a view clickable even when given null, so touches on the result
        // panel are consumed by it.
        llPartShowAll.setOnClickListener(null);
        llPartShowAll.setOnTouchListener(null);

        // The two switches move between the full result panel and a collapsed bottom bar. Each
        // acts only when the panel is in the state it expects.
        llPartShowSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llPartShowAll.getVisibility() == View.VISIBLE) {
                    llPartShowAll.setVisibility(View.GONE);
                    llPartShowSwitchBottom.setVisibility(View.VISIBLE);
                }
            }
        });
        llPartShowSwitchBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llPartShowAll.getVisibility() == View.GONE) {
                    llPartShowAll.setVisibility(View.VISIBLE);
                    llPartShowSwitchBottom.setVisibility(View.GONE);
                }
            }
        });

        // A grid with one span lays the groups out as a single column.
        rvPartName.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        inquiryPartByDrawAdapter = new InquiryPartByDrawAdapter();
        rvPartName.setAdapter(inquiryPartByDrawAdapter);

        aroundAdapter = new ImageAdapter();
        llAroundPart.setAdapter(aroundAdapter);

        llAroundPart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InquiryPartDrawShenzhenImageVO vinPartModel = aroundAdapter.getItem(position);
                // Only images with an image id fetch an image group; taps on other images are
                // ignored.
                if (!TextUtils.isEmpty(vinPartModel.getImage_id())) {
                    getTuzuList(vinPartModel);
                }
            }
        });

    }

    /**
     * Draws the stroke segment by segment and tracks its bounding box in the fields below.
     * Returning true keeps every event of the gesture, through the finger's release, coming to
     * this listener.
     */
    private View.OnTouchListener touch = new View.OnTouchListener() {
        private float downx = 0l;
        private float downy = 0l;
        private float upx = 0l;
        private float upy = 0l;
        private float maxX;
        private float maxY;
        private float minX;
        private float minY;

        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //当手指按下的时候
                    maxX = 0;
                    // The 0 and 9000 resets are overwritten by the checks below, so the box starts
                    // as the single down point.
                    minX = 9000;
                    maxY = 0;
                    minY = 9000;

                    downx = event.getX();
                    downy = event.getY();
                    upx = event.getX();
                    upy = event.getY();
                    if (maxX == 0) {
                        maxX = upx;
                    }
                    if (minX == 9000) {
                        minX = upx;
                    }
                    if (maxY == 0) {
                        maxY = upy;
                    }
                    if (minY == 9000) {
                        minY = upy;
                    }
                    break;
                //当手指移动的时候
                case MotionEvent.ACTION_MOVE:
                    upx = event.getX();
                    upy = event.getY();
                    // Each move draws a segment from the previous point, then makes the current
                    // point the new start, so the segments join into one line.
                    canvas.drawLine(downx, downy, upx, upy, paint);
                    ivCanvas.invalidate();

                    downx = upx;
                    downy = upy;
                    if (upx > maxX) {
                        maxX = upx;
                    }
                    if (upx < minX) {
                        minX = upx;
                    }
                    if (upy > maxY) {
                        maxY = upy;
                    }
                    // Points at or above the top edge (y not above 0) do not lower minY, though
                    // the down point can still set it.
                    if (upy < minY && upy > 0) {
                        minY = upy;
                    }

                    break;
                //当手指离开的时候
                case MotionEvent.ACTION_UP:
                    // Swapping in an empty bitmap clears the stroke from the screen. The box
                    // collected during the gesture is what the query uses.
                    baseBitmap = Bitmap.createBitmap(ivCanvas.getWidth(), ivCanvas
                            .getHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(baseBitmap);
                    canvas.drawColor(Color.TRANSPARENT);
                    ivCanvas.setImageBitmap(baseBitmap);
                    HttpLogger.log("maxX" + maxX + "minX" + minX + "maxY" + maxY + "minY" + minY);
                    calculationView(maxX, maxY, minX, minY);
                    break;
            }
            return true;
        }
    };
    private String selectBoxsStr = "";

    /**
     * Turns the stroke's bounding box into grid cells. Example: car edges 0 to 320 give 16 columns
     * of 20. Then minX 45 and maxX 110 give startX (int)(45/20)=2 and numX (int)(65/20)+1=4, which
     * is columns 2 to 5. Rows work the same way over 35 rows.
     */
    private void calculationView(float maxX, float maxY, float minX, float minY) {
        // Clamping keeps the box inside the car image. For a stroke wholly outside it, max ends up
        // below min on that axis, and the next check rejects it with a toast.
        if (minX < viewLeft) {
            minX = viewLeft;
        }
        if (maxX > viewRight) {
            maxX = viewRight;
        }
        if (minY < viewTop) {
            minY = viewTop;
        }
        if (maxY > viewBottom) {
            maxY = viewBottom;
        }
        HttpLogger.log("maxX" + maxX + "minX" + minX + "maxY" + maxY + "minY" + minY);

        if (maxX - minX < 0 || maxY - minY < 0) {
            showToast("未选中有效配件");
            return;
        }

        // Cell sizes derive from the car image edges captured at layout, so a wider or taller car
        // image gives larger cells.
        float singleWidth = (viewRight - viewLeft) / maxXNum;
        float singleHeight = (viewBottom - viewTop) / maxYNum;

        int numX = (int) ((maxX - minX) / singleWidth) + 1;
        int numY = (int) ((maxY - minY) / singleHeight) + 1;
        // The counts are capped at the grid size. startX and startY are not capped, but getEndList
        // emits only cells that exist.
        if (numX > maxXNum) {
            numX = maxXNum;
        }
        if (numY > maxYNum) {
            numY = maxYNum;
        }
        // Both starts are zero or more, because the minimums were clamped to the left and top
        // edges.
        int startX = (int) ((minX - viewLeft) / singleWidth);
        int startY = (int) ((minY - viewTop) / singleHeight);
        HttpLogger.log("numX:" + numX + "--numY" + numY);
        List<String> strList = getEndList(startX, startY, numX, numY);
        HttpLogger.log(strList.toString());

        getPartData(strList);
    }

    // 按行从1开始编号，返回选中区域内的格子序号
    private List<String> getEndList(int xIndex, int yIndex, int num, int yNum) {
        // The cell number is row times 16 plus column plus one. Example: startX 2, startY 0, four
        // columns and two rows give 3,4,5,6 and 19,20,21,22. The list is empty only when a start
        // lies at or past the grid's last column or row.
        List<String> strList = new ArrayList<>();
        int iNum = 0;
        for (int i = 0; i < maxYNum; i++) {
            for (int j = 0; j < maxXNum; j++) {
                iNum++;
                if (i >= yIndex && i < yIndex + yNum) {
                    if (j >= xIndex && j < xIndex + num) {
                        strList.add(String.valueOf(iNum));
                    }
                }
            }
        }
        return strList;
    }

    private void getPartData(List<String> stringList) {
        // An empty cell list sends no request and leaves selectBoxsStr unchanged.
        if (null == stringList || stringList.isEmpty()) {
            return;
        }
        // Joins the cells with commas and drops the trailing one, so [3, 4, 19] becomes "3,4,19".
        // The list is non-empty here, so there is a trailing comma to drop.
        String gridStrings = "";
        for (int i = 0; i < stringList.size(); i++) {
            gridStrings = gridStrings + stringList.get(i) + ",";
        }
        gridStrings = gridStrings.substring(0, gridStrings.length() - 1);

        // Kept for getAroundPartData, whose neighbor query sends the same cells.
        selectBoxsStr = gridStrings;
        Map<String, String> map = new HashMap<>();
        // SeriesNumber is sent only when content bean 24 exists. The neighbor and structure
        // queries use the same lookup.
        if (CommonConstants.carSearchModelW.getContentBeans().get(24) != null) {
            map.put("SeriesNumber", CommonConstants.carSearchModelW.getContentBeans().get(24).getKeyCode());
        }
        map.put("FacNumber", CommonConstants.carSearchModelW.getFacPinyin());
        map.put("MobileFlag", "1");
        map.put("Grids", gridStrings);
        // Failures are ignored, so the previous result stays on screen.
        requestEnqueue(true, vinSearchApi.queryPartGroupCondition(RequestBodies.toJsonBody(map)), new ApiCallback<VinQueryTYNameByImageBean>() {
            @Override
            public void onFailure(Call<VinQueryTYNameByImageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinQueryTYNameByImageBean> call, Response<VinQueryTYNameByImageBean> response) {
                // This response is checked with isSuccessful() before body() is read. The else branch reads body()
                // only when isSuccessful() is true.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    String content = response.body().getContent();
                    if (!TextUtils.isEmpty(content)) {
                        // Unlike the neighbor and structure responses, this content is parsed as
                        // JSON directly, without Base64 decompression.
                        List<VinQueryByImgAllDataModel> retList = new Gson().fromJson(content, new TypeToken<List<VinQueryByImgAllDataModel>>() {
                        }.getType());
                        // An empty result leaves the previous list and panels as they were.
                        if (retList == null || retList.size() == 0) {
                            return;
                        }
                        showParts(retList);
                        // Hides the structure image panel from any earlier tap on each new
                        // non-empty result.
                        llImageLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    showToast(response.isSuccessful() ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

    /**
     * Groups the results by part group type. Rows with an empty type still get a map entry under
     * that type value, but no tab. The titles come from a HashSet, so tab order is not fixed; the
     * whole-list tab is inserted first at index 0.
     */
    private void showParts(final List<VinQueryByImgAllDataModel> retList) {

        mapPartAll = new HashMap<>();
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < retList.size(); i++) {
            VinQueryByImgAllDataModel vinSearchPart = retList.get(i);

            if (!TextUtils.isEmpty(vinSearchPart.getPartGroupType())) {
                titles.add(vinSearchPart.getPartGroupType());
            }
            if (mapPartAll.get(vinSearchPart.getPartGroupType()) != null) {
                mapPartAll.get(vinSearchPart.getPartGroupType()).add(vinSearchPart);
            } else {
                List<VinQueryByImgAllDataModel> mapList = new ArrayList<>();
                mapList.add(vinSearchPart);
                mapPartAll.put(vinSearchPart.getPartGroupType(), mapList);
            }
        }
        List<String> titleList = new ArrayList<>(titles);
        titleList.add(0, "全部");
        tbBtns.setBtns(titleList);
        // Index 0 shows the whole result, and other tabs show the rows stored under their title.
        // The adapter receives these lists themselves, so touch state set in one tab shows in the
        // others.
        tbBtns.setOnBtnClickListener(new TitleButtonLayout.OnSelectListener() {

            @Override
            public void onselect(int index, String title) {
                if (index == 0) {
                    inquiryPartByDrawAdapter.addDatas(retList);
                } else {
                    inquiryPartByDrawAdapter.addDatas(mapPartAll.get(title));
                }
            }
        });

        // A new result reopens the full panel if the user had collapsed it.
        if (llPartShowAll.getVisibility() == View.GONE) {
            llPartShowAll.setVisibility(View.VISIBLE);
            llPartShowSwitchBottom.setVisibility(View.GONE);
        }
        if (llListData.getVisibility() == View.GONE) {
            llListData.setVisibility(View.VISIBLE);
        }
        inquiryPartByDrawAdapter.addDatas(retList);
    }

    /**
     * Adapter for the part group rows, each able to expand into its neighbor groups. Across all
     * rows and their loaded neighbors, at most one item is touched, because a tap on an untouched
     * item clears every touch first.
     */
    class InquiryPartByDrawAdapter extends RecyclerView.Adapter<InquiryPartByDrawAdapter.MyViewHolder> {

        private List<VinQueryByImgAllDataModel> datas;

        public InquiryPartByDrawAdapter() {
            datas = new ArrayList<>();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_inquiry_part_by_draw_all, parent, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            final VinQueryByImgAllDataModel inquiryPartDrawShenzhenAllVO = datas.get(position);
            // Holders are recycled, so neighbor views added by a previous bind are removed before
            // this row's are added.
            holder.ll_around_part.removeAllViews();
            holder.tvPartName.setText(inquiryPartDrawShenzhenAllVO.getPartGroupName());

            holder.ll_part_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All rows and loaded neighbors are cleared only when this row is being turned
                    // on. Tapping the touched row just turns it off.
                    if (!inquiryPartDrawShenzhenAllVO.isTouch()) {
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).isTouch()) {
                                datas.get(i).setTouch(false);
                            }
                            if (datas.get(i).getAroundPartList() != null) {
                                for (int j = 0; j < datas.get(i).getAroundPartList().size(); j++) {
                                    if (datas.get(i).getAroundPartList().get(j).isTouch()) {
                                        datas.get(i).getAroundPartList().get(j).setTouch(false);
                                    }
                                }
                            }
                        }
                    }
                    inquiryPartDrawShenzhenAllVO.setTouch(inquiryPartDrawShenzhenAllVO.isTouch() ? false : true);

                    notifyDataSetChanged();
                    // The structure images are requested on every tap, whether the tap turned the
                    // row on or off. A row without a group id hides the image panel instead.
                    if (!TextUtils.isEmpty(inquiryPartDrawShenzhenAllVO.getPartGroupId())) {
                        getJiegouImageData(inquiryPartDrawShenzhenAllVO.getPartGroupId(), inquiryPartDrawShenzhenAllVO.getPartGroupName());
                    } else {
                        llImageLayout.setVisibility(View.INVISIBLE);
                    }
                }
            });
            // The four branches cover each touch and select pair. Select shows the corner badge
            // with a shape drawable, and without it a plain color is set. Touch picks which of the
            // two backgrounds is used.
            if (inquiryPartDrawShenzhenAllVO.isTouch() == true && inquiryPartDrawShenzhenAllVO.isSelect() == true) {
                holder.ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_redbg));
                holder.iv_jiaobiao.setVisibility(View.VISIBLE);
            } else if (inquiryPartDrawShenzhenAllVO.isTouch() == false && inquiryPartDrawShenzhenAllVO.isSelect() == true) {
                holder.ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_whitebg));
                holder.iv_jiaobiao.setVisibility(View.VISIBLE);
            } else if (inquiryPartDrawShenzhenAllVO.isTouch() == true && inquiryPartDrawShenzhenAllVO.isSelect() == false) {
                holder.ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorbluemain));
                holder.iv_jiaobiao.setVisibility(View.GONE);
            } else if (inquiryPartDrawShenzhenAllVO.isTouch() == false && inquiryPartDrawShenzhenAllVO.isSelect() == false) {
                holder.ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorf9));
                holder.iv_jiaobiao.setVisibility(View.GONE);
            }
            if (inquiryPartDrawShenzhenAllVO.isTouch()) {
                holder.tvPartName.setTextColor(getResources().getColor(R.color.colorwhite));
            } else {
                holder.tvPartName.setTextColor(getResources().getColor(R.color.cor616a));
            }
            // Only rows with a group id can expand. Others get a null listener so that a recycled
            // holder does not keep a previous row's handler.
            if (!TextUtils.isEmpty(inquiryPartDrawShenzhenAllVO.getPartGroupId())) {
                holder.iv_part_around.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // showAround flips before any data is loaded. When the list is missing,
                        // the fetch refreshes the adapter on success and the row opens then.
                        inquiryPartDrawShenzhenAllVO.setShowAround(!inquiryPartDrawShenzhenAllVO.isShowAround());
                        if (inquiryPartDrawShenzhenAllVO.getAroundPartList() == null) {
                            getAroundPartData(inquiryPartDrawShenzhenAllVO);
                        } else {
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                holder.iv_part_around.setOnClickListener(null);
            }

            // Expanded rows inflate one view per loaded neighbor on every bind. An expanded row
            // with no neighbors loaded shows an empty area.
            if (inquiryPartDrawShenzhenAllVO.isShowAround() == true) {
                holder.iv_part_around.setImageResource(R.drawable.icon_mingcheng_zhankai);
                holder.ll_around_part.setVisibility(View.VISIBLE);
                if (inquiryPartDrawShenzhenAllVO.getAroundPartList() != null && inquiryPartDrawShenzhenAllVO.getAroundPartList().size() != 0) {
                    for (int i = 0; i < inquiryPartDrawShenzhenAllVO.getAroundPartList().size(); i++) {
                        final VinQueryByImgAllDataModel inquiryPartDrawShenzhenAllVOAround = inquiryPartDrawShenzhenAllVO.getAroundPartList().get(i);
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_inquiry_part_by_draw_around_all, null);
                        TextView tv_part_name = (TextView) view.findViewById(R.id.tv_part_name);
                        ImageView iv_jiaobiao = (ImageView) view.findViewById(R.id.iv_jiaobiao);
                        LinearLayout ll_part_layout = (LinearLayout) view.findViewById(R.id.ll_part_layout);
                        tv_part_name.setText(inquiryPartDrawShenzhenAllVOAround.getNeighbor_name());
                        ll_part_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same exclusive touch rule as the parent rows, so a neighbor and
                                // a parent row are never touched together.
                                if (!inquiryPartDrawShenzhenAllVOAround.isTouch()) {
                                    for (int i = 0; i < datas.size(); i++) {
                                        if (datas.get(i).isTouch()) {
                                            datas.get(i).setTouch(false);
                                        }
                                        if (datas.get(i).getAroundPartList() != null) {
                                            for (int j = 0; j < datas.get(i).getAroundPartList().size(); j++) {
                                                if (datas.get(i).getAroundPartList().get(j).isTouch()) {
                                                    datas.get(i).getAroundPartList().get(j).setTouch(false);
                                                }
                                            }
                                        }
                                    }
                                }
                                inquiryPartDrawShenzhenAllVOAround.setTouch(inquiryPartDrawShenzhenAllVOAround.isTouch() ? false : true);

                                notifyDataSetChanged();
                                // Loads structure images by the neighbor's id and name on every
                                // tap, whether it turned the neighbor on or off.
                                getJiegouImageData(inquiryPartDrawShenzhenAllVOAround.getNeighbor_id(), inquiryPartDrawShenzhenAllVOAround.getNeighbor_name());
                            }
                        });
                        if (inquiryPartDrawShenzhenAllVOAround.isTouch() == true && inquiryPartDrawShenzhenAllVOAround.isSelect() == true) {
                            ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_redbg));
                            iv_jiaobiao.setVisibility(View.VISIBLE);
                        } else if (inquiryPartDrawShenzhenAllVOAround.isTouch() == false && inquiryPartDrawShenzhenAllVOAround.isSelect() == true) {
                            ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_whitebg));
                            iv_jiaobiao.setVisibility(View.VISIBLE);
                        } else if (inquiryPartDrawShenzhenAllVOAround.isTouch() == true && inquiryPartDrawShenzhenAllVOAround.isSelect() == false) {
                            ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorbluemain));
                            iv_jiaobiao.setVisibility(View.GONE);
                        } else if (inquiryPartDrawShenzhenAllVOAround.isTouch() == false && inquiryPartDrawShenzhenAllVOAround.isSelect() == false) {
                            ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorwhite));
                            iv_jiaobiao.setVisibility(View.GONE);
                        }
                        if (inquiryPartDrawShenzhenAllVOAround.isTouch()) {
                            tv_part_name.setTextColor(getResources().getColor(R.color.colorwhite));
                        } else {
                            tv_part_name.setTextColor(getResources().getColor(R.color.cor616a));
                        }
                        holder.ll_around_part.addView(view);
                    }
                }
            } else {
                holder.iv_part_around.setImageResource(R.drawable.icon_mingcheng_shouqi);
                holder.ll_around_part.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        /**
         * A null list becomes an empty one. Otherwise the given list is held as is, so later
         * changes to its items, such as touch flags, are what the rows show.
         */
        public void addDatas(List<VinQueryByImgAllDataModel> datas) {
            this.datas = datas == null ? new ArrayList<VinQueryByImgAllDataModel>() : datas;
            notifyDataSetChanged();
        }

        public List<VinQueryByImgAllDataModel> getDatas() {
            return datas;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvPartName;
            ImageView iv_jiaobiao;
            LinearLayout ll_part_layout;
            ImageView iv_part_around;
            LinearLayout ll_around_part;

            public MyViewHolder(View itemView) {
                super(itemView);
                tvPartName = (TextView) itemView.findViewById(R.id.tv_part_name);
                iv_jiaobiao = (ImageView) itemView.findViewById(R.id.iv_jiaobiao);
                ll_part_layout = (LinearLayout) itemView.findViewById(R.id.ll_part_layout);
                iv_part_around = (ImageView) itemView.findViewById(R.id.iv_part_around);
                ll_around_part = (LinearLayout) itemView.findViewById(R.id.ll_around_part);

            }
        }
    }

    /**
     * Loads the neighbor groups for one row, sending the cells of the last circled area. On
     * failure nothing changes, so aroundPartList stays null and the next tap on the expand icon
     * fetches again.
     */
    private void getAroundPartData(final VinQueryByImgAllDataModel inquiryPartDrawShenzhenAllVO) {
        dialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("FacNumber", TextUtils.isEmpty(CommonConstants.carSearchModelW.getFacPinyin()) ? "" : CommonConstants.carSearchModelW.getFacPinyin());
        params.put("PartGroupId", inquiryPartDrawShenzhenAllVO.getPartGroupId());
        params.put("Level", "1");
        params.put("Grids", selectBoxsStr);
        if (CommonConstants.carSearchModelW.getContentBeans().get(24) != null) {
            params.put("SeriesNumber", CommonConstants.carSearchModelW.getContentBeans().get(24).getKeyCode());
        }
        requestEnqueue(true, vinSearchApi.queryPartGroupNeighbor(RequestBodies.toJsonBody(params)), new ApiCallback<VinQueryTYNameByImageBean>() {
            @Override
            public void onFailure(Call<VinQueryTYNameByImageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinQueryTYNameByImageBean> call, Response<VinQueryTYNameByImageBean> response) {
                // As in the group query, isSuccessful() is checked before body() is read.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        String content = response.body().getContent();
                        if (!TextUtils.isEmpty(content)) {
                            // Neighbor content arrives Base64-compressed and is expanded before
                            // parsing.
                            content = EncodeUtils.decompressFromBase64(content);
                            List<VinQueryByImgAllDataModel> decode = new Gson().fromJson(content, new TypeToken<List<VinQueryByImgAllDataModel>>() {
                            }.getType());
                            // Stores the list on the row itself, where the bind reads it. A null
                            // parse result leaves it null, so a later expand tap fetches again.
                            inquiryPartDrawShenzhenAllVO.setAroundPartList(decode);
                            inquiryPartByDrawAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the image group request for one structure image, keyed by its main number. Vehicle
     * fields are added only when the matching content bean exists.
     */
    private static Map<String, Object> getImageGroupListJson(String imgId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("psub", "");
        map.put("pmain", imgId); // main_number图组编号

        if (CommonConstants.carSearchModelW.getContentBeans().get(24) != null) {
            map.put("pseries", CommonConstants.carSearchModelW.getContentBeans().get(24).getKeyCode()); // 车系编号
        }
        if (CommonConstants.carSearchModelW.getContentBeans().get(10) != null) {
            map.put("pmyear", CommonConstants.carSearchModelW.getContentBeans().get(10).getKeyCode()); // 年份
        }
        map.put("pvincode", CommonConstants.carSearchModelW.getVin()); // 车架号
        if (CommonConstants.carSearchModelW.getContentBeans().get(4) != null) {
            map.put("pmodels", CommonConstants.carSearchModelW.getContentBeans().get(4).getKeyCode()); // 车型
        }
        map.put("pFacNum", CommonConstants.carSearchModelW.getFacPinyin()); // 厂商编号
        // pModelCondition joins one part per entry of vinFacContentBeans with @. Each part is the
        // entry's filter code, followed by the key code of the content bean its vin_id names, if
        // that bean exists. Example: codes A and B, where only A's bean has key x, give "Ax@B".
        // Each vin_id must parse as an int, and an empty bean list gives "".
        String filter_code = "";
        for (int i = 0; i < CommonConstants.vinFacContentBeans.size(); i++) {
            VinFacMapListVO.ContentBean contentBean = CommonConstants.vinFacContentBeans.get(i);
            filter_code = filter_code + contentBean.getFilter_code();
            if (CommonConstants.carSearchModelW.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())) != null) {
                filter_code = filter_code + CommonConstants.carSearchModelW.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())).getKeyCode();
            }
            if (i != CommonConstants.vinFacContentBeans.size() - 1) {
                filter_code = filter_code + "@";
            }
        }

        map.put("pModelCondition", filter_code);
        return map;
    }

    /**
     * Requests the structure images for one part group. The vehicle fields go into para, which is
     * sent as one string rather than as a nested object.
     */
    private void getJiegouImageData(String partGroupId, final String partname) {
        Map<String, Object> params = new HashMap<>();
        params.put("version", "7.0.2018.0309");
        params.put("manufacturerId", TextUtils.isEmpty(CommonConstants.carSearchModelW.getFacPinyin()) ? "" : CommonConstants.carSearchModelW.getFacPinyin());
        Map<String, String> para = new HashMap<>();
        para.put("vincode", CommonConstants.carSearchModelW.getVin());
        para.put("fac_type", "3");
        para.put("fac_number", CommonConstants.carSearchModelW.getFacPinyin());
        if (CommonConstants.carSearchModelW.getContentBeans().get(24) != null) {
            para.put("series_number", CommonConstants.carSearchModelW.getContentBeans().get(24).getKeyCode());
        }
        // Models goes in as the %1$s placeholder and is substituted by String.format only after
        // the JSON is reshaped. Without a model bean there is no placeholder, and the format
        // argument goes unused.
        String models_ids = "";
        if (CommonConstants.carSearchModelW.getContentBeans().get(4) != null) {
            models_ids = CommonConstants.carSearchModelW.getContentBeans().get(4).getKeyCode();
            para.put("models", "%1$s");
        }
        if (CommonConstants.carSearchModelW.getContentBeans().get(10) != null) {
            para.put("modelyear", CommonConstants.carSearchModelW.getContentBeans().get(10).getKeyCode());
        }
        para.put("partgroupID", partGroupId);
        if (CommonConstants.carSearchModelW.getContentBeans().get(5) != null) {
            para.put("grp_id", CommonConstants.carSearchModelW.getContentBeans().get(5).getKeyCode());
        }
        if (CommonConstants.carSearchModelW.getContentBeans().get(1) != null) {
            para.put("brand_number", CommonConstants.carSearchModelW.getContentBeans().get(1).getKeyCode());
        }
        para.put("horflag", "1");
        para.put("sys_id", "");
        para.put("subsys_id", "");
        // Pads each comma with spaces and strips all braces, so a map like {"a":"1","b":"2"}
        // becomes "a":"1" , "b":"2".
        String json = new Gson().toJson(para).replaceAll(",", " , ");
        json = json.replaceAll("\\{", "");
        json = json.replaceAll("\\}", "");
        json = String.format(json, models_ids);
        params.put("para", json);
        requestEnqueue(true, vinSearchApi.getPartBaseInfoForVin(RequestBodies.toJsonBody(params)), new ApiCallback<VinQueryByImageToStructureChartBean>() {
            @Override
            public void onFailure(Call<VinQueryByImageToStructureChartBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<VinQueryByImageToStructureChartBean> call, Response<VinQueryByImageToStructureChartBean> response) {
                // A failed response, a non-1 status or empty content falls through to hide the
                // image panel, keeping the old images in the adapter.
                if (response.isSuccessful() && !TextUtils.isEmpty(response.body().getContent()) && TextUtils.equals(response.body().getStatus(), "1")) {
                    String content = response.body().getContent();
                    if (!TextUtils.isEmpty(content)) {
                        content = EncodeUtils.decompressFromBase64(content);
                        List<InquiryPartDrawShenzhenImageVO> retList = new Gson().fromJson(content, new TypeToken<List<InquiryPartDrawShenzhenImageVO>>() {
                        }.getType());
                        // Runs before the null check below and skips a null parse result, which
                        // then reaches that branch.
                        for (int i = 0; retList != null && i < retList.size(); i++) {
                            // Each image is tagged with the name of the tapped group or neighbor.
                            retList.get(i).setPartItemName(partname);
                        }

                        if (retList == null || retList.size() == 0) {
                            llImageLayout.setVisibility(View.INVISIBLE);
                            return;
                        } else {
                            // The image panel shows only when at least one image came back.
                            aroundAdapter.addDatas(retList);
                            llImageLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        aroundAdapter.addDatas(new ArrayList<InquiryPartDrawShenzhenImageVO>());
                        llImageLayout.setVisibility(View.INVISIBLE);
                    }
                    return;
                }
                llImageLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Fetches the image group for a tapped structure image, using its main number, and posts it on
     * the bus with that image's id. Failures and non-1 statuses do nothing.
     */
    private void getTuzuList(final InquiryPartDrawShenzhenImageVO vinPartModel) {
        requestEnqueue(true, vinSearchApi.getApcImageGroupVinList(RequestBodies.toJsonBody(getImageGroupListJson(vinPartModel.getMain_number()))), new ApiCallback<VinImageGroupVO>() {
            @Override
            public void onFailure(Call<VinImageGroupVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    ImageGroupEvent imageGroupEvent = new ImageGroupEvent(response.body().getContent(), vinPartModel.getImage_id(), 1);
                    imageGroupEvent.setSource("0");
                    BusProvider.getBus().post(imageGroupEvent);
                }
            }
        });
    }

    /**
     * List adapter for structure images. Each row shows a part name and a snapshot whose URL is
     * built from the image name and the vehicle's fac pinyin.
     */
    class ImageAdapter extends BaseAdapter {
        private List<InquiryPartDrawShenzhenImageVO> datas;

        public ImageAdapter() {
            datas = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public InquiryPartDrawShenzhenImageVO getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row gets its holder bound and stored as the tag, and a recycled row reads its
            // holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_inquiry_part_by_draw_image, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            InquiryPartDrawShenzhenImageVO vinPartModel = datas.get(position);
            holder.tvPartGroupname.setText(vinPartModel.getPart_name());
            // The snapshot loads only when a vehicle model is set; otherwise only the name is
            // filled.
            if (CommonConstants.carSearchModelW != null) {
                ImageUtils.loadImageOptional(getActivity(), ImageUtils.getSnapShotUrl(vinPartModel.getImage_name(), CommonConstants.carSearchModelW.getFacPinyin()), holder.ivImage, false);
            }

            return convertView;
        }

        public void addDatas(List<InquiryPartDrawShenzhenImageVO> datas) {
            // Holds the given list itself, so clear() empties the caller's list as well.
            this.datas = datas;
            notifyDataSetChanged();
        }

        public List<InquiryPartDrawShenzhenImageVO> getDatas() {
            return datas;
        }

        public void clear() {
            datas.clear();
            notifyDataSetChanged();
        }

        class ViewHolder {
            @BindView(R.id.iv_image)
            ImageView ivImage;
            @BindView(R.id.tv_part_groupname)
            TextView tvPartGroupname;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * A FilterInfo event empties the part list and hides both the full panel and the bottom
     * switch. Events that arrive while the fragment is not added are dropped.
     */
    @Subscribe
    public void initView(FilterInfo filterInfo) {
        if (null == filterInfo) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        inquiryPartByDrawAdapter.addDatas(new ArrayList<VinQueryByImgAllDataModel>());
        llPartShowAll.setVisibility(View.GONE);
        llPartShowSwitchBottom.setVisibility(View.GONE);
    }
}
