/*
 * Provides MyBatis-Plus base CRUD for ReportMonitorValueConfig entities, which come from the
 * putian domain package rather than jcyj.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.putian.domain.config.ReportMonitorValueConfig;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ReportMonitorValueConfigMapper extends BaseMapper<ReportMonitorValueConfig> {
}
