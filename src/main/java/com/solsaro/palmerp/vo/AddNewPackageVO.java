/*
 * Reply that extends the BaseVO frame with one object carrying the integer PackageId, exposed only
 * by getters.
 */
package com.solsaro.palmerp.vo;

public class AddNewPackageVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private int PackageId;

        public int getPackageId() {
            return PackageId;
        }
    }
}
