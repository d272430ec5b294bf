/*
 * Central mapper for DrainageEntity rows. It holds paged and unpaged listings that share
 * DrainageEntityPageQueryDTO as the req filter, per-tenant counts and groupings, and updates of
 * license status and device binding. Every method binds its arguments through @Param names that
 * the mapped statements use.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.drainage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.CountStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 经营主体工商信息Mapper
 *
 */
@Mapper
public interface DrainageEntityMapper extends BaseMapper<DrainageEntity> {

    IPage<DrainageEntityInfoDTO> page(@Param("page") IPage<DrainageEntityInfoDTO> page, @Param("req") DrainageEntityPageQueryDTO req);

    /**
     * Takes the same DTO type as page, also bound as req, so both statements can apply the same
     * filter fields.
     */
    Long queryDrainageEntityCount(@Param("req") DrainageEntityPageQueryDTO queryDTO);

    /**
     * MyBatis converts the update count to a boolean, which is true when at least one row changed.
     */
    boolean updateLicenseStatusByIds(@Param("ids") Set<String> ids, @Param("licenseType") Integer licenseType, @Param("status") Integer status);

    /**
     * A primitive int return means a null statement result raises a binding exception instead of
     * yielding zero.
     */
    int existCode(@Param("pointId") String pointId, @Param("tenantId") String tenantId, @Param("id") String id);

    /**
     * Returns null when no row matches and throws TooManyResultsException when several rows do.
     */
    DrainageEntity queryDrainageEntityByFacilityId(@Param("facilityId") String facilityId);

    Integer countByType(@Param("drainageEntityTypeId") String drainageEntityTypeId, @Param("tenantId") String tenantId);

    Integer countByCategory(@Param("categoryId") String categoryId, @Param("tenantId") String tenantId);

    /**
     * Returns one DrainageEntityCountDTO per group, or an empty list for a tenant with no rows.
     */
    List<DrainageEntityCountDTO> countGroupByType( @Param("tenantId") String tenantId);

    List<DrainageEntityCountDTO> countGroupByCategory(@Param("tenantId") String tenantId);

    Integer countByTenantId(@Param("tenantId") String tenantId);

    List<CountStatisticDTO> getCountByJsonKey(@Param("tenantId") String tenantId, @Param("jsonKey") String jsonKey);

    /**
     * Takes no page argument, so every row matching req is returned in one list.
     */
    List<DrainageEntityInfoDTO> sampleList(@Param("req") DrainageEntityPageQueryDTO req);

    /**
     * Returns the affected row count; hasDevice is a boxed Boolean and can be passed as null.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasDevice);
}
