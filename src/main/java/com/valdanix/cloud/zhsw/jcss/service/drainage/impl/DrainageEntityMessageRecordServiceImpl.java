/*
 * Generic MyBatis-Plus service for drainage entity message records; it adds no methods of its own,
 * so all reads and writes come from the inherited ServiceImpl operations on its mapper.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityMessageRecord;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMessageRecordMapper;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityMessageRecordService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 排水户消息记录表 服务实现类
 * </p>
 *
 */
@Service
public class DrainageEntityMessageRecordServiceImpl extends ServiceImpl<DrainageEntityMessageRecordMapper, DrainageEntityMessageRecord> implements DrainageEntityMessageRecordService {

    private static final Logger log = LoggerFactory.getLogger(DrainageEntityMessageRecordServiceImpl.class);
}
