/*
 * Lets the user circle a region on a car picture and turns the stroke's bounding box into numbered
 * cells of a grid of maxXNum columns by maxYNum rows. Those cells are sent to the server to list
 * part groups. The touch listener draws the stroke on a bitmap layered over the car image.
 * calculationView then clamps the box to the image bounds fixed by initCanvas, getEndList numbers
 * the covered cells, and getPartData posts them. Replies fill a tabbed RecyclerView grouped by
 * part group type. Tapping a group loads its structure images into a ListView, expanding it loads
 * neighbouring groups for the same cells, and tapping an image posts an ImageGroupEvent on the
 * bus. Every request reads the current vehicle from CommonConstants.carSearchModelT, and a
 * FilterInfo event resets the lists and prepares the canvas again.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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
import com.solsaro.palmerp.vo.VinImageGroupModel;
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

public class OrderVinQueryByImgFragment extends BaseFragment {

    @BindView(R.id.sliding_layout)
    RelativeLayout slidingLayout;
    @BindView(R.id.rel_car_png)
    RelativeLayout relCarPng;
    @BindView(R.id.iv_bg_car)
    ImageView ivBgCar;
    @BindView(R.id.iv_canvas)
    ImageView ivCanvas;
    @BindView(R.id.ll_image_layout)
    LinearLayout llImageLayout;
    @BindView(R.id.iv_switch_part)
    ImageView ivSwitchPart;
    @BindView(R.id.tb_btns)
    TitleButtonLayout tbBtns;
    @BindView(R.id.rv_part_name)
    RecyclerView rvPartName;
    @BindView(R.id.ll_part_show)
    LinearLayout llPartShow;
    @BindView(R.id.ll_part_show_switch)
    LinearLayout llPartShowSwitch;
    @BindView(R.id.ll_part_show_all)
    LinearLayout llPartShowAll;
    @BindView(R.id.ll_part_show_switch_bottom)
    LinearLayout llPartShowSwitchBottom;
    @BindView(R.id.iv_switch_part_bottom)
    ImageView ivSwitchPartBottom;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;
    @BindView(R.id.ll_list_data)
    LinearLayout llListData;
    @BindView(R.id.ll_around_part)
    ListView llAroundPart;

    /**
     * Part groups from the latest getPartData reply, keyed by part group type. showParts rebuilds
     * it on each reply, and the tab listener reads it to show a single type.
     */
    Map<String, List<VinQueryByImgAllDataModel>> mapPartAll;
    private Paint paint;
    private Canvas canvas;
    private Bitmap baseBitmap;
    /**
     * Edges of ivBgCar taken from getLeft, getRight, getTop and getBottom during the first layout
     * in initCanvas. All four at zero means they are not measured yet. calculationView clamps
     * strokes to them and divides their span into grid cells.
     */
    private float viewLeft = 0;
    private float viewRight = 0;
    private float viewTop = 0;
    private float viewBottom = 0;
    /**
     * Grid columns and rows laid over the car image. getEndList numbers the cells from 1 to
     * maxXNum * maxYNum, which is 560 with these values, row by row.
     */
    private int maxXNum = 16;
    private int maxYNum = 35;
    private VinApi vinSearchApi;
    private InquiryPartByDrawAdapter inquiryPartByDrawAdapter;
    private ImageAdapter aroundAdapter;
    /**
     * Follows one finger stroke on ivCanvas. downx and downy hold the previous point, so each move
     * draws one segment. The min and max fields hold the stroke's bounding box, which ACTION_UP
     * hands to calculationView. Returning true keeps the rest of the gesture coming to this
     * listener.
     */
    private View.OnTouchListener touch = new View.OnTouchListener() {
        private float downx = 0;
        private float downy = 0;
        private float upx = 0;
        private float upy = 0;
        private float maxX;
        private float minX;
        private float maxY;
        private float minY;

        @Override
        public boolean onTouch(View arg0, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Bounds are reset for each new stroke and then seeded with the down point. A
                    // tap with no movement therefore gives a zero-size box, which still selects
                    // the single cell under the finger.
                    minX = 9000;
                    minY = 9000;
                    maxX = 0;
                    maxY = 0;
                    downx = event.getX();
                    downy = event.getY();
                    upx = event.getX();
                    upy = event.getY();
                    if (maxX == 0)
                        maxX = upx;
                    if (minX == 9000)
                        minX = upx;
                    if (maxY == 0)
                        maxY = upy;
                    if (minY == 9000)
                        minY = upy;

                    break;
                case MotionEvent.ACTION_MOVE:
                    upx = event.getX();
                    upy = event.getY();
                    // The segment goes onto the bitmap that ivCanvas displays. The invalidate is
                    // needed so the ImageView redraws with the new pixels.
                    canvas.drawLine(downx, downy, upx, upy, paint);
                    ivCanvas.invalidate();
                    downx = upx;
                    downy = upy;

                    if (upx > maxX)
                        maxX = upx;

                    if (upx < minX)
                        minX = upx;

                    if (upy > maxY)
                        maxY = upy;

                    // Points at or above the view's top edge (y <= 0) never lower minY.
                    if (upy < minY && upy > 0) {
                        minY = upy;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A fresh transparent bitmap erases the stroke once the finger lifts. canvas
                    // now points at the new bitmap, so the next stroke draws there.
                    baseBitmap = Bitmap.createBitmap(ivCanvas.getWidth(), ivCanvas.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(baseBitmap);
                    canvas.drawColor(Color.TRANSPARENT);
                    ivCanvas.setImageBitmap(baseBitmap);
                    HttpLogger.log("maxX" + maxX + "minX" + minX + "maxY" + maxY + "minY" + minY);
                    // Arguments go max first, then min, matching calculationView's parameter
                    // order.
                    calculationView(maxX, maxY, minX, minY);
                    break;
            }
            return true;
        }
    };
    /**
     * Comma-joined cell numbers of the latest selection. getAroundPartData reuses it so that
     * neighbours are looked up within the same cells.
     */
    private String selectBoxsStr = "";

    /**
     * Bus handler for FilterInfo. It empties the parts list, hides the parts panel and bottom bar,
     * and shows the vehicle header and car picture. It returns early on a null event or when the
     * fragment is not attached to an activity.
     */
    @Subscribe
    public void initView(FilterInfo info) {
        if (info == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        inquiryPartByDrawAdapter.addDatas(new ArrayList<VinQueryByImgAllDataModel>());
        llPartShowAll.setVisibility(View.GONE);
        llPartShowSwitchBottom.setVisibility(View.GONE);
        ivEmpty.setVisibility(View.GONE);
        tvCarDetails.setVisibility(View.VISIBLE);
        relCarPng.setVisibility(View.VISIBLE);
        // The header and canvas are set up only while a vehicle is set.
        if (CommonConstants.carSearchModelT != null) {
            tvCarDetails.setText(CommonConstants.carSearchModelT.getVin() + " | " + CommonConstants.carSearchModelT.getCarModelName());
            initCanvas();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy. If the view is recreated
        // without a new onCreate, registration is not repeated.
        BusProvider.getBus().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_query_by_img_order, container, false);
        ButterKnife.bind(this, view);
        // Same header setup as initView. With no vehicle set, the header and picture keep their
        // layout visibility and no canvas is prepared, so no stroke can be drawn.
        if (CommonConstants.carSearchModelT != null) {
            ivEmpty.setVisibility(View.GONE);
            tvCarDetails.setVisibility(View.VISIBLE);
            relCarPng.setVisibility(View.VISIBLE);
            tvCarDetails.setText(CommonConstants.carSearchModelT.getVin() + " | " + CommonConstants.carSearchModelT.getCarModelName());
            initCanvas();
        }
        // initUI runs after initCanvas. This is fine because the layout callback and any touch
        // come later, so vinSearchApi and both adapters exist before calculationView can run.
        initUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again calls initCanvas. Since the bounds fields are only ever set
        // at the first layout, this just renews the paint, and the added listener finds the bounds
        // set and removes itself.
        if (!hidden) {
            if (CommonConstants.carSearchModelT != null) {
                initCanvas();
            }
        }
    }

    /**
     * Each call adds a layout listener, which removes itself once the bounds are known. The
     * zero-bounds check inside makes sure only the first layout with bounds builds the bitmap and
     * fixes the bounds.
     */
    private void initCanvas() {
        // The touch listener reads this field on every move, so a later call changes the stroke
        // paint without replacing the existing canvas.
        paint = new Paint();
        paint.setColor(Color.parseColor("#05aae8"));// 画笔颜色
        paint.setStrokeWidth(6);// 画笔宽度
        ivCanvas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The bitmap takes ivCanvas's measured size, so touch coordinates map one-to-one
                // onto bitmap pixels. The touch listener is attached only here, which means
                // strokes are possible only once this bitmap exists.
                if (viewLeft == 0 && viewRight == 0 && viewTop == 0 && viewBottom == 0) {
                    baseBitmap = Bitmap.createBitmap(ivCanvas.getMeasuredWidth(), ivCanvas.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(baseBitmap);
                    canvas.drawColor(Color.TRANSPARENT);
                    ivCanvas.setImageBitmap(baseBitmap);
                    ivCanvas.setOnTouchListener(touch);
                    HttpLogger.log("left:" + ivBgCar.getLeft() + "--right:" + ivBgCar.getRight() + "--top:" + ivBgCar.getTop() + "--bottom:" + ivBgCar.getBottom());
                    viewLeft = ivBgCar.getLeft();
                    viewRight = ivBgCar.getRight();
                    viewTop = ivBgCar.getTop();
                    viewBottom = ivBgCar.getBottom();
                }
                // While ivBgCar still reports zero on every edge, the listener stays attached and
                // the next layout tries again.
                if (viewLeft != 0 || viewRight != 0 || viewTop != 0 || viewBottom != 0) {
                    ivCanvas.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    private void initUI() {
        vinSearchApi = initApiEpc(VinApi.class);
        // The panel itself reacts to neither touch nor click; only the two switch bars change its
        // visibility.
        llPartShowAll.setOnTouchListener(null);
        llPartShowAll.setOnClickListener(null);
        // The top switch collapses the parts panel and shows the bottom bar, and the bottom bar
        // does the reverse. Each click acts only when the panel is in the matching state.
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
        // A one-column GridLayoutManager lays the part groups out as a single vertical list.
        rvPartName.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        inquiryPartByDrawAdapter = new InquiryPartByDrawAdapter();
        rvPartName.setAdapter(inquiryPartByDrawAdapter);
        aroundAdapter = new ImageAdapter();
        llAroundPart.setAdapter(aroundAdapter);
        // Tapping a structure image loads the image groups for its main number through
        // getTuzuList.
        llAroundPart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InquiryPartDrawShenzhenImageVO vo = aroundAdapter.getItem(position);
                getTuzuList(vo);
            }
        });
    }

    // Clamps the drawn bounding box to the car image and maps it onto the maxXNum x maxYNum grid.
    private void calculationView(float maxX, float maxY, float minX, float minY) {
        // Clamping keeps the box on the car image. A stroke lying wholly outside the image on one
        // axis ends with min past max on that axis, which the size check below rejects.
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
        float findWidth = maxX - minX;
        float findHeight = maxY - minY;
        // A toast is shown and no request is made, so the earlier results stay on screen.
        if (findWidth < 0 || findHeight < 0) {
            showToast("未选中有效配件");
            return;
        }
        float canvasWidth = viewRight - viewLeft;
        float canvasHeight = viewBottom - viewTop;
        float unitWidth = canvasWidth / maxXNum;
        float unitHeight = canvasHeight / maxYNum;
        // Example: with bounds 0..320 by 0..700, a cell is 20 by 20. A box from x 50 to 110 gives
        // numX = (int)(60 / 20) + 1 = 4 and startX = (int)(50 / 20) = 2, so columns 2 to 5 are
        // covered. The +1 counts the partial cell the box starts in.
        int numX = (int) (findWidth / unitWidth) + 1;
        int numY = (int) (findHeight / unitHeight) + 1;
        // After this cap, startX + numX can still run past the last column. getEndList copes with
        // that because it only walks cells that exist.
        if (numX > maxXNum) {
            numX = maxXNum;
        }
        if (numY > maxYNum) {
            numY = maxYNum;
        }
        // A box that starts exactly on the right or bottom edge gives startX 16 or startY 35. That
        // matches no cell, so getPartData receives an empty list and sends nothing.
        int startX = (int) ((minX - viewLeft) / unitWidth);
        int startY = (int) ((minY - viewTop) / unitHeight);
        HttpLogger.log("numX:" + numX + "--numY" + numY);
        List<String> list = getEndList(startX, startY, numX, numY);
        HttpLogger.log(list.toString());
        getPartData(list);
    }

    // Grid cells are numbered row by row starting at 1; returns the numbers of the cells inside the selection.
    private List<String> getEndList(int startX, int startY, int numX, int numY) {
        List<String> list = new ArrayList<>();
        int index = 0;
        for (int j = 0; j < maxYNum; j++) {
            for (int i = 0; i < maxXNum; i++) {
                // index equals j * maxXNum + i + 1, so with 16 columns, row 5 column 2 is 83.
                // Continuing the example above with y from 100 to 140 (rows 5 to 7), the result is
                // 83-86, 99-102 and 115-118.
                index++;
                if (j >= startY && j < startY + numY && i >= startX && i < startX + numX) {
                    list.add(String.valueOf(index));
                }
            }
        }
        return list;
    }

    /**
     * Posts the selected cells and the vehicle's keys to queryPartGroupCondition and shows the
     * returned part groups. A null or empty cell list returns before any request.
     */
    private void getPartData(List<String> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i)).append(",");
        }
        String string = stringBuilder.toString();
        // Removes the trailing comma. The list is not empty here, so there is always one.
        string = string.substring(0, string.length() - 1);
        // Stored before the request, so it reflects this selection even if the reply fails or is
        // empty.
        selectBoxsStr = string;
        Map<String, String> map = new HashMap<>();
        // Content bean 24, when present, supplies SeriesNumber; otherwise the key is left out.
        if (CommonConstants.carSearchModelT.getContentBeans().get(24) != null) {
            map.put("SeriesNumber", CommonConstants.carSearchModelT.getContentBeans().get(24).getKeyCode());
        }
        map.put("FacNumber", CommonConstants.carSearchModelT.getFacPinyin());
        map.put("MobileFlag", "1");
        map.put("Grids", string);
        requestEnqueue(true, vinSearchApi.queryPartGroupCondition(RequestBodies.toJsonBody(map)), new ApiCallback<VinQueryTYNameByImageBean>() {
            @Override
            public void onResponse(Call<VinQueryTYNameByImageBean> call, Response<VinQueryTYNameByImageBean> response) {
                // Status "1" marks success. The content is a JSON array, parsed through a
                // TypeToken because a List's element type is not available at runtime.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    String result = response.body().getContent();
                    if (!TextUtils.isEmpty(result)) {
                        Gson gson = new Gson();
                        List<VinQueryByImgAllDataModel> vinQueryByImgAllDataModelList = gson.fromJson(result, new TypeToken<List<VinQueryByImgAllDataModel>>() {
                        }.getType());
                        // A null or empty list leaves the previous results and images on screen.
                        if (vinQueryByImgAllDataModelList == null) {
                            return;
                        }
                        if (vinQueryByImgAllDataModelList.size() == 0) {
                            return;
                        }
                        showParts(vinQueryByImgAllDataModelList);
                        // Structure images from an earlier group tap are hidden along with showing
                        // the new groups.
                        llImageLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // On failure, the server's message is shown only when the body carries a
                    // non-empty one.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<VinQueryTYNameByImageBean> call, Throwable t) {

            }
        });
    }

    private void showParts(final List<VinQueryByImgAllDataModel> retList) {
        // Items are grouped by part group type into a new map. An item with an empty type still
        // lands in the map under that key, but gets no tab.
        mapPartAll = new HashMap<>();
        Set<String> partTypes = new HashSet<>();
        for (int j = 0; j < retList.size(); j++) {
            VinQueryByImgAllDataModel vo = retList.get(j);
            if (!TextUtils.isEmpty(vo.getPartGroupType())) {
                partTypes.add(vo.getPartGroupType());
            }
            if (mapPartAll.get(vo.getPartGroupType()) != null) {
                mapPartAll.get(vo.getPartGroupType()).add(vo);
            } else {
                List<VinQueryByImgAllDataModel> voList = new ArrayList<>();
                voList.add(vo);
                mapPartAll.put(vo.getPartGroupType(), voList);
            }
        }
        // Tab order follows HashSet iteration, so it is not fixed. The label inserted at index 0
        // is the tab whose selection shows the whole reply.
        List<String> temp = new ArrayList<>(partTypes);
        temp.add(0, "全部");
        tbBtns.setBtns(temp);
        tbBtns.setOnBtnClickListener(new TitleButtonLayout.OnSelectListener() {
            @Override
            public void onselect(int indext, String text) {
                // Tab 0 shows retList as captured here. Other tabs look up their label in
                // mapPartAll, and addDatas turns a missing key into an empty list.
                if (indext == 0) {
                    inquiryPartByDrawAdapter.addDatas(retList);
                } else {
                    inquiryPartByDrawAdapter.addDatas(mapPartAll.get(text));
                }
            }
        });
        // Every successful reply reopens the parts panel and the list container if they were
        // hidden.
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
     * Part group rows, each of which can expand into inline neighbour rows. The touch flag on an
     * item marks the highlighted row. A tap that highlights one item first clears the flag on
     * every group and neighbour in datas.
     */
    class InquiryPartByDrawAdapter extends RecyclerView.Adapter<InquiryPartByDrawAdapter.MyViewHolder> {
        private List<VinQueryByImgAllDataModel> datas = new ArrayList<>();

        /**
         * Keeps the caller's list rather than a copy, so the touch, showAround and neighbour
         * fields set by this adapter land on the same objects held in mapPartAll. A null list
         * becomes an empty one.
         */
        public void addDatas(List<VinQueryByImgAllDataModel> list) {
            if (list == null) {
                list = new ArrayList<>();
            }
            datas = list;
            notifyDataSetChanged();
        }

        public List<VinQueryByImgAllDataModel> getDatas() {
            return datas;
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_inquiry_part_by_draw_all, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final VinQueryByImgAllDataModel inquiryPartDrawShenzhenAllVO = datas.get(position);
            // Rows are recycled, so neighbour views left from the previous item are removed before
            // this item adds its own.
            holder.ll_around_part.removeAllViews();
            holder.tvPartName.setText(inquiryPartDrawShenzhenAllVO.getPartGroupName());
            // A tap on a highlighted group only clears it. Otherwise every highlight is cleared
            // first so this group is the only one. Either way, structure images are requested
            // again for this group, or hidden when it has no id.
            holder.ll_part_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inquiryPartDrawShenzhenAllVO.isTouch()) {
                        inquiryPartDrawShenzhenAllVO.setTouch(false);
                    } else {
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
                        inquiryPartDrawShenzhenAllVO.setTouch(true);
                    }
                    // All rows are rebound because other rows' flags may have changed too.
                    notifyDataSetChanged();
                    if (!TextUtils.isEmpty(inquiryPartDrawShenzhenAllVO.getPartGroupId())) {
                        getJiegouImageData(inquiryPartDrawShenzhenAllVO.getPartGroupId(), inquiryPartDrawShenzhenAllVO.getPartGroupName());
                    } else {
                        llImageLayout.setVisibility(View.INVISIBLE);
                    }
                }
            });
            // The touch and select flags give four combinations, each with its own background.
            // iv_jiaobiao is visible only for selected items.
            if (inquiryPartDrawShenzhenAllVO.isTouch() && inquiryPartDrawShenzhenAllVO.isSelect()) {
                holder.ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_redbg));
                holder.iv_jiaobiao.setVisibility(View.VISIBLE);
            } else if (!inquiryPartDrawShenzhenAllVO.isTouch() && inquiryPartDrawShenzhenAllVO.isSelect()) {
                holder.ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_whitebg));
                holder.iv_jiaobiao.setVisibility(View.VISIBLE);
            } else if (inquiryPartDrawShenzhenAllVO.isTouch() && !inquiryPartDrawShenzhenAllVO.isSelect()) {
                holder.ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorbluemain));
                holder.iv_jiaobiao.setVisibility(View.GONE);
            } else if (!inquiryPartDrawShenzhenAllVO.isTouch() && !inquiryPartDrawShenzhenAllVO.isSelect()) {
                holder.ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorf9));
                holder.iv_jiaobiao.setVisibility(View.GONE);
            }
            if (inquiryPartDrawShenzhenAllVO.isTouch()) {
                holder.tvPartName.setTextColor(getResources().getColor(R.color.colorwhite));
            } else {
                holder.tvPartName.setTextColor(getResources().getColor(R.color.cor616a));
            }
            // The expand button acts only for groups that have an id. Otherwise its listener is
            // cleared, so a recycled row cannot keep one from a previous item.
            if (!TextUtils.isEmpty(inquiryPartDrawShenzhenAllVO.getPartGroupId())) {
                holder.iv_part_around.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inquiryPartDrawShenzhenAllVO.setShowAround(!inquiryPartDrawShenzhenAllVO.isShowAround());
                        // Neighbours are fetched on the first click and cached on the item, and
                        // getAroundPartData rebinds when they arrive. While the list stays null,
                        // every click, including a collapsing one, fetches again.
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
            if (inquiryPartDrawShenzhenAllVO.isShowAround()) {
                holder.iv_part_around.setImageResource(R.drawable.icon_mingcheng_zhankai);
                holder.ll_around_part.setVisibility(View.VISIBLE);
                // An expanded row with no neighbours returns here, leaving the container visible
                // but empty. This return ends onBindViewHolder, but every other step for the row
                // has already run.
                if (inquiryPartDrawShenzhenAllVO.getAroundPartList() == null) {
                    return;
                }
                if (inquiryPartDrawShenzhenAllVO.getAroundPartList().size() == 0) {
                    return;
                }
                for (int k = 0; k < inquiryPartDrawShenzhenAllVO.getAroundPartList().size(); k++) {
                    final VinQueryByImgAllDataModel inquiryPartDrawShenzhenAllVOAround = inquiryPartDrawShenzhenAllVO.getAroundPartList().get(k);
                    // Neighbour rows are inflated fresh on each bind without a parent, then added
                    // to ll_around_part below.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_inquiry_part_by_draw_around_all, null);
                    TextView tv_part_name = (TextView) view.findViewById(R.id.tv_part_name);
                    ImageView iv_jiaobiao = (ImageView) view.findViewById(R.id.iv_jiaobiao);
                    LinearLayout ll_part_layout = (LinearLayout) view.findViewById(R.id.ll_part_layout);
                    tv_part_name.setText(inquiryPartDrawShenzhenAllVOAround.getNeighbor_name());
                    // Same highlight rule as group rows. The images requested are those for the
                    // neighbour's id and name.
                    ll_part_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (inquiryPartDrawShenzhenAllVOAround.isTouch()) {
                                inquiryPartDrawShenzhenAllVOAround.setTouch(false);
                            } else {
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
                                inquiryPartDrawShenzhenAllVOAround.setTouch(true);
                            }
                            notifyDataSetChanged();
                            getJiegouImageData(inquiryPartDrawShenzhenAllVOAround.getNeighbor_id(), inquiryPartDrawShenzhenAllVOAround.getNeighbor_name());
                        }
                    });
                    // Same four-way styling as group rows, except that the plain state uses
                    // colorwhite instead of colorf9.
                    if (inquiryPartDrawShenzhenAllVOAround.isTouch() && inquiryPartDrawShenzhenAllVOAround.isSelect()) {
                        ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_redbg));
                        iv_jiaobiao.setVisibility(View.VISIBLE);
                    } else if (!inquiryPartDrawShenzhenAllVOAround.isTouch() && inquiryPartDrawShenzhenAllVOAround.isSelect()) {
                        ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_whitebg));
                        iv_jiaobiao.setVisibility(View.VISIBLE);
                    } else if (inquiryPartDrawShenzhenAllVOAround.isTouch() && !inquiryPartDrawShenzhenAllVOAround.isSelect()) {
                        ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorbluemain));
                        iv_jiaobiao.setVisibility(View.GONE);
                    } else if (!inquiryPartDrawShenzhenAllVOAround.isTouch() && !inquiryPartDrawShenzhenAllVOAround.isSelect()) {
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
            } else {
                holder.iv_part_around.setImageResource(R.drawable.icon_mingcheng_shouqi);
                holder.ll_around_part.setVisibility(View.GONE);
            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvPartName;
            ImageView iv_jiaobiao;
            LinearLayout ll_part_layout;
            ImageView iv_part_around;
            LinearLayout ll_around_part;

            public MyViewHolder(View view) {
                super(view);
                tvPartName = (TextView) view.findViewById(R.id.tv_part_name);
                iv_jiaobiao = (ImageView) view.findViewById(R.id.iv_jiaobiao);
                ll_part_layout = (LinearLayout) view.findViewById(R.id.ll_part_layout);
                iv_part_around = (ImageView) view.findViewById(R.id.iv_part_around);
                ll_around_part = (LinearLayout) view.findViewById(R.id.ll_around_part);
            }
        }
    }

    /**
     * Structure images of the tapped group for the ListView. Each row shows the part name and a
     * snapshot whose URL is built from the image name and the vehicle's fac pinyin.
     */
    class ImageAdapter extends BaseAdapter {
        private List<InquiryPartDrawShenzhenImageVO> datas = new ArrayList<>();

        public List<InquiryPartDrawShenzhenImageVO> getDatas() {
            return datas;
        }

        /**
         * Keeps the given list itself, so clear() also empties the list the caller passed in.
         */
        public void addDatas(List<InquiryPartDrawShenzhenImageVO> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        public void clear() {
            datas.clear();
            notifyDataSetChanged();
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
            // A new row is inflated only when the ListView offers no recycled view. The holder is
            // kept in the view's tag for reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_inquiry_part_by_draw_image, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            InquiryPartDrawShenzhenImageVO item = datas.get(position);
            holder.tvPartGroupname.setText(item.getPart_name());
            // The image loads only while a vehicle is set, because its URL needs the vehicle's fac
            // pinyin.
            if (CommonConstants.carSearchModelT != null) {
                ImageUtils.loadImageOptional(getActivity(), ImageUtils.getSnapShotUrl(item.getImage_name(), CommonConstants.carSearchModelT.getFacPinyin()), holder.ivImage, false);
            }
            return convertView;
        }

        /**
         * Its two fields are filled by ButterKnife through the generated binding class.
         */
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
     * Requests the structure images of a part group for the current vehicle through
     * getPartBaseInfoForVin, stamps each with itemName, and shows them in the image list.
     */
    private void getJiegouImageData(String item_id, final String itemName) {
        Map<String, Object> map = new HashMap<>();
        map.put("version", "7.0.2018.0309");
        // An empty fac pinyin is sent as an empty string.
        map.put("manufacturerId", TextUtils.isEmpty(CommonConstants.carSearchModelT.getFacPinyin()) ? "" : CommonConstants.carSearchModelT.getFacPinyin());

        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("vincode", CommonConstants.carSearchModelT.getVin());
        paraMap.put("fac_type", "3");
        paraMap.put("fac_number", CommonConstants.carSearchModelT.getFacPinyin());
        // Content beans 24, 4, 10, 5 and 1 each add their key only when present.
        if (CommonConstants.carSearchModelT.getContentBeans().get(24) != null) {
            paraMap.put("series_number", CommonConstants.carSearchModelT.getContentBeans().get(24).getKeyCode());
        }
        if (CommonConstants.carSearchModelT.getContentBeans().get(4) != null) {
            paraMap.put("models", CommonConstants.carSearchModelT.getContentBeans().get(4).getKeyCode());
        }
        if (CommonConstants.carSearchModelT.getContentBeans().get(10) != null) {
            paraMap.put("modelyear", CommonConstants.carSearchModelT.getContentBeans().get(10).getKeyCode());
        }
        paraMap.put("partgroupID", item_id);
        if (CommonConstants.carSearchModelT.getContentBeans().get(5) != null) {
            paraMap.put("grp_id", CommonConstants.carSearchModelT.getContentBeans().get(5).getKeyCode());
        }
        if (CommonConstants.carSearchModelT.getContentBeans().get(1) != null) {
            paraMap.put("brand_number", CommonConstants.carSearchModelT.getContentBeans().get(1).getKeyCode());
        }
        paraMap.put("horflag", "1");
        paraMap.put("sys_id", "");
        paraMap.put("subsys_id", "");
        // The para value is paraMap's JSON with the braces removed and every comma padded with
        // spaces, so {"a":"1","b":"2"} becomes "a":"1" , "b":"2". Commas inside values are padded
        // too, and the key order follows the HashMap.
        String json = new Gson().toJson(paraMap).replaceAll(",", " , ").replaceAll("\\{", "").replaceAll("\\}", "");
        map.put("para", json);
        requestEnqueue(true, vinSearchApi.getPartBaseInfoForVin(RequestBodies.toJsonBody(map)), new ApiCallback<VinQueryByImageToStructureChartBean>() {
            @Override
            public void onResponse(Call<VinQueryByImageToStructureChartBean> call, Response<VinQueryByImageToStructureChartBean> response) {
                // Content goes through EncodeUtils.decompressFromBase64 before it is parsed as a
                // JSON array.
                if (response.body() != null && !TextUtils.isEmpty(response.body().getContent()) && TextUtils.equals(response.body().getStatus(), "1")) {
                    String content = response.body().getContent();
                    if (!TextUtils.isEmpty(content)) {
                        String unzip = EncodeUtils.decompressFromBase64(content);
                        Gson gson = new Gson();
                        List<InquiryPartDrawShenzhenImageVO> inquiryPartDrawShenzhenImageVOList = gson.fromJson(unzip, new TypeToken<List<InquiryPartDrawShenzhenImageVO>>() {
                        }.getType());
                        // A JSON "null" reply or a failed decompression gives a null list, which
                        // skips this loop.
                        if (inquiryPartDrawShenzhenImageVOList != null) {
                            for (int j = 0; j < inquiryPartDrawShenzhenImageVOList.size(); j++) {
                                inquiryPartDrawShenzhenImageVOList.get(j).setPartItemName(itemName);
                            }
                        }
                        // Only a non-empty list replaces the adapter's data and shows the panel.
                        // Every other outcome reaches the line below, which hides the panel and
                        // leaves the old list in the adapter.
                        if (inquiryPartDrawShenzhenImageVOList != null && inquiryPartDrawShenzhenImageVOList.size() != 0) {
                            aroundAdapter.addDatas(inquiryPartDrawShenzhenImageVOList);
                            llImageLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    } else {
                        aroundAdapter.addDatas(new ArrayList<InquiryPartDrawShenzhenImageVO>());
                    }
                }
                llImageLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<VinQueryByImageToStructureChartBean> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the groups that neighbour a part group within the last selected cells, caches them
     * on the item, and rebinds the list.
     */
    private void getAroundPartData(final VinQueryByImgAllDataModel inquiryPartDrawShenzhenAllVO) {
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("FacNumber", TextUtils.isEmpty(CommonConstants.carSearchModelT.getFacPinyin()) ? "" : CommonConstants.carSearchModelT.getFacPinyin());
        map.put("PartGroupId", inquiryPartDrawShenzhenAllVO.getPartGroupId());
        map.put("Level", "1");
        map.put("Grids", selectBoxsStr);
        if (CommonConstants.carSearchModelT.getContentBeans().get(24) != null) {
            map.put("SeriesNumber", CommonConstants.carSearchModelT.getContentBeans().get(24).getKeyCode());
        }
        requestEnqueue(true, vinSearchApi.queryPartGroupNeighbor(RequestBodies.toJsonBody(map)), new ApiCallback<VinQueryTYNameByImageBean>() {
            @Override
            public void onResponse(Call<VinQueryTYNameByImageBean> call, Response<VinQueryTYNameByImageBean> response) {
                // A missing body, a status other than "1" or null content leaves the item's
                // neighbour list null. The next expand click then fetches again.
                if (response.body() == null || !response.body().getStatus().equals("1") || response.body().getContent() == null) {
                    return;
                }
                String result = response.body().getContent();
                if (!TextUtils.isEmpty(result)) {
                    String unzip = EncodeUtils.decompressFromBase64(result);
                    Gson gson = new Gson();
                    List<VinQueryByImgAllDataModel> vinQueryByImgAllDataModelList = gson.fromJson(unzip, new TypeToken<List<VinQueryByImgAllDataModel>>() {
                    }.getType());
                    // The parsed list may be null or empty; either way the expanded row shows
                    // nothing. An empty list, unlike null, is not fetched again.
                    inquiryPartDrawShenzhenAllVO.setAroundPartList(vinQueryByImgAllDataModelList);
                    inquiryPartByDrawAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<VinQueryTYNameByImageBean> call, Throwable t) {

            }
        });
    }

    /**
     * Looks up the image groups for an image's main number. It posts them, with the image id, as
     * an ImageGroupEvent for other bus subscribers. A failed or unsuccessful call posts nothing.
     */
    private void getTuzuList(InquiryPartDrawShenzhenImageVO textValue) {
        requestEnqueue(true, vinSearchApi.getApcImageGroupVinList(RequestBodies.toJsonBody(getImageGroupListJson(textValue.getMain_number()))), new ApiCallback<VinImageGroupVO>() {
            @Override
            public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<VinImageGroupModel> vinImageGroupModelList = response.body().getContent();
                    BusProvider.getBus().post(new ImageGroupEvent(vinImageGroupModelList, textValue.getImage_id(), 1));
                }
            }

            @Override
            public void onFailure(Call<VinImageGroupVO> call, Throwable t) {

            }
        });

    }

    /**
     * Builds the image group request from the vehicle's keys. pModelCondition joins one token per
     * entry of CommonConstants.vinFacContentBeans with "@". Each token is the entry's filter code
     * followed by the key code of the vehicle's content bean at vin_id, when that bean is present.
     */
    private static Map<String, Object> getImageGroupListJson(String codeText) {
        Map<String, Object> map = new HashMap<>();
        String s = "";
        map.put("psub", "");
        map.put("pmain", codeText);
        if (CommonConstants.carSearchModelT.getContentBeans().get(24) != null) {
            map.put("pseries", CommonConstants.carSearchModelT.getContentBeans().get(24).getKeyCode());
        }
        if (CommonConstants.carSearchModelT.getContentBeans().get(10) != null) {
            map.put("pmyear", CommonConstants.carSearchModelT.getContentBeans().get(10).getKeyCode());
        }
        map.put("pvincode", CommonConstants.carSearchModelT.getVin());
        if (CommonConstants.carSearchModelT.getContentBeans().get(4) != null) {
            map.put("pmodels", CommonConstants.carSearchModelT.getContentBeans().get(4).getKeyCode());
        }
        map.put("pFacNum", CommonConstants.carSearchModelT.getFacPinyin());
        for (int j = 0; j < CommonConstants.vinFacContentBeans.size(); j++) {
            VinFacMapListVO.ContentBean contentBean = CommonConstants.vinFacContentBeans.get(j);
            s = s + contentBean.getFilter_code();
            // Example: entries with filter codes A and B and vin_ids 3 and 7, where only bean 3
            // exists and has key x, give "Ax@B". A non-numeric vin_id makes Integer.parseInt throw
            // NumberFormatException.
            if (CommonConstants.carSearchModelT.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())) != null) {
                s = s + CommonConstants.carSearchModelT.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())).getKeyCode();
            }
            // No "@" follows the last token, and an empty vinFacContentBeans gives an empty
            // string.
            if (j != (CommonConstants.vinFacContentBeans.size() - 1)) {
                s = s + "@";
            }
        }
        map.put("pModelCondition", s);
        return map;
    }
}
