/*
 * Exposes one long PackageId inside ContentBean; it reads 0 when never assigned, and Content
 * itself may be null.
 */
package com.solsaro.palmerp.vo;

public class PackageCreateVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private long PackageId;

        public long getPackageId() {
            return PackageId;
        }
    }
}
