/*
 * Service for DrainageEntityExtend records that adds one lookup by drainage entity id to
 * MyBatis-Plus generic CRUD.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityExtend;

public interface DrainageEntityExtendService extends IService<DrainageEntityExtend> {

  /**
   * 自定义方法签名
   */

  public DrainageEntityExtend getByDrainageEntityId(String drainageEntityId);

}
