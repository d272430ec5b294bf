/*
 * Response DTO pairing one facility with its devices and factor values; Lombok @Data generates the
 * accessors and Swagger @Schema documents each field.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
* @Description: 重点监测数据设施Dto
*/
@Schema(description = "重点监测数据设施Dto")
@Data
public class KeyMonitorFacilityDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;

    /**
     * No field is initialised, so either list may be null until set.
     */
    @Schema(description = "设备列表")
    private List<DeviceEntityVO> deviceEntityList;

    @Schema(description = "因子数据")
    private List<FactorValueSdkDTO> dataList;

}
