package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PumpStationMapper extends BaseMapper<PumpStation> {

    /**
     * Returns null when no station has this id.
     */
    PumpStation getById(@Param("id") String id);

    List<PumpStation> getList(@Param("query") PumpStationQueryDTO queryDTO);

    /**
     * The Page argument drives MyBatis-Plus pagination. The returned IPage holds this page's
     * records and total.
     */
    IPage<PumpStation> getPage(@Param("page") Page<PumpStation> page, @Param("query") PumpStationQueryDTO queryDTO);

    PumpStation getByFacilityId(@Param("facilityId") String facilityId);

    /**
     * Stations with their summed pump rated flow; orgIds empty means every station of the tenant.
     */
    List<PumpStation> getTotalRatedFlowInfo(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds);
}
