/*
 * MyBatis-Plus mapper, registered via @Mapper, that adds nothing beyond BaseMapper CRUD for
 * ScheduleExecuteLog entities.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.sewageuser;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.ScheduleExecuteLog;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ScheduleExecuteLogMapper extends BaseMapper<ScheduleExecuteLog> {
}
