package com.solsaro.palmerp.vo;

import java.util.List;

public class VinQueryByImgAllDataModel {

    private List<VinQueryByImgAllDataModel> AroundPartList;
    private String Neighbor_id;
    private String Neighbor_name;
    private String PartGroupId;
    private String PartGroupName;
    private String PartGroupType;
    private boolean isSelect;
    private boolean isShowAround;
    private boolean isTouch;

    public List<VinQueryByImgAllDataModel> getAroundPartList() {
        return AroundPartList;
    }

    public void setAroundPartList(List<VinQueryByImgAllDataModel> AroundPartList) {
        this.AroundPartList = AroundPartList;
    }

    public String getNeighbor_id() {
        return Neighbor_id;
    }

    public String getNeighbor_name() {
        return Neighbor_name;
    }

    public String getPartGroupId() {
        return PartGroupId;
    }

    public String getPartGroupName() {
        return PartGroupName;
    }

    public String getPartGroupType() {
        return PartGroupType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShowAround() {
        return isShowAround;
    }

    public void setShowAround(boolean isShowAround) {
        this.isShowAround = isShowAround;
    }

    public boolean isTouch() {
        return isTouch;
    }

    public void setTouch(boolean isTouch) {
        this.isTouch = isTouch;
    }
}
