/*
 * Extends the management cockpit query with the sewage cockpit's own selectors, each an Integer
 * code whose values are listed in its schema description.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SearchTimeDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "污水管理驾驶舱查询dto")
public class SewageManagementCockpitQueryDTO extends ManagementCockpitQueryDTO {

    @Schema(description = "污水泵站分析因子查询 1-水位 2-压力 3-电耗")
    private Integer factorSearch;

    @Schema(description = "工单排名查询 1-污水厂 2-污水泵站")
    private Integer facilitySearch;

    /**
     * Pairs with searchType below, where 1 marks a single period and 2 marks several.
     */
    @Schema(description = "查询时间列表")
    private List<SearchTimeDTO> searchTimeList;

    @Schema(description = "查询类型 1-单时段 2-多时段")
    private Integer searchType;

    @Schema(description = "污水厂类型 1-市政 2-工业")
    private Integer type;

}
