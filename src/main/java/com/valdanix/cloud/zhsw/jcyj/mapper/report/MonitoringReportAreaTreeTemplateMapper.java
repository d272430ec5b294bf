/*
 * Base MyBatis-Plus CRUD for MonitoringReportAreaTreeTemplate entities, registered as a MyBatis
 * mapper through @Mapper and declaring nothing else.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.report;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.report.MonitoringReportAreaTreeTemplate;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MonitoringReportAreaTreeTemplateMapper extends BaseMapper<MonitoringReportAreaTreeTemplate> {

}
