package com.solsaro.palmerp.model;

/**
 * One message or home-function route: the business id it is keyed by, its name, its list and
 * home icons, and the screen a tap opens.
 */
public class MessageModel {
    private String businessId;
    private String businessName;
    private int image;
    private int smallImage;
    private Class<?> skipActivity;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(int smallImage) {
        this.smallImage = smallImage;
    }

    public Class<?> getSkipActivity() {
        return skipActivity;
    }

    public void setSkipActivity(Class<?> skipActivity) {
        this.skipActivity = skipActivity;
    }
}
