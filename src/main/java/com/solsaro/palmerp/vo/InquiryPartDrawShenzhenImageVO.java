/*
 * Standalone record for an image entry: an image id and name, a main number and a part name, all
 * read-only, plus partItemName, which can be set.
 */
package com.solsaro.palmerp.vo;

public class InquiryPartDrawShenzhenImageVO {

    private String image_id;
    private String image_name;
    private String main_number;
    private String part_name;
    private String partItemName;

    public String getImage_id() {
        return image_id;
    }

    public String getImage_name() {
        return image_name;
    }

    public String getMain_number() {
        return main_number;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setPartItemName(String partItemName) {
        this.partItemName = partItemName;
    }
}
