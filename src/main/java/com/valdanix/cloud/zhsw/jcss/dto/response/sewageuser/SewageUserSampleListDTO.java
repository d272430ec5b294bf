package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 排水户列表
 */
@Data
@Schema(description = "排水户列表")
public class SewageUserSampleListDTO {


    /**
     * ID
     */
    @Schema(description = "id")
    private String id;

    /**
     * 名称
     */
    @Schema(description = "名称")
    private String name;

    /**
     * 基础设施ID
     */
    @Schema(description = "基础设施ID")
    private String facilityId;


    /**
     * 管点id
     */
    @Schema(description = "管点id")
    private String pointId;

    /**
     * 六小行业类别
     */
    @Schema(description = "六小行业类别")
    private Integer sixSmallIndustryCategory;


}
