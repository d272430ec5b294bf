/*
 * MyBatis-Plus service for DrainageEntityRemindUser rows, adding nothing to the inherited generic
 * CRUD.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityRemindUser;

public interface DrainageEntityRemindUserService extends IService<DrainageEntityRemindUser> {

}
