/*
 * Declares tenant-scoped lookups of geographic range configuration, alongside the inherited
 * MyBatis-Plus CRUD methods for GeoRange.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.GeoRange;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GeoRangeDTO;

import java.util.List;

/**
 * <p>
 * 地理范围配置表 服务类
 * </p>
 *
 */
public interface GeoRangeService extends IService<GeoRange> {

    /**
     * Returns GeoRange entities rather than DTOs, filtered only by tenantId, unlike
     * getFacilityRange which returns one GeoRangeDTO.
     */
    List<GeoRange> getList(String tenantId);

    /**
     * 根据租户id，覆盖类型获取对应的地理范围
     *
     * @param tenantId
     * @param appendantStr         取值字典值：geo_range_type
     * @return
     */
    GeoRangeDTO getFacilityRange(String tenantId, String facilityTypeCode,String appendantStr);

}
