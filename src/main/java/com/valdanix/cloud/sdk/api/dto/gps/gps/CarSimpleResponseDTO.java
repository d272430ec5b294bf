/*
 * Plain serializable data carrier for one vehicle record, with no behaviour of its own. Lombok
 * generates its accessors, equals, hashCode and toString, and Jackson annotations fix how its date
 * fields are written as JSON. Many coded values come as pairs, an id or code field plus a separate
 * display name or text field. Nothing in the class keeps each pair consistent, so whoever fills
 * the object must set both.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Date;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * The generated equals and hashCode compare every field, including the Set fields by content, so
 * two records that differ only in a display name are unequal.
 */
@Data
public class CarSimpleResponseDTO implements Serializable {

    /**
     * Held fixed, so adding or removing fields does not change the serialized class version;
     * fields absent from an older stream come back as null.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 删除标记
     */
    private Boolean deleted;

    /**
     * 删除时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date deleteTime;

    /**
     * 创建时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    /**
     * 修改时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateTime;

    /**
     * 设备内部编码
     */
    private String innerCode;

    /**
     * 车辆编号
     */
    private String carCode;

    /**
     * 部标设备号
     */
    private String originalDeviceCode;

    /**
     * 作业标段
     */
    private String bidSectionId;

    /**
     * Display name for bidSectionId; filled independently of it.
     */
    private String bidSectionName;

    /**
     * 车辆类型
     */
    private String carClassId;

    /**
     * 车辆类型编号
     */
    private String carClassCode;

    /**
     * 车辆类型名称
     */
    private String carClassName;

    /**
     * 车辆等级
     */
    private String carGradeId;

    /**
     * 车辆等级编号
     */
    private String carGradeCode;

    /**
     * 车辆等级名称
     */
    private String carGradeName;

    /**
     * 驱动方式
     */
    private String driveMode;

    /**
     * 驱动方式名称
     */
    private String driveModeStr;

    /**
     * 使用单位
     */
    private String useUnitId;

    /**
     * Name shown for useUnitId, not resolved here.
     */
    private String useUnitName;

    /**
     * 所属单位
     */
    private String belongUnitId;

    /**
     * Name shown for belongUnitId, not resolved here.
     */
    private String belongUnitName;

    /**
     * 所属项目
     */
    private String divisionId;

    /**
     * Name shown for divisionId, not resolved here.
     */
    private String divisionName;

    /**
     * 车辆管理人
     */
    private String manageStaffId;

    /**
     * Name shown for manageStaffId, not resolved here.
     */
    private String manageStaffName;

    /**
     * 购置日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate procurementDate;

    /**
     * 车辆作业类型
     */
    private String workTypeId;

    /**
     * 车辆作业类型名称
     */
    private String workTypeName;

    /**
     * 车辆照片
     */
    private String photoIds;

    /**
     * 行驶证照片
     */
    private String driveLicensePhotoIds;

    /**
     * 核载质量（吨）
     */
    private BigDecimal regulationWeight;

    /**
     * 年审到期日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate annualReviewDate;

    /**
     * 强制到期日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate maturityDate;

    /**
     * 列表排序字段
     */
    private Integer orderIndex;

    /**
     * 车辆在用状态
     */
    private String carState;

    /**
     * Text form of carState; a caller must set it alongside carState.
     */
    private String carStateStr;

    /**
     * 作业类型
     */
    private String actionType;

    /**
     * 绑定设备类型
     */
    private String deviceTypeId;

    /**
     * Code paired with deviceTypeId and deviceTypeName; the three are set separately.
     */
    private String deviceTypeCode;

    private String deviceTypeName;

    /**
     * 绑定设备id
     */
    private String deviceId;

    /**
     * 绑定设备名称
     */
    private String deviceName;

    /**
     * 绑定设备编号
     */
    private String deviceCode;

    /**
     * 动力类型
     */
    private String powerTypeId;

    private String powerTypeName;

    /**
     * 购置金额
     */
    @ApiModelProperty(value = "购置金额")
    private BigDecimal procurementAmt;

    /**
     * 作业类型名称
     */
    private String actionTypeStr;

    /**
     * 是否安装摄像头
     */
    private Boolean hasVideo;

    /**
     * 使用年限（数字）
     */
    private String useYears;

    /**
     * 后备车管理人
     */
    private String backupManageStaffId;

    /**
     * 后备车管理人姓名
     */
    private String backupManageStaffName;

    /**
     * 车辆二维码
     */
    private String qrCode;

    /**
     * 报废日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate scrapDate;


    /**
     * 使用年限
     */
    private Integer life;

    /**
     * 是否有定位终端
     */
    private Boolean hasGpsDevice;

    /**
     * Text form of hasGpsDevice, which is a Boolean and may be null as well as true or false.
     */
    private String hasGpsDeviceDesc;

    /**
     * 厂牌型号
     */
    private String carBrand;

    /**
     * 车型
     */
    private String carType;

    /**
     * 新车折旧值
     */
    private BigDecimal depreciationVal;

    /**
     * 二次折旧值
     */
    private BigDecimal reDepreciationVal;

    /**
     * 发票号码
     */
    @Deprecated
    private String invoiceCode;

    /**
     * 产品合格证号码
     */
    @Deprecated
    private String certificateCode;

    /**
     * 合格证保管人
     */
    @Deprecated
    private String certificateKeeper;

    /**
     * 发动机号
     */
    private String engineCode;

    /**
     * 采购审批表编号
     */
    @Deprecated
    private String purchaseApprovalCode;

    /**
     * VIN码
     */
    private String identifyCode;

    /**
     * 车牌号
     */
    @Deprecated
    private String carLabel;

    /**
     * 生产日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate productionDate;

    /**
     * 生产地点
     */
    private String productionPlace;

