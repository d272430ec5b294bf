/*
 * Holds a process unit's sewage plant, production line and contact phone for a save request, with
 * Lombok's @Data supplying accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 工艺单元基础设施保存dto
 */
@Data
@Schema(description = "工艺单元基础设施保存dto")
public class JcssProcessUnitDataJsonDTO implements Serializable {
    @Schema(description = "所属污水厂")
    private String sewagePlantId;
    @Schema(description = "所属生产线")
    private String productLineId;
    @Schema(description = "联系方式")
    private String phone;

}
