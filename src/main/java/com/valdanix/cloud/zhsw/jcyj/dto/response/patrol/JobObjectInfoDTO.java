/*
 * Display record for one job object. It pairs each coded attribute, such as type, source and
 * state, with a ready name, and adds its location geometry and a single uploaded image.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 作业对象
 */
@Data
@Schema(description = "作业对象")
public class JobObjectInfoDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "作业对象大类id")
    private String bigTypeId;

    @Schema(description = "作业对象大类名称")
    private String bigTypeName;

    @Schema(description = "作业对象小类id")
    private String smallTypeId;

    @Schema(description = "作业对象小类名称")
    private String smallTypeName;

    /**
     * relationId may point at either a facility or a device, and no field here says which.
     */
    @Schema(description = "关联设施/设备id")
    private String relationId;

    @Schema(description = "来源 JobObjectFormSrcEnum")
    private Integer formSrc;

    @Schema(description = "来源名称")
    private String formSrcName;

    /**
     * state and stateName are set separately, as are formSrc and formSrcName; nothing in this
     * class derives a name from its code.
     */
    @Schema(description = "状态 JobObjectStateEnum")
    private Integer state;

    @Schema(description = "状态名称")
    private String stateName;

    @Schema(description = "道路类型名称")
    private String roadTypeName;

    @Schema(description = "位置")
    private GeometryInfoDTO loc;

    /**
     * Only one image fits, because file is a single UploadFileDTO rather than a list.
     */
    @Schema(description = "图片")
    private UploadFileDTO file;
}
