/*
 * MyBatis-Plus mapper for CloudStaff with inherited CRUD, plus one custom query that returns
 * SyncStaffInfoDTO rows for a tenant. The query also takes a Date cutoff and a list of work type
 * codes. The Java parameter workTypes is bound under the name workTypeCodes, so the mapped SQL
 * must use that name.
 */
package com.valdanix.cloud.ums.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.basic.CloudStaff;
import com.valdanix.cloud.ums.dto.basic.staff.SyncStaffInfoDTO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CloudStaffMapper extends BaseMapper<CloudStaff> {

    /**
     *
     * @param tenantId 租户id
     * @param lastChangeTime 同步开始时间
     * @param workTypes 要同步的工作类型编码
     * @return
     */
    List<SyncStaffInfoDTO> getSyncStaffs(@Param(value = "tenantId")String tenantId,
                                         @Param(value = "lastChangeTime") Date lastChangeTime,
                                         @Param(value = "workTypeCodes") List<String> workTypes);
}
