/*
 * Mapper for relations between districts and facilities. It lists them by type, district, facility
 * type and district index, either whole or one page at a time, and removes them by district or by
 * facility.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictFacilityRelation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 区域与元表设备的关联关系表，一个区域包含多个设备 Mapper 接口
 * </p>
 */
@Mapper
public interface DistrictFacilityRelationMapper extends BaseMapper<DistrictFacilityRelation> {

    void removeByDistrictId(@Param("districtId") String id);

    /**
     * Several facility ids arrive as one String rather than a collection, so the caller must build
     * that string in the form the statement expects. The int is the number of rows affected.
     */
    int removeByFacilityIds(@Param("facilityIds")String facilityIds, @Param("districtId")String districtId);

    List<DistrictFacilityRelation> getList(@Param("type")Integer type, @Param("districtId")String districtId,
                                           @Param("facilityType")String facilityType, @Param("districtIndex")String districtIndex);

    /**
     * Takes the same arguments as getList but is a separate statement id, so it runs its own SQL.
     */
    List<DistrictFacilityRelation> getListAll(@Param("type")Integer type, @Param("districtId")String districtId,
                                           @Param("facilityType")String facilityType, @Param("districtIndex")String districtIndex);

    /**
     * MyBatis keys statements by method name, so this overload runs the same getList statement as
     * the one above. MyBatis-Plus fills the page argument with that page's rows and returns it.
     */
    IPage<DistrictFacilityRelation> getList(@Param("page") Page<Point> page, @Param("type")Integer type,
                                            @Param("districtId")String districtId, @Param("facilityType")String facilityType,
                                            @Param("districtIndex")String districtIndex);

    /**
     * The counterpart of removeByFacilityIds: many district ids packed into one String, with one
     * facility id. The result is the affected row count.
     */
    int removeByDistrictIds(@Param("districtIds")String districtIds, @Param("facilityId")String facilityId);
}
