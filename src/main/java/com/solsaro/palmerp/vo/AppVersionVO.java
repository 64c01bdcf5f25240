/*
 * Reply carrying one version record on top of the BaseVO frame: a download URL, a release text, a
 * version name and a force flag, all read-only.
 */
package com.solsaro.palmerp.vo;

public class AppVersionVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private String DownloadUrl;
        private String VersionContent;
        private String VersionName;
        /**
         * Defaults to false when never assigned, and it is read through isIsForce.
         */
        private boolean IsForce;

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public String getVersionContent() {
            return VersionContent;
        }

        public String getVersionName() {
            return VersionName;
        }

        public boolean isIsForce() {
            return IsForce;
        }
    }
}
