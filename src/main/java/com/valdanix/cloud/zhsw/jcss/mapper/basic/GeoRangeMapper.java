/*
 * Mapper for geographic ranges. It reads them for a tenant, either all or narrowed by a facility
 * type code.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.GeoRange;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 * 
 */
@Mapper
public interface GeoRangeMapper extends BaseMapper<GeoRange> {
    List<GeoRange> getList(@Param("tenantId") String tenantId);

    /**
     * The appendantStr argument is bound under its own name beside the tenant and facility type
     * code.
     */
    List<GeoRange> getListByTypeCode(@Param("tenantId") String tenantId, @Param("facilityTypeCode") String facilityTypeCode, @Param("appendantStr") String appendantStr);
}
