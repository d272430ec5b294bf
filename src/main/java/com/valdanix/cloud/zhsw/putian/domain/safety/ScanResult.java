/*
 * Maps one report of scan counts to the zhsw_scan_result table for both JPA/Hibernate and
 * MyBatis-Plus, with Lombok generating accessors, a builder and both constructors.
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
 * TABLE_NAME feeds the JPA entity name, the Hibernate table comment and the MyBatis-Plus table
 * mapping, so changing it moves all three together.
 */
@Data
@ToString
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
@org.hibernate.annotations.Table(appliesTo = ScanResult.TABLE_NAME, comment = "扫描结果")
@TableName(ScanResult.TABLE_NAME)
@Entity(name = ScanResult.TABLE_NAME)
public class ScanResult extends AbstractBaseDeleteModel {

    /**
     * 表名
     */
    public static final String TABLE_NAME = "zhsw_scan_result";

    @Column(columnDefinition = "int(8) comment '扫描完成数'")
    private Integer completeCount;

    @Column(columnDefinition = "int(8) comment '用户取消扫描数'")
    private Integer cancelCount;

    /**
     * The datetime column stores no time zone, matching the zone-less LocalDateTime.
     */
    @Column(columnDefinition = "datetime comment '上报时间'")
    private LocalDateTime reportTime;

}
