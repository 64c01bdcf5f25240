/*
 * Describes one image group with string identifiers such as brand, series, main, sub and page
 * numbers, image fields and facId, plus int condTag and flag values and a check flag. Every field
 * has a setter except image_abbr and image_remark, which only a reflective fill can set, so
 * instances built by hand leave those two null.
 */
package com.solsaro.palmerp.vo;

public class VinImageGroupModel {

    private String brand_number;
    /**
     * condTag and flag both default to 0, so an unset value cannot be told apart from an explicit
     * 0.
     */
    private int condTag;
    private String facId;
    private int flag;
    private String image_abbr;
    private String image_description;
    private String image_dispcode;
    private String image_id;
    private String image_name;
    private String image_remark;
    private String main_number;
    private String page_number;
    private String series_number;
    private String sub_number;
    /**
     * Starts false and changes only through setCheck, and because VinImageGroupVO hands out these
     * objects directly, toggling it changes the entry held in that list.
     */
    private boolean isCheck;

    public String getBrand_number() {
        return brand_number;
    }

    /**
     * Setters only assign and do no checks or trimming, so null and empty strings pass through
     * unchanged.
     */
    public void setBrand_number(String brand_number) {
        this.brand_number = brand_number;
    }

    public int getCondTag() {
        return condTag;
    }

    public void setCondTag(int condTag) {
        this.condTag = condTag;
    }

    public String getFacId() {
        return facId;
    }

    public void setFacId(String facId) {
        this.facId = facId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getImage_abbr() {
        return image_abbr;
    }

    public String getImage_description() {
        return image_description;
    }

    public void setImage_description(String image_description) {
        this.image_description = image_description;
    }

    public String getImage_dispcode() {
        return image_dispcode;
    }

    public void setImage_dispcode(String image_dispcode) {
        this.image_dispcode = image_dispcode;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public String getImage_remark() {
        return image_remark;
    }

    public String getMain_number() {
        return main_number;
    }

    public void setMain_number(String main_number) {
        this.main_number = main_number;
    }

    public String getPage_number() {
        return page_number;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public String getSeries_number() {
        return series_number;
    }

    public void setSeries_number(String series_number) {
        this.series_number = series_number;
    }

    public String getSub_number() {
        return sub_number;
    }

    public void setSub_number(String sub_number) {
        this.sub_number = sub_number;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
