/*
 * Holds one tender section's data as a Lombok data class, so getters, setters, equals, hashCode
 * and toString come from the fields below. Jackson writes the two contract dates as yyyy-MM-dd and
 * the two timestamps as yyyy-MM-dd HH:mm:ss in GMT+8. Swagger labels each annotated field.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

@Data
public class TenderDTO implements Serializable {

    private String id;

    /* 租户id */
    private String tenantId;

    @ApiModelProperty(value="标段名称")
    private String name;

    @ApiModelProperty(value="所属合同主键")
    private String contractId;

    @ApiModelProperty(value="所属合同名称")
    private String contractName;

    @ApiModelProperty(value="合同项目经理UserId")
    private String managerId;

    @ApiModelProperty(value="合同项目经理名称")
    private String managerName;

    @ApiModelProperty(value="合同项目经理手机号")
    private String managerPhone;

    @ApiModelProperty(value="管理单位主键")
    private String manageUnitId;

    @ApiModelProperty(value="管理单位名称")
    private String manageUnitName;

    @ApiModelProperty(value="当前中标单位")
    private String bidWinningOrgId;

    @ApiModelProperty(value="当前中标单位")
    private String bidWinningOrgName;

    @ApiModelProperty(value="行政区划主键")
    private String divisionId;

    @ApiModelProperty(value="行政区划名称")
    private String divisionName;

    /**
     * The three project content lists are separate fields; nothing here keeps their lengths or
     * order in step.
     */
    @ApiModelProperty(value="项目内容")
    private List<String> projectContentIds;

    @ApiModelProperty(value="项目内容配置ID")
    private List<String> projectContentConfigIds;

    @ApiModelProperty(value="项目内容")
    private List<String> projectContentNames;

    /**
     * Boxed, so it may be null when no order is set.
     */
    @ApiModelProperty(value="排序号")
    private Integer orderIndex;

    @ApiModelProperty(value="地理位置")
    private GeometryInfoDTO geometryInfo;

    @ApiModelProperty(value="标段状态")
    private String tenderStatus;

    @ApiModelProperty(value="标段状态")
    private String tenderStatusDesc;

    /**
     * For a LocalDate there is no instant to shift, so only the pattern shapes the text.
     */
    @ApiModelProperty(value="合同开始日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    public LocalDate contractStartDate;

    @ApiModelProperty(value="合同结束日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate contractEndDate;

    /**
     * A Date is an instant, and the GMT+8 zone sets the written clock time: an instant at 00:00
     * UTC is written as 08:00:00.
     */
    @ApiModelProperty(value="创建时间")
    @JsonFormat(pattern= "yyyy-MM-dd HH:mm:ss",timezone="GMT+8")
    private Date createTime;

    @ApiModelProperty(value="修改时间")
    @JsonFormat(pattern= "yyyy-MM-dd HH:mm:ss",timezone="GMT+8")
    private Date updateTime;

}
