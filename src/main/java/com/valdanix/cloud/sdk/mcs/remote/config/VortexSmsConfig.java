/*
 * Holds the SMS platform settings that Spring Boot binds from the vortex.sms.* properties: one
 * default platform type plus one nested settings object per platform. The nested classes hold only
 * strings, and their keys take the form vortex.sms.<platform>.<field>, for example
 * vortex.sms.lan-jing.url under relaxed binding. Nothing here checks the values, and a key that is
 * not set stays null.
 */
package com.valdanix.cloud.sdk.mcs.remote.config;

import com.valdanix.cloud.sdk.api.enums.mcs.SmsTypeEnum;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 短信平台配置(vortex.sms.*)
 **/
@Data
@Component
@ConfigurationProperties(prefix = "vortex.sms")
public class VortexSmsConfig {

    /**
     * 未指定短信平台类型时使用的默认类型
     */
    private SmsTypeEnum defaultSmsType;

    /**
     * Each nested object is created up front, so binding fills an existing instance and the getter
     * returns an object even when no property for that platform is configured.
     */
    private LanJing lanJing = new LanJing();
    private HaoBai haoBai = new HaoBai();
    private Cmhk cmhk = new Cmhk();
    private ShaoXingWater shaoXingWater = new ShaoXingWater();
    private QingDaoCc qingDaoCc = new QingDaoCc();
    private Xsjps xsjps = new Xsjps();
    private YdyMas ydyMas = new YdyMas();
    private LianTon lianTon = new LianTon();
    private Qxt qxt = new Qxt();
    private Nbwfcs nbwfcs = new Nbwfcs();
    private Mmdbzhcg mmdbzhcg = new Mmdbzhcg();
    private ZhxxQxb zhxxQxb = new ZhxxQxb();

    /** 蓝鲸短信 */
    @Data
    public static class LanJing {
        private String url;
        private String username;
        private String password;
    }

    /** 电信号百短信 */
    @Data
    public static class HaoBai {
        private String url;
        private String username;
        private String password;
        /** 扩展码 */
        private String extNo;
    }

    /** 香港中国移动短信 */
    @Data
    public static class Cmhk {
        private String url;
        private String username;
        private String password;
        /**
         * nonce and created are read from configuration like the other fields; this class computes
         * nothing per request.
         */
        private String nonce;
        private String created;
        private String senderAddress;
        private String notifyUrl;
    }

    /** 绍兴水务平台消息中心 */
    @Data
    public static class ShaoXingWater {
        private String url;
        private String username;
        private String password;
        /**
         * templateId and templateContentKey are plain configured strings with no default.
         */
        private String templateId;
        /** 模板内容参数名 */
        private String templateContentKey;
    }

    /** 青岛云呼叫中心 */
    @Data
    public static class QingDaoCc {
        /**
         * QingDaoCc is the only group without a url field; only spCode and the credentials are
         * bound.
         */
        private String spCode;
        private String username;
        private String password;
    }

    /** 萧山节排水消息中心 */
    @Data
    public static class Xsjps {
        private String url;
        private String appKey;
        private String appSecret;
        private String signId;
    }

    /** 中国移动云MAS短信 */
    @Data
    public static class YdyMas {
        private String url;
        private String ecName;
        private String apId;
        private String secretKey;
        private String sign;
        private String addSerial;
    }

    /** 博山联通短信 */
    @Data
    public static class LianTon {
        private String url;
        private String apiKey;
        private String secretKey;
        private String templateId;
    }

    /** 电信企信通短信 */
    @Data
    public static class Qxt {
        private String url;
        private String authCode;
        private String authKey;
        private String spid;
    }

    /** 宁波无废城市短信 */
    @Data
    public static class Nbwfcs {
        private String url;
        private String appKey;
        private String appSecret;
    }

    /** 茂名电白智慧城管短信 */
    @Data
    public static class Mmdbzhcg {
        private String url;
        private String username;
        private String password;
    }

    /** 智慧信息企信版短信 */
    @Data
    public static class ZhxxQxb {
        private String url;
        private String apiKey;
        private String secretKey;
    }
}
