/*
 * Service for DrainageEntityLicenseConfig records: lists a tenant's configs and saves a list of
 * them.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseConfig;

import java.util.List;

public interface DrainageEntityLicenseConfigService extends IService<DrainageEntityLicenseConfig> {

  /**
   * 自定义方法签名
   */
  List<DrainageEntityLicenseConfig> getList(String tenantId);

  /**
   * Overloads IService.saveOrUpdate by taking a List, so passing a single entity still binds to
   * the inherited version.
   */
  Boolean saveOrUpdate(List<DrainageEntityLicenseConfig> configList);

}
