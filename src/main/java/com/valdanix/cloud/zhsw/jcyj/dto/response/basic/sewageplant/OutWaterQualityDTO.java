/*
 * Current outlet water quality for one sewage plant: facilityId and name identify the plant, and
 * dataList holds its readings as CommonTimeValueDTO items.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.basic.sewageplant;

import com.valdanix.cloud.zhsw.putian.dto.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 污水厂实时出水水质
 */
@Data
@Schema(description = "污水厂实时出水水质")
public class OutWaterQualityDTO {

    @Schema(description = "污水厂id")
    private String facilityId;

    @Schema(description = "污水厂名称")
    private String name;

    @Schema(description = "出水水质数据")
    private List<CommonTimeValueDTO> dataList;
}
