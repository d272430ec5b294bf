/*
 * Mapper for facility type categories. It lists categories by a query DTO and runs an update
 * scoped to one tenant.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.FacilityTypeCategory;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.FacilityTypeCategoryQueryDTO;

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
public interface FacilityTypeCategoryMapper extends BaseMapper<FacilityTypeCategory> {

    /**
     * Filters reach the statement as properties of the object bound under the name query.
     */
    List<FacilityTypeCategory> list(@Param(value = "query") FacilityTypeCategoryQueryDTO queryDTO);

    /**
     * The int is the number of rows the statement changed for that tenant. It is 0 when none
     * matched.
     */
    int updateByTenantId(@Param(value = "tenantId") String tenantId);
}
