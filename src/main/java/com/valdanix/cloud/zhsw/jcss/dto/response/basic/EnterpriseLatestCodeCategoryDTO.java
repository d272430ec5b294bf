/*
 * Describes one enterprise's latest code assignment: its ids and name, the assigned code type with
 * its name and time, and a list of per-category counts built from EnterpriseCodeTypeCategoryDTO
 * rows; Lombok @Data supplies the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
@Schema(description = "企业最新赋码统计")
public class EnterpriseLatestCodeCategoryDTO implements Serializable {
    @Schema(description = "企业id")
    private String enterpriseId;

    @Schema(description = "企业基础设施id")
    private String facilityId;

    @Schema(description = "企业名称")
    private String enterpriseName;

    @Schema(description = "赋码类型 1-红码 2-黄码 3-绿码")
    private Integer codeType;
    @Schema(description = "赋码类型 1-红码 2-黄码 3-绿码")
    private String codeTypeName;

    /**
     * Jackson reads and writes this time as text in the pattern yyyy-MM-dd HH:mm:ss, using the
     * GMT+8 zone.
     */
    @Schema(description = "赋码时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime assignTime;

    @Schema(description = "问题分类集合")
    private List<EnterpriseCodeTypeCategoryDTO> questionCategoryList;
}
