package com.valdanix.cloud.zhsw.jcss.service.config;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.config.GisMapFacilityTypeRelation;

/**
 * <p>
 * 地图 和 设施类型 关系 服务类
 * </p>
 *
 */
public interface GisMapFacilityTypeRelationService extends IService<GisMapFacilityTypeRelation> {

}
