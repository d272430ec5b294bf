/*
 * Response shape for one branch's cost benchmark: the branch's ids and name, its cost per thousand
 * tons of water, and a list of NameValueDTO entries for the branch's cost item fees.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cost;

import com.valdanix.cloud.zhsw.putian.dto.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 各水司成本项基准数据
 **/
@Data
public class BranchCostBenchDTO {
    @Schema(description = "水司id 营销系统id")
    private String branchNumber;

    @Schema(description = "水司")
    private String branch;

    @Schema(description = "每千吨水成本")
    private Double saleWaterPre;

    @Schema(description = "成本项费用数据")
    private List<NameValueDTO> itemFeeData;
}
