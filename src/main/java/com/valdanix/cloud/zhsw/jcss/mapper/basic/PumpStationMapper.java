/*
 * Gives MyBatis access to pump station rows: BaseMapper supplies generic CRUD, and each abstract
 * method is matched to a statement of the same name with its @Param names as placeholders. Reads
 * take a PumpStationQueryDTO as "query" or a tenant id with org ids or a small type. Counts come
 * back as numbers, CommonCountValueDTO rows or column maps. The one default method is plain Java
 * that forwards to another mapper method.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;

import java.util.List;
import java.util.Map;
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

    /**
     * 同 getTotalRatedFlowInfo，按泵站小类过滤
     */
    List<PumpStation> getTotalRatedFlowInfoBySmallType(@Param("tenantId") String tenantId, @Param("smallType") int smallType);

    /**
     * MyBatis names statements by method name, so overloads would share one; this default overload
     * owns no statement and forwards to the differently named getTotalRatedFlowInfoBySmallType.
     */
    default List<PumpStation> getTotalRatedFlowInfo(String tenantId, int smallType) {
        return getTotalRatedFlowInfoBySmallType(tenantId, smallType);
    }

    /**
     * 租户内同编码的泵站数，id 不为空时排除该泵站
     */
    int getCodeCount(@Param("code") String code, @Param("id") String id, @Param("tenantId") String tenantId);

    /**
     * 原水泵站数
     */
    Integer getOriginalPumpCount(@Param("tenantId") String tenantId);

    /**
     * 按行政区划统计某小类泵站数：key 为行政区划id，count 为数量
     */
    List<CommonCountValueDTO> getDivisionCountList(@Param("tenantId") String tenantId, @Param("smallType") int smallType);

    /**
     * Boxed Integer, so a null count reaches the caller.
     */
    Integer getCountByOrgId(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds);

    /**
     * 按泵站大类统计数量：big_type、pump_count
     */
    List<Map<String, Object>> getCount(@Param("tenantId") String tenantId);

    /**
     * Takes the same query type as getList.
     */
    List<PumpStation> idNameList(@Param("query") PumpStationQueryDTO queryDTO);

    /**
     * Binds the flag as "hasBindDevice", not "hasDevice" as LineMapper and PointMapper do.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasBindDevice") Boolean hasBindDevice);
}
