/*
 * Mapper for DrainageEntityLicenseAlarm records. It combines inherited CRUD with an update keyed
 * by entity and license type, and a paged query that returns DrainageEntityInfoDTO views rather
 * than alarm entities.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.drainage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseAlarm;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 排水证件到期提醒记录Mapper
 *
 */
@Mapper
public interface DrainageEntityLicenseAlarmMapper extends BaseMapper<DrainageEntityLicenseAlarm> {

    /**
     * Returns the affected row count; the statement refers to the arguments as drainageEntityId
     * and licenseType.
     */
    int updateInfoByDrainageEntityId(@Param("drainageEntityId") String drainageEntityId, @Param("licenseType") Integer licenseType);

    /**
     * The page argument supplies current page and size, and req supplies the filters; with
     * MyBatis-Plus pagination enabled, the returned page carries the rows and total.
     */
    IPage<DrainageEntityInfoDTO> getPage(@Param("page") IPage<DrainageEntityInfoDTO> page, @Param("req") DrainageEntityPageQueryDTO req);
}
