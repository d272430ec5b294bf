/*
 * Carries one pollution-source facility for API output, with Swagger schema descriptions and
 * Lombok-generated accessors; entries nest through the pump list.
 */
package com.valdanix.cloud.zhsw.putian.vo.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @ClassName: PollutionSourceVO
 * @Description:  污染源信息 VO
 */
@Data
public class PollutionSourceVO {
    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "图片id")
    private String photoIds;

    @Schema(description = "类型编码")
    private String typeCode;

    @Schema(description = "类型名称")
    private String typeName;

    @Schema(description = "级别")
    private Integer level;

    /**
     * Holds child entries of this same type, so the generated equals, hashCode and toString also
     * walk this nested list.
     */
    @Schema(description = "泵站")
    private List<PollutionSourceVO> pump;
}
