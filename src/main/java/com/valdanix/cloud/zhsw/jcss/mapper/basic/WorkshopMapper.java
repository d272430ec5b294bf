/*
 * Data-access interface for Workshop records, combining BaseMapper CRUD with a paged DTO listing,
 * a per-tenant count and a device-binding flag update. The paged method receives its filter under
 * the name query, which is how the mapped statement refers to it.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Workshop;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.CountStatisticDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 泵站信息
 *
 */
@Mapper
public interface WorkshopMapper extends BaseMapper<Workshop> {

    Workshop selectByPrimaryKey(String id);

    /**
     * Unlike the entity pages of the other mappers, this one is typed on WorkshopDTO, so the
     * page's records are DTOs rather than Workshop entities.
     */
    IPage<WorkshopDTO> pageList(@Param("page") Page<WorkshopDTO> page, @Param("query")WorkshopQueryDTO workshopQueryDTO);

    List<CountStatisticDTO> countByPointCategory(@Param("tenantId") String tenantId);
    /**
     * Returns the affected row count, with 0 meaning facilityId matched no workshop.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasDevice);
}
