/*
 * Extension data for a region facility: its area, address, owning district id and remark. Lombok
 * @Data supplies the accessors and field-by-field equals and hashCode.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 区域基础设施扩展数据：非空字段写入设施 dataJson
 */
@Schema(description = "区域基础设施保存dto")
@Data
public class JcssRegionDataJsonDTO implements Serializable {

    @Schema(description = "区域面积")
    private Double regionArea;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "备注")
    private String remark;
}
