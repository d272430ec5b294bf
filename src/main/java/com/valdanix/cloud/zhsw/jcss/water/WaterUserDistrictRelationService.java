/*
 * Declares a MyBatis-Plus service for WaterUserDistrictRelation records, adding two operations to
 * the inherited generic CRUD.
 */
package com.valdanix.cloud.zhsw.jcss.water;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.water.WaterUserDistrictRelation;

import java.util.List;

/**
 * 用水户关联行政区域
 */
public interface WaterUserDistrictRelationService extends IService<WaterUserDistrictRelation> {

    void updateByWaterUserId(String waterUserId);

    /**
     * Overloads the inherited list to filter by tenant.
     */
    List<WaterUserDistrictRelation> list(String tenantId);

}
