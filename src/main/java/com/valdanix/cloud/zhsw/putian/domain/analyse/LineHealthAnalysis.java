/*
 * Records a pipeline's health score and level, mapped to the zhsw_line_health_analysis table for
 * both MyBatis-Plus and JPA, with Lombok supplying accessors, toString and an equals/hashCode that
 * also compares superclass fields. Each column's type, length and not-null rule comes from its
 * columnDefinition string, so only lineId and code are declared not null. The same row also
 * carries pipe attributes such as road, length, diameter, material, age and soil cover; lineLength
 * and ds keep four decimals and soilCover three. networkType uses 1 for drainage and 2 for supply,
 * and lineType splits drainage into 1 rain, 2 sewage and 3 combined.
 */
package com.valdanix.cloud.zhsw.putian.domain.analyse;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 管线健康度分析
 *
 **/
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@TableName(value = LineHealthAnalysis.TABLE_NAME)
@Entity(name = LineHealthAnalysis.TABLE_NAME)
public class LineHealthAnalysis extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_line_health_analysis";
    /**
     * 水司ID
     */
    @Column(columnDefinition = "varchar(50) comment '水司id'")
    private String manageUnitId;
    /**
     * 管线行政区划id
     */
    @Column(columnDefinition = "varchar(50) comment '管线行政区划id'")
    private String divisionId;
    /**
     * 管线id
     */
    @Column(columnDefinition = "varchar(50) not null comment '管线 id'")
    private String lineId;
    /**
     * 管线编码
     */
    @Column(columnDefinition = "varchar(100) not null comment '管线编码'")
    private String code;
    /**
     * 所在道路id
     */
    @Column(columnDefinition = "varchar(50) comment '管线所在道路 id'")
    private String roadId;
    /**
     * 所在道路名称
     */
    @Column(columnDefinition = "varchar(50) comment '管线所在道路名称'")
    private String roadName;
    /**
     * 管网类型
     */
    @Column(columnDefinition = "tinyint comment '管网类型  1 排水  2 供水'")
    private Integer networkType;
    /**
     * 排水管网类型
     */
    @Column(columnDefinition = "tinyint comment '排水管网类型 1-雨水管网 2-污水管网 3-雨污合流'")
    private Integer lineType;
    /**
     * 健康度分数
     */
    @Column(columnDefinition = "decimal(10,2) comment '健康度分数'")
    private BigDecimal score;
    /**
     * 评分等级
     */
    @Column(columnDefinition = "varchar(50) comment '评分等级id'")
    private String levelId;

    /**
     * The level name is stored next to levelId rather than looked up, and nothing in this class
     * keeps the two in step, so set both together. score is decimal(10,2), so 87.456 is stored as
     * 87.46.
     */
    @Column(columnDefinition = "varchar(50) comment '评分等级名称'")
    private String levelName;

    /**
     * 管线长度
     */
    @Column(columnDefinition = "decimal(10,4) comment '管线长度'")
    private BigDecimal lineLength;
    /**
     * 管径
     */
    @Column(columnDefinition = "decimal(10,4) comment '管径'")
    private BigDecimal ds;
    /**
     * 材质
     */
    @Column(columnDefinition = "tinyint(3) comment '材质'")
    private Integer lineTexture;
    /**
     * 基础设施ID
     */
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     *数据获取时间
     */
    @Column(columnDefinition = "date comment '数据获取时间'")
    private LocalDate infoTime;
    /**
     *管龄
     */
    @Column(columnDefinition = "int(11) comment '管龄'")
    private Integer lineAge;
    /**
     *覆土高度 地面高程-管顶高程
     */
    @Column(columnDefinition = "decimal(10,3) comment '覆土高度 地面高程-管顶高程'")
    private BigDecimal soilCover;
}
