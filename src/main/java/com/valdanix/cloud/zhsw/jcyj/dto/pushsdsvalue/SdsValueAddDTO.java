/*
 * Carries one batch of device factor readings under a device code, as plain Lombok data classes
 * with generated getters, setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.pushsdsvalue;

import java.util.List;

import lombok.Data;

@Data
public class SdsValueAddDTO  {

    private String deviceCode;

    /**
     * Each entry also has its own deviceId, and nothing here ties it to deviceCode.
     */
    private List<FactorDataDTO> deviceFactorDataList;

    @Data
    public static class FactorDataDTO{

        /**
         * 物联网中存放设备编码字段，表示设备的唯一标识
         */
        private String deviceId;
        /**
         * 物联网中设备类型字段，也表示设备类型id标识
         */
        private String deviceType;
        /**
         * 设备因子的标识
         */
        private String deviceFactorCode;
        /**
         * 设备因子对应的值
         */
        private String deviceFactorValue;
        /**
         * 设备因子数据上传的数据，已时间戳的形式
         */
        private Long acquisitionDatetime;
    }
}
