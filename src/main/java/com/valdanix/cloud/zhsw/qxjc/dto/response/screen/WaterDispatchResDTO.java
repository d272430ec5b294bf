/*
 * Holds one facility's entry for a water dispatch screen: its id and name, responsible person and
 * contact, a list of monitoring readings and one dispatch recommendation; Lombok generates
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
public class WaterDispatchResDTO {

    @Schema(description = "基础设施id")
    private String facilityId;
    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "负责人")
    private String dutyPeople;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "监测数据")
    private List<DataCommonDTO> datas;

    @Schema(description = "调度建议")
    private RecommendationDTO recommendation;
}
