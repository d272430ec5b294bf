/*
 * Spring service for drainage-entity schedule configuration records. All persistence comes from
 * the inherited MyBatis-Plus ServiceImpl over DrainageEntityScheduleConfMapper, which supplies the
 * generic save, query, update and remove methods; the class itself declares only a logger.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityScheduleConf;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityScheduleConfMapper;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityScheduleConfService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 排水户调度配置 服务实现类
 * </p>
 */
@Service
public class DrainageEntityScheduleConfServiceImpl extends ServiceImpl<DrainageEntityScheduleConfMapper, DrainageEntityScheduleConf> implements DrainageEntityScheduleConfService {


    private static final Logger log = LoggerFactory.getLogger(DrainageEntityScheduleConfServiceImpl.class);


}
