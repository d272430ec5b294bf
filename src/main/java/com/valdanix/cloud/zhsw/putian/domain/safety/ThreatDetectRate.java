/*
 * Maps a reported threat detection rate and its report time to the zhsw_threat_detect_rate table,
 * used by both the JPA/Hibernate and MyBatis-Plus mappings.
 */
package com.valdanix.cloud.zhsw.putian.domain.safety;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
@org.hibernate.annotations.Table(appliesTo = ThreatDetectRate.TABLE_NAME, comment = "检出威胁率")
@TableName(ThreatDetectRate.TABLE_NAME)
@Entity(name = ThreatDetectRate.TABLE_NAME)
public class ThreatDetectRate extends AbstractBaseDeleteModel {

    /**
     * 表名
     */
    public static final String TABLE_NAME = "zhsw_threat_detect_rate";

    /**
     * decimal(5,2) keeps two decimal places and at most three integer digits, so a stored rate
     * lies between -999.99 and 999.99; BigDecimal avoids binary floating-point rounding.
     */
    @Column(columnDefinition = "decimal(5,2) comment '威胁率'")
    private BigDecimal detectRate;

    @Column(columnDefinition = "datetime comment '上报时间'")
    private LocalDateTime reportTime;

}
