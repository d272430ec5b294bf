/*
 * Names one standard linked to a defect by its code and name, both required to be non-blank;
 * inside BaseDefectSaveDTO.standards, @Valid runs these checks on each element.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 缺陷标准关系参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "缺陷标准关系参数")
public class BaseDefectStandardDTO implements Serializable {

    @NotBlank(message = "标准编码不能为空")
    @Size(max = 50, message = "标准编码长度不能超过50位")
    @Schema(description = "标准编码")
    private String standardCode;

    /**
     * Allows up to 100 characters, twice the 50 allowed for the code.
     */
    @NotBlank(message = "标准名称不能为空")
    @Size(max = 100, message = "标准名称长度不能超过100位")
    @Schema(description = "标准名称")
    private String standardName;

}
