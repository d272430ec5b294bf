/*
 * Carries one vehicle's detail data plus its GPS device, fuel measurement and dropdown
 * classification settings, on top of the fields inherited from CarDetailResponseDTO. Lombok
 * generates the accessors, toString, equals and hashCode. Feature flags start as false rather than
 * null, so a newly built object reports every feature off until a caller sets it. Most dropdown
 * selections are stored twice: an id field near the top, and a matching name field further down.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.valdanix.cloud.sdk.api.dto.clwx.DeviceCodeInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper = true makes equals and hashCode include the inherited CarDetailResponseDTO state.
 * Without it, two cars that differ only in parent fields would compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GpsCarDTO extends CarDetailResponseDTO {
    @ApiModelProperty("租户code")
    private String tenantCode;

    /**
     * Holds the structured device entries. The single String deviceCodes further down is a
     * separate field and is not derived from this list.
     */
    @ApiModelProperty("设备信息")
    private List<DeviceCodeInfoDTO> deviceCodesList;

    /**
     * The false defaults only apply at construction. The fields are boxed Boolean, so the
     * generated setters can still store null.
     */
    @ApiModelProperty(value = "是否有耳麦")
    private Boolean isWithEarPhone=false;
    @ApiModelProperty(value = "是否有调度屏")
    private Boolean isWithScheduleScreen=false;
    @ApiModelProperty(value = "是否有音箱")
    private Boolean isWithVoiceBox=false;
    @ApiModelProperty(value = "是否有视频")
    private Boolean isWithVideo=false;

    @ApiModelProperty(value = "是否有作业状态")
    private Boolean beenWorkStatus=false;
    @ApiModelProperty(value = "是否有GPS状态")
    private Boolean beenGpsStatus=false;
    @ApiModelProperty(value = "是否上传gps数据")
    private Boolean beenUploadGpsData=false;

    @ApiModelProperty(value = "油量测量类型")
    private String oilMeasureType;
    @ApiModelProperty(value = "油量测量类型code")
    private String oilMeasureTypeCode;
    @ApiModelProperty(value = "油量测量类型id")
    private String oilMeasureTypeId;
    /**
     * Nullable Float coefficient for turning a voltage reading into an oil amount. It works with
     * voltageMin and voltageMax below, and nothing in this class ties them together or checks
     * their order.
     */
    @ApiModelProperty(value = "电压转油量系数")
    private Float yfzCoefficient;
    @ApiModelProperty(value = "油箱大小")
    private Float oilTankSize;
    @ApiModelProperty(value = "油箱宽度")
    private Float oilTankWidth;
    @ApiModelProperty(value = "油箱半径")
    private Float oilTankRadius;
    @ApiModelProperty(value = "系数")
    private String coefficient;
    @ApiModelProperty(value = "表达式")
    private String expression;
    @ApiModelProperty(value = "测量油位值")
    private String testOilBitValue;
    @ApiModelProperty(value = "测量油位值DETAL")
    private String testOilBitDetalValue;
    @ApiModelProperty(value = "电压 最大值")
    private Float voltageMax;
    @ApiModelProperty(value = "电压 最小值")
    private Float voltageMin;
    /**
     * Per the annotation, 0 means forward and 1 means reverse. The field is an unvalidated
     * Integer, so any value or null is accepted.
     */
    @ApiModelProperty(value = "正反向 0 正或者1 反")
    private Integer prosAndCons;

    @ApiModelProperty(value = "燃油类型")
    private String fuelType;
    /**
     * This field has no ApiModelProperty, so Swagger shows it without a description.
     */
    private String fuelTypeStr;

    @ApiModelProperty(value = "油量计量类型")
    private String oilMeteringType;
    @ApiModelProperty(value = "加油阈值")
    private Double refuelingThreshold;

    @ApiModelProperty(value = "车牌颜色 下拉列表id")
    private String carColorId;
    @ApiModelProperty(value = "车辆类型 下拉列表Id  不同于车辆信息中的类型")
    private String carSecondClassId;
    @ApiModelProperty(value = "车籍地 下拉列表id")
    private String carNativeLandId;
    @ApiModelProperty(value = "运输行业编码 下拉列表Id")
    private String transportationId;
    @ApiModelProperty(value = "业户ID")
    private String ownerId;
    @ApiModelProperty(value = "业户名称")
    private String owner;
    @ApiModelProperty(value = "业户联系电话")
    private String ownerPhone;

    @ApiModelProperty(value = "是否开启百公里油耗")
    private Boolean beenHundredOil=false;
    @ApiModelProperty(value = "百公里油耗")
    private Double hundredOil;
    @ApiModelProperty(value = "加油站是否匹配加油行为")
    private Boolean matchGasStation=false;
    @ApiModelProperty(value = "油量满格阈值")
    private Double fullOil;


    @ApiModelProperty(value = "车牌")
    private String carCode;
    @ApiModelProperty(value = "车辆类型")
    private String carClasses;

    @ApiModelProperty(value = "是否有油耗状态")
    private Boolean beenOilStatus=false;
    @ApiModelProperty(value = "是否订阅数据")
    private Boolean subscribeData=false;

    // 下面是对象的值
    @ApiModelProperty(value = "油量计量类型值")
    private String oilMeteringTypeStr;

    /**
     * Display name paired with carColorId, as are the next three fields with their id
     * counterparts. Each pair is set independently, and this class does not keep them consistent.
     */
    @ApiModelProperty(value = "车牌颜色 下拉列表name")
    private String carColorName;
    @ApiModelProperty(value = "车辆类型 下拉列表name   不同于车辆信息中的carClass")
    private String carSecondClassName;
    @ApiModelProperty(value = "车籍地 下拉列表name")
    private String carNativeLandName;
    @ApiModelProperty(value = "运输行业编码 下拉列表name")
    private String transportationName;


    @ApiModelProperty(value = "设备ID")
    private String deviceId;
    @ApiModelProperty(value = "设备号(设备编码)")
    private String deviceCode;
    @ApiModelProperty(value = "设备类型")
    private String deviceType;
    @ApiModelProperty(value = "设备类型编号")
    private String deviceTypeCode;
    @ApiModelProperty(value = "设备类型名称")
    private String deviceTypeName;
    @ApiModelProperty(value = "设备手机号")
    private String phoneNo;
    /**
     * Per the annotation, this single string is what the GPS side uses to query historical data.
     */
    @ApiModelProperty(value = "供GPS那边查询历史数据使用")
    private String deviceCodes;
    @ApiModelProperty(value = "设备数据类型2020-01-15补充")
    private String deviceDataType;
}
