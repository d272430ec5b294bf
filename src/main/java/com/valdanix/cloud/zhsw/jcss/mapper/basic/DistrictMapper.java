/*
 * Mapper for district base data. It covers lookups by id, facility, tenant or location,
 * name-uniqueness counts, paged and filtered lists, and counts of lines, manholes and pump
 * stations. It also updates the bound-device flag. Filters reach the mapped SQL through their
 * @Param names, or as properties of the query DTO.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 区域基础数据表 Mapper 接口
 * </p>
 *
 *
 */
@Mapper
public interface DistrictMapper extends BaseMapper<District> {

    /**
     * A custom lookup that stands apart from the selectById inherited from BaseMapper. It returns
     * null when no row matches.
     */
    District getById(@Param("id") String id);

    List<District> idNameList(@Param("tenantId") String tenantId);

    /**
     * Returns one district id as a String, or null when the statement finds no row.
     */
    String getDistrictIdByLocation(@Param("tenantId") String tenantId, @Param("type") Integer type, @Param("location")  String location);

    /**
     * The Boolean wrapper means that when no row comes back the caller gets null, not false.
     */
    Boolean judgePointLocation( @Param("polygon") String polygon,  @Param("location")String location);

    /**
     * The return type is a primitive int, so the statement must yield a value. A null result would
     * make MyBatis throw rather than return 0.
     */
    int getSameCount(@Param("name") String name, @Param("type") Integer type, @Param("id") String id,
                     @Param("tenantId") String tenantId);

    /**
     * Takes a raw Page. MyBatis-Plus fills that same object with the rows of the requested page
     * and returns it.
     */
    Page<District> getDistrictPage(@Param("page") Page page, @Param("name") String name,
                                   @Param("type") Integer type, @Param("tenantId") String tenantId,
                                   @Param("code") String code);

    /**
     * The permission filter arrives as a Boolean plus a Set of department ids. Both are bound by
     * name, and the Set drops any repeated ids.
     */
    List<District> getDistrictList(@Param("name") String name, @Param("type") Integer type, @Param("tenantId") String tenantId,
                                   @Param("index") String index, @Param("level") Integer level, @Param("parentId") String parentId,
                                   @Param("isHavePermission") Boolean isHavePermission, @Param("permissionDeptIds") Set<String> permissionDeptIds);

    List<District> getDistrictListSdk(@Param("query") DistrictQueryDTO query);

    DistrictApiScreenDTO getWsScreen(@Param("districtId") String districtId, @Param("tenantId") String tenantId);

    /**
     * Several ids come in one String, not a collection, together with the tenant they are scoped
     * to.
     */
    List<District> getByIds(@Param("ids") String ids, @Param("tenantId") String tenantId);

    List<District> getByFacilityIds(@Param("facilityIds") String facilityIds, @Param("tenantId") String tenantId);

    DistrictDTO getByFacilityId(@Param("facilityId") String facilityId);

    /**
     * Takes the same arguments as judgePointLocation but returns an Integer, which is null when no
     * row comes back.
     */
    Integer judgeLocationInteger( @Param("polygon") String polygon,  @Param("location")String location);

    DistrictFacilityDTO judgeLocationString(@Param("tenantId") String tenantId, @Param("location") String location, @Param("type") Integer type);

    /**
     * The only argument is the page itself. That page is filled with the matching DTOs and
     * returned.
     */
    IPage<DistrictFacilityDTO> getDistrictFacilityBind(@Param("page") Page<DistrictFacilityDTO> page);

    List<District> getDistrictSimpList(@Param("tenantId") String tenantId);

    /**
     * The int is the number of rows updated. A null hasDevice is bound as null.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId,@Param("hasDevice") Boolean hasDevice);

    /**
     * These three counts each take the whole query DTO. They return Integer, so an empty result
     * reaches the caller as null.
     */
    Integer getLineCount(@Param("query") DistrictQueryDTO query);

    Integer getManholeCount(@Param("query") DistrictQueryDTO query);

    Integer getPumpStationCount(@Param("query") DistrictQueryDTO query);
}
