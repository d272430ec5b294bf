/*
 * Maps a reported count of terminals with detected threats, plus its report time, to the
 * zhsw_threat_detect table for JPA/Hibernate and MyBatis-Plus.
 */
package com.valdanix.cloud.zhsw.putian.domain.safety;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok's builder and the no-argument and all-argument constructors let callers build instances
 * fluently while the persistence frameworks can still instantiate the entity.
 */
@Data
@ToString
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
@org.hibernate.annotations.Table(appliesTo = ThreatDetect.TABLE_NAME, comment = "检出威胁终端数")
@TableName(ThreatDetect.TABLE_NAME)
@Entity(name = ThreatDetect.TABLE_NAME)
public class ThreatDetect extends AbstractBaseDeleteModel {

    /**
     * 表名
     */
    public static final String TABLE_NAME = "zhsw_threat_detect";

    @Column(columnDefinition = "int(8) comment '检出威胁终端数'")
    private Integer detectCount;

    @Column(columnDefinition = "datetime comment '上报时间'")
    private LocalDateTime reportTime;

}
