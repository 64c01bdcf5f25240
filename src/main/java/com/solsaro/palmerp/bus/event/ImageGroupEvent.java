package com.solsaro.palmerp.bus.event;

import com.solsaro.palmerp.vo.VinImageGroupModel;

import java.util.List;

/**
 * Posted when a structure-image group is picked: the group's images, the image to show first,
 * and the search that produced it (1 from a VIN or model search, 2 from a condition search).
 */
public class ImageGroupEvent {
    public List<VinImageGroupModel> imageList;
    public String selectedImageId;
    public int type;
    private String source;

    public ImageGroupEvent(List<VinImageGroupModel> imageList, String selectedImageId, int type) {
        this.imageList = imageList;
        this.selectedImageId = selectedImageId;
        this.type = type;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
