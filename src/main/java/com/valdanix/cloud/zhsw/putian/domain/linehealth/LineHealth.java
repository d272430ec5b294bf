/*
 * Maps one pipeline's health-score record to zhsw_line_health for both MyBatis-Plus and JPA. It
 * stores the pipeline's location, its network and line type, the score, and the scene, model and
 * level ids. Two list and value fields are held only in memory and are never written to the table.
 */
package com.valdanix.cloud.zhsw.putian.domain.linehealth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import java.io.Serial;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 管线健康度实体Model
 * </p>
 *
 */

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(LineHealth.TABLE_NAME)
@Entity(name = LineHealth.TABLE_NAME)
public class LineHealth extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_line_health";

    /**
     * Serialized to JSON as yyyy-MM-dd HH:mm:ss in GMT+8, for example 2024-01-05 08:30:00,
     * whatever the server's zone is.
     */
    @TableField("calculation_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Column(columnDefinition = "datetime comment '最新改的计算时间'")
    private LocalDateTime calculationTime;

    @Column(columnDefinition = "varchar(50) not null comment '管线 id'")
    private String lineId;

    /**
     * The JPA identity is the line code, not lineId, so two rows with the same code are the same
     * entity.
     */
    @Column(columnDefinition = "varchar(100) not null comment '管线编码'")
    @Id
    private String lineCode;

    @Column(columnDefinition = "varchar(50) comment '管线所在道路 id'")
    private String roadId;

    @Column(columnDefinition = "varchar(50) comment '管线所在道路名称'")
    private String roadName;

    @Column(columnDefinition = "varchar(50) comment '管线行政区划id'")
    private String divisionId;

    /**
     * At 1000 characters this column is much wider than the other id columns.
     */
    @Column(columnDefinition = "varchar(1000) comment '片区id'")
    private String districtId;

    @TableField("network_type")
    @Column(columnDefinition = "tinyint comment '管网类型  1 排水  2 供水'")
    private Integer networkType;

    /**
     * Per the column comment, these codes describe drainage lines only, where networkType is 1.
     */
    @Column(columnDefinition = "tinyint comment '排水管网类型 " +
            "1-雨水管网 " +
            "2-污水管网 " +
            "3-雨污合流'")
    private Integer lineType;


    /**
     * decimal(10,2) keeps two fractional digits, so the database stores 87.456 rounded to two
     * places.
     */
    @Schema(description = "健康度分数")
    @Column(columnDefinition = "decimal(10,2) comment '健康度分数'")
    private BigDecimal score;

    @Schema(description = "场景id")
    @TableField("scene_id")
    @Column(columnDefinition = "varchar(50) comment '场景id'")
    private String sceneId;

    @Schema(description = "模型id")
    @TableField("category_id")
    @Column(columnDefinition = "varchar(50) comment '模型id'")
    private String categoryId;

    @Schema(description = "评分等级id")
    @TableField("level_id")
    @Column(columnDefinition = "varchar(50) comment '评分等级id'")
    private String levelId;

    @TableField(exist = false)
    @Transient
    private List<LineHealthValue> valueLists;

    @TableField(exist = false)
    @Transient
    private BigDecimal value;

    /**
     * Marked exist = false so MyBatis-Plus does not treat the serialization constant as a column.
     */
    @Serial
    @TableField(exist = false)
    private static final long serialVersionUID = 1L;
}
