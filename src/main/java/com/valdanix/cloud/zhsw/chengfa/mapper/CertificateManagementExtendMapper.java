package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.CertificateManagementExtend;
import com.valdanix.zhsw.chengfa.dto.query.CertificateManagementExtendQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 证书管理-证书关键信息-扩展表
 *
 */
@Mapper
public interface CertificateManagementExtendMapper extends BaseMapper<CertificateManagementExtend> {
    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<CertificateManagementExtend> page(@Param("page") Page<CertificateManagementExtend> page, @Param("query") CertificateManagementExtendQueryDTO query);
    /**
     * 相同名称查询
     * @param id
     * @param managementId
     * @param certificateType
     * @param cid
     * @return
     */
    int getSameCountName(@Param("userId") String id,@Param("managementId") String managementId,@Param("certificateType")  Integer certificateType,@Param("id") String cid);
}
