/*
 * Data access for sewage treatment plant records. Besides the inherited BaseMapper CRUD, it
 * declares paged and unpaged searches driven by one query DTO, lookups keyed by facility ID, and
 * tenant-scoped statistics that fill response DTOs for overviews, rankings and division or
 * standalone breakdowns. Every custom method's SQL comes from a mapped statement matched by method
 * name and fed through the named @Param values.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.sewage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewageTreatmentPlant;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewageTreatmentPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.DealWaterRankDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.SewageStatiscsDTO;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SewageTreatmentPlantMapper extends BaseMapper<SewageTreatmentPlant> {

    /**
     * The Page argument is picked up by the MyBatis-Plus pagination interceptor when that
     * interceptor is configured: it appends the limit, runs a count query, and returns the same
     * Page with records and total filled in.
     */
    Page<SewageTreatmentPlant> page(@Param("page")Page<SewageTreatmentPlant> page, @Param("query") SewageTreatmentPlantQueryDTO query);

    /**
     * Unpaged variant that takes the same query DTO as page, so a filter built for one can be
     * reused for the other.
     */
    List<SewageTreatmentPlant> list(@Param("query") SewageTreatmentPlantQueryDTO query);

    /**
     * Returns a single plant, so the mapped SQL must yield at most one row for a facility ID; more
     * than one row makes MyBatis throw TooManyResultsException.
     */
    SewageTreatmentPlant getByFacilityId(@Param("facilityId")String id);

    /**
     * The Integer wrapper lets the result be null if the mapped SQL returns no row, so callers
     * unboxing it should allow for that.
     */
    Integer getCount(@Param("tenantId")String tenantId);
    /**
     *  判断污水厂编号是否存在
     * */
    int existCode(@Param("code")String code,@Param("tenantId")String tenantId);

    /**
     * 污水厂概况
     * */
    SewageStatiscsDTO sewageStatiscs(@Param("tenantId")String tenantId);

    /**
     * orgIds is passed as a Set, so duplicate organisation IDs are collapsed before they reach the
     * SQL.
     */
    List<DealWaterRankDTO> dealWaterRank(@Param("tenantId")String tenantId, @Param("orgIds")Set<String> orgIds);

    // 获取污水处理厂根据处理方式分
    List<CommonCountValueDTO> getDivisionCountList(@Param("tenantId")String tenantId,@Param("divisionId")String divisionId);
    // 获取污水处理厂根据单设不单设
    List<CommonCountValueDTO> getAloneCountList(@Param("tenantId")String tenantId,@Param("divisionId")String divisionId);
    // 获取用户下的污水处理厂数量
    Integer getCountByOrgId(@Param("tenantId")String tenantId,@Param("orgIds")Set<String> orgIds);
    /*
     * 根据设施id集合获取污水厂id集合
     * */
    List<String> getIdsByFacilityIds(@Param("tenantId")String tenantId,@Param("facilityIds")Collection<String> facilityIds);
    /**
     * 更新污水厂设备绑定标识
     * */
    int updateHasBindDevice(@Param("facilityId")String facilityId,@Param("hasDevice")Boolean hasDevice);
}
