/*
 * Service for DrainageEntityLicense records whose one added operation handles a reminder described
 * by a DrainageRemindDealDTO and returns a Boolean.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicense;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageRemindDealDTO;

public interface DrainageEntityLicenseService extends IService<DrainageEntityLicense> {

  /**
   * 自定义方法签名
   */
  Boolean dealRemind(DrainageRemindDealDTO dealDTO);
}
