/*
 * Extends MyBatis-Plus IService for ResidentCount entities, so it inherits the generic CRUD
 * methods. It adds one list query that turns cockpit filters into ResidentCountDTO results.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.ResidentCount;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.ResidentCountDTO;

import java.util.List;

public interface ResidentCountService extends IService<ResidentCount> {

    List<ResidentCountDTO> list(ManagementCockpitQueryDTO queryDTO);

}
