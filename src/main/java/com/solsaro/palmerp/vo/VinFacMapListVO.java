package com.solsaro.palmerp.vo;

import java.util.List;

public class VinFacMapListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String Filter_code;
        private String Vin_id;

        public String getFilter_code() {
            return Filter_code;
        }

        public String getVin_id() {
            return Vin_id;
        }
    }
}
