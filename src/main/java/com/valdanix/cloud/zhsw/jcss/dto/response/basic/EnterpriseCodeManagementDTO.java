/*
 * Carries one enterprise code-assignment record out to clients: the enterprise and facility, the
 * problem's source, category and description, the colour code given, the linked work order and its
 * rectification state, the reporter, the assignment time and the attached files. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString. Several values come as a raw code
 * with a matching display-name field.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.zhsw.jcss.annotation.StatusValue;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.EnterpriseCodeTypeEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Schema(description = "企业赋码管理")
@Data
public class EnterpriseCodeManagementDTO extends BaseDTO {
    @Schema(description = "企业id")
    private String enterpriseId;

    @Schema(description = "企业基础设施id")
    private String facilityId;

    @Schema(description = "企业名称")
    private String enterpriseName;

    @Schema(description = "企业联系人")
    private String linkman;

    @Schema(description = "问题来源 枚举案件来源配置，展示为大类")
    private String questionSource;

    @Schema(description = "问题来源 枚举案件来源配置，展示为大类")
    private String questionSourceName;

    @Schema(description = "问题分类 枚举案件来源配置，展示为小类")
    private String questionCategory;

    @Schema(description = "问题分类 枚举案件来源配置，展示为小类")
    private String questionCategoryName;

    @Schema(description = "类别id")
    private String category;

    @Schema(description = "类别名称 枚举案件类别大小类，展示为大类-细类")
    private String categoryName;

    @Schema(description = "问题描述")
    private String questionDescription;

    @Schema(description = "赋码类型 1-红码 2-黄码 3-绿码")
    @StatusValue(baseEnum = EnterpriseCodeTypeEnum.class)
    private Integer codeType;

    @Schema(description = "赋码类型 1-红码 2-黄码 3-绿码")
    private String codeTypeName;

    /**
     * The whole linked work order object, while relationCaseId below holds only its id.
     */
    @Schema(description = "关联工单信息")
    private CaseInfoVO caseInfoVO;

    @Schema(description = "关联工单id")
    private String relationCaseId;

    @Schema(description = "关联工单整改情况")
    private Integer rectifySituation;

    @Schema(description = "关联工单整改情况")
    private String rectifySituationName;

    @Schema(description = "上报人员")
    private String reporter;

    /**
     * Jackson skips this field both when writing and when reading JSON, so clients never see it
     * and a request body cannot set it.
     */
    @JsonIgnore
    private String userId;

    @Schema(description = "上报人员名称")
    private String reporterName;

    @Schema(description = "赋码时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime assignTime;

    @Schema(description = "文件")
    private List<BusinessFileRelationDTO> files;

}
