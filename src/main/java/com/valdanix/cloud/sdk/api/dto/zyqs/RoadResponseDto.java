/*
 * Holds one road record as returned by the API, with no behaviour of its own. The record covers
 * tenant and soft-delete state, timestamps, the owning bid section, division, company and managing
 * unit, coordinates, length and width, assigned staff, ordering, road type, level and direction,
 * and summary strings for rules, work types and vehicles.
 */
package com.valdanix.cloud.sdk.api.dto.zyqs;

import lombok.Data;
import lombok.ToString;

import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. No field is
 * final, so the generated constructor takes no arguments and values are set through the setters.
 */
@Data
@ToString
public class RoadResponseDto {

    /**
     * Record identifier. Related entities appear as an id field next to a name field, and level
     * and direction appear as a code next to a display string.
     */
    private String id;
    /**
     * 租户ID
     */
    private String tenantId;
    /**
     * 是否删除
     */
    private Integer beenDeleted;
    /**
     * 记录删除时间
     */
    private Date deletedTime;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 上次修改时间
     */
    private Date lastChangeTime;
    /**
     * 名称
     */
    private String name;
    /**
     * 标段id
     */
    private String bidSectionId;
    /**
     * 标段名称
     */
    private String bidSectionName;
    /**
     * 处室id
     */
    private String divisionId;
    /**
     * 处室名称
     */
    private String divisionName;
    /**
     * 公司id
     */
    private String companyId;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 管理单位id
     */
    private String manageUnitId;
    /**
     * 管理单位名称
     */
    private String manageUnitName;

    /**
     * 经纬度信息
     */
    private LngLatResponseDto lngLats;

    /**
     * 道路长度
     */
    private Double roadSpace;
    /**
     * 道路宽度
     */
    private Double roadWidth;
    /**
     * 作业人员ID
     */
    private String accStaffId;
    /**
     * 作业人员姓名
     */
    private String accStaffName;
    /**
     * 顺序排
     */
    private Integer orderIndex;
    /**
     * 是否在规则执行中
     */
    private Boolean hanEffectRule;


    /**
     * 道路类型id
     */
    private String roadTypeId;
    /**
     * 道路类型名字
     */
    private String roadTypeName;
    /**
     * 道路等级
     */
    private String roadLevel;
    /**
     * 等级名称
     */
    private String roadLevelStr;
    /**
     * 道路方向
     */
    private String roadDirection;
    /**
     * 道路方向名字
     */
    private String roadDirectionStr;
    /**
     * 道路数量
     */
    private Integer roadNum;

    /**
     * 道路执行中规则
     */
    private String  ruleStatus;
    /**
     * 作业类型字符串
     */
    private String  workTypeNameStr;
    /**
     * 作业车辆字符串
     */
    private String  workCarCodeStr;
}
