/*
 * Holds a set of endpoint strings grouped under a nested Url object, with Lombok @Data generating
 * the accessors. Every endpoint is null until it is set.
 */
package com.valdanix.cloud.sdk.api.config;

import lombok.Data;

@Data
public class VortexEnvUrlConfig {

    /**
     * Created eagerly so that getUrl() returns an object whose fields callers can read, unless
     * setUrl replaces it with null.
     */
    private Url url = new Url();

    /**
     * The nested type is static and public, so it can be built and filled on its own.
     */
    @Data
    public static class Url {

        private String ans;

        private String dms;

        private String obd;

        private String sds;
        /** 远程指令下发地址 */
        private String cmdSend;
        /** 设备运行参数配置地址 */
        private String deviceConfig;
        /** 设备升级地址 */
        private String deviceUpgrade;


        /** 808设备数据获取 */
        private String bb808Data;

        private String ytjData;

        private String xmData;

        /** 员工数据获取 */
        private String staffDataRead;

        private String klData;

        private String peiqiData;

        private String vehicleData;

        private String vehicleOil;

        private String vehicleWater;

        private String gpsData;


        private String weighData;

        private String deviceDataMqtt;

        private String vehicleCan;
    }
}
