package com.solsaro.palmerp.model;

import com.solsaro.palmerp.vo.VinListVO;

import java.util.Map;

/**
 * The car model a VIN or condition search settled on: its VIN, name, series and factory pinyin,
 * and the VIN decode values keyed by their key id (4 model, 5 group, 10 year, 24 series, ...).
 * cond marks that the condition search has used it.
 */
public class SearchGetCarModel {
    private String vin;
    private String carModelName;
    private String chexi;
    private String facPinyin;
    private Boolean accurate;
    private boolean cond;
    private Map<Integer, VinListVO.ContentBean> contentBeans;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setChexi(String chexi) {
        this.chexi = chexi;
    }

    public String getFacPinyin() {
        return facPinyin;
    }

    public void setFacPinyin(String facPinyin) {
        this.facPinyin = facPinyin;
    }

    public void setAccurate(Boolean accurate) {
        this.accurate = accurate;
    }

    public boolean isCond() {
        return cond;
    }

    public void setCond(boolean cond) {
        this.cond = cond;
    }

    public Map<Integer, VinListVO.ContentBean> getContentBeans() {
        return contentBeans;
    }

    public void setContentBeans(Map<Integer, VinListVO.ContentBean> contentBeans) {
        this.contentBeans = contentBeans;
    }
}
