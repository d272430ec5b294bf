/*
 * Tree-node view of a cost item fee. It inherits the single-fee fields of CostItemFeeDTO and adds
 * the item's level, parent id, path and child ids, plus a nested list of fee records.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cost;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
public class CostItemFeeResDTO extends CostItemFeeDTO {
    @Schema(description = "级别")
    private Integer level;

    @Schema(description = "父配置项id")
    private String parentItemId;

    @Schema(description = "路径")
    private String path;

    @Schema(description = "成本项名称")
    private String itemNameConcat;

    /**
     * Because this is a Set, a child id added twice is kept only once.
     */
    @Schema(description = "子配置项id集合")
    private Set<String> childIds;

    /**
     * The elements are plain CostItemFeeDTO records, so they carry no hierarchy fields of their
     * own.
     */
    @Schema(description = "费用详情")
    private List<CostItemFeeDTO> feeDetails;
}
