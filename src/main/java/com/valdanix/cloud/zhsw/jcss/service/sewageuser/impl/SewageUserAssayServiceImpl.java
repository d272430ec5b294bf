/*
 * Stores and serves tenant-scoped assay records that belong to a drainage user, together with the
 * report file attached to each one. Writes check that the target row exists in the caller's tenant
 * before changing anything. Each write keeps one file-relation row per assay that points at the
 * assay id. Reads take rows from the mapper and then fill in display fields: the uploader's staff
 * name, the industry category name and a yes/no label for the qualified flag. Column metadata for
 * Excel templates and data exports is built from a column enum and returned as JSON.
 */
package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUser;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserAssay;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserAssayPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserAssayAddRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserAssayUpdateRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserAssayDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.IndustryCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserAssayExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserAssayMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserAssayService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserService;
import com.valdanix.cloud.zhsw.jcyj.exception.UnifiedException;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.transaction.Transactional;

import jodd.util.StringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 排水户化验表 服务实现类
 * </p>
 */
@Service
public class SewageUserAssayServiceImpl extends ServiceImpl<SewageUserAssayMapper, SewageUserAssay>
    implements SewageUserAssayService {

    private static final Logger log = LoggerFactory.getLogger(SewageUserAssayServiceImpl.class);

    /**
     * Used to check that the parent drainage user exists when adding, and to show its name and
     * category in the detail view.
     */
    @Resource
    private SewageUserService sewageUserService;

    /**
     * Turns uploader ids into staff names, either from a per-tenant map or through a single
     * lookup.
     */
    @Resource
    private UmsManagerService umsManagerService;

    /**
     * Holds the link rows between an assay and its uploaded report file.
     */
    @Resource
    private BusinessFileRelationService businessFileRelationService;

    /**
     * The assay insert and the file-relation save run in one transaction, so a runtime failure in
     * the second step rolls back the first.
     */
    @Transactional
    @Override
    public Boolean add(SewageUserAssayAddRequestDTO dto) {
        // Both the tenant id and the user id must match, so a user id from another tenant is
        // treated as missing.
        SewageUser sewageUser = sewageUserService.getOne(new LambdaQueryWrapper<SewageUser>()
            .eq(SewageUser::getTenantId, dto.getTenantId())
            .eq(SewageUser::getId, dto.getSewageUserId()));
        if (sewageUser == null) {
            throw new UnifiedException("排水户信息不存在！");
        }

        SewageUserAssay assay = new SewageUserAssay();
        // Spring copies each same-named readable property. The lines below then set the upload
        // date, the uploader and the file id on top of the copied values.
        BeanUtils.copyProperties(dto, assay);
        assay.setUploadDate(LocalDate.now());
        assay.setUploadUserId(dto.getUserId());
        // The request must carry a report file; a null file fails here before anything is
        // inserted.
        assay.setAssayReportFileId(dto.getAssayReportFile().getCloudFileId());
        // The relation below reads the assay id after this insert, so the link points at the row
        // just stored.
        int f = baseMapper.insert(assay);
        // 添加附件到文件关联表中
        BusinessFileRelation businessFileRelation = new BusinessFileRelation();
        // The business id and tenant are set after the copy, so they win over any same-named
        // values in the file object.
        BeanUtils.copyProperties(dto.getAssayReportFile(), businessFileRelation);
        businessFileRelation.setBusinessId(assay.getId());
        businessFileRelation.setTenantId(dto.getTenantId());
        businessFileRelationService.save(businessFileRelation);
        // The result reflects only the assay insert count.
        return f > 0;
    }

    @Transactional
    @Override
    public Boolean update(SewageUserAssayUpdateRequestDTO dto) {
        // The lookup is scoped by tenant as well as id, so a foreign id throws the not-found
        // error.
        SewageUserAssay assay = getOne(new LambdaQueryWrapper<SewageUserAssay>()
            .eq(SewageUserAssay::getTenantId, dto.getTenantId())
            .eq(SewageUserAssay::getId, dto.getId()));
        if (assay == null) {
            throw new UnifiedException("排水户化验信息不存在！");
        }

        // Spring BeanUtils copies null values too, so a same-named request field left null clears
        // the stored value.
        BeanUtils.copyProperties(dto, assay);
        // Relation rows are rebuilt only when the cloud file id changes; resending the same file
        // leaves the existing link untouched. The stored file id must be non-null for this
        // comparison.
        if(!assay.getAssayReportFileId().equals(dto.getAssayReportFile().getCloudFileId())) {
            // 修改了文件
            assay.setAssayReportFileId(dto.getAssayReportFile().getCloudFileId());
            LambdaQueryWrapper<BusinessFileRelation> queryWrapper = new LambdaQueryWrapper<>();
            queryWrapper.eq(BusinessFileRelation::getTenantId, dto.getTenantId());
            queryWrapper.eq(BusinessFileRelation::getBusinessId, dto.getId());
            // Every relation row for this assay in the tenant is removed before the new one is
            // saved, so the assay keeps a single attached file.
            businessFileRelationService.remove(queryWrapper);
            // 添加附件到文件关联表中
            BusinessFileRelation businessFileRelation = new BusinessFileRelation();
            BeanUtils.copyProperties(dto.getAssayReportFile(), businessFileRelation);
            businessFileRelation.setBusinessId(assay.getId());
            businessFileRelation.setTenantId(dto.getTenantId());
            businessFileRelation.setTenantId(dto.getTenantId());
            businessFileRelationService.save(businessFileRelation);
        }
        // The entity is written with all copied changes even when the file is unchanged.
        return updateById(assay);
    }

    @Override
    public Boolean delete(List<String> ids, String tenantId) {
        // Only ids inside the given tenant are deleted; the result is true when at least one row
        // was removed.
        int f = baseMapper.delete(new LambdaQueryWrapper<SewageUserAssay>()
            .eq(SewageUserAssay::getTenantId, tenantId).in(SewageUserAssay::getId, ids));
        return f > 0;
    }

    @Override
    public DataStoreDTO<SewageUserAssayDTO> page(Pageable pageable, SewageUserAssayPageQueryDTO query) {
        PageUtils.transferPage(pageable);
        //排序字段处理
        if (StringUtil.isNotBlank(query.getSortStr()) && query.getSortStr().contains(",")) {
            String[] arrays = query.getSortStr().split(",", -1);
            if(!"ASC".equalsIgnoreCase(arrays[1]) && ! "DESC".equalsIgnoreCase(arrays[1])){
                throw new UnifiedException("排序传参有误");
            }
            query.setOrderField(arrays[0]);
            query.setOrderRule(arrays[1]);
        }
        IPage<SewageUserAssayDTO> dataList = baseMapper.pageAll(PageUtils.transferPage(pageable), query);

        // The tenant's staff map is fetched once for the whole page rather than once per row.
        Map<String, UserStaffDetailDTO> userStaffDetailDTOMap = umsManagerService.getUserStaffDetailMapByTenantId(query.getTenantId());

        if(CollUtil.isNotEmpty(dataList.getRecords())) {
            dataList.getRecords().forEach(t -> {
                UserStaffDetailDTO userStaffDetailDTO = userStaffDetailDTOMap.get(t.getUploadUserId());
                // An uploader who is missing from the staff map gets a null name instead of an
                // error.
                t.setUploadUserName(userStaffDetailDTO != null ? userStaffDetailDTO.getStaffName() : null);
                t.setIndustryCategoryName(IndustryCategoryEnum.getNameByType(t.getIndustryCategory()));
                // The qualified flag is unboxed, so every returned row needs a non-null value.
                t.setQualifiedName(t.getQualified() ? "是" : "否");
            });
        }
        // The total comes from the paged query, while the records are only the current page.
        return new DataStoreDTO<>(dataList.getTotal(), dataList.getRecords());
    }

    @Override
    public SewageUserAssayDTO detail(String tenantId, String id) {
        SewageUserAssayDTO dto = new SewageUserAssayDTO();
        // Matching on both id and tenant keeps other tenants' assays out of reach.
        SewageUserAssay sewageUserAssay = baseMapper.selectOne(new LambdaQueryWrapper<SewageUserAssay>()
                .eq(SewageUserAssay::getId, id)
                .eq(SewageUserAssay::getTenantId, tenantId));

            if (sewageUserAssay == null) {
            throw new UnifiedException("化验数据不存在！");
        }
        BeanUtils.copyProperties(sewageUserAssay, dto);

        // This first sets the category name from the assay's own category. If the parent user is
        // found below, its category and name replace these values.
        dto.setIndustryCategoryName(IndustryCategoryEnum.getNameByType(dto.getIndustryCategory()));
        //所属排水户
        SewageUser sewageUser = sewageUserService.getById(dto.getSewageUserId());
        // When the parent user is missing, the sewage user name stays unset and the assay's own
        // category is kept.
        if(sewageUser != null){
            dto.setSewageUserName(sewageUser.getName());
            dto.setIndustryCategory(sewageUser.getIndustryCategory());
            dto.setIndustryCategoryName(IndustryCategoryEnum.getNameByType(sewageUser.getIndustryCategory()));
        }

        //上传人
        dto.setUploadUserName(umsManagerService.getUserNameById(tenantId, dto.getUploadUserId()));

        //附件
        BusinessFileRelationQueryDTO relationQueryDTO = new BusinessFileRelationQueryDTO();
        relationQueryDTO.setBusinessId(id);
        // Only relations of the assay-info business type for this assay id are read.
        relationQueryDTO.setBusinessType(BusinessFileRelationTypeEnum.SEWAGE_ASSAY_INFO.getKey());
        List<BusinessFileRelationDTO> relationDTOS = businessFileRelationService.getList(relationQueryDTO);
        if (!org.springframework.util.CollectionUtils.isEmpty(relationDTOS)) {
            // If several relations match, only the first returned one is shown.
            BusinessFileRelationDTO businessFileRelation = relationDTOS.get(0);
            dto.setAssayReportFileDetail(businessFileRelation);
        }

        return dto;
    }

    @Override
    public String getColumnJson(Integer exportType) {
        // exportType must be non-null. The TEMPLATE key selects the template columns; any other
        // value selects the data columns.
        boolean ifTemplate = exportType.equals(ExportTypeEnum.TEMPLATE.getKey());
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (SewageUserAssayExcelColumnEnum value : SewageUserAssayExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            // A column flagged for the template but not for data appears only in template exports.
            // Column order follows the enum's declaration order.
            if (ifTemplate && value.getIfTemplate()) {
                excelColumnDTOList.add(columnDTO);
            } else if (!ifTemplate && value.getIfData()) {
                excelColumnDTOList.add(columnDTO);
            }
        }

        // Serialized with Hutool as a JSON array of title, field and required entries.
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public List<SewageUserAssayDTO> queryList(SewageUserAssayPageQueryDTO query) {
        // This fills the same display fields as the paged query, but over the full unpaged result
        // from the mapper.
        List<SewageUserAssayDTO> sewageUserAssayDTOS = this.baseMapper.listAll(query);
        Map<String, UserStaffDetailDTO> userStaffDetailDTOMap = umsManagerService.getUserStaffDetailMapByTenantId(query.getTenantId());
        if (!CollectionUtils.isEmpty(sewageUserAssayDTOS)) {
            sewageUserAssayDTOS.forEach(t -> {
                UserStaffDetailDTO userStaffDetailDTO = userStaffDetailDTOMap.get(t.getUploadUserId());
                t.setUploadUserName(userStaffDetailDTO != null ? userStaffDetailDTO.getStaffName() : null);
                t.setIndustryCategoryName(IndustryCategoryEnum.getNameByType(t.getIndustryCategory()));
                // Each row's qualified flag is unboxed here as well, so it must be non-null.
                t.setQualifiedName(t.getQualified() ? "是" : "否");
            });
        }
        return sewageUserAssayDTOS;
    }
}
