/*
 * A Signature subclass fixing one key and secret pair. It can be used as a shared instance without
 * a template, or built per template ID from the nested enum.
 */
package com.valdanix.cloud.sms.netease.signature;

public class SignatureQdhdq extends Signature {

    private static final String APP_KEY = "YOUR_APP_KEY";//用户名
    private static final String APP_SECRET = "YOUR_APP_SECRET";//密钥

    /**
     * Used only by the holder, so the shared instance has no template ID. Setting one on it
     * affects every caller.
     */
    private SignatureQdhdq() {
        super(APP_KEY, APP_SECRET);
    }


    public SignatureQdhdq(String templateID) {
        super(APP_KEY, APP_SECRET, templateID);
    }

    private static class SignatureQdhdqHolder {
        private static SignatureQdhdq instance = new SignatureQdhdq();
    }

    public static SignatureQdhdq getInstance() {
        return SignatureQdhdqHolder.instance;
    }


    public enum TemplateID {

        T_3147165("3147165");

        private String id;

        TemplateID(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * Changing an enum constant's id changes it for the whole JVM.
         */
        public void setId(String id) {
            this.id = id;
        }
    }

}