    /**
     * 整车质量(Kg)
     */
    @Deprecated
    private BigDecimal ownWeight;

    /**
     * 整备质量(Kg)
     */
    private BigDecimal curbWeight;

    /**
     * 使用性质
     */
    @Deprecated
    private String carUseWay;

    /**
     * Marked deprecated like carUseWay, but it is still serialized and deserialized exactly as the
     * live fields are.
     */
    @Deprecated
    private String carUseWayName;
    
    /**
     * 车辆性质
     */
    private String carProperty;

    private String carPropertyName;

    /**
     * 回填信息(核载乘员/客位)
     */
    private String carAttrOne;
    /**
     * Display name for the carAttrOne value above.
     */
    private String carAttrOneName;

    /**
     * 回填信息(作业宽度/清扫宽度/清运宽度)
     */
    private String carAttrTwo;
    /**
     * Display name for the carAttrTwo value above.
     */
    private String carAttrTwoName;

    /**
     * 核载乘员
     */
    private Integer regulationPerson;

    /**
     * 作业宽度
     */
    private BigDecimal carWorkingWidth;

    /**
     * 设备管理人
     */
    private String contact;

    /**
     * 设备管理人电话
     */
    private String contactWay;

    /**
     * 年检年费
     */
    private BigDecimal annualAuditFee;

    /**
     * 产品类别
     */
    private String productType;

    /**
     * 产品类别名称
     */
    private String productTypeName;

    /**
     * 匹配方式
     */
    private String matchingMethod;

    /**
     * 匹配方式名称
     */
    private String matchingMethodStr;

    /**
     * 收集方式
     */
    private String collectMethod;

    /**
     * Text form of collectMethod.
     */
    private String collectMethodStr;

    /**
     * A Set, so duplicate ids collapse, and order depends on the implementation that fills it.
     */
    private Set<String> factoryIds;

    /**
     * Kept apart from factoryIds; sets carry no positions, so a name cannot be matched to its id
     * by index.
     */
    private Set<String> factoryNames;

    /**
     * 处置项目
     */
    private Set<String> disposeIds;

    /**
     * Same as factoryNames: no positional link to disposeIds.
     */
    private Set<String> disposeNames;

    /**
     * 排放阶段
     */
    private String emissionStage;

    /**
     * Display name for emissionStage.
     */
    private String emissionStageName;

    /**
     * 车牌颜色
     */
    private String licensePlateColor;

    /**
     * Display name for licensePlateColor.
     */
    private String licensePlateColorName;

    /**
     * 行驶证编号
     */
    private String drivingLicenseCode;

    /**
     * 登记证书编号
     */
    private String registrationNumber;

    /**
     * 运营单位
     */
    private String operator;
    /**
     * 运营单位电话
     */
    private String operatorPhone;

    /**
     * 转运站转运去向
     */
    private String disposalDestination;

    /**
     * 日收运量预估(吨/日)
     */
    private BigDecimal dailyCollectionValue;

    /**
     * Boolean wrapper, so null means the value was not set, distinct from false.
     */
    private Boolean hasLicense;
    /**
     * Text form of hasLicense, set independently of it.
     */
    private String hasLicenseStr;

    /**
     * 备注信息
     */
    private String memo;

    /**
     * A second photo id string beside photoIds, with no format rule enforced here.
     */
    private String photoTwoIds;

    /**
     * Coded value whose name is held in collectModeName.
     */
    private String collectMode;
    
    private String collectModeName;
    
    /**
     * Coded value whose text is held in taskGenerationMethodStr.
     */
    private String taskGenerationMethod;
    
    private String taskGenerationMethodStr;
    
    /**
     * The ApiModelProperty labels only feed generated API documentation and do not change
     * serialization.
     */
    @ApiModelProperty(value = "车身颜色")
    private String carBodyColor;
    /**
     * Boolean wrapper; null is allowed and its text goes in sealingModificationStr.
     */
    @ApiModelProperty(value = "密闭化改装")
    private Boolean sealingModification;
    /**
     * Text form of sealingModification.
     */
    private String sealingModificationStr;

    /**
     * Boolean wrapper; null is allowed and its text goes in antiDripModificationStr.
     */
    @ApiModelProperty(value = "防滴漏改装")
    private Boolean antiDripModification;
    private String antiDripModificationStr;

    /**
     * Integer, so only whole metres can be held; a fractional length cannot be represented in this
     * field.
     */
    @ApiModelProperty(value = "外廓长（米）")
    private Integer externalLength;
    /**
     * Whole metres only, like externalLength.
     */
    @ApiModelProperty(value = "外廓宽（米）")
    private Integer externalWidth;
    /**
     * Whole metres only, like externalLength.
     */
    @ApiModelProperty(value = "外廓高（米）")
    private Integer externalHeight;
    /**
     * Deprecated but still written as JSON in the yyyy-MM-dd pattern like the other LocalDate
     * fields.
     */
    @Deprecated
    @ApiModelProperty(value = "行驶证年检日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate drivingLicenseYearCheckDate;
    /**
     * Deprecated but still carried in serialized output.
     */
    @Deprecated
    @ApiModelProperty(value = "发牌单位")
    private String licensingUnit;
    /**
     * Deprecated date still formatted as yyyy-MM-dd.
     */
    @Deprecated
    @ApiModelProperty(value = "发牌日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate licensingDate;
    /**
     * Plain string reference; nothing here checks it.
     */
    @ApiModelProperty(value = "车辆产权证扫描件")
    private String scanFileOfOwnerCert;
    /**
     * Plain string, like scanFileOfOwnerCert, with no format enforced.
     */
    @ApiModelProperty(value = "附件")
    private String attachment;
}
