/*
 * Holds Content as a list of lists of key entries, so callers index first by the outer list and
 * then by entry. Each ContentBean has KeyCode, KeyGroup, KeyId and KeyValue, and only KeyCode and
 * KeyId have setters.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinListVO extends BaseVO {

    private List<List<ContentBean>> Content;

    public List<List<ContentBean>> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String KeyCode;
        private int KeyGroup;
        private int KeyId;
        private String KeyValue;

        public String getKeyCode() {
            return KeyCode;
        }

        public void setKeyCode(String KeyCode) {
            this.KeyCode = KeyCode;
        }

        public int getKeyGroup() {
            return KeyGroup;
        }

        public int getKeyId() {
            return KeyId;
        }

        public void setKeyId(int KeyId) {
            this.KeyId = KeyId;
        }

        public String getKeyValue() {
            return KeyValue;
        }
    }
}
