package com.solsaro.palmerp.vo;

public class InquiryPartDrawShenzhenImageVO {

    private String Image_id;
    private String Image_name;
    private String Main_number;
    private String Part_name;
    private String PartItemName;

    public String getImage_id() {
        return Image_id;
    }

    public String getImage_name() {
        return Image_name;
    }

    public String getMain_number() {
        return Main_number;
    }

    public String getPart_name() {
        return Part_name;
    }

    public void setPartItemName(String PartItemName) {
        this.PartItemName = PartItemName;
    }
}
