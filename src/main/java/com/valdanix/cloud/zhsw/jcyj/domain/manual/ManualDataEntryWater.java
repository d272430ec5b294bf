/*
 * Maps one row of the zhsw_manual_data_entry_water table for MyBatis-Plus, holding a manually
 * entered water-quality record for a facility at a monitoring time. The two sensory fields are
 * integers, while every measured value is a string stored as entered. Lombok generates accessors,
 * and equality ignores base-class fields.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.manual;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * 人工录入数据-水类
 */

@Data
@TableName("zhsw_manual_data_entry_water")
@EqualsAndHashCode(callSuper=false)
public class ManualDataEntryWater extends AbstractPatrolBaseModel {
    @TableField("facility_id")
    private String facilityId;
    @TableField("facility_type")
    private String facilityType;
    @TableField("monitor_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime monitorTime;
    @TableField("naked_eye")
    private Integer nakedEye;
    @TableField("smell_and_taste")
    private Integer smellAndTaste;
    /**
     * From here on values are strings, so no numeric range or unit check happens in this class.
     */
    @TableField("chrominance")
    private String chrominance;
    @TableField("turbidity")
    private String turbidity;
    @TableField("ph")
    private String ph;
    /**
     * The column name is used exactly as written, keeping mixed case instead of the snake_case
     * seen elsewhere.
     */
    @TableField("codMn")
    private String codMn;
    @TableField("ammonia_nitrogen")
    private String ammoniaNitrogen;
    @TableField("cfu")
    private String cfu;
    @TableField("total_coliforms")
    private String totalColiforms;
    @TableField("thermotoletant_coliform_bacteria")
    private String thermotoletantColiformBacteria;
}
