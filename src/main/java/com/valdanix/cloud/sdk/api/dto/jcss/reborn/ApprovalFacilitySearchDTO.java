/*
 * Holds the filter criteria for searching facility approval records as a plain serializable bean.
 * Lombok's @Data generates the accessors, equals, hashCode and toString, so each field is read and
 * written through those methods.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Set;

@Data
public class ApprovalFacilitySearchDTO implements Serializable {

    /**
     * As a Set, repeated ids collapse to one entry, unlike the List used for approval statuses.
     */
    @ApiModelProperty("数据ids")
    private Set<String> ids;

    @ApiModelProperty("基础设施id")
    private String jcssId;

    @ApiModelProperty("基础设施ids")
    private Collection<String> jcssIds;

    @ApiModelProperty("前端-页签类型-枚举TabTypeEnum")
    private String tabKey;

    @ApiModelProperty("地图类型")
    private String coordType;

    @ApiModelProperty("用户ID")
    private String userId;

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("基础设施类型主键")
    private String typeId;

    @ApiModelProperty("基础设施类型编码")
    private Set<String> typeCode;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("行政区划主键")
    private String divisionId;

    @ApiModelProperty("管理单位主键")
    private String manageUnitId;

    @ApiModelProperty("数据操作类型")
    private String operationType;

    @ApiModelProperty("审批状态")
    private List<String> approvalStatus;

    /**
     * Time bounds are plain strings, not dates, so nothing in this class checks them against the
     * yyyy-MM-dd HH:mm:ss pattern the annotations describe; the same applies to the three bounds
     * below.
     */
    @ApiModelProperty("审批开始时间yyyy-MM-dd HH:mm:ss")
    private String approvalStartTime;

    @ApiModelProperty("审批结束时间yyyy-MM-dd HH:mm:ss")
    private String approvalEndTime;

    @ApiModelProperty("发起开始时间yyyy-MM-dd HH:mm:ss")
    private String submitStartTime;

    @ApiModelProperty("发起结束时间yyyy-MM-dd HH:mm:ss")
    private String submitEndTime;

}
