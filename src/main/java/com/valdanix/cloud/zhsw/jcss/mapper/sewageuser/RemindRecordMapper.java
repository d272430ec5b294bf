/*
 * Data access for remind records. It pairs a count query with a list query that take the same
 * request DTO, so a total and the matching rows come from one filter. It also declares a bulk
 * status update.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.sewageuser;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.RemindRecord;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserRemindPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserRemindPageDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RemindRecordMapper extends BaseMapper<RemindRecord> {

    Long queryRemindCount(@Param("req") SewageUserRemindPageQueryDTO req);

    List<SewageUserRemindPageDTO> queryRemindList(@Param("req") SewageUserRemindPageQueryDTO req);

    /**
     * Bulk status update driven by four named inputs: tenant, a list of business types, a list of
     * record IDs, and the status value to write.
     */
    void updateStatusToHandled(@Param("tenantId") String tenantId, @Param("businessTypes") List<Integer> businessTypes, @Param("ids") List<String> ids, @Param("status") Integer status);
}
