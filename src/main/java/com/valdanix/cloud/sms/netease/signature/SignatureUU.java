/*
 * A Signature subclass bound to its own key and secret. It exposes a template-less singleton and a
 * constructor that takes a template ID, typically an id from TemplateID.
 */
package com.valdanix.cloud.sms.netease.signature;

public class SignatureUU extends Signature {

    private static final String APP_KEY = "YOUR_APP_KEY";//用户名
    private static final String APP_SECRET = "YOUR_APP_SECRET";//密钥

    /**
     * Only the holder calls this, so getInstance returns a shared object whose TEMPLATEID is null
     * and will fail the senders' checks unless set.
     */
    private SignatureUU() {
        super(APP_KEY, APP_SECRET);
    }


    public SignatureUU(String templateID) {
        super(APP_KEY, APP_SECRET, templateID);
    }

    private static class SignatureVortexHolder {
        private static SignatureUU instance = new SignatureUU();
    }

    public static SignatureUU getInstance() {
        return SignatureVortexHolder.instance;
    }


    /**
     * 用户完成注册登陆后下发登陆验证码
     */
    public enum TemplateID {

        T_3144043("3144043");

        private String id;

        TemplateID(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * Mutates the enum constant itself, so every later getId call in the JVM sees the new
         * value.
         */
        public void setId(String id) {
            this.id = id;
        }
    }

}
