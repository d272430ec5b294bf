/*
 * Holds the filter, paging and masking options of a staff search request as a plain Lombok bean
 * with generated getters, setters, equals, hashCode and toString. Nothing here applies the
 * filters, so what each one matches is decided by the code that reads this object.
 */
package com.valdanix.cloud.sdk.api.dto.zyry;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class CleanerSearchDTO {


    @ApiModelProperty(value = "人员编号")
    private String staffCode;

    @ApiModelProperty(value = "人员名称")
    private String staffName;

    @ApiModelProperty(value = "用工类型编码")
    private String employmentTypeCode;

    /**
     * A single String, not a collection like the other ID filters in this class.
     */
    @ApiModelProperty(value = "所属机构ID")
    private String unitIds;

    @ApiModelProperty(value = "在职状态Code")
    private String jobStatusCode;

    @ApiModelProperty(value = "职务Code")
    private String positionCode;

    @ApiModelProperty(value = "绑定设备")
    private Boolean bindingDevice;

    @ApiModelProperty(value = "性别")
    private String gender;

    /**
     * Has no ApiModelProperty, so generated API docs list it without a description.
     */
    private List<String> idList;

    private List<String> idListNotIn;

    @ApiModelProperty(value = "用工类型")
    private Set<String> workTypeCodes;

    @ApiModelProperty(value = "用工状态集合")
    private Set<String> jobStatusCodes;

    @ApiModelProperty(value = "直属领导ID集合")
    private Set<String> directLeaderIds;

    /**
     * JsonFormat governs JSON bodies and DateTimeFormat governs request-parameter binding; both
     * expect only year, month and day, so any time of day is dropped.
     */
    @ApiModelProperty(value = "入职时间开始")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date entryDayStart;

    /**
     * A JSON value is read as midnight GMT+8 at the start of the given day, not its end.
     */
    @ApiModelProperty(value = "入职时间结束")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date entryDayEnd;

    @ApiModelProperty(value = "身份证号")
    private String idNumber;

    @ApiModelProperty(value = "身份证号-多选")
    private Set<String> idNumbers;

    @ApiModelProperty(value = "年龄段开始")
    private Integer ageStart;

    @ApiModelProperty(value = "年龄段结束")
    private Integer ageEnd;

    @ApiModelProperty(value = "联系电话")
    private String contactNumber;

    @ApiModelProperty(value = "是否绑定作业对象")
    private Boolean bindingWorkObject;

    @ApiModelProperty(value = "是否有正面免冠照片")
    private Boolean hasPhoto;

    @ApiModelProperty(value = "是否本地户籍")
    private Boolean localHousehold;

    @ApiModelProperty(value = "学历编码集合")
    private Set<String> educationCodes;

    @ApiModelProperty(value = "行政区划id集合")
    private Set<String> divisionIds;

    @ApiModelProperty(value = "标段ID集合")
    private Set<String> tenderIds;

    @ApiModelProperty(value = "外包单位集合")
    private Set<String> outSourcingUnitIds;

    @ApiModelProperty(value = "社保状态Code集合")
    private Set<String> socialSecurityStatusCodes;

    @ApiModelProperty(value = "公积金状态Code集合")
    private Set<String> providentFundStatusCodes;

    @ApiModelProperty(value = "其他保险Code集合")
    private Set<String> otherInsuranceCodes;

    @ApiModelProperty(value = "关联社保单位集合")
    private Set<String> socialSecurityUnitIds;

    @ApiModelProperty(value = "数据来源")
    private String source;

    @ApiModelProperty(value = "系统编号")
    private String systemCode;

    /**
     * Nullable with no default, so a request that leaves it out carries null.
     */
    @ApiModelProperty(value = "页数")
    private Integer page;

    @ApiModelProperty(value = "每页记录数")
    private Integer size;

    /**
     * Starts as true, so a JSON body or parameter set that omits this field keeps masking on; only
     * an explicit false turns it off.
     */
    @ApiModelProperty(value = "是否脱敏")
    private Boolean desensitization = true;

}
