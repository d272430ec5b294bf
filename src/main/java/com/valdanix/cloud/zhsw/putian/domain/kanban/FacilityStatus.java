/*
 * Maps one row of the facility status table for both JPA/Hibernate and MyBatis-Plus, so either
 * framework reads and writes the same columns. Each row ties a facility's type code, id and name
 * to a status string, plus alarm JSON that the column comment says stays empty while the facility
 * is online. Inherited base fields are included in equals and hashCode.
 */
package com.valdanix.cloud.zhsw.putian.domain.kanban;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Table;

@Entity(name = FacilityStatus.TABLE_NAME)
@Table(appliesTo = FacilityStatus.TABLE_NAME, comment = "基础设施状态表")
@TableName(FacilityStatus.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class FacilityStatus extends AbstractBaseDeleteModel {

    /**
     * All three table annotations use this one constant, so changing it moves both frameworks to
     * the new table together.
     */
    public static final String TABLE_NAME = "sample_facility_status";

    /**
     * 基础设施类型code
     */
    @Column(columnDefinition = "varchar(20) comment '基础设施类型code'")
    private String facilityTypeCode;


    /**
     * 基础设施id
     */
    @Column(columnDefinition = "varchar(32) comment '基础设施id'")
    private String facilityId;


    /**
     * 基础设施名称
     */
    @Column(columnDefinition = "varchar(50) comment '基础设施name'")
    private String facilityName;

    /**
     * 状态
     *
     * @see FacilityStatusTypeEnum
     */
    @Column(columnDefinition = "varchar(32) comment '状态-FacilityStatusTypeEnum'")
    private String status;

    /**
     * 报警信息
     */
    @Column(columnDefinition = "longtext comment '报警的信息，如果是在线就没有数据'")
    private String alarmJson;
}
