/*
 * Spring-registered MyBatis-Plus service for DrainageEntityExtend that inherits generic CRUD from
 * ServiceImpl and adds one lookup keyed by drainage entity id.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityExtend;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityExtendMapper;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityExtendService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 排水户拓展信息表 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class DrainageEntityExtendServiceImpl extends ServiceImpl<DrainageEntityExtendMapper, DrainageEntityExtend> implements DrainageEntityExtendService {

    /**
     * Implements the interface lookup without a transaction or caching annotation on the method.
     */
    @Override
    public DrainageEntityExtend getByDrainageEntityId(String drainageEntityId) {

        // baseMapper is the DrainageEntityExtendMapper bound by ServiceImpl, and its result is
        // returned unchanged with no null check here.
        return this.baseMapper.getByDrainageEntityId(drainageEntityId);
    }

}
