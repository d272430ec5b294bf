/*
 * Carries a sewage plant's attributes as display-ready text and numbers for operation log output.
 * Lombok's @Data generates its accessors, equals, hashCode and toString, and every field except id
 * is tagged with @OperationHistory, whose value is a Chinese label for that field.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.log;

import com.valdanix.cloud.zhsw.jcss.annotation.OperationHistory;

import lombok.Data;

/**
 * @Description 污水厂 日志打印信息（dto里的属性为了前端展示，做了翻译）
 */
@Data
public class SewagePlantLogDTO {

    private String id;

    @OperationHistory(value = "污水厂编码")
    private String code;

    @OperationHistory(value = "污水厂名称")
    private String name;

    /**
     * Holds the processing level as display text rather than a code, per the class note that
     * fields are translated for the front end.
     */
    @OperationHistory(value = "污水处理级别")
    private String dealLevelStr;

    @OperationHistory(value = "污水处理工艺")
    private String dealProcessStr;

    @OperationHistory(value = "责任人")
    private String dutyPeopleName;

    @OperationHistory(value = "水厂介绍")
    private String introduce;

    @OperationHistory(value = "地址")
    private String address;

    @OperationHistory(value = "管点名称")
    private String pointName;

    @OperationHistory(value = "所在道路")
    private String roadName;

    @OperationHistory(value = "排序号")
    private Integer orderIndex;

    /**
     * Scaled in ten-thousand tonnes per day, unlike the tonnes-per-hour field below: 1.2 here
     * means 12,000 tonnes/day, which is 500 tonnes/hour.
     */
    @OperationHistory(value = "日处理能力（万吨/天）")
    private Double sewageTreatmentDesign;

    @OperationHistory(value = "小时处理能力(吨/小时)")
    private Double hourlyProcessingCapacity;

    /**
     * The Boolean wrapper lets null stay distinct from false.
     */
    @OperationHistory(value = "是否有蓄水池")
    private Boolean hasPool;

    @OperationHistory(value = "蓄水池蓄水能力(吨)")
    private Double storageCapacityOfReservoir;

    @OperationHistory(value = "备注")
    private String memo;

    /**
     * 设施主体类型名称
     */
    @OperationHistory(value = "所属设施主体类型")
    private String regionTypeValue;
    /**
     * 设施主体名称
     */
    @OperationHistory(value = "所属设施主体")
    private String regionObjectName;

    /**
     * 地面高程（m）
     */
    @OperationHistory(value = "地面高程(m)")
    private Double groundElevation;
    /**
     * 管理所属机构名称
     */
    @OperationHistory(value = "所属机构")
    private String manageUnitName;

    /**
     * 管理单位名称
     */
    @OperationHistory(value = "管理单位")
    private String waterDivisionName;

    /**
     * 所属片区名称
     */
    @OperationHistory(value = "所属片区")
    private String districtName;

    /**
     * 污水厂类型名称
     */
    @OperationHistory(value = "污水厂类型")
    private String typeStr;


    /**
     * 行政区划名称
     */
    @OperationHistory(value = "行政区划")
    private String divisionName;

}
