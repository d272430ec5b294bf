package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.ScheduleConf;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.ScheduleConfMapper;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.ScheduleConfService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * (ScheduleConf)表服务实现类
 *
 */
@Service
@Slf4j
public class ScheduleConfServiceImpl extends ServiceImpl<ScheduleConfMapper, ScheduleConf> implements ScheduleConfService {

}
