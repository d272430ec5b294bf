/*
 * Holds the filter, paging and field-selection criteria for a vehicle search as a serializable
 * bean. Lombok's @Data generates its getters, setters, equals, hashCode and toString. The date
 * bounds use one yyyy-MM-dd pattern for fastjson output and Spring binding, so they carry no time
 * of day as text.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class CarSimpleSearchDTO implements Serializable {

    /**
     * An explicit serialVersionUID stops Java serialization from deriving one from the class
     * shape, so added fields alone do not break older serialized forms.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Page and size are boxed Integers, so null means no paging value was given; nothing here sets
     * defaults or checks ranges.
     */
    private Integer page;
    private Integer size;
    private String carIds;
    private Set<String> carCodes;
    private String carIdsNotIn;
    private String useUnitId;
    private String carClassId;
    private String actionType;
    private String innerCode;
    private String carCode;
    private String bidSectionId;
    private String carGradeId;
    private String driveMode;
    /**
     * 单位id 可根据此查询车辆信息
     */
    private String belongUnitId;
    private String manageStaffId;
    private String carState;
    /**
     * Both annotations share one pattern, so fastjson output and Spring request binding read and
     * write the same date text; the later start/end date pairs follow this layout.
     */
    @JSONField(format = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date procurementStartDate;
    @JSONField(format = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date procurementEndDate;
    /**
     * Each min/max pair is a nullable BigDecimal, and nothing here checks that min does not exceed
     * max.
     */
    private BigDecimal regulationWeightMin;
    private BigDecimal regulationWeightMax;

    @ApiModelProperty("装载重量-min")
    private BigDecimal loadingWeightMin;
    @ApiModelProperty("装载重量-max")
    private BigDecimal loadingWeightMax;
    @ApiModelProperty("装载体积-min")
    private BigDecimal loadingVolumeMin;
    @ApiModelProperty("装载体积-max")
    private BigDecimal loadingVolumeMax;
    @JSONField(format = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date annualReviewStartDate;
    @JSONField(format = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date annualReviewEndDate;
    @JSONField(format = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date maturityStartDate;
    @JSONField(format = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date maturityEndDate;
    private String dataTypeCode;
    private String carClassCode;
    /**
     * 车辆使用单位ids
     */
    @ApiModelProperty("车辆使用单位ids")
    private Collection<String> useUnitIds;
    /**
     * 车辆所属单位ids
     */
    @ApiModelProperty("车辆所属单位ids")
    private Collection<String> belongUnitIds;
    @ApiModelProperty("查询字段（驼峰或者下划线均可）")
    private List<String> fieldList;
    @ApiModelProperty("行政区划ID, 多个以英文逗号相隔")
    private String divisionId;
    @ApiModelProperty("驾驶员id")
    private String driverId;
    /**
     * These Boolean wrappers can be null as well as true or false, so code that reads them must
     * handle null.
     */
    @ApiModelProperty("是否查询全量字段，默认false")
    private Boolean detailFlag;
    @ApiModelProperty("是否设置设备信息，逻辑处理用")
    private Boolean deviceFlag;
    @ApiModelProperty("车辆种类code")
    private Collection<String> carGradeCodes;
    @ApiModelProperty("是否有设备")
    private Boolean hasDevice;
    @ApiModelProperty("数据类型")
    private Set<String> dataTypeCodes;
    @ApiModelProperty("所排除数据类型")
    private Set<String> notInDataTypeCodes;

    @ApiModelProperty("属性二")
    private String carAttrTwo;
    @ApiModelProperty("属性一")
    private String carAttrOne;

    @ApiModelProperty("垃圾类型")
    private String productType;

    @ApiModelProperty("作业类型")
    private String workTypeId;
    @ApiModelProperty("垃圾类型")
    private Collection<String> workTypeIds;
    /**
     * Unlike the Date bounds, the updateTime bounds are plain strings with no format annotation,
     * so their text is passed on unparsed.
     */
    @ApiModelProperty("updateTime-开始")
    private String updateTimeStart;
    @ApiModelProperty("updateTime-结束")
    private String updateTimeEnd;
    @ApiModelProperty("包含删除数据")
    private Boolean containDeleted;

}
