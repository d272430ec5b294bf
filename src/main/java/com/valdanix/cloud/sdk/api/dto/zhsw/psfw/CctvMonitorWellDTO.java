/*
 * Carries one inspection well of a CCTV report, linked to that report through infoId, with the
 * well's code, type, body and cover material, and outside and inside inspection results.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.psfw;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class CctvMonitorWellDTO extends BaseDTO {

    @ApiModelProperty("报告id")
    private String infoId;
    @ApiModelProperty("检查井编号")
    private String wellCode;
    @ApiModelProperty("检查井类型")
    private String wellType;
    @ApiModelProperty("井体材质")
    private String wellBodyTexture;
    @ApiModelProperty("井盖材质")
    private String wellCoverTexture;
    @ApiModelProperty("外部检查情况")
    private String outInspect;
    @ApiModelProperty("内部检查情况")
    private String inInspect;


}
