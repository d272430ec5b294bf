/*
 * Carries one material list entry for API responses: its material type, warehouse and warehouse
 * type as ids and names, stock count, specs and remark, plus tallies per kind of operation. Lombok
 * @Data generates the accessors, equals, hashCode and toString, and Swagger @Schema annotations
 * document each field.
 */
package com.valdanix.cloud.warehouse.dto.warehouse;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.time.LocalDateTime;

/**
 * 物资清单视图类
 *
 */
@Data
public class MaterialDetailVO {


    /**ID*/
    private String id;

    @Schema(description = "物资类型")
    private String materialTypeId;

    @Schema(description = "物资类型 非必传")
    private String materialTypeName;

    @Schema(description = "所属仓库")
    private String warehouseId;


    @Schema(description = "所属仓库名称 非必传")
    private String warehouseName;


    @Schema(description = "清单备注")
    private String detailRemark;


    @Schema(description = "库存数量")
    private Integer stockNum ;


    /**
     * Jackson writes this value as text to whole seconds in the given pattern, so any fraction of
     * a second is left out of the JSON.
     */
    @Schema(description = "更新时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateDateTime;


    @Schema(description = "物资规格")
    private String materialSpecs;


    @Schema(description = "仓库类型")
    private String warehouseTypeId;


    @Schema(description = "仓库类型名称")
    private String warehouseTypeName;


    /**
     * Each count field pairs with the total after it, a number of operations of one kind and their
     * summed quantity; being Integer, either may be null.
     */
    @Schema(description = "新增次数")
    private Integer saveCount;

    @Schema(description = "新增总量")
    private Integer saveNum;

    @Schema(description = "盘点次数")
    private Integer countCount ;

    @Schema(description = "盘点总量")
    private Integer countNum ;


    @Schema(description = "入库次数")
    private Integer inCount ;

    @Schema(description = "入库总量")
    private Integer inNum;


    @Schema(description = "出库次数")
    private Integer outCount;

    @Schema(description = "出库总量")
    private Integer outNum;
}
