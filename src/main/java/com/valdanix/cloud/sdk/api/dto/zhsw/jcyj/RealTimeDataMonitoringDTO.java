/*
 * Holds the real-time data monitoring response: system and monitor type codes with their names,
 * the monitor items used as dynamic titles, and the facilities, both grouped by facility type and
 * as a flat list.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.jcyj;

import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 实时数据监控 返回dto
 * </p>
 */
@Data
@ApiModel(description = "实时数据监控返回dto")
public class RealTimeDataMonitoringDTO {

    @ApiModelProperty("系统配置类型编码")
    private String systemTypeCode;
    @ApiModelProperty("系统配置类型名称")
    private String systemTypeName;
    @ApiModelProperty("监测类型编码")
    private String monitorTypeCode;
    @ApiModelProperty("监测类型名称")
    private String monitorTypeName;
    @ApiModelProperty("动态标题")
    private List<MonitorItemSdkVO> monitorItemList;
    @ApiModelProperty("基础设施类型分组集合")
    private List<RealTimeFacilityTypeDTO> facilityTypeList;
    @ApiModelProperty("基础设施集合")
    private List<RealTimeFacilityDTO> facilityList;

}
