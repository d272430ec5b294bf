/*
 * Maps river sections: BaseMapper CRUD plus point lookup, same-code and same-endpoint counts, id
 * and code lookup, paging and device-binding updates, all bound by @Param names.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverSection;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverSectionQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis builds the implementation, so only signatures appear here.
 */
@Mapper
public interface RiverSectionMapper extends BaseMapper<RiverSection> {

    /**
     * 根据管点查询所属管段信息
     *
     * @param code
     * @return
     */
    List<RiverSection> getByPointCode(@Param("code") String code, @Param("tenantId") String tenantId);

    /**
     * 查询有无相同编号
     *
     * @param code
     * @param id
     * @param tenantId
     * @return
     */
    int getSameCount(@Param("code") String code, @Param("id") String id, @Param("tenantId") String tenantId);

    /**
     * Start point, end point, id and tenant are bound by name; the primitive int return makes a
     * null result throw.
     */
    int getSameCountByPoint(@Param("startPoint") String startPoint, @Param("endPoint") String endPoint, @Param("id") String id, @Param("tenantId") String tenantId);


    /**
     * Single-row result; several matches raise TooManyResultsException.
     */
    RiverSection getById(@Param("id") String id);

    /**
     * Code and tenant are both bound; one row at most is expected.
     */
    RiverSection getByCode(@Param("code") String code, @Param("tenantId") String tenantId);


    /**
     * The page argument carries current and size and is returned holding RiverSection rows and the
     * total.
     */
    IPage<RiverSection> page(@Param("page") Page<RiverSection> page, @Param("query") RiverSectionQueryDTO queryDTO);

    /**
     * The Boolean is bound as hasDevice; the int is the affected row count.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasBindDevice);
}
