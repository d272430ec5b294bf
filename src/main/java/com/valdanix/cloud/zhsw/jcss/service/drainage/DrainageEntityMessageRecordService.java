/*
 * MyBatis-Plus service for DrainageEntityMessageRecord rows, offering only the inherited generic
 * CRUD operations.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityMessageRecord;

public interface DrainageEntityMessageRecordService extends IService<DrainageEntityMessageRecord> {

}
