/*
 * Data access for sewage users. A paged list, and a count that uses the same request DTO, together
 * drive listing screens. Other methods cover a bulk license-status update, an existence check, a
 * facility-ID lookup and a ledger list. All custom SQL comes from mapped statements matched by
 * method name.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.sewageuser;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUser;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserSampleListDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SewageUserMapper extends BaseMapper<SewageUser> {
    /**
     * The Page argument lets the MyBatis-Plus pagination interceptor limit the rows, so the
     * returned List holds only the requested page. querySewageUserCount gives the total for the
     * same request.
     */
    List<SewageUserInfoDTO> querySewageUserList(@Param("page") Page<SewageUserInfoDTO> page, @Param("req") SewageUserPageQueryDTO req);

    Long querySewageUserCount(@Param("req") SewageUserPageQueryDTO req);

    /**
     * For an update, MyBatis converts a boolean return into whether the affected-row count was
     * above zero, so false means no sewage user matched the IDs.
     */
    boolean updateLicenseStatusByIds(@Param("ids") Set<String> ids,@Param("licenseType") Integer licenseType,@Param("status") Integer status);

    /*
     * 判断id是否存在
     * */
    int existCode(@Param("pointId")String pointId,@Param("tenantId")String tenantId,@Param("id")String id);

    /*
     * 根据设施id获取排水户
     * */
    SewageUser querySewageUserByFacilityId(@Param("facilityId")String facilityId);

    /**
     * 获取排水户台帐
     * */
    List<SewageUserSampleListDTO> sampleList(@Param("queryDTO")SewageUserQueryDTO queryDTO);
}
