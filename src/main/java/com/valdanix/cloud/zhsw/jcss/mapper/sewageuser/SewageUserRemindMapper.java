/*
 * Data access for sewage user reminders. It offers a paged, tenant-filtered list of entities and a
 * parameterised query that returns response DTOs, alongside the inherited BaseMapper CRUD.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.sewageuser;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserRemind;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserRemindRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserRemindDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SewageUserRemindMapper extends BaseMapper<SewageUserRemind> {

    /**
     * The Page argument is used by the MyBatis-Plus pagination interceptor, so the List returned
     * holds only the requested page.
     */
    List<SewageUserRemind> getRemindList(@Param("page") Page<SewageUserRemind> page,
            @Param("tenantId") String tenantId) ;

    List<SewageUserRemindDTO> queryRemindByParams(@Param("req") SewageUserRemindRequestDTO reqDTO);
}
