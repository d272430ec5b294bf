/*
 * Holds one real-time monitoring response: a system type and a monitor type, each as code plus
 * name, with monitor items, facility-type groups and facilities listed beside them. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "实时数据监控返回dto")
public class RealTimeDataMonitoringDTO {

    @Schema(description = "系统配置类型编码")
    private String systemTypeCode;

    @Schema(description = "系统配置类型名称")
    private String systemTypeName;

    @Schema(description = "监测类型编码")
    private String monitorTypeCode;

    @Schema(description = "监测类型名称")
    private String monitorTypeName;

    /**
     * Holds SDK monitor item objects rather than plain title text.
     */
    @Schema(description = "动态标题")
    private List<MonitorItemSdkVO> monitorItemList;

    @Schema(description = "基础设施类型分组集合")
    private List<RealTimeFacilityTypeDTO> facilityTypeList;

    @Schema(description = "基础设施集合")
    private List<RealTimeFacilityDTO> facilityList;

}
