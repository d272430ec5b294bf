/*
 * Service contract for rainstorm signal records, built on MyBatis-Plus IService. saveOrUpdate
 * takes a request DTO and returns the stored detail. getSign reads the signal of one tenant.
 */
package com.valdanix.cloud.zhsw.jcss.service.flood;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.flood.RainstormSignal;
import com.valdanix.cloud.zhsw.jcss.dto.request.flood.RainstormSignalSaveOrUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.flood.RainstormSignalDetailDTO;

public interface RainstormSignalService extends IService<RainstormSignal> {
    /**
     * 保存或更新信号
     * @param dto
     * @return
     */
    RainstormSignalDetailDTO saveOrUpdate(RainstormSignalSaveOrUpdateDTO dto);

    /**
     * 获取信号数据
     * @param tenantId
     * @return
     */
    RainstormSignalDetailDTO getSign(String tenantId);
}
