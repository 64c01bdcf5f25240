package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartDetailsListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String Image_id;
        private String Main_number;
        private String Sub_number;

        public String getImage_id() {
            return Image_id;
        }

        public String getMain_number() {
            return Main_number;
        }

        public String getSub_number() {
            return Sub_number;
        }
    }
}
