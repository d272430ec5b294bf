/*
 * Carries the filters for pump station power consumption analysis: one facility id or a list of
 * them, a list of dates and a begin and end string. It also holds a sort direction and a sort key,
 * on top of the inherited tenant query fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.report;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Description: 泵站电耗分析 dto
 *
 */
@Data
@Schema(description = "泵站电耗分析查询DTO")
@EqualsAndHashCode(callSuper = false)
public class PumpStationPowerConsumptionQueryDTO extends BaseTenantQueryDTO {

    @Schema(description = "设施id")
    private String  facilityId;

    @Schema(description = "日期集合")
    private List<String> dateList;

    @Schema(description = "开始时间")
    private String  beginStr;

    @Schema(description = "结束时间")
    private String  endStr;

    @Getter
    @Schema(description = "排序方式")
    private String  order;

    /**
     * Names the data key to sort by, while order gives the direction.
     */
    @Schema(description = "排序字段")
    private String  orderDataKey;

    @Schema(description = "设施id")
    private List<String>  facilityIdList;
}
