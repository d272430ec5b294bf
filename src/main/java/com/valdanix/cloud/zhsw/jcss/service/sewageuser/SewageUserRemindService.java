/*
 * Extends the MyBatis-Plus IService for SewageUserRemind rows, adding a tenant's reminder list and
 * a bulk update of that list.
 */
package com.valdanix.cloud.zhsw.jcss.service.sewageuser;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserRemind;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserRemindDTO;

import java.util.List;

import org.springframework.data.domain.Sort;

/**
 * (SewageUserRemind)表服务接口
 *
 */
public interface SewageUserRemindService extends IService<SewageUserRemind> {

    /**
     * Takes a Spring Data Sort alongside the tenant id to order the returned list.
     */
    List<SewageUserRemindDTO> getRemindList(Sort sort, String tenantId);

    /**
     * Takes the tenant id alongside the whole reminder list.
     */
    Boolean updateRemind(List<SewageUserRemindDTO> remindList, String tenantId);
}
