/*
 * Carries a defect advice record with the defect type, code, name, level, advice text, and the
 * creator's id and name. Because of callSuper = true, equals and hashCode also compare the fields
 * inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cctv;

import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "缺陷建议dto")
public class CctvDefectAdviseDTO extends BaseDTO {

    /**
     * Per the schema, 1 is a functional defect and 2 is a structural one. defectTypeName holds the
     * name for the same code.
     */
    @Schema(description = "缺陷类型 1-功能性缺陷 2-结构性缺陷")
    private Integer defectType;
    @Schema(description = "缺陷类型名称 1-功能性缺陷 2-结构性缺陷")
    private String defectTypeName;
    @Schema(description = "缺陷编码")
    private String  code;
    @Schema(description = "缺陷名称")
    private String defectName;
    /**
     * The level is a String holding 1 to 4, not an Integer like defectType.
     */
    @Schema(description = "缺陷等级 1级 2级 3级 4级")
    private String defectLevel;
    @Schema(description = "缺陷建议")
    private String defectAdvise;
    @Schema(description = "创建人")
    private String userId;
    @Schema(description = "创建人名称")
    private String userName;

}
