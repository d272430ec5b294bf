/*
 * Holds one flow result for a facility and monitoring item under a water company: the timed data
 * points, unit, cumulative inflow and outflow, unmeasured duration and online rate, with Lombok
 * @Data supplying the accessors, equality and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import com.valdanix.cloud.zhsw.putian.vo.analyse.OnlineTimeVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class FlowOnlineAnalyseDTO {
@Schema(description = "水司id")
private String manageUnitId;
@Schema(description = "水司名称")
private String manageUnitName;
@Schema(description = "设施id")
private String facilityId;
@Schema(description = "设施名称")
private String facilityName;
@Schema(description = "监测项目编码")
private String monitorItemCode;
@Schema(description = "监测项目名称")
private String monitorItemName;
@Schema(description = "单位")
private String unit;
@Schema(description = "数据")
private List<OnlineTimeVO> factorValues;
/**
 * The cumulative flows are kept as strings, while the unmeasured duration and online rate are
 * boxed Doubles that may be null.
 */
@Schema(description = "出水量累计")
private String outFlowTotal;
@Schema(description = "进水量累计")
private String inFlowTotal;
@Schema(description = "未计量时长")
private Double totalUnmeasureDuration;
@Schema(description = "在线率")
private Double onlineRate;
}
