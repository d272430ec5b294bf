/*
 * Data access for sewage user licenses. Besides BaseMapper CRUD, it declares one inline-SQL query
 * that lists the licenses attached to a business ID.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.sewageuser;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserLicense;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface SewageUserLicenseMapper extends BaseMapper<SewageUserLicense> {
    /**
     * Column aliases map snake_case columns onto the entity's property names, and deleted = 0
     * leaves soft-deleted rows out. With a single unannotated parameter, #{businessId} binds to
     * that argument whatever it is named.
     */
    @Select("<script> select license_no licenseNo,business_id businessId,license_type licenseType,start_date startDate,end_date endDate,id,tenant_id tenantId,division_id divisionId from zhsw_sewage_user_license where deleted = 0 and business_id = #{businessId}</script>")
    List<SewageUserLicense> getByBusinessId(String businessId);
}
