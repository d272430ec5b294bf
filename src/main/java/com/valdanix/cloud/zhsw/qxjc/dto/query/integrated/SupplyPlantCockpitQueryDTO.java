/*
 * Extends the water-supply cockpit search with a list of query time periods and a searchType code,
 * 1 for single-period and 2 for multi-period.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SearchTimeDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "污水管理驾驶舱查询dto")
public class SupplyPlantCockpitQueryDTO extends WaterSupplyCockpitSearchDTO {

    @Schema(description = "查询时间列表")
    private List<SearchTimeDTO> searchTimeList;

    @Schema(description = "查询类型 1-单时段 2-多时段")
    private Integer searchType;

}
