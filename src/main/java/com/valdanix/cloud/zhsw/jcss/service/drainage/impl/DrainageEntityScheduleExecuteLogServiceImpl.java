/*
 * Spring service for drainage-entity schedule execution log records. It adds no methods: storing
 * and reading log rows goes through the generic save, query, update and remove methods inherited
 * from MyBatis-Plus ServiceImpl, bound to DrainageEntityScheduleExecuteLogMapper and the
 * DrainageEntityScheduleExecuteLog entity.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityScheduleExecuteLog;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityScheduleExecuteLogMapper;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityScheduleExecuteLogService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 排水户调度执行日志 服务实现类
 * </p>
 */
@Service
public class DrainageEntityScheduleExecuteLogServiceImpl extends ServiceImpl<DrainageEntityScheduleExecuteLogMapper, DrainageEntityScheduleExecuteLog> implements DrainageEntityScheduleExecuteLogService {


    private static final Logger log = LoggerFactory.getLogger(DrainageEntityScheduleExecuteLogServiceImpl.class);


}
