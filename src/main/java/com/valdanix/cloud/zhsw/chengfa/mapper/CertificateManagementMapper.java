package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.CertificateManagement;
import com.valdanix.zhsw.chengfa.dto.query.CertificateManagementQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 证书管理
 *
 */
@Mapper
public interface CertificateManagementMapper extends BaseMapper<CertificateManagement> {
    /**
     * 分页
     * @param page
     * @param query
     * @return
     */
    IPage<CertificateManagement> page(@Param("page") Page<CertificateManagement> page, @Param("query") CertificateManagementQueryDTO query);
    /**
     * 类型名称-相同名称查询
     * @param type
     * @param managementId
     * @param certificateType
     * @param id
     * @return
     */
    int getSameCountName(@Param("type") String type,@Param("managementId") String managementId,@Param("certificateType")  Integer certificateType,@Param("id") String id);
}
