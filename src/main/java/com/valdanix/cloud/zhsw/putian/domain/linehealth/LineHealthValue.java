/*
 * Maps one scored item value of a line-health record, linked by lineHealthId, with the line code,
 * item and category codes, district and a decimal value. Lombok @Data builds equals and hashCode
 * from the fields declared here only.
 */
package com.valdanix.cloud.zhsw.putian.domain.linehealth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 管线健康度各评分项的值（LineHealth.valueLists 的元素，字段同 LineHealthValueDTO）
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(LineHealthValue.TABLE_NAME)
@Entity(name = LineHealthValue.TABLE_NAME)
public class LineHealthValue extends AbstractBaseDeleteModel {
    @TableField(exist = false)
    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME = "zhsw_line_health_value";

    @Column(columnDefinition = "varchar(50) comment '管线健康度id'")
    private String lineHealthId;

    @Column(columnDefinition = "varchar(100) comment '管线编码'")
    private String lineCode;

    @Column(columnDefinition = "varchar(50) comment '类别 code'")
    private String code;

    @Column(columnDefinition = "varchar(50) comment '菜单类别 code'")
    private String categoryCode;

    /**
     * decimal(10,2) keeps two places after the point and at most eight before it, so 12345678.90
     * fits but 123456789 does not.
     */
    @Column(columnDefinition = "decimal(10,2) comment '值 分数/概率等'")
    private BigDecimal value;

    @Column(columnDefinition = "varchar(1000) comment '片区id'")
    private String districtId;
}
