/*
 * One device factor reading, with its value and acquisition time kept as unparsed strings.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.epanet;

import lombok.Data;

@Data
public class SdsDeviceFactorDataReq {
    // 设备id
    private String deviceId;

    // 影响因子编码
    private String deviceFactorCode;
    // 影响因子值
    private String deviceFactorValue;

    private String acquisitionDatetime;
}
