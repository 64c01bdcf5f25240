package com.solsaro.palmerp.vo;

public class VinImageGroupModel {

    private String Brand_number;
    private int CondTag;
    private String FacId;
    private int Flag;
    private String Image_abbr;
    private String Image_description;
    private String Image_dispcode;
    private String Image_id;
    private String Image_name;
    private String Image_remark;
    private String Main_number;
    private String Page_number;
    private String Series_number;
    private String Sub_number;
    private boolean isCheck;

    public String getBrand_number() {
        return Brand_number;
    }

    public void setBrand_number(String Brand_number) {
        this.Brand_number = Brand_number;
    }

    public int getCondTag() {
        return CondTag;
    }

    public void setCondTag(int CondTag) {
        this.CondTag = CondTag;
    }

    public String getFacId() {
        return FacId;
    }

    public void setFacId(String FacId) {
        this.FacId = FacId;
    }

    public int getFlag() {
        return Flag;
    }

    public void setFlag(int Flag) {
        this.Flag = Flag;
    }

    public String getImage_abbr() {
        return Image_abbr;
    }

    public String getImage_description() {
        return Image_description;
    }

    public void setImage_description(String Image_description) {
        this.Image_description = Image_description;
    }

    public String getImage_dispcode() {
        return Image_dispcode;
    }

    public void setImage_dispcode(String Image_dispcode) {
        this.Image_dispcode = Image_dispcode;
    }

    public String getImage_id() {
        return Image_id;
    }

    public void setImage_id(String Image_id) {
        this.Image_id = Image_id;
    }

    public String getImage_name() {
        return Image_name;
    }

    public void setImage_name(String Image_name) {
        this.Image_name = Image_name;
    }

    public String getImage_remark() {
        return Image_remark;
    }

    public String getMain_number() {
        return Main_number;
    }

    public void setMain_number(String Main_number) {
        this.Main_number = Main_number;
    }

    public String getPage_number() {
        return Page_number;
    }

    public void setPage_number(String Page_number) {
        this.Page_number = Page_number;
    }

    public String getSeries_number() {
        return Series_number;
    }

    public void setSeries_number(String Series_number) {
        this.Series_number = Series_number;
    }

    public String getSub_number() {
        return Sub_number;
    }

    public void setSub_number(String Sub_number) {
        this.Sub_number = Sub_number;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
