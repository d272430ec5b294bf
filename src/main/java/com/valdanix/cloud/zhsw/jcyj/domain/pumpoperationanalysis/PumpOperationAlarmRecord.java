/*
 * Maps one pump operation alarm to a database row for both MyBatis-Plus (@TableName) and JPA
 * (@Entity). It holds facility and device identity, the alarm's type, content, status and time,
 * and how it was handled: delay, handler, handling time and a dispatch id. Type, status and
 * handling status are plain strings whose allowed values, per their descriptions, come from the
 * named enums. Lombok generates accessors, both constructors and a builder. equals/hashCode also
 * compare the fields inherited from AbstractBaseDeleteModel.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.pumpoperationanalysis;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.annotations.ApiModel;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 水泵运行报警记录
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@Builder
@NoArgsConstructor
@TableName(value = PumpOperationAlarmRecord.TABLE_NAME,autoResultMap = true)
@ApiModel(value="水泵运行报警记录", description="水泵运行报警记录")
@Entity(name = PumpOperationAlarmRecord.TABLE_NAME)
public class PumpOperationAlarmRecord extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_pump_operation_alarm_record";


    /**
     * When JPA generates the schema, each columnDefinition string below is used verbatim as the
     * column's DDL. That includes nullability and the MySQL-style column comment. facilityId,
     * facilityCode, facilityName, facilityTypeCode and facilityTypeName are declared not null, so
     * inserting a record with any of them unset fails at the database. Every other column here
     * accepts null.
     */
    @Schema(description = "设施id")
    @Column(columnDefinition = "varchar(50) not null comment '设施id'")
    private String facilityId;
    /**
     * 设施编码
     */
    @Schema(description = "设施Code")
    @Column(columnDefinition = "varchar(50) not null comment '设施Code'")
    private String facilityCode;
    /**
     * 设施名称
     */
    @Schema(description = "设施名称")
    @Column(columnDefinition = "varchar(50) not null comment '设施名称'")
    private String facilityName;

    /**
     * The area id is the only facility column declared null, so records can be saved without an
     * administrative area.
     */
    @Schema(description = "设施行政区划id")
    @Column(columnDefinition = "varchar(50) null comment '设施名称'")
    private String facilityAreaId;
    /**
     * 设施种类编码
     */
    @Schema(description = "设施类型")
    @Column(columnDefinition = "varchar(50) not null comment '设施名称'")
    private String facilityTypeCode;
    /**
     * 设施种类的名称
     */
    @Schema(description = "设施类型")
    @Column(columnDefinition = "varchar(50) not null comment '设施名称'")
    private String facilityTypeName;

    /**
     * 设备id
     */
    @Schema(description = "设备id")
    @Column(columnDefinition = "varchar(50) null comment '设备id'")
    private String deviceId;
    /**
     * 设备编码
     */
    @Schema(description = "设备code")
    @Column(columnDefinition = "varchar(50) null comment '设备code'")
    private String deviceCode;
    /**
     * 设备名称
     */
    @Schema(description = "设备名称")
    @Column(columnDefinition = "text null comment '设备名称'")
    private String deviceName;
    /**
     * 报警类型 key
     * PumpOperationAlarmTypeEnum
     */
    @Schema(description = "报警类型 PumpOperationAlarmTypeEnum")
    @Column(columnDefinition = "varchar(50) null comment '设备名称 PumpOperationAlarmTypeEnum'")
    private String alarmTypeKey;
    /**
     * 报警类型值
     */
    @Schema(description = "报警类型值")
    @Column(columnDefinition = "varchar(250) null comment '报警类型值'")
    private String alarmTypeValue;
    /**
     * 报警内容
     */
    @Schema(description = "报警内容")
    @Column(columnDefinition = "text null comment '报警内容'")
    private String alarmContent;
    /**
     * 报警状态类型key
     * PumpAlarmStatusEnum
     */
    @Schema(description = "报警状态 PumpAlarmStatusEnum")
    @Column(columnDefinition = "varchar(50) null comment '报警状态 PumpAlarmStatusEnum'")
    private String alarmStatusKey;
    /**
     * 报警时间
     */
    @Schema(description = "报警时间")
    @Column(columnDefinition = "datetime null comment '报警时间'")
    private Date alarmTime;
    /**
     * 报警备注
     */
    @Schema(description = "报警备注")
    @Column(columnDefinition = "text null comment '报警内容'")
    private String alarmRemark;
    /**
     * 延迟时间
     */
    @Schema(description = "延迟时间")
    @Column(columnDefinition = "datetime null comment '延迟时间'")
    private Date alarmDelayTime;
    /**
     * 报警处理状态
     */
    @Schema(description = "报警处理状态 PumpAlarmHandlerEnum")
    @Column(columnDefinition = "varchar(50) null comment '报警状态 PumpAlarmHandlerEnum'")
    private String alarmHandlerStatusKey;
    /**
     * 报警处理时间
     */
    @Schema(description = "报警处理时间")
    @Column(columnDefinition = "datetime null comment '报警处理时间'")
    private Date alarmHandleTime;
    /**
     * 报警处理人id
     */
    @Schema(description = "报警处理人id")
    @Column(columnDefinition = "varchar(50) null comment '报警处理人id'")
    private String alarmHandleUserId;
    /**
     * 报警处理人
     */
    @Schema(description = "报警处理人名称")
    @Column(columnDefinition = "varchar(250) null comment '报警处理人名称'")
    private String alarmHandleUserName;

    /**
     * Holds the dispatch id per its schema description. It is nullable, so an alarm that has not
     * been dispatched keeps null here.
     */
    @Schema(description = "派单id")
    @Column(columnDefinition = "varchar(250) null comment '报警处理人名称'")
    private String reportId;
}
