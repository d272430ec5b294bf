/*
 * Service for DrainageEntityLicenseRenewal records, adding to MyBatis-Plus CRUD a save, paged and
 * unpaged queries, a detail lookup, a column JSON getter and an export.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseRenewal;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface DrainageEntityLicenseRenewalService extends
    IService<DrainageEntityLicenseRenewal> {

  /**
   * 自定义方法签名
   */
  Boolean saveLicense(DrainageEntityLicenseRenewal drainageEntityLicenseRenewal);

  /**
   * Returns a DataStoreDTO page of DrainageEntityInfoDTO for the filter.
   */
  DataStoreDTO<DrainageEntityInfoDTO> getPage(Pageable pageable,
      DrainageEntityPageQueryDTO dto);

  List<DrainageEntityInfoDTO> getList(DrainageEntityPageQueryDTO dto);

  /**
   * Overloads the inherited getById: it takes a tenantId first and returns a
   * DrainageEntityDetailDTO instead of the entity.
   */
  DrainageEntityDetailDTO getById(String tenantId, String id);

  String getColumnJsonRenewal();

  /**
   * Takes the file name as a String and the filter as a query DTO, plus a Sort.
   */
  String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, DrainageEntityPageQueryDTO taskDetailPageQueryDTO, Sort sort);
}
