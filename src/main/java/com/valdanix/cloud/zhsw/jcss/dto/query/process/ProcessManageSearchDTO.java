/*
 * Filter criteria for searching approval processes: the approval object, the facility type, the
 * area, the operation, the status and the creation time window, plus inherited BaseQueryDTO
 * fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.process;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.BaseQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class ProcessManageSearchDTO extends BaseQueryDTO {

    @Schema(description = "审批对象名称")
    private String approvalObjectName;

    @Schema(description = "审批对象编号")
    private String approvalObjectCode;

    @Schema(description = "审批对象id")
    private String approvalObjectId;

    /**
     * A Set, so duplicate ids collapse into one entry, alongside the single approvalObjectId.
     */
    @Schema(description = "审批对象id")
    private Set<String> approvalObjectIds;

    /**
     * Partial-match counterparts of the exact name and code fields above.
     */
    @Schema(description = "审批对象名称模糊")
    private String approvalObjectNameLike;

    @Schema(description = "审批对象编号模糊")
    private String approvalObjectCodeLike;

    @Schema(description = "审批类型（设施类型）code")
    private String approvalTypeCode;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "行政区划id集合")
    private List<String> divisionIdList;

    @Schema(description = "管理单位ID集合")
    private List<String> manageUnitIdList;

    /**
     * This and the other code fields hold plain strings, not the enum types their descriptions
     * name.
     */
    @Schema(description = "操作类型code ProcessOperationTypeEnum")
    private String operationTypeCode;

    @Schema(description = "状态编码 枚举：ProcessStatusEnum")
    private String statusCode;

    @Schema(description = "发起时间开始")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date processCreatedTimeStart;

    /**
     * Upper bound of the creation window, with the same format rules as the start.
     */
    @Schema(description = "发起时间结束")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date processCreatedTimeEnd;

    @Schema(description = "查询类型 ProcessSearchTypeEnum")
    private String processSearchTypeCode;

    @Schema(description = "关联区域id")
    private String regionObjectId;
}
