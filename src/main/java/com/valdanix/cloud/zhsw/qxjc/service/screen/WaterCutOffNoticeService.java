/*
 * Extends the MyBatis-Plus IService for WaterCutOffNotice entities with one parameterless lookup
 * that returns WaterCutOffNoticeDTO objects instead of entities.
 */
package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.WaterCutOffNotice;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterCutOffNoticeDTO;

import java.util.List;

public interface WaterCutOffNoticeService extends IService<WaterCutOffNotice> {

    List<WaterCutOffNoticeDTO> listWaterCutOffNotice();

}
