/*
 * Stores a saved template for a monitoring report's area tree: the report it belongs to, its name,
 * the user who saved it, whether it is shared, and the selected facilities and factors. Lombok
 * @Data supplies the accessors, and the table name constant is shared by the MyBatis-Plus and JPA
 * mappings.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.report;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * @Description 监测报表片区树模板
 */
@Data
@TableName(value = MonitoringReportAreaTreeTemplate.TABLE_NAME)
@Entity(name = MonitoringReportAreaTreeTemplate.TABLE_NAME)
@Schema(description = "监测报表片区树模板")
public class MonitoringReportAreaTreeTemplate extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_monitoring_report_area_tree_template";

    @TableField(value = "report_code")
    @Column(columnDefinition = " varchar(50) comment '报表编码'")
    @Schema(description = "报表编码")
    private String reportCode;

    @TableField(value = "name")
    @Column(columnDefinition = " varchar(100) comment '模板名称'")
    @Schema(description = "模板名称")
    private String name;

    @TableField(value = "user_id")
    @Column(columnDefinition = " varchar(50) comment '保存用户id'")
    @Schema(description = "保存用户id")
    private String userId;

    /**
     * 0 means not shared and 1 means shared; as an Integer it is null until set.
     */
    @TableField(value = "share_template")
    @Column(columnDefinition = " int comment '是否共享 0-不共享 1-共享'")
    @Schema(description = "是否共享 0-不共享 1-共享")
    private Integer shareTemplate;

    /**
     * Holds the facility id list as JSON in a String, so the list must be serialized before saving
     * and parsed after loading.
     */
    @TableField(value = "facility_ids")
    @Column(columnDefinition = " text comment '设施id列表，json格式存储'")
    @Schema(description = "设施id列表，json格式存储")
    private String facilityIds;

    /**
     * Factor selection kept as JSON text in the same way as the facility ids.
     */
    @TableField(value = "factor_json")
    @Column(columnDefinition = " text comment '检测量(因子)数据，json格式存储'")
    @Schema(description = "检测量(因子)数据，json格式存储")
    private String factorJson;
}
