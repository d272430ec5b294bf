/*
 * Holds one patrol task record bound from and written to JSON by Jackson. Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString that Jackson and callers use. Each field has
 * an explicit @JsonProperty whose key equals the field name, so renaming the Java field keeps the
 * wire key unchanged as long as the annotation stays. Fields typed Object accept any JSON shape:
 * Jackson fills them with a String, a number, a Boolean, a LinkedHashMap for an object or an
 * ArrayList for an array, so callers must check the runtime type before casting.
 */
package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 巡查管理
 */
@Data
public class XcglDTO {
    /**
     * id and code are separate keys, and neither is derived from the other here, so each must be
     * set on its own.
     */
    @JsonProperty("id")
    private String id; //任务id
    /**
     * createTime is Object while deadLine, startTime and endTime are String, so an epoch number
     * arriving here stays an Integer or Long instead of becoming text.
     */
    @JsonProperty("createTime")
    private Object createTime; //创建时间
    @JsonProperty("deadLine")
    private String deadLine; //截止时间
    @JsonProperty("taskModel")
    private Object taskModel; //巡查模型
    @JsonProperty("name")
    private String name; //任务名
    /**
     * Integer rather than int, so a missing or null "type" leaves null, and unboxing it without a
     * check throws NullPointerException.
     */
    @JsonProperty("type")
    private Integer type; //任务类型
    @JsonProperty("businessTypeId")
    private String businessTypeId; //业务类型id
    @JsonProperty("businessTypeName")
    private Object businessTypeName; //业务名称
    @JsonProperty("patrolCode")
    private Object patrolCode; //任务编号
    @JsonProperty("patrolType")
    private Object patrolType; //巡查类型
    @JsonProperty("userId")
    private Object userId; //任务分配用户编号
    @JsonProperty("userName")
    private String userName; //任务分配用户名称
    @JsonProperty("phone")
    private Object phone; //	手机号
    @JsonProperty("staffList")
    private Object staffList; //	任务分配人员
    @JsonProperty("createBy")
    private String createBy; //创建人
    @JsonProperty("createByName")
    private Object createByName; //创建人
    @JsonProperty("startTime")
    private String startTime; //巡查开始时间
    @JsonProperty("endTime")
    private String endTime; //巡查结束时间
    @JsonProperty("remark")
    private Object remark; //巡查说明
    @JsonProperty("files")
    private Object files; //	视频
    @JsonProperty("pics")
    private Object pics; //	图片
    @JsonProperty("rate")
    private Object rate; //完成率
    @JsonProperty("count")
    private Object count; //巡查数量
    /**
     * state and stateName, like maintenanceType and maintenanceTypeStr, are stored side by side,
     * and nothing here derives the name from the code, so both must be filled.
     */
    @JsonProperty("state")
    private Object state; //	状态
    @JsonProperty("stateName")
    private Object stateName; //状态名称
    @JsonProperty("taskState")
    private Object taskState; //完成状态
    @JsonProperty("triggerTime")
    private String triggerTime;
    @JsonProperty("objectInfos")
    private Object objectInfos; //巡查对象集合
    @JsonProperty("objectData")
    private Object objectData;
    @JsonProperty("code")
    private String code; //任务编号
    @JsonProperty("startValidTime")
    private String startValidTime;
    @JsonProperty("endValidTime")
    private String endValidTime;
    @JsonProperty("formJson")
    private Object formJson; //	关联表单
    @JsonProperty("dataJson")
    private Object dataJson; //表单内容
    @JsonProperty("speedLimit")
    private Object speedLimit; //	是否限制
    @JsonProperty("configOpenState")
    private Object configOpenState; //	配置开关状态
    @JsonProperty("configOpenStateName")
    private Object configOpenStateName; //已配置开关状态名称
    @JsonProperty("orgName")
    private String orgName;
    @JsonProperty("overCount")
    private Object overCount;
    @JsonProperty("maintenanceType")
    private Object maintenanceType; //	维护类型
    @JsonProperty("maintenanceTypeStr")
    private Object maintenanceTypeStr;
    @JsonProperty("overTime")
    private String overTime;
    @JsonProperty("orgId")
    private String orgId;
    @JsonProperty("totalObject")
    private Object totalObject; //	巡查对象总数
    @JsonProperty("finishObject")
    private Object finishObject; //	已巡查对象
    @JsonProperty("map")
    private Object map;
    @JsonProperty("jobClass")
    private String jobClass; //	巡查描述
    @JsonProperty("inspectionArea")
    private Object inspectionArea; //	巡查区域
    @JsonProperty("inspectionAreaName")
    private Object inspectionAreaName;
    @JsonProperty("effectiveDuration")
    private Object effectiveDuration; //	有效时长
    @JsonProperty("effectiveDurationUnit")
    private Object effectiveDurationUnit; //	有效时长单位
    @JsonProperty("isPermanent")
    private Object isPermanent; //是否永久有效
    /**
     * Boolean, so an absent key gives null, which is neither true nor false in a condition;
     * Boolean.TRUE.equals(overState) handles all three cases.
     */
    @JsonProperty("overState")
    private Boolean overState;
    @JsonProperty("divisionId")
    private Object divisionId; //	负责网格
    @JsonProperty("divisionName")
    private Object divisionName;
    @JsonProperty("minPatrolDuration")
    private Object minPatrolDuration;
    @JsonProperty("minPatrolDurationUnit")
    private Object minPatrolDurationUnit;
    @JsonProperty("minPatrolDurationUnitName")
    private Object minPatrolDurationUnitName;
    @JsonProperty("roadIds")
    private Object roadIds; //	关联道路
    @JsonProperty("roadNames")
    private Object roadNames;
    @JsonProperty("roadMap")
    private Object roadMap;
    @JsonProperty("bindObjectType")
    private Object bindObjectType; //	关联巡查对象标识
    /**
     * coverRate and coverRateWithPercent are both untyped and filled independently, and the class
     * does no percent formatting between them.
     */
    @JsonProperty("coverRate")
    private Object coverRate;
    @JsonProperty("coverRateWithPercent")
    private Object coverRateWithPercent;
    @JsonProperty("objectName")
    private Object objectName;
}
