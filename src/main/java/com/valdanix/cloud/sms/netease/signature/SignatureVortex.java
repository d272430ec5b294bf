/*
 * A Signature subclass with its own key and secret, plus an enum listing its message template IDs.
 * Callers pass an enum constant's getId to the public constructor to get a signature ready for the
 * template senders. getInstance instead gives a shared object with no template.
 */
package com.valdanix.cloud.sms.netease.signature;

public class SignatureVortex extends Signature {

    private static final String APP_KEY = "YOUR_APP_KEY";//用户名
    private static final String APP_SECRET = "YOUR_APP_SECRET";//密钥

    /**
     * Reached only through the holder; the resulting shared instance lacks a template ID, so
     * senders reject it until one is set.
     */
    private SignatureVortex() {
        super(APP_KEY, APP_SECRET);
    }


    /**
     * Each call builds a fresh object with its own nonce, unlike getInstance.
     */
    public SignatureVortex(String templateID) {
        super(APP_KEY, APP_SECRET, templateID);
    }

    private static class SignatureVortexHolder {
        private static SignatureVortex instance = new SignatureVortex();
    }

    public static SignatureVortex getInstance() {
        return SignatureVortexHolder.instance;
    }


    public enum TemplateID {

        T_3132063("3132063"), // 密码变更短信提醒
        T_3115065("3115065"), // 激活账号，手机App安装链接
        T_3121094("3121094"), // 验证码，短信宝改密码
        T_3110057("3110057"), // 密码修改成功
        T_3113059("3113059"), // 校验领导手机，验证码是xxx
        T_4052290("4052290"), // 密码重置成功
        T_3892274("3892274"), // 有告警，请登录系统及时查看，谢谢
        T_4042315("4042315");// 手机号：xxx 绑定到桶

        private String id;

        TemplateID(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * The enum constant is shared across the JVM, so a new id here changes every later lookup
         * of that constant.
         */
        public void setId(String id) {
            this.id = id;
        }
    }

}
