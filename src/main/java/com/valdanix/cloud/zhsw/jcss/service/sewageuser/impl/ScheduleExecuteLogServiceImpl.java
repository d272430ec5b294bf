package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.ScheduleExecuteLog;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.ScheduleExecuteLogMapper;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.ScheduleExecuteLogService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * (ScheduleExecuteLog)表服务实现类
 */
@Service
@Slf4j
public class ScheduleExecuteLogServiceImpl extends ServiceImpl<ScheduleExecuteLogMapper, ScheduleExecuteLog> implements ScheduleExecuteLogService {

}
