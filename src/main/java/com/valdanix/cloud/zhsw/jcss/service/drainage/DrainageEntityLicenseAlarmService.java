/*
 * Service for DrainageEntityLicenseAlarm records that adds to MyBatis-Plus CRUD queries returning
 * DrainageEntityInfoDTO views, plus an export. getPage and getList take the same filter DTO, the
 * first with a Spring Pageable and a DataStoreDTO result, the second without paging.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseAlarm;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface DrainageEntityLicenseAlarmService extends IService<DrainageEntityLicenseAlarm> {

  /**
   * 自定义方法签名
   */

  DataStoreDTO<DrainageEntityInfoDTO> getPage(Pageable pageable,
      DrainageEntityPageQueryDTO dto);

  /**
   * Unlike getPage it takes no Pageable and returns a plain list.
   */
  List<DrainageEntityInfoDTO> getList(DrainageEntityPageQueryDTO dto);

  /**
   * Takes the file name as a String and the filter as a query DTO, plus a Sort.
   */
  String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, DrainageEntityPageQueryDTO taskDetailPageQueryDTO, Sort sort);

}
