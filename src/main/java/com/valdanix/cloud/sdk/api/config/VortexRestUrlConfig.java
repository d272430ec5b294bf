/*
 * Holds a set of service base-address strings, grouped in one nested Url object that the outer
 * class exposes. Lombok-generated getters and setters are the only way in or out, and the class
 * never validates, reads or combines the values.
 */
package com.valdanix.cloud.sdk.api.config;

import lombok.Data;

/**
 * @description: cloud api配置
 **/
@Data
public class VortexRestUrlConfig {

    /**
     * Created eagerly, so getUrl() returns an object before anything is assigned; it is null only
     * after setUrl(null).
     */
    private Url url = new Url();

    @Data
    public static class Url {

        /**
         * Each address starts as null and stays null until set, so readers must handle an absent
         * value.
         */
        private String clwb;

        private String ums;

        private String lbs;

        private String mcs;

        private String file;

        private String fileOut;

        private String app;

        private String vis;

        private String clwx;

        private String jcss;

        private String ljfljc;

        private String ljflgg;

        private String ljflbs;

        private String ljjf;

        private String device;

        private String ecgs;

        private String gds;

        private String gps;

        private String pbgl;

        private String zykh;

        private String zyqs;

        private String zyry;

        private String rygl;

        private String rykq;

        private String ljfl;

        private String ljsy;

        private String zdjg;

        private String zhgc;

        private String splc;

        /**
         * 已废弃
         */
        @Deprecated
        private String gateway;

        private String zyqsV1;

        // 自动开票服务地址
        private String zdkp;

        private String flowable;

        private String zhcg;

        private String sjzt;

        private String sjztProvider;

        private String afs;

        private String ai;

        private String fixdata;

        private String zhxt;

        private String event;

        private String zhzf;

        /**
         * 即时通信服务地址
         */
        private String im;

        /**
         * 语音会商服务地址
         */
        private String yyhs;

        private String levy;

        private String zhswXcgl;

        private String gas;

        private String zhswRygl;

        private String zhswCqaqsc;

        private String sdyd;

        private String zhswJcssV2;

        private String zhswPsfw;

        private String warehouse;

        private String dps;

        private String jzlj;

        private String kcglV2;

        private String zhswJcyj;

        private String zhdd;

        private String ugv;

        private String shzx;

        private String aixjc;

        /**
         * V2接口地址
         */
        private String hwv2;

        private String recycle;

        private String vtds;

    }
}
