/*
 * Groups a facility's LED template with its list of program configurations, so a single request
 * carries the whole LED setup; Lombok supplies accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic.led;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class LedDTO {

    private String id;

    private String tenantId;

    @ApiModelProperty("设施id")
    private String facilityId;

    @ApiModelProperty("led模板")
    private LedTempDTO ledTempDTO;

    @ApiModelProperty("led配置节目列表")
    private List<LedConfigurationDTO> ledConfigurationDTOList;
}
