/*
 * Carries one group of real-time monitoring data for a facility factor: its ids, codes, unit and
 * time, two alarm-configuration lists from the SDK, the data points, and child groups of the same
 * type, so a response can form a tree. Lombok generates the accessors, and equality includes the
 * inherited BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "数据分组dto")
public class RealDataGroupDTO extends BaseDTO {

    /**
     * Kept as a string code, so callers compare it with "0", "1" or "2" rather than with numbers.
     */
    @Schema(description = "参考/对比/雨量数据 0参考 1对比 2 对比雨量数据")
    private String isCompare;
    @Schema(description = "基础设施id")
    private String facilityId;
    @ApiModelProperty("监测项目Id")
    private String monitorItemId;
    @ApiModelProperty("监测项目Id")
    private String monitorItemName;
    @Schema(description = "因子id")
    private String factorId;
    @Schema(description = "因子编码")
    private String factorCode;
    @Schema(description = "因子名称")
    private String factorName;
    @Schema(description = "opc编码")
    private String opcCode;
    @Schema(description = "单位")
    private String unit;

    @Schema(description = "数据时间")
    private String dataTime;
    @Schema(description = "预警配置")
    private List<MonitorFactorSdkDTO> alarms;
    @Schema(description = "预警配置(新)")
    private List<AlarmDefinitionSdkVO> alarmConfig;

    @Schema(description = "数据集合")
    private List<RealDataDTO> dataList;


    @Schema(description = "数据分组集合")
    List<RealDataGroupDTO> groupDTOList;




}
