/*
 * Carries one outgoing-goods line tied to a single incoming batch: the supplier, brand and
 * incoming order it came from, its unit price, dates, stock and storage place. Lombok generates
 * accessors, equals, hashCode and toString, plus an empty constructor and an all-fields
 * constructor that takes the fields in declared order.
 */
package com.valdanix.cloud.sdk.api.dto.warehouse;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @Description 出库信息
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OutgoingGoodsDetailVO implements Serializable {

    @ApiModelProperty(value = "供应商id")
    private String supplierId;

    @ApiModelProperty(value = "供应商")
    private String supplier;

    @ApiModelProperty(value = "品牌")
    private String brand;

    @ApiModelProperty(value = "入库单id")
    private String orderId;

    @ApiModelProperty(value = "入库单编号")
    private String code;

    @ApiModelProperty(value = "入库批次号")
    private String batchCode;

    @ApiModelProperty(value = "单价（元）")
    private BigDecimal price;

    /**
     * Read from and written to JSON as yyyy-MM-dd, and bound from request parameters in the same
     * form; incomingDate below follows the same rule.
     */
    @ApiModelProperty(value = "保质期至")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate guaranteeDate;

    @ApiModelProperty(value = "入库日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate incomingDate;

    /**
     * Both quantities are BigDecimal, so fractional amounts keep exact decimal values rather than
     * binary floating-point approximations.
     */
    @ApiModelProperty(value = "该批次出库实时库存数量")
    private BigDecimal realNum;

    @ApiModelProperty(value = "该批次出库数量")
    private BigDecimal num;

    @ApiModelProperty(value = "入库仓库库位id")
    private String warehousePlaceId;

    @ApiModelProperty(value = "入库仓库库位编码")
    private String warehousePlaceCode;
}
