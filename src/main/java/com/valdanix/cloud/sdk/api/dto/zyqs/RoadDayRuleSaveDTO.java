/*
 * Carries the request body for saving the rules of one road on one weekday. The outer object names
 * the road, the route and the day, and holds a list of rule items. Each item describes one job:
 * its work type, how many times a day it runs, its time window and speed, the main and spare cars,
 * the shift, the driver and a plan-detail JSON string. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString that Jackson uses to map the fields.
 */
package com.valdanix.cloud.sdk.api.dto.zyqs;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.List;

/**
 * @desc  默认规则更新请求DTO
 */
@Data
public class RoadDayRuleSaveDTO {
    /**
     * 路段ID
     */
    private String roadId;

    /**
     * This field has no doc comment, while the field of the same name in RuleItemDTO is documented
     * as the street work route ID.
     */
    private String routeId;
    /**
     * 星期
     */
    private String day;
    /**
     * 规则列表
     */
    private List<RuleItemDTO> ruleItems;

    /**
     * The class is static, so Jackson can create it without an enclosing instance. Each item
     * repeats roadId and routeId, and nothing here makes them match the outer fields.
     */
    @Data
    public static final class RuleItemDTO {
        /**
         * ID
         */
        private String id;
        /**
         * 规则名称
         */
        private String name;
        /**
         * 路段ID
         */
        private String roadId;
        /**
         * 街道作业线ID
         */
        private String routeId;
        /**
         * 作业规则ID
         */
        private String routeRuleId;
        /**
         * 生效开关
         */
        private Boolean enabled;
        /**
         * 作业类型ID
         */
        private String workTypeId;
        /**
         * 作业类型编码
         */
        private String workTypeCode;
        /**
         * 作业类型名称
         */
        private String workTypeName;
        /**
         * 每天作业次数
         */
        private Integer workCount;
        /**
         * 每天作业开始时间
         */
        @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
        private String workStartTime;
        /**
         * 每天作业结束时间
         */
        @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
        private String workEndTime;
        /**
         * 每天作业时速
         */
        private Double speed;
        /**
         * 作业车ID
         */
        private String workCarId;
        /**
         * 作业车编号
         */
        private String workCarCode;
        /**
         * 备用车ID
         */
        private List<String> bakCarIds;
        /**
         * 备用车编号
         */
        private List<String> bakCarCodes;
        /**
         * 班次ID
         */
        private String shiftInfoId;
        /**
         * 指定专人
         */
        private String driverId;
        /**
         * 计划详情
         */
        private String planDetailJson;

    }

}
