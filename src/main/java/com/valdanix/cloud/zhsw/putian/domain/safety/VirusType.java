/*
 * Maps one report of virus counts, split into twelve threat categories, plus its report time, to a
 * single table shared by MyBatis-Plus and JPA; Lombok generates accessors, constructors and a
 * builder.
 */
package com.valdanix.cloud.zhsw.putian.domain.safety;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 病毒类型实体
 * </p>
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode()
@TableName(VirusType.TABLE_NAME)
@Entity(name = VirusType.TABLE_NAME)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@org.hibernate.annotations.Table(appliesTo = VirusType.TABLE_NAME, comment = "病毒类型")
public class VirusType extends AbstractBaseDeleteModel {

    /**
     * One constant names the MyBatis-Plus table, the JPA entity and the Hibernate table comment,
     * so changing it renames all three together.
     */
    public static final String TABLE_NAME = "zhsw_virus_type";

    /**
     * Each count column uses raw MySQL DDL, where int(8) sets only display width, not range; the
     * boxed Integer fields may be null.
     */
    @Column(columnDefinition = "int(8) comment '广告程序'")
    private Integer adwareCount;

    @Column(columnDefinition = "int(8) comment '后门程序'")
    private Integer backdoorCount;

    @Column(columnDefinition = "int(8) comment '木马释放器'")
    private Integer trojanReleaseCount;

    @Column(columnDefinition = "int(8) comment '漏洞攻击类'")
    private Integer vulnerabilityAttackCount;

    @Column(columnDefinition = "int(8) comment '黑客程序'")
    private Integer hackCount;

    @Column(columnDefinition = "int(8) comment '危险程序'")
    private Integer dangerProcessCount;

    @Column(columnDefinition = "int(8) comment '具有潜在风险的程序'")
    private Integer potentialRiskProgramCount;

    @Column(columnDefinition = "int(8) comment '风险应用'")
    private Integer riskAppCount;

    /**
     * Counts plain trojans, separate from the trojan dropper count kept in trojanReleaseCount.
     */
    @Column(columnDefinition = "int(8) comment '木马'")
    private Integer trojanCount;

    @Column(columnDefinition = "int(8) comment '下载者'")
    private Integer downloaderCount;

    @Column(columnDefinition = "int(8) comment '病毒'")
    private Integer virusCount;

    @Column(columnDefinition = "int(8) comment '蠕虫'")
    private Integer wormCount;

    /**
     * 上报时间
     */
    @Column(columnDefinition = "datetime comment '上报时间'")
    private LocalDateTime reportTime;

}
