/*
 * Cost item response that adds a list of parent items, each of the base cost item type.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cost;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class CostItemResDTO extends CostItemDTO {

    @Schema(description = "父级信息")
    private List<CostItemDTO> parentList;

}
