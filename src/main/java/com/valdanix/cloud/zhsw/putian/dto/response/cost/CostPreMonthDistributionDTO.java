/*
 * Response wrapping one list of name-value pairs for the second-level cost distribution; Lombok
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cost;

import com.valdanix.cloud.zhsw.putian.dto.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class CostPreMonthDistributionDTO {


    /* ===================  二级成本分布 ================= */

    @Schema(description = "二级成本分布")
    private List<NameValueDTO> twoLevelDistribution;


}
