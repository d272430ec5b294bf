/*
 * Groups facility entries under one system type code and name for key-monitoring display, each
 * facility carrying its own devices and factor data.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
* @Description: 重点监测数据Dto
*/
@Schema(description = "重点监测数据Dto")
@Data
public class KeyMonitorFactorDTO {

    @Schema(description = "系统配置编码")
    private String systemTypeCode;

    @Schema(description = "系统配置名称")
    private String systemTypeName;

    @Schema(description = "基础设施集合")
    private List<KeyMonitorFacilityDTO> facilityList;

}
