/*
 * Defines a flat, mutable transfer object for one staff record: identity, organisation, employment
 * status, personal and contact details, insurance and pay codes, photo references, and the current
 * user's ID. It holds data only and has no behaviour of its own. Swagger annotations label each
 * field for API docs. Every Date field is serialized as a bare yyyy-MM-dd string by both fastjson
 * and Jackson.
 */
package com.valdanix.cloud.sdk.api.dto.zyry;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class CleanerDTO {

    /**
     * The record's own identifier, kept separate from userId at the end of the class.
     */
    @ApiModelProperty("id")
    private String id;

    @ApiModelProperty("tenantId")
    private String tenantId;

    @ApiModelProperty("人员编码")
    private String staffCode;

    @ApiModelProperty("人员姓名")
    private String staffName;

    @ApiModelProperty("性别")
    private String gender;

    /**
     * The code/name pairs in this class, such as gender with genderName, are independent strings,
     * so nothing keeps a name in step with its code.
     */
    @ApiModelProperty("性别名称")
    private String genderName;

    @ApiModelProperty("所属机构ID")
    private String unitId;

    @ApiModelProperty("所属机构名称")
    private String unitName;

    @ApiModelProperty("用工类型编码")
    private String employmentTypeCode;

    @ApiModelProperty("用工类型名称")
    private String employmentTypeName;

    @ApiModelProperty("在职状态编码")
    private String jobStatusCode;

    @ApiModelProperty("在职状态名称")
    private String jobStatusName;

    /**
     * Only the day survives serialization, so any time of day is lost. Jackson pins the day to
     * GMT+8, so an instant at 17:00 UTC is written as the following day. The fastjson annotation
     * names no zone, so the two libraries can print different days for the same Date.
     */
    @ApiModelProperty("入职时间")
    @JSONField(format = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date entryDay;

    @ApiModelProperty("离职时间")
    @JSONField(format = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date separationDate;

    @ApiModelProperty("停薪留职开始日期")
    @JSONField(format = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date leaveWithoutPayStartTime;

    @ApiModelProperty("停薪留职结束日期")
    @JSONField(format = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date leaveWithoutPayEndTime;

    @ApiModelProperty("退休日期")
    @JSONField(format = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date retirementTime;

    @ApiModelProperty("返聘日期")
    @JSONField(format = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date reemploymentTime;

    @ApiModelProperty("行政区划id")
    private String divisionId;

    /**
     * One string can carry several IDs: a value of "a,b" holds two, and readers must split it on
     * the comma.
     */
    @ApiModelProperty("标段ID, 多个以英文逗号相隔")
    private String tenderId;

    @ApiModelProperty("人员照片")
    private String photoIds;

    @ApiModelProperty("电子邮箱")
    private String email;

    @ApiModelProperty("联系电话")
    private String contactNumber;

    @ApiModelProperty("身份证号")
    private String idNumber;

    @ApiModelProperty("出生日期")
    @JSONField(format = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date birthDay;

    @ApiModelProperty("政治面貌编码")
    private String politicalOutlookCode;

    @ApiModelProperty("民族code")
    private String nationCode;

    @ApiModelProperty("民族名称")
    private String nationName;

    @ApiModelProperty("籍贯")
    private String nativePlace;

    @ApiModelProperty("户籍性质Code")
    private String householdTypeCode;

    @ApiModelProperty("家庭地址")
    private String homeAddress;

    @ApiModelProperty("紧急联系人")
    private String emergencyContact;

    @ApiModelProperty("紧急联系人电话")
    private String emergencyContactNumber;

    @ApiModelProperty("职务编码")
    private String positionCode;

    @ApiModelProperty("职级编码")
    private String rankCode;

    @ApiModelProperty("社保状态Code")
    private String socialSecurityStatusCode;

    @ApiModelProperty("公积金状态Code")
    private String providentFundStatusCode;

    @ApiModelProperty("其他保险Code")
    private String otherInsuranceCode;

    /**
     * A wrapper type, so null (unset) stays distinct from 0.0. Callers that unbox it must check
     * for null first.
     */
    @ApiModelProperty("基本工资")
    private Double basicSalary;

    /**
     * The Boolean fields have three states: true, false and null when not supplied.
     */
    @ApiModelProperty("绑定设备")
    private Boolean bindingDevice;

    @ApiModelProperty("部门类型")
    private String depType;

    @ApiModelProperty("直属领导ID")
    private String directLeaderId;

    /**
     * The trial period is counted in months. It is an Integer, so it may be null.
     */
    @ApiModelProperty("试用期（月）")
    private Integer trial;

    @ApiModelProperty("婚姻状况编码")
    private String maritalStatusCode;

    @ApiModelProperty("学历编码")
    private String educationCode;

    @ApiModelProperty("正面免冠照片")
    private String headlessPhotoId;

    @ApiModelProperty("身份证正面照片")
    private String idCardFrontPhotoId;

    @ApiModelProperty("身份证背面照片")
    private String idCardBackPhotoId;

    @ApiModelProperty("特征码")
    private String faceCode;

    @ApiModelProperty("是否本地户籍")
    private Boolean localHousehold;

    @ApiModelProperty("外包单位")
    private String outSourcingUnitId;

    @ApiModelProperty("关联社保单位")
    private String socialSecurityUnitId;

    @ApiModelProperty("银行卡号")
    private String bankNo;

    @ApiModelProperty("开户行")
    private String bank;

    @ApiModelProperty("高血压等级")
    private String hypertensionLevel;

    @ApiModelProperty("是否有心脏病")
    private Boolean hasHeartDisease;

    @ApiModelProperty("是否绑定作业对象")
    private Boolean bindingWorkObject;

    @ApiModelProperty("用户名")
    private String userName;

    /**
     * Like basicSalary, this is a nullable Double, so null and zero mean different things.
     */
    @ApiModelProperty("加班工资")
    private Double overtimeSalary;

    @ApiModelProperty("籍贯ID")
    private String nativePlaceId;

    @ApiModelProperty("籍贯Name")
    private String nativePlaceName;

    @ApiModelProperty("数据来源")
    private String source;

    @ApiModelProperty("备注")
    private String remarks;

    /**
     * Filled per request with the acting user, which is separate from the staff member's id and
     * userName.
     */
    @ApiModelProperty("当前用户ID")
    private String userId;

}
