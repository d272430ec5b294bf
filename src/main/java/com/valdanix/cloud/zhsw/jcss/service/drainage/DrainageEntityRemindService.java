/*
 * Service for DrainageEntityRemind records that saves and reads reminder settings per tenant as
 * DrainageEntityRemindDTO lists.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityRemind;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityRemindDTO;

import java.util.List;

public interface DrainageEntityRemindService extends IService<DrainageEntityRemind> {

  /**
   * 自定义方法签名
   */
  Boolean saveOrUpdate(List<DrainageEntityRemindDTO> remindDTOList, String tenantId);

  /**
   * Returns the same DTO type that saveOrUpdate accepts.
   */
  List<DrainageEntityRemindDTO> getRemindList(String tenantId);


}
