/*
 * Extends MyBatis-Plus IService over DistrictFacilityRelation rows and adds removal by district or
 * by id strings, a grouped relation map, filtered lists, paging and line filtering. filterLine
 * takes districtId before type, unlike the list and page queries, which take type first.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictFacilityRelation;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityRelationDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.domain.Pageable;

/**
 * @program: zhsw
 * @description: 区域需要考核的设施id表
 **/
public interface DistrictFacilityRelationService extends IService<DistrictFacilityRelation> {

    /**
     * Returns nothing, so callers get no result from the removal.
     */
    public void removeByDistrictId(String districtId);

    /**
     * facilityIds and districtId are both Strings, so swapping them still compiles.
     */
    int removeByFacilityIds(String facilityIds, String districtId);

    Map<String, List<DistrictFacilityRelation>> getFacilityRelationMap();

    /**
     * getList and getListAll take the same four parameters in the same order.
     */
    List<DistrictFacilityRelation> getList(Integer type, String districtId, String facilityType, String districtIndex);

    List<DistrictFacilityRelation> getListAll(Integer type, String districtId, String facilityType, String districtIndex);

    /**
     * Takes the same filters as getList plus a Spring Pageable, wrapping one page of results in
     * DataStoreDTO.
     */
    DataStoreDTO<DistrictFacilityRelation> page(Integer type, String districtId, String facilityType, String districtIndex, Pageable pageable);

    /**
     * Takes districtIds before facilityIds, the reverse of removeByFacilityIds, and both are
     * Strings, so a swap compiles unnoticed.
     */
    int removeByDistrictIds(String districtIds, String facilityIds);

    /**
     * 条件过滤和查询管线
     *
     * @param type
     * @param districtId
     * @param facilityTypeCode
     * @return
     */
    Set<DistrictFacilityRelationDTO> filterLine(String districtId, Integer type, String facilityTypeCode);
}
