/*
 * Reads and writes deposition damage alarm records, adding a paged query and a per-facility
 * threshold lookup to the inherited MyBatis-Plus CRUD.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.alarm;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.alarm.DepositionDamageAlarmRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.query.alarm.DepositionDamageAlarmRecordQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description 沉积物破坏报警记录Mapper
 */
@Mapper
public interface DepositionDamageAlarmRecordMapper extends BaseMapper<DepositionDamageAlarmRecord> {
    /**
     * Both arguments are named, so the mapped SQL refers to them as page and query.
     */
    IPage<DepositionDamageAlarmRecord> page(@Param("page") Page<DepositionDamageAlarmRecord> page, @Param("query") DepositionDamageAlarmRecordQueryDTO query);

    /**
     * Returns a primitive double, so MyBatis throws a binding error when the statement yields
     * null.
     */
    double getThreshold(@Param("facilityId") String facilityId);
}
