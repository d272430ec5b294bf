/*
 * Exposes MyBatis-Plus CRUD and list queries for facility-type relation rows through the inherited
 * ServiceImpl and adds no methods of its own; the display config service queries it by tenant, org
 * name, type and search flag.
 */
package com.valdanix.cloud.zhsw.jcss.service.config.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.config.GisMapFacilityTypeRelation;
import com.valdanix.cloud.zhsw.jcss.mapper.config.GisMapFacilityTypeRelationMapper;
import com.valdanix.cloud.zhsw.jcss.service.config.GisMapFacilityTypeRelationService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * GIS地图配置表 服务实现类
 * </p>
 *
 */
@Service
public class GisMapFacilityTypeRelationServiceImpl extends ServiceImpl<GisMapFacilityTypeRelationMapper, GisMapFacilityTypeRelation> implements GisMapFacilityTypeRelationService {

    private static final Logger log = LoggerFactory.getLogger(GisMapFacilityTypeRelationServiceImpl.class);
}
