/*
 * Carries one vehicle record's attributes as a plain data holder with no logic of its own.
 * Lombok's @Getter and @Setter generate a public getter and setter for each private field. The
 * class keeps Java's implicit no-argument constructor, so callers create an empty instance and
 * fill it field by field.
 */
package com.valdanix.cloud.rap.core.dto.car;

import lombok.Getter;
import lombok.Setter;

/**
 * Every field is a boxed type, so any getter can return null, and assigning that null to a
 * primitive throws NullPointerException on unboxing.
 */
@Getter
@Setter
public class CarInfoDTO{

	private String id;
	    
	private Integer status;
	    
	private Long createTime;
	    
	private Long lastChangeTime;
	    
	/**
	 * beenDeleted is an Integer rather than a Boolean, so any integer or null is accepted and no
	 * range is enforced here.
	 */
	private Integer beenDeleted;
	    
	private Long deletedTime;
	    
	private String tenantId;
	    
	private String approvedQuality;//核定载重
	    
	private String tenantCode;
	
	/**
	 * For boxed Boolean fields Lombok uses the get prefix, giving getBeenGpsStatus rather than
	 * isBeenGpsStatus.
	 */
	private Boolean beenGpsStatus;
	    
	private Boolean beenOilStatus;
	    
	private Boolean beenUploadGpsData;
	    
	private Boolean beenWorkStatus;
	    
	private String businessSystemId;
	    
	private String selfCode;//车辆自编号
	    
	private String carNativeLandCode;
	    
	private String carBrand;
	    
	private String carCp;
	    
	private String carClasses;
	    
	private String carClassesCode;
	    
	private String carClassesId;
	    
	private String carGrade;
	    
	private String carGradeCode;
	    
	private String carGradeId;
	    
	private String carType;
	    
	private String carFrameNo;
	    
	private String carCode;
	    
	private String coefficient;
	    
	private String chassisMode;
	    
	private String carName;
	    
	private String carColorCode;
	    
	private String dePositionStr;
	    
	private Boolean defaultFlag;	// 是否预警粒子
	    
	private String deviceCode;
	    
	private String deviceId;
	    
	private String deviceToken;
	    
	private String deviceType;
	    
	private String deviceTypeName;
	    
	private String divisionId;
	    
	private String domesticImport;
	    
	private String factory;//生产厂家
	    
	private String driver;
	    
	private String driveType;
	    
	/**
	 * Accessor names follow the field name exactly, so they are getDreiverPhone and
	 * setDreiverPhone.
	 */
	private String dreiverPhone;
	    
	private Integer useOil;
	    
	private String phoneNo;
	    
	private String prosAndCons;
	    
	private Integer engineCapacity;
	    
	private String engineCode;
	    
	private String enginePower;
	    
	private String expression;
	    
	private String fuelType;//燃料类型
	    
	private String groupCode;
	    
	private String icon;	// 图标URL
	    
	private String iconSkin;
	    
	private String purchaseApprovalCode;
	    
	/**
	 * Because this boxed Boolean field already starts with "is", Lombok keeps the whole name,
	 * giving getIsBackUp and setIsBackUp, and the isWith fields below follow the same pattern.
	 */
	private Boolean isBackUp;
	    
	private String jcssCode;
	    
	private Long jcssCreateTime;
	    
	private String jcssName;
	    
	private String jcssClassId;
	    
	private String jcssGradeId;
	    
	private Long productionDate;
	    
	private String productionPlace;
	    
	private Long jcssRevokeTime;
	    
	private String jcssTypeCode;
	    
	private String jcssTypeName;
	    
	private String lifeCycleStage;
	    
	private String manageUnit;//管理单位
	    
	private String manageUnitId;
	    
	private String oilMeasureType;	// 量油类型
	    
	private String oilTankSize;
	    
	private String personalityParams;
	    
	private String photoIds;
	    
	private Integer orderIndex;
	    
	private String poid;
	    
	private String positionStr;
	    
	private Long procurementTime;
	    
	/**
	 * A Long holds whole numbers only, and no unit or scale for the amount is recorded here.
	 */
	private Long procurementAmt;
	    
	private String invoiceCode;
	    
	private String rcCode;
	    
	private String rcKeeper;
	    
	private String accUnitId;
	    
	private String manageStaffId;
	    
	private Long startTime;
	    
	private String tdbImgId;
	    
	private String tdbStr;
	    
	private String tenderId;
	    
	private String testOilBitDetalValue;
	    
	private String testOilBitValue;
	    
	private String typeId;
	    
	private String yfzCoefficient;
	    
	private Boolean isWithEarPhone;
	    
	private Boolean isWithScheduleScreen;
	    
	private Boolean isWithVoiceBox;
	    
	private Boolean isWithVideo;
	    
	/**
	 * These Doubles are stored as given, and no relation between voltageMin and voltageMax is
	 * enforced here.
	 */
	private Double oilTankWidth; // 油箱容积宽度
	    
	private Double oilTankRadius; // 油箱底面半径
	    
	private Double voltageMax;
	    
	private Double voltageMin;
	    
	private String subscribeData; // 精度推送数据
	    
	private String carColorId;
	    
	private String carColorName;//车辆颜色设备
	    
	private String carSecondClassId;
	    
	private String carNativeLandId;
	    
	private String carNativeLandName;//车辆牌照归属地设备
	    
	private String carSecondClassCode;
	    
	private String carSecondClassName;//分类
	    
	private String transportationId;
	    
	/**
	 * owner, ownerId and ownerPhone are independent strings, and nothing in this class keeps them
	 * consistent with each other.
	 */
	private String ownerId;
	    
	private String owner;
	    
	private String ownerPhone;//车主电话
	    
	private String transportationCode;
	    
	private String transportationName;//运输证
	    
}
