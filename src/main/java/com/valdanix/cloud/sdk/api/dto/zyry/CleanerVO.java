/*
 * Carries one cleaner's staff record as a plain data object: identity, unit and tender assignment,
 * employment and leave dates, contact and household details, insurance and salary figures, health
 * flags and retirement data. It has no logic of its own. Many values come as a code or flag field
 * beside a matching Name field, and the two are set independently.
 */
package com.valdanix.cloud.sdk.api.dto.zyry;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality and the printed output. The Serializable contract holds because every
 * field type used here is itself serializable.
 */
@Data
public class CleanerVO implements Serializable {
    private String id;
    private String staffCode;
    private String staffName;
    private String gender;
    /**
     * Setting gender leaves genderName unchanged, and the same holds for each code and Name pair
     * below, so the caller must fill both.
     */
    private String genderName;
    private String unitId;
    private String unitName;
    private String employmentTypeCode;
    private String employmentTypeName;
    private String jobStatusCode;
    private String jobStatusName;
    /**
     * The date fields are nullable wrappers with no ordering check, so nothing ensures that
     * entryDay precedes separationDate.
     */
    private Date entryDay;
    private Date separationDate;
    private Date leaveWithoutPayStartTime;
    private Date leaveWithoutPayEndTime;
    private Date retirementTime;
    private Date reemploymentTime;
    private String divisionId;
    private String divisionName;
    private String tenderId;
    private String tenderName;
    private String photoIds;
    private String email;
    private String contactNumber;
    private String idNumber;
    private Date birthDay;
    private String politicalOutlookCode;
    private String politicalOutlookName;
    private String nationCode;
    private String nationName;
    private String nativePlace;
    private String householdTypeCode;
    private String householdTypeName;
    private String homeAddress;
    private String emergencyContact;
    private String emergencyContactNumber;
    private String positionCode;
    private String positionName;
    private String rankCode;
    private String rankName;
    private String socialSecurityCode;
    private String socialSecurityStatusCode;
    private String socialSecurityStatusName;
    private String providentFundStatusCode;
    private String providentFundStatusName;
    private String otherInsuranceCode;
    private String otherInsuranceName;
    /**
     * Boxed Double, so null means the salary is unset rather than zero.
     */
    private Double basicSalary;
    /**
     * For a Boolean wrapper Lombok names the getter getBindingDevice, not isBindingDevice, and the
     * value can be null.
     */
    private Boolean bindingDevice;
    @ApiModelProperty("银行卡号")
    private String bankNo;
    @ApiModelProperty("开户行")
    private String bank;
    @ApiModelProperty("高血压等级")
    private String hypertensionLevel;
    @ApiModelProperty("高血压等级name")
    private String hypertensionLevelName;
    @ApiModelProperty("是否有心脏病")
    private Boolean hasHeartDisease;
    @ApiModelProperty("是否有心脏病name")
    private String hasHeartDiseaseName;
    @ApiModelProperty("是否绑定作业对象")
    private Boolean bindingWorkObject;
    @ApiModelProperty("是否绑定作业对象")
    private String bindingWorkObjectName;
    @ApiModelProperty("用户名")
    private String userName;
    @ApiModelProperty("加班工资")
    private Double overtimeSalary;
    @ApiModelProperty("变动ID")
    private String changeId;
    @ApiModelProperty("籍贯ID")
    private String nativePlaceId;
    @ApiModelProperty("籍贯Name")
    private String nativePlaceName;
    @ApiModelProperty("籍贯省份ID")
    private String nativePlaceProvinceId;
    @ApiModelProperty("籍贯省份Name")
    private String nativePlaceProvinceName;
    @ApiModelProperty("备注")
    private String remarks;
    @ApiModelProperty("是否有荣誉称号")
    private Boolean haveHonor;
    @ApiModelProperty("是否有荣誉称号")
    private String haveHonorName;
    @ApiModelProperty("荣誉称号名称")
    private String honorName;
    @ApiModelProperty("社保类型")
    private String socialSecurityType;
    @ApiModelProperty("社保类型")
    private String socialSecurityTypeName;
    @ApiModelProperty("是否有商业险")
    private Boolean haveOtherInsurance;
    @ApiModelProperty("是否有商业险")
    private String haveOtherInsuranceName;
    @ApiModelProperty("排序号")
    private Integer orderIndex;
    /**
     * 退休人员类型
     */
    @ApiModelProperty("退休人员类型")
    private String retireeCategory;
    /**
     * 退休年龄
     */
    @ApiModelProperty("退休年龄")
    private String retirementAge;
    /**
     * 退休年月
     */
    @ApiModelProperty("退休年月")
    private String etirementMonth;
    /**
     * The annotation gives 0 and 1, but the Integer type accepts null and any other value without
     * complaint.
     */
    @ApiModelProperty("是否已删除 0-否 1-是")
    private Integer beenDeleted;
}
