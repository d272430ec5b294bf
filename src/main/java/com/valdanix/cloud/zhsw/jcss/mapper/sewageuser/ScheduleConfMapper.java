/*
 * MyBatis-Plus mapper exposing only the inherited BaseMapper CRUD methods for ScheduleConf
 * entities.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.sewageuser;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.ScheduleConf;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ScheduleConfMapper extends BaseMapper<ScheduleConf> {
}
