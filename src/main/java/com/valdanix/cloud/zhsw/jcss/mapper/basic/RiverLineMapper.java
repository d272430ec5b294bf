/*
 * Maps river lines: BaseMapper CRUD plus point lookup, same-code and same-endpoint counts, id and
 * code lookup, paging and device-binding updates, each argument bound by its @Param name.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverLine;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverLineQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis builds the implementation, so only the signatures live here.
 */
@Mapper
public interface RiverLineMapper extends BaseMapper<RiverLine> {

    /**
     * 根据管点查询所属管线信息
     *
     * @param code
     * @return
     */
    List<RiverLine> getByPointCode(@Param("code") String code, @Param("tenantId") String tenantId);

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
     * Takes start and end point codes, an id and a tenant; the primitive int return means a null
     * result makes MyBatis throw.
     */
    int getSameCountByPoint(@Param("startPoint") String startPoint, @Param("endPoint") String endPoint, @Param("id") String id, @Param("tenantId") String tenantId);


    /**
     * Single-row result: no match gives null, several raise TooManyResultsException.
     */
    RiverLine getById(@Param("id") String id);

    RiverLine getByCode(@Param("code") String code, @Param("tenantId") String tenantId);


    /**
     * Page carries current and size under the MyBatis-Plus paging convention and comes back with
     * RiverLine rows and total.
     */
    IPage<RiverLine> page(@Param("page") Page<RiverLine> page, @Param("query") RiverLineQueryDTO queryDTO);

    /**
     * The Boolean is bound as hasDevice; the int is the affected row count.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasBindDevice);
}
