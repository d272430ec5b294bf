/*
 * Data access for water supply plant records. Alongside the inherited BaseMapper CRUD it provides
 * a paged search, two unpaged searches over the same query DTO, a facility-ID lookup,
 * tenant-scoped counts and production statistics, and bulk delete, ID lookup and device-flag
 * update keyed by facility IDs. The SQL for each custom method comes from a mapped statement
 * matched by method name.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.sewage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPlant;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface WaterSupplyPlantMapper extends BaseMapper<WaterSupplyPlant> {

    /**
     * Pagination works as in other MyBatis-Plus mappers: the interceptor reads the Page argument,
     * limits the rows and fills records and total on the returned Page.
     */
    Page<WaterSupplyPlant> page(@Param("page")Page<WaterSupplyPlant> page, @Param("query") WaterSupplyPlantQueryDTO query);

    List<WaterSupplyPlant> idNameListByParams(@Param("query") WaterSupplyPlantQueryDTO query);

    List<WaterSupplyPlant> list(@Param("query") WaterSupplyPlantQueryDTO req);

    WaterSupplyPlant queryByFacility(@Param("facilityId")String facilityId);

    Integer getCount(@Param("tenantId")String tenantId);

    /**
     * A Map return type gives one result row as column label to value, so the keys callers read
     * are the column aliases in the mapped SQL. Both Set parameters collapse duplicates before
     * binding.
     */
    Map<String, Object> makingWaterStatistics(@Param("tenantId")String tenantId,@Param("facilityIdSet") Set<String> facilityIdSet,@Param("status")Set<String> status);

    // 获取供水厂信息根据处理方式分
    List<CommonCountValueDTO> getDivisionCountList(@Param("tenantId")String tenantId);

    // 获取供水厂所有产能
    List<Double> getSupplyCapacity(@Param("tenantId")String tenantId);

    /**
     *  根据设施Ids批量删除供水厂
     * */
    void removeByFacilityIds(@Param("tenantId")String tenantId, @Param("facilityIds") Collection<String> facilityIds);

    /*
    * 根据设施id集合获取供水厂id
    * */
    List<String> getIdsByFacilityIds(@Param("tenantId")String tenantId,@Param("facilityIds") Collection<String> facilityIds);


    /*
     * 更新设备绑定标识
     * */
    int updateHasBindDevice(@Param("facilityId")String facilityId,@Param("hasDevice")Boolean hasDevice);
}
