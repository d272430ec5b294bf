/*
 * Send request pairing a device code with its list of factor readings.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.epanet;

import java.util.List;

import lombok.Data;

@Data
public class SdsSendRequest {
    private String deviceCode;
    private List<SdsDeviceFactorDataReq> deviceFactorDataList;
}
