/*
 * Describes a part group node with id, name and type strings, a neighbor id and name, and three
 * flags. It nests further instances of itself in aroundPartList, so it forms a tree whose depth
 * depends only on the data.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinQueryByImgAllDataModel {

    /**
     * Null until set, unlike the pre-built list in VinCondPartListBean, so callers must null-check
     * before iterating.
     */
    private List<VinQueryByImgAllDataModel> aroundPartList;
    private String neighbor_id;
    private String neighbor_name;
    private String partGroupId;
    private String partGroupName;
    private String partGroupType;
    /**
     * isSelect has no setter, unlike isShowAround and isTouch.
     */
    private boolean isSelect;
    private boolean isShowAround;
    private boolean isTouch;

    public List<VinQueryByImgAllDataModel> getAroundPartList() {
        return aroundPartList;
    }

    public void setAroundPartList(List<VinQueryByImgAllDataModel> aroundPartList) {
        this.aroundPartList = aroundPartList;
    }

    public String getNeighbor_id() {
        return neighbor_id;
    }

    public String getNeighbor_name() {
        return neighbor_name;
    }

    public String getPartGroupId() {
        return partGroupId;
    }

    public String getPartGroupName() {
        return partGroupName;
    }

    public String getPartGroupType() {
        return partGroupType;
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
