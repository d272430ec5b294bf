package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "备品备件供应商详情")
public class SparePartSupplierDetailDTO extends BaseDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "位置")
    private Geometry location;

    @Schema(description = "经纬度")
    private String lngLats;
}
