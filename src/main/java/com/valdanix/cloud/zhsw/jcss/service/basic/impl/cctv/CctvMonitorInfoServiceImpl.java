/*
 * Manages CCTV inspection reports and everything hanging off them: network types, flaws, flaw
 * details (thins), inspection wells, assessments and file relations. getAllPage and getDetailById
 * build view DTOs and resolve road names through the tenant's facility service. deleteByIds
 * removes child rows before the report itself. constitutiveTotal counts thins per defect code and
 * level. Export writes the report, assessment, well and thin sheets in that order (indexes 0 to
 * 3), and importMonitorInfo reads the same indexes back. On import the report row is saved first,
 * because its generated id keys every child row, and pictures and videos named by URL are
 * downloaded and stored as cloud files.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl.cctv;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.liaochong.myexcel.core.DefaultExcelBuilder;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvFlaw;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvFlawAccess;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvFlawThin;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvInfoNetType;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvMonitorInfo;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvMonitorWell;
import com.valdanix.cloud.zhsw.jcss.dto.excel.CctvFlawAccessImportDto;
import com.valdanix.cloud.zhsw.jcss.dto.excel.CctvFlawThinImportDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.CctvMonitorInfoImportDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.CctvMonitorWellImportDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.temp.CctvFlawAccessTempImportDto;
import com.valdanix.cloud.zhsw.jcss.dto.excel.temp.CctvFlawThinTempImportDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.temp.CctvMonitorInfoTempImportDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.temp.CctvMonitorWellTempImportDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cctv.CctvFileUploadDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cctv.CctvMonitorInfoSaveUpdateDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvFlawThinDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvInfoDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.FlawToDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.FlawTotalDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.GpsDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationFileTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.cctv.CctvFlawThinCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.cctv.CctvFlawThinLevelEnum;
import com.valdanix.cloud.zhsw.jcss.enums.cctv.CctvInfoNetTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.cctv.CctvMonitorInfoMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RoadService;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvFlawAccessService;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvFlawService;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvFlawThinService;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvInfoNetTypeService;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvMonitorInfoService;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvMonitorWellService;
import com.valdanix.cloud.zhsw.tiexin.service.impl.ExportServiceImpl;
import com.valdanix.cloud.zhsw.tiexin.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.sdk.api.util.LonLatUtil;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * cctv检测报告表 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class CctvMonitorInfoServiceImpl extends ServiceImpl<CctvMonitorInfoMapper, CctvMonitorInfo> implements CctvMonitorInfoService {

    /**
     * Links cloud file ids to business ids. Those ids can be a report, a flaw or a thin, and the
     * business and file type keys tell them apart.
     */
    @Resource
    BusinessFileRelationService businessFileRelationService;

    /**
     * Holds the network type keys recorded for each report id, one row per type.
     */
    @Resource
    CctvInfoNetTypeService cctvInfoNetTypeService;

    /**
     * Flaws belong to a report through infoId; the import creates one flaw per pipe line code.
     */
    @Resource
    CctvFlawService cctvFlawService;

    /**
     * Thins are flaw detail rows keyed by flawId, and each carries a thin code and a thin level.
     */
    @Resource
    CctvFlawThinService cctvFlawThinService;

    @Resource
    RoadService roadService;

    /**
     * Used during import to find a pipe line by code and tenant, so its geometry can place flaws
     * and thins.
     */
    @Resource
    LineService lineService;

    @Resource
    CctvMonitorWellService cctvMonitorWellService;

    @Resource
    CctvFlawAccessService cctvFlawAccessService;

    @Resource
    PointService pointService;

    /**
     * Looks up stored file metadata by id and uploads raw bytes, returning the new cloud file id.
     */
    @Resource
    private IFileSdkService iFileSdkService;

    /**
     * Facility service queried with type code "road", either as a filtered list or by id, always
     * scoped to the tenant of the login info.
     */
    @Resource
    private IJcssService jcssService;

    /**
     * Pages reports, optionally limited to roads whose name matches roadName. Each record is then
     * enriched with extra queries: flaw ids, video relations, file info for each video, and thin
     * codes. So the cost grows with page size times videos.
     */
    @Override
    public RestResultDTO<IPage<CctvInfoDetailDTO>> getAllPage(Page page, String roadName, LocalDateTime startTime, LocalDateTime endTime,
        LoginReturnInfoDto loginInfo) {
        List<CctvInfoDetailDTO> ret = Lists.newArrayList();
        IPage<CctvInfoDetailDTO> retPage = new Page<>();
        List<String> roadIds = Lists.newArrayList();
        // When a road name is given and no road matches, an empty page is returned at once and the
        // report query is skipped.
        if (StringUtils.isNotEmpty(roadName)) {
            FacilitySearchDTO roadSearch = new FacilitySearchDTO();
            roadSearch.setTypeCode("road");
            roadSearch.setName(roadName);
            Collection<FacilityDTO> roads = jcssService.getList(loginInfo.getTenantId(), roadSearch);
            if (CollUtil.isEmpty(roads)) {
                return RestResultDTO.newSuccess(retPage);
            }
            // roadIds stays an empty list when no road name is given; otherwise it holds the ids
            // of every matching road.
            roadIds = roads.stream().map(e -> e.getId()).collect(Collectors.toList());
        }

        Page<CctvMonitorInfo> cctvMonitorInfoPage = baseMapper.getAllPage(page, roadIds, startTime, endTime);

        FacilitySearchDTO allRoadSearch = new FacilitySearchDTO();
        allRoadSearch.setTypeCode("road");
        // All of the tenant's roads are fetched to resolve a name for each record.
        // Collectors.toMap with no merge function throws IllegalStateException if two facilities
        // share an id.
        Collection<FacilityDTO> roads = jcssService.getList(loginInfo.getTenantId(), allRoadSearch);
        Map<String, FacilityDTO> rMap = roads.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));

        for (CctvMonitorInfo cctvMonitorInfo : cctvMonitorInfoPage.getRecords()) {
            List<String> flawIds = cctvFlawService.getFlawIdsByInfoId(cctvMonitorInfo.getId());
            CctvInfoDetailDTO retDto = new CctvInfoDetailDTO();
            retDto.setId(cctvMonitorInfo.getId());
            retDto.setMonitorTime(cctvMonitorInfo.getMonitorTime());
            // Video count and list are only set when the report has flaws; otherwise they keep the
            // DTO's defaults.
            if (CollUtil.isNotEmpty(flawIds)) {
                BusinessFileRelationQueryDTO queryDTO = new BusinessFileRelationQueryDTO();
                queryDTO.setFileType(BusinessFileRelationFileTypeEnum.SP.getKey());
                queryDTO.setBusinessType(BusinessFileRelationTypeEnum.QXXX.getKey());
                queryDTO.setBusinessIds(flawIds);
                // Reads SP-type relations with business type QXXX on the report's flaw ids. These
                // are the keys saveFile writes when the import stores a flaw video.
                List<BusinessFileRelationDTO> videos = businessFileRelationService.getList(queryDTO);
                // 获取视频记录
                retDto.setVideoCount(videos.size());
                List<UploadFileDTO> videoFiles = Lists.newArrayList();
                if (CollUtil.isNotEmpty(videos)) {
                    for (BusinessFileRelationDTO video : videos) {
                        UploadFileDTO file = iFileSdkService.getFileInfoById(video.getCloudFileId());
                        if (file != null) {
                            videoFiles.add(file);
                        }
                    }
                    retDto.setVideos(videoFiles);
                }
            }
            // Duplicate codes are counted each time. For codes [PL, CJ, CJ, other] the structural
            // count is 1 and the functional count is 2; a code in neither set is not counted.
            List<String> flawCodes = cctvFlawThinService.getCodesByInfoId(cctvMonitorInfo.getId());
            // 获取cctv结构性缺陷数
            List<String> conThinList = getConThinList(flawCodes);
            retDto.setConstructionFlawCount(conThinList.size());
            // 获取cctv功能性缺陷数
            List<String> funThinList = getFunThinList(flawCodes);
            retDto.setFunctionFlawCount(funThinList.size());
            retDto.setRoadId(cctvMonitorInfo.getRoadId());
            // A road id missing from the map leaves roadName unset; a road with a blank name gives
            // "".
            if (rMap.containsKey(cctvMonitorInfo.getRoadId())) {
                String road = rMap.get(cctvMonitorInfo.getRoadId()).getName();
                retDto.setRoadName(StringUtils.isBlank(road) ? "" : road);
            }
            retDto.setProjectName(cctvMonitorInfo.getProjectName());
            retDto.setMonitorUnit(cctvMonitorInfo.getMonitorUnit());
            retDto.setPipeCount(cctvMonitorInfo.getPipeCount());
            retDto.setReportName(cctvMonitorInfo.getReportName());
            ret.add(retDto);
        }
        // Current page and size come from the request page, and the total comes from the mapper's
        // filtered count.
        retPage.setCurrent(page.getCurrent());
        retPage.setSize(page.getSize());
        retPage.setTotal(cctvMonitorInfoPage.getTotal());
        retPage.setRecords(ret);
        return RestResultDTO.newSuccess(retPage);
    }

    /**
     * 根据缺陷代码获取功能性缺陷list
     * 
     */
    private List<String> getFunThinList(List<String> flawCodes) {
        List<String> result = Lists.newArrayList();
        if (CollUtil.isNotEmpty(flawCodes)) {
            result = flawCodes.stream().filter(e -> e.equals(CctvFlawThinCodeEnum.CJ.getName()) || e.equals(CctvFlawThinCodeEnum.CQ.getName())
                || e.equals(CctvFlawThinCodeEnum.FZ.getName()) || e.equals(CctvFlawThinCodeEnum.JG.getName())
                || e.equals(CctvFlawThinCodeEnum.SG.getName()) || e.equals(CctvFlawThinCodeEnum.ZW.getName())).collect(Collectors.toList());
        }
        return result;
    }

    /**
     * 根据缺陷代码获取结构性缺陷list
     * 
     */
    private List<String> getConThinList(List<String> flawCodes) {
        List<String> result = Lists.newArrayList();
        if (CollUtil.isNotEmpty(flawCodes)) {
            result = flawCodes.stream()
                .filter(e -> e.equals(CctvFlawThinCodeEnum.AJ.getName()) || e.equals(CctvFlawThinCodeEnum.BX.getName())
                    || e.equals(CctvFlawThinCodeEnum.CK.getName()) || e.equals(CctvFlawThinCodeEnum.CR.getName())
                    || e.equals(CctvFlawThinCodeEnum.FS.getName()) || e.equals(CctvFlawThinCodeEnum.PL.getName())
                    || e.equals(CctvFlawThinCodeEnum.QF.getName()) || e.equals(CctvFlawThinCodeEnum.SL.getName())
                    || e.equals(CctvFlawThinCodeEnum.TJ.getName()) || e.equals(CctvFlawThinCodeEnum.TL.getName()))
                .collect(Collectors.toList());
        }
        return result;
    }

    /**
     * Updates a report and rewrites its network types only when they changed. It is transactional,
     * so an exception undoes the type rewrite, but a false return from updateById does not.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean update(CctvMonitorInfoSaveUpdateDto cctvMonitorInfoSaveUpdateDto) {
        // Hutool's Assert.isTrue throws IllegalArgumentException with the given message when the
        // id is null.
        Assert.isTrue(cctvMonitorInfoSaveUpdateDto.getId() != null, "id为空");
        // Any missing required field ends the update with false before anything is written.
        if (!validCctvMonitorInfo(cctvMonitorInfoSaveUpdateDto)) {
            return false;
        }
        CctvMonitorInfo retInfo = new CctvMonitorInfo();
        BeanUtils.copyProperties(cctvMonitorInfoSaveUpdateDto, retInfo);
        List<Integer> netTypes = cctvMonitorInfoSaveUpdateDto.getNetType();
        List<CctvInfoNetType> cctvInfoNetTypeList = cctvInfoNetTypeService.listByInfoId(cctvMonitorInfoSaveUpdateDto.getId());
        List<Integer> collect = cctvInfoNetTypeList.stream().map(CctvInfoNetType::getNetType).collect(Collectors.toList());
        // List equality depends on order. Submitting [2,1] when [1,2] is stored deletes both rows
        // and inserts them again; an identical list writes nothing.
        if (!netTypes.equals(collect)) {
            // 删除原有网络类型后重新保存
            cctvInfoNetTypeService.deleteByInfoId(cctvMonitorInfoSaveUpdateDto.getId());
            for (Integer netType : netTypes) {
                CctvInfoNetType cctvInfoNetType = new CctvInfoNetType();
                cctvInfoNetType.setInfoId(cctvMonitorInfoSaveUpdateDto.getId());
                cctvInfoNetType.setNetType(netType);
                cctvInfoNetTypeService.save(cctvInfoNetType);
            }
        }
        return updateById(retInfo);
    }

    /**
     * Copies the report into a detail DTO and adds the road name and network types. A missing
     * report makes Spring's BeanUtils.copyProperties throw on the null source.
     */
    @Override
    public CctvInfoDetailDTO getDetailById(String id, LoginReturnInfoDto loginInfo) {
        CctvMonitorInfo cctvMonitorInfo = getById(id);
        CctvInfoDetailDTO ret = new CctvInfoDetailDTO();
        BeanUtils.copyProperties(cctvMonitorInfo, ret);
        if (StringUtils.isNotBlank(ret.getRoadId())) {
            FacilityDTO road = jcssService.get(loginInfo.getTenantId(), ret.getRoadId());
            if (road != null) {
                ret.setRoadName(road.getName());
            }
        }

        List<CctvInfoNetType> netTypeList = cctvInfoNetTypeService.listByInfoId(id);
        StringBuilder buffer = new StringBuilder();
        if (!netTypeList.isEmpty()) {
            List<Integer> netTypeInt = Lists.newArrayList();
            for (CctvInfoNetType netType : netTypeList) {
                // requireNonNull throws NullPointerException for a stored key the enum does not
                // know.
                String value = Objects.requireNonNull(CctvInfoNetTypeEnum.getValueByKey(netType.getNetType())).getValue();
                netTypeInt.add(netType.getNetType());
                // Each display value is followed by a space, so two types give "A B " with a
                // trailing space. No types gives "" and leaves netType unset.
                buffer.append(value).append(" ");
            }
            ret.setNetType(netTypeInt);
        }
        ret.setNetTypeStr(buffer.toString());
        return ret;
    }

    /**
     * Deletes reports with all their dependent rows. One transaction spans every id, so a failure
     * on any id rolls back the ids already handled.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteByIds(List<String> ids) {
        for (String infoId : ids) {
            // 删除网络类型
            cctvInfoNetTypeService.deleteByInfoId(infoId);
            List<String> flawIds = cctvFlawService.getFlawIdsByInfoId(infoId);
            if (!flawIds.isEmpty()) {
                // 删除缺陷及细分数据的文件数据
                List<String> thinIds = cctvFlawThinService.list(new LambdaQueryWrapper<CctvFlawThin>().in(CctvFlawThin::getFlawId, flawIds))
                    .stream().map(CctvFlawThin::getId).collect(Collectors.toList());
                if (!thinIds.isEmpty()) {
                    businessFileRelationService
                        .remove(new LambdaQueryWrapper<BusinessFileRelation>().in(BusinessFileRelation::getBusinessId, thinIds));
                }
                // Removes the relations keyed by flaw id, such as imported flaw videos.
                businessFileRelationService
                    .remove(new LambdaQueryWrapper<BusinessFileRelation>().in(BusinessFileRelation::getBusinessId, flawIds));
                // 删除缺陷细分数据
                cctvFlawThinService.remove(new LambdaQueryWrapper<CctvFlawThin>().in(CctvFlawThin::getFlawId, flawIds));
                // 删除缺陷
                cctvFlawService.removeByIds(flawIds);
            }
            // 删除文件数据
            businessFileRelationService
                .remove(new LambdaQueryWrapper<BusinessFileRelation>().eq(BusinessFileRelation::getBusinessId, infoId));
            // 删除检查井和评估数据
            cctvMonitorWellService.remove(new LambdaQueryWrapper<CctvMonitorWell>().eq(CctvMonitorWell::getInfoId, infoId));
            cctvFlawAccessService.remove(new LambdaQueryWrapper<CctvFlawAccess>().eq(CctvFlawAccess::getInfoId, infoId));
            removeById(infoId);
        }
        // Returns true whatever the remove calls report.
        return true;
    }

    /**
     * Returns cloud file ids of relations with file type 3 and business type CCTV for this report,
     * in the order the relation service returns them.
     */
    @Override
    public List<String> listVideosByMonitorId(String infoId) {
        BusinessFileRelationQueryDTO fileRelationQueryDTO = new BusinessFileRelationQueryDTO();
        fileRelationQueryDTO.setFileType(3);
        fileRelationQueryDTO.setBusinessType(BusinessFileRelationTypeEnum.CCTV.getKey());
        fileRelationQueryDTO.setBusinessId(infoId);
        List<BusinessFileRelationDTO> businessFileList = businessFileRelationService.getList(fileRelationQueryDTO);
        return businessFileList.stream().map(BusinessFileRelationDTO::getCloudFileId).collect(Collectors.toList());
    }

    /**
     * Builds per-code counts of thins by level for one report. Every enum code starts with an
     * initialised FlawToDTO, so codes with no thins still appear.
     */
    @Override
    public FlawTotalDTO constitutiveTotal(String infoId) {
        FlawTotalDTO result = new FlawTotalDTO();
        // 存放采取的结果
        Map<String, FlawToDTO> thinCodeMap = new HashMap<>(16);
        for (CctvFlawThinCodeEnum thinCode : CctvFlawThinCodeEnum.values()) {
            FlawToDTO flawToDTO = new FlawToDTO();
            flawToDTO.init();
            thinCodeMap.put(thinCode.getName(), flawToDTO);
        }

        List<String> flawIds = cctvFlawService.getFlawIdsByInfoId(infoId);
        if (CollUtil.isNotEmpty(flawIds)) {
            List<CctvFlawThin> cctvFlawThins =
                cctvFlawThinService.list(new LambdaQueryWrapper<CctvFlawThin>().in(CctvFlawThin::getFlawId, flawIds));
            if (CollUtil.isNotEmpty(cctvFlawThins)) {
                // Thins with an empty code are skipped, and codes not found in the enum are
                // ignored by the containsKey check.
                Map<String, List<CctvFlawThin>> cMap = cctvFlawThins.stream().filter(e -> StringUtils.isNotEmpty(e.getThinCode()))
                    .collect(Collectors.groupingBy(CctvFlawThin::getThinCode));
                for (Map.Entry<String, List<CctvFlawThin>> entry : cMap.entrySet()) {
                    if (thinCodeMap.containsKey(entry.getKey())) {
                        List<CctvFlawThin> thins = entry.getValue();
                        // Thins with an empty level are skipped. Levels matching none of the four
                        // enum levels are grouped but never copied.
                        Map<String, List<CctvFlawThin>> lMap = thins.stream().filter(e -> StringUtils.isNotEmpty(e.getThinLevel()))
                            .collect(Collectors.groupingBy(CctvFlawThin::getThinLevel));
                        FlawToDTO levelDto = new FlawToDTO();
                        levelDto.init();
                        for (Map.Entry<String, List<CctvFlawThin>> levelEntry : lMap.entrySet()) {
                            // Example: three PL thins, two at level ONE and one at THREE, give
                            // one=2, three=1 and the other two levels at their init values.
                            if (levelEntry.getKey().equals(CctvFlawThinLevelEnum.ONE.getLevel())) {
                                levelDto.setOne(levelEntry.getValue().size());
                            }
                            if (levelEntry.getKey().equals(CctvFlawThinLevelEnum.TWO.getLevel())) {
                                levelDto.setTwo(levelEntry.getValue().size());
                            }
                            if (levelEntry.getKey().equals(CctvFlawThinLevelEnum.THREE.getLevel())) {
                                levelDto.setThree(levelEntry.getValue().size());
                            }
                            if (levelEntry.getKey().equals(CctvFlawThinLevelEnum.FOUR.getLevel())) {
                                levelDto.setFour(levelEntry.getValue().size());
                            }
                        }
                        // The fresh DTO replaces the initial placeholder only for codes that had
                        // thins.
                        thinCodeMap.put(entry.getKey(), levelDto);
                    }
                }
            }
        }
        // 组装数据赋值数据
        toDto(result, thinCodeMap);
        return result;
    }

    /**
     * Copies each code's counts onto the field of the same name by comparing the enum name with a
     * fixed literal. An enum name not among the sixteen literals is not copied.
     */
    private void toDto(FlawTotalDTO result, Map<String, FlawToDTO> thinCodeMap) {
        for (CctvFlawThinCodeEnum thinCode : CctvFlawThinCodeEnum.values()) {
            if ("(AJ)支管暗接".equals(thinCode.getName())) {
                result.setAJ(thinCodeMap.get(thinCode.getName()));
            }
            if ("(BX)变形".equals(thinCode.getName())) {
                result.setBX(thinCodeMap.get(thinCode.getName()));
            }
            if ("(CK)错口".equals(thinCode.getName())) {
                result.setCK(thinCodeMap.get(thinCode.getName()));
            }
            if ("(CR)异物穿入".equals(thinCode.getName())) {
                result.setCR(thinCodeMap.get(thinCode.getName()));
            }
            if ("(FS)腐蚀".equals(thinCode.getName())) {
                result.setFS(thinCodeMap.get(thinCode.getName()));
            }
            if ("(PL)破裂".equals(thinCode.getName())) {
                result.setPL(thinCodeMap.get(thinCode.getName()));
            }
            if ("(QF)起伏".equals(thinCode.getName())) {
                result.setQF(thinCodeMap.get(thinCode.getName()));
            }
            if ("(SL)渗漏".equals(thinCode.getName())) {
                result.setSL(thinCodeMap.get(thinCode.getName()));
            }
            if ("(TJ)脱节".equals(thinCode.getName())) {
                result.setTJ(thinCodeMap.get(thinCode.getName()));
            }
            if ("(TL)接口材料脱落".equals(thinCode.getName())) {
                result.setTL(thinCodeMap.get(thinCode.getName()));
            }
            if ("(CJ)沉积".equals(thinCode.getName())) {
                result.setCJ(thinCodeMap.get(thinCode.getName()));
            }
            if ("(CQ)残墙、坝根".equals(thinCode.getName())) {
                result.setCQ(thinCodeMap.get(thinCode.getName()));
            }
            if ("(FZ)浮渣".equals(thinCode.getName())) {
                result.setFZ(thinCodeMap.get(thinCode.getName()));
            }
            if ("(JG)结垢".equals(thinCode.getName())) {
                result.setJG(thinCodeMap.get(thinCode.getName()));
            }
            if ("(SG)树根".equals(thinCode.getName())) {
                result.setSG(thinCodeMap.get(thinCode.getName()));
            }
            if ("(ZW)障碍物".equals(thinCode.getName())) {
                result.setZW(thinCodeMap.get(thinCode.getName()));
            }
        }
        result.init();
    }

    /**
     * Builds one workbook with the report, assessment, well and thin sheets at indexes 0 to 3.
     * Each builder is given the previous workbook, so the sheets accumulate in that order, which
     * matches the indexes importMonitorInfo reads.
     */
    @Override
    public Workbook exportMonitorInfo(HttpServletResponse response, String id, String tenantId) {
        // 检测数据
        List<CctvMonitorInfoImportDTO> infoList = getCctvMonitorInfoImportDTO(id, tenantId);
        // 缺陷评估数据
        List<CctvFlawAccessImportDto> accessImportDtoList = getCctvAccessImportDTO(id);
        // 检测井数据列表
        List<CctvMonitorWellImportDTO> wellList = getCctvMonitorWellImportDTO(id);
        // 缺陷细节数据
        List<CctvFlawThinImportDTO> thinImportList = getFlawThinImportDTO(id);
        Workbook workbook1 = DefaultExcelBuilder.of(CctvMonitorInfoImportDTO.class).sheetName("cctv报告").build(infoList);
        Workbook workbook2 = DefaultExcelBuilder.of(CctvFlawAccessImportDto.class, workbook1).sheetName("缺陷评估").build(accessImportDtoList);
        Workbook workbook3 = DefaultExcelBuilder.of(CctvMonitorWellImportDTO.class, workbook2).sheetName("检查井").build(wellList);
        return DefaultExcelBuilder.of(CctvFlawThinImportDTO.class, workbook3).sheetName("缺陷细项").build(thinImportList);
    }

    /**
     * Flattens every flaw's thins into rows for the thin sheet, with ids renumbered from 1 across
     * all flaws. Flaw A with 2 thins and flaw B with 3 give ids 1 to 5.
     */
    private List<CctvFlawThinImportDTO> getFlawThinImportDTO(String infoId) {
        List<CctvFlawThinImportDTO> ret = Lists.newArrayList();
        List<CctvFlaw> list = cctvFlawService.listByInfoId(infoId);
        if (CollUtil.isNotEmpty(list)) {
            int seri = 1;
            for (CctvFlaw cctvFlaw : list) {
                String flawId = cctvFlaw.getId();
                List<CctvFlawThinDto> thinDtoList = cctvFlawThinService.listByFlawId(flawId, null, null);
                if (CollUtil.isNotEmpty(thinDtoList)) {
                    for (CctvFlawThinDto thinDto : thinDtoList) {
                        CctvFlawThinImportDTO dto = new CctvFlawThinImportDTO();
                        BeanUtils.copyProperties(thinDto, dto);
                        // The flaw is copied after the thin, so same-named properties take the
                        // flaw's value.
                        BeanUtils.copyProperties(cctvFlaw, dto);
                        if (cctvFlaw.getNetType() != null) {
                            // Stored network type keys become display values, the same form the
                            // import turns back into keys.
                            dto.setNetType(Objects.requireNonNull(CctvInfoNetTypeEnum.getValueByKey(cctvFlaw.getNetType())).getValue());
                        }
                        if (cctvFlaw.getLayTime() != null) {
                            dto.setLayTime(cctvFlaw.getLayTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
                        }
                        dto.setId(String.valueOf(seri));
                        seri++;
                        ret.add(dto);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Wells are exported with sequential ids "1", "2", … in place of their stored ids.
     */
    private List<CctvMonitorWellImportDTO> getCctvMonitorWellImportDTO(String infoId) {
        List<CctvMonitorWellImportDTO> ret = Lists.newArrayList();
        List<CctvMonitorWell> list = cctvMonitorWellService.listByInfoId(infoId);
        int seri = 1;
        if (CollUtil.isNotEmpty(list)) {
            for (CctvMonitorWell e : list) {
                CctvMonitorWellImportDTO dto = new CctvMonitorWellImportDTO();
                BeanUtils.copyProperties(e, dto);
                dto.setId(String.valueOf(seri));
                seri++;
                ret.add(dto);
            }
        }
        return ret;
    }

    /**
     * Assessments get the same sequential renumbering as wells.
     */
    private List<CctvFlawAccessImportDto> getCctvAccessImportDTO(String infoId) {
        List<CctvFlawAccessImportDto> ret = Lists.newArrayList();
        List<CctvFlawAccess> list = cctvFlawAccessService.listByInfoId(infoId);
        int seri = 1;
        if (CollUtil.isNotEmpty(list)) {
            for (CctvFlawAccess e : list) {
                CctvFlawAccessImportDto dto = new CctvFlawAccessImportDto();
                BeanUtils.copyProperties(e, dto);
                dto.setId(String.valueOf(seri));
                seri++;
                ret.add(dto);
            }
        }
        return ret;
    }

    /**
     * Produces the single-row report sheet. An unknown id fails in copyProperties on a null
     * source.
     */
    private List<CctvMonitorInfoImportDTO> getCctvMonitorInfoImportDTO(String infoId, String tenantId) {
        List<CctvMonitorInfoImportDTO> list = Lists.newArrayList();
        CctvMonitorInfoImportDTO importDTO = new CctvMonitorInfoImportDTO();
        CctvMonitorInfo cctvMonitorInfo = getById(infoId);
        BeanUtils.copyProperties(cctvMonitorInfo, importDTO);
        if (cctvMonitorInfo.getMonitorTime() != null) {
            importDTO.setMonitorTime(cctvMonitorInfo.getMonitorTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        }
        if (StringUtils.isNotBlank(cctvMonitorInfo.getRoadId())) {
            FacilityDTO road = jcssService.get(tenantId, cctvMonitorInfo.getRoadId());
            if (road != null) {
                // The road name goes into projectLocation, which the import matches against road
                // names to restore roadId.
                importDTO.setProjectLocation(road.getName());
            }
        }
        List<CctvInfoNetType> netTypeList = cctvInfoNetTypeService.listByInfoId(infoId);
        List<String> pipeType = Lists.newArrayList();
        if (CollUtil.isNotEmpty(netTypeList)) {
            for (CctvInfoNetType cctvInfoNetType : netTypeList) {
                pipeType.add(Objects.requireNonNull(CctvInfoNetTypeEnum.getValueByKey(cctvInfoNetType.getNetType())).getValue());
            }
        }
        // Types are joined with ",", one of the two separators disposeCctvProject splits on, so an
        // export can be read back.
        importDTO.setPipeType(StrUtil.join(",", pipeType));
        importDTO.setId("1");
        list.add(importDTO);

        return list;
    }

    /**
     * Streams an empty four-sheet template to the response, with dropdowns on fixed columns. Any
     * failure is logged and rethrown as a RuntimeException.
     */
    @Override
    public void exportCctvTemplate(HttpServletResponse response) {
        try {
            // 工程概括
            List<CctvMonitorInfoTempImportDTO> data = new ArrayList<>();
            Workbook workbook = DefaultExcelBuilder.of(CctvMonitorInfoTempImportDTO.class).sheetName("工程概括").build(data);

            // 缺陷状况评估
            List<CctvFlawAccessTempImportDto> accessImportDtoList = new ArrayList<>();
            // The builder is given the existing workbook, so each call adds one sheet to it and
            // the return value is not needed.
            DefaultExcelBuilder.of(CctvFlawAccessTempImportDto.class, workbook).sheetName("缺陷状况评估").build(accessImportDtoList);

            // 检查井排查情况
            List<CctvMonitorWellTempImportDTO> wellList = new ArrayList<>();
            DefaultExcelBuilder.of(CctvMonitorWellTempImportDTO.class, workbook).sheetName("检查井排查情况").build(wellList);

            // 缺陷细项
            List<CctvFlawThinTempImportDTO> thinImportList = new ArrayList<>();
            DefaultExcelBuilder.of(CctvFlawThinTempImportDTO.class, workbook).sheetName("缺陷细项").build(thinImportList);

            // 给工程概括添加下拉框
            HashMap<Integer, String[]> cctvInfoMap = new HashMap<Integer, String[]>(16) {
                {
                    put(12, new String[] {"雨水管道", "污水管道", "雨污合流"});
                }
            };
            // 给缺陷评估添加下拉框
            HashMap<Integer, String[]> accessMap = new HashMap<Integer, String[]>(16) {
                {
                    put(8, new String[] {"I", "II", "III", "IV"});
                    put(14, new String[] {"I", "II", "III", "IV"});
                }
            };
            // 给缺陷细项添加下拉框
            HashMap<Integer, String[]> thinMap = new HashMap<Integer, String[]>(16) {
                {
                    put(6, new String[] {"雨水管道", "污水管道", "雨污合流"});
                    put(9, new String[] {"顺流", "逆流"});
                    // The same sixteen code names that toDto matches and the constitutiveTotal
                    // statistics use.
                    put(19, new String[] {"(PL)破裂", "(BX)变形", "(FS)腐蚀", "(CK)错口", "(QF)起伏", "(TL)接口材料脱落", "(TJ)脱节", "(AJ)支管暗接",
                        "(CR)异物穿入", "(SL)渗漏", "(CJ)沉积", "(JG)结垢", "(ZW)障碍物", "(CQ)残墙、坝根", "(SG)树根", "(FZ)浮渣"});
                    put(21, new String[] {"1级", "2级", "3级", "4级"});
                }
            };
            // Sheets 0, 1 and 3 get dropdowns; the well sheet at index 2 gets none.
            ExportServiceImpl.selectList(workbook, cctvInfoMap, 0);
            ExportServiceImpl.selectList(workbook, accessMap, 1);
            ExportServiceImpl.selectList(workbook, thinMap, 3);
            // 设置响应头
            response.setContentType("application/vnd.ms-excel");
            response.setCharacterEncoding("utf-8");
            String fileName = "检测报告模板";
            fileName = fileName + "." + "xls";
            // After URL encoding the name is pure ASCII, so the ISO-8859-1 conversion leaves it
            // unchanged. The filename* form carries the encoded UTF-8 name to the browser.
            fileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8.name());
            fileName = new String(fileName.getBytes(), StandardCharsets.ISO_8859_1.name());
            response.setHeader("Content-disposition", "attachment;filename*=utf-8'zh_cn'" + fileName);
            response.setCharacterEncoding("UTF-8");

            // 将文件写入文件输出流中
            OutputStream outputStream = response.getOutputStream();
            // The workbook is flushed and closed, but the response stream is left to the
            // container.
            workbook.write(outputStream);
            outputStream.flush();
            workbook.close();
        } catch (Exception e) {
            log.error("检测报告模板导出失败", e);
            throw new RuntimeException("检测报告模板导出失败", e);
        }
    }

    /**
     * Stores one CCTV relation per uploaded file, keyed by the report id and with no file type
     * set. The transaction makes the batch all or nothing.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void uploadFile(CctvFileUploadDTO fileUploadDTO) {
        for (UploadFileDTO file : fileUploadDTO.getFiles()) {
            BusinessFileRelationDTO save = new BusinessFileRelationDTO();
            save.setCloudFileId(file.getId());
            save.setBusinessId(fileUploadDTO.getInfoId());
            save.setBusinessType(BusinessFileRelationTypeEnum.CCTV.getKey());
            businessFileRelationService.save(save);
        }
    }

    /**
     * Imports a workbook laid out like the export: report sheet 0, assessment 1, well 2, thin 3.
     * The whole import is one transaction, so any exception below discards the reports already
     * saved.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importMonitorInfo(MultipartFile file, String addPeople, LoginReturnInfoDto loginInfo) {
        List<CctvMonitorInfoImportDTO> monitorInfoImports = Lists.newArrayList();
        // The validator lists the required report fields that are missing on each row.
        ExcelReadDTO<CctvMonitorInfoImportDTO> readDTO = ExcelUtils.readExcel(file, CctvMonitorInfoImportDTO.class, 0, 1, (entity) -> {
            List<String> errors = Lists.newArrayList();
            if (StringUtils.isBlank(entity.getProjectName())) {
                errors.add("工程名为空");
            }
            if (StringUtils.isBlank(entity.getProjectLocation())) {
                errors.add("工程地点为空");
            }
            if (entity.getMonitorTime() == null) {
                errors.add("检测时间为空");
            }
            if (StringUtils.isBlank(entity.getMonitorUnit())) {
                errors.add("检测单位为空");
            }
            if (StringUtils.isBlank(entity.getPipeType())) {
                errors.add("管线类型为空");
            }
            return errors;
        }, null, null);
        if (readDTO != null) {
            monitorInfoImports = readDTO.getDatas();
        }
        // Every report row is saved, but only the first saved report receives the flaws,
        // assessments and wells read below.
        List<CctvMonitorInfo> infos = disposeCctvProject(monitorInfoImports, loginInfo);
        if (CollUtil.isNotEmpty(infos)) {
            CctvMonitorInfo info = infos.get(0);
            // 缺陷数据
            List<CctvFlawThinImportDTO> cctvFlawThinImports = Lists.newArrayList();
            // Rows with a blank thin code are reported by the validator, and disposeFlaw also
            // rejects them.
            ExcelReadDTO<CctvFlawThinImportDTO> cctvFlawThinExcels = ExcelUtils.readExcel(file, CctvFlawThinImportDTO.class, 3, 1,
                (CctvFlawThinImportDTO e) -> {
                    List<String> errors = Lists.newArrayList();
                    if (StringUtils.isBlank(e.getThinCode())) {
                        errors.add("缺陷名称代码不能为空");
                    }
                    return errors;
                }, null, null);
            if (cctvFlawThinExcels != null) {
                cctvFlawThinImports = cctvFlawThinExcels.getDatas();
            }

            // 缺陷数据
            if (cctvFlawThinImports != null) {
                disposeFlaw(info.getId(), cctvFlawThinImports, loginInfo.getTenantId());
            }

            // 评估
            List<CctvFlawAccessImportDto> cctvFlawAccessImports = Lists.newArrayList();
            // Any failure here becomes a RuntimeException with no message or cause, and the
            // transaction rolls back.
            try {
                ExcelReadDTO<CctvFlawAccessImportDto> accessReadDto =
                    ExcelUtils.readExcel(file, CctvFlawAccessImportDto.class, 1, 1, null, null, null);
                if (accessReadDto != null) {
                    cctvFlawAccessImports = accessReadDto.getDatas();
                }
                if (!CollUtil.isEmpty(cctvFlawAccessImports)) {
                    disposeAssess(info.getId(), cctvFlawAccessImports);
                }
            } catch (Exception e) {
                throw new RuntimeException();
            }

            // 检查井
            List<CctvMonitorWellImportDTO> cctvMonitorWellImportDtoList = Lists.newArrayList();
            try {
                ExcelReadDTO<CctvMonitorWellImportDTO> wellImportDtoExcelReadDTO =
                    ExcelUtils.readExcel(file, CctvMonitorWellImportDTO.class, 2, 1, null, null, null);
                if (wellImportDtoExcelReadDTO != null) {
                    cctvMonitorWellImportDtoList = wellImportDtoExcelReadDTO.getDatas();
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // An empty well list writes nothing, because disposeMonitorWell skips the batch when
            // no wells were built.
            disposeMonitorWell(info.getId(), cctvMonitorWellImportDtoList);
        }
    }

    /**
     * Copies each well row onto an entity tied to the report and saves them as one batch.
     * saveOrUpdateBatch chooses insert or update for each row from its id.
     */
    private void disposeMonitorWell(String infoId, List<CctvMonitorWellImportDTO> cctvMonitorWellImportDtoList) {
        CctvMonitorInfo info = getById(infoId);
        List<CctvMonitorWell> wells = new ArrayList<>();
        if (CollUtil.isNotEmpty(cctvMonitorWellImportDtoList)) {
            for (CctvMonitorWellImportDTO wellImport : cctvMonitorWellImportDtoList) {
                CctvMonitorWell well = new CctvMonitorWell();
                BeanUtils.copyProperties(wellImport, well);
                well.setInfoId(infoId);
                wells.add(well);
            }
        }
        if (CollUtil.isNotEmpty(wells)) {
            cctvMonitorWellService.saveOrUpdateBatch(wells);
        }
    }

    /**
     * Builds assessment rows tied to the report, with monitorEndTime taken from the report's
     * monitorTime. The report is loaded first so that value is at hand.
     */
    private void disposeAssess(String infoId, List<CctvFlawAccessImportDto> cctvFlawAccessImports) {
        CctvMonitorInfo info = getById(infoId);
        List<CctvFlawAccess> assesses = new ArrayList<>();
        if (CollUtil.isNotEmpty(cctvFlawAccessImports)) {
            for (CctvFlawAccessImportDto assessImport : cctvFlawAccessImports) {
                CctvFlawAccess assess = new CctvFlawAccess();
                BeanUtils.copyProperties(assessImport, assess);
                assess.setMonitorEndTime(info.getMonitorTime());
                assess.setInfoId(infoId);
                assesses.add(assess);
            }
        }
        if (CollUtil.isNotEmpty(assesses)) {
            cctvFlawAccessService.saveOrUpdateBatch(assesses);
        }
    }

    /**
     * Groups thin rows by line code, drops null codes, and creates one flaw per group from the
     * group's first row. Rows for lines L1, L1, L2 give two flaws, the L1 flaw with two thins.
     */
    private void disposeFlaw(String infoId, List<CctvFlawThinImportDTO> cctvFlawThinImports, String tenantId) {
        if (CollUtil.isNotEmpty(cctvFlawThinImports)) {
            Map<String, List<CctvFlawThinImportDTO>> importMap =
                cctvFlawThinImports.stream().filter(e1 -> null != e1.getCctvLineCode()).collect(Collectors.groupingBy(CctvFlawThinImportDTO::getCctvLineCode));
            // HashMap key order is unspecified, so flaws are not saved in sheet order.
            for (String lineCode : importMap.keySet()) {
                List<CctvFlawThinImportDTO> list = importMap.get(lineCode);
                CctvFlawThinImportDTO dto = list.get(0);
                CctvFlaw flaw = new CctvFlaw();
                BeanUtils.copyProperties(dto, flaw);
                flaw.setInfoId(infoId);
                if (StringUtils.isNotEmpty(dto.getLayTime())) {
                    // Lay time must match the "yyyy年MM月dd日" pattern. Any other form throws
                    // DateTimeParseException, which fails the import.
                    flaw.setLayTime(LocalDate.parse(dto.getLayTime(), DateTimeFormatter.ofPattern("yyyy年MM月dd日")));
                }
                flaw.setMonitorTime(dto.getMonitorTime());
                flaw.setLineCode(dto.getCctvLineCode());
                if (StringUtils.isNotEmpty(dto.getNetType())) {
                    // An unknown network type name makes requireNonNull throw.
                    flaw.setNetType(Objects.requireNonNull(CctvInfoNetTypeEnum.getKeyByValue(dto.getNetType())).getKey());
                }
                // When the line exists, its own code replaces the sheet's, and the flaw's location
                // comes from the line's geometry type and coordinates.
                LineDTO line = lineService.getByCode(lineCode, tenantId);
                if (line != null) {
                    flaw.setLineCode(line.getCode());
                    GeometryInfoDTO geometryInfoDTO = line.getGeometryInfo();
                    // 根据管线的坐标获取位置
                    if (geometryInfoDTO != null) {
                        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName((geometryInfoDTO.getType()).toLowerCase()),
                            geometryInfoDTO.getLngLats());
                        flaw.setLocation(location);
                    }
                }
                // The flaw is saved before its video and thins so its generated id can key them.
                cctvFlawService.saveOrUpdate(flaw);
                // 保存视频

                if (StrUtil.isNotBlank(dto.getVideoPath())) {
                    saveFile(dto.getVideoPath(), flaw.getId());
                }
                // 保存管段细节的数据
                List<CctvFlawThin> flawThinList = new ArrayList<>();
                for (CctvFlawThinImportDTO flawThinImport : list) {
                    // Rows whose line code is blank or "/" are skipped. A group keyed "/"
                    // therefore still yields a flaw but no thins.
                    if (StrUtil.isNotBlank(flawThinImport.getCctvLineCode()) && !(flawThinImport.getCctvLineCode().equals("/"))) {
                        try {
                            // Any failure inside this block, including a blank code, becomes one
                            // generic RuntimeException that rolls back the import.
                            if (StrUtil.isBlank(flawThinImport.getThinCode())) {
                                throw new RuntimeException("缺陷名称代码不能为空");
                            }
                            CctvFlawThin cctvFlawThin = new CctvFlawThin();
                            BeanUtils.copyProperties(flawThinImport, cctvFlawThin);
                            cctvFlawThin.setFlawId(flaw.getId());
                            // 按缺陷距离在管线起止点间计算缺陷位置
                            if (line != null && line.getGeometryInfo() != null && StrUtil.isNotBlank(flawThinImport.getThinDistance())) {
                                GpsDTO gpsDTO = new GpsDTO();
                                GeometryInfoDTO geometryInfoDTO = line.getGeometryInfo();
                                // The first two "lng,lat" pairs of the semicolon-separated line
                                // coordinates serve as start and end points.
                                String start = geometryInfoDTO.getLngLats().split(";")[0];
                                String end = geometryInfoDTO.getLngLats().split(";")[1];
                                gpsDTO = LonLatUtil.getGpsByAngle(Double.parseDouble(start.split(",")[0]), Double.parseDouble(start.split(",")[1]),
                                    Double.parseDouble(end.split(",")[0]), Double.parseDouble(end.split(",")[1]),
                                    Double.parseDouble(flawThinImport.getThinDistance().contains("-") ? flawThinImport.getThinDistance().split("-")[0]
                                        : flawThinImport.getThinDistance()));
                                GeometryInfoDTO geometryInfoSave = new GeometryInfoDTO();
                                geometryInfoSave.setCoordType("wgs84");
                                // The computed point is stored as a WGS84 point geometry built
                                // from "lon,lat".
                                geometryInfoSave.setLngLats(gpsDTO.getLon() + "," + gpsDTO.getLat());
                                geometryInfoSave.setType(GisCategoryEnum.POINT.name().toLowerCase());
                                Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName((geometryInfoSave.getType()).toLowerCase()),
                                    geometryInfoSave.getLngLats());
                                cctvFlawThin.setLocation(location);
                            }
                            // 保存细角信息成功后立刻存图片
                            cctvFlawThinService.saveOrUpdate(cctvFlawThin);
                            if (StrUtil.isNotBlank(flawThinImport.getPicPath())) {
                                saveImg(flawThinImport.getPicPath(), cctvFlawThin.getId());
                            }
                        } catch (Exception e) {
                            throw new RuntimeException("缺陷详情导入失败");
                        }
                    }
                }

            }
        }
    }

    /**
     * Downloads the picture in 8192-byte chunks and uploads it as "图片文件.jpg". It then relates the
     * file to the thin with TP file type and QXXQ business type. Download errors are logged and
     * rethrown, failing the import.
     */
    private void saveImg(String picPath, String id) {
        // 缓冲区
        int buffSize = 1024;
        HttpURLConnection httpUrl = null;

        byte[] content = null;
        try (ByteArrayOutputStream os = new ByteArrayOutputStream(buffSize)) {
            httpUrl = (HttpURLConnection)new URL(picPath).openConnection();
            httpUrl.connect();
            int len = 8192;
            byte[] buffer = new byte[len];
            int bytesRead;
            while ((bytesRead = httpUrl.getInputStream().read(buffer, 0, len)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            content = os.toByteArray();
        } catch (Exception e) {
            log.error("文件上传失败", e);
            throw new RuntimeException("文件上传失败", e);
        } finally {
            if (httpUrl != null) {
                httpUrl.disconnect();
            }
        }
        // The whole body is held in memory before upload.
        String cloudFileId = iFileSdkService.uploadFile("图片文件.jpg", content);
        BusinessFileRelationDTO save = new BusinessFileRelationDTO();
        save.setFileType(BusinessFileRelationFileTypeEnum.TP.getKey());
        save.setCloudFileId(cloudFileId);
        save.setBusinessType(BusinessFileRelationTypeEnum.QXXQ.getKey());
        save.setBusinessId(id);
        businessFileRelationService.save(save);
    }

    /**
     * Works like saveImg, but stores the download as "录像文件.mp4" related to the flaw with SP and
     * QXXX keys. Those are the keys getAllPage counts as videos.
     */
    private void saveFile(String videoUrl, String flawId) {
        // 缓冲区
        int buffSize = 1024;
        HttpURLConnection httpUrl = null;

        byte[] content = null;
        try (ByteArrayOutputStream os = new ByteArrayOutputStream(buffSize)) {
            httpUrl = (HttpURLConnection)new URL(videoUrl).openConnection();
            httpUrl.connect();
            int len = 8192;
            byte[] buffer = new byte[len];
            int bytesRead;
            while ((bytesRead = httpUrl.getInputStream().read(buffer, 0, len)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            content = os.toByteArray();
        } catch (Exception e) {
            log.error("文件上传失败", e);
            throw new RuntimeException("文件上传失败", e);
        } finally {
            if (httpUrl != null) {
                httpUrl.disconnect();
            }
        }
        String cloudFileId = iFileSdkService.uploadFile("录像文件.mp4", content);
        BusinessFileRelationDTO save = new BusinessFileRelationDTO();
        save.setFileType(BusinessFileRelationFileTypeEnum.SP.getKey());
        save.setCloudFileId(cloudFileId);
        save.setBusinessType(BusinessFileRelationTypeEnum.QXXX.getKey());
        save.setBusinessId(flawId);
        businessFileRelationService.save(save);
    }

    /**
     * Saves one report per sheet row and resolves each road by exact name. It then stores the
     * listed network types and returns the saved reports in row order.
     */
    private List<CctvMonitorInfo> disposeCctvProject(List<CctvMonitorInfoImportDTO> monitorInfoImports, LoginReturnInfoDto loginInfo) {
        List<CctvMonitorInfo> infos = new ArrayList<>();
        try {
            if (CollUtil.isNotEmpty(monitorInfoImports)) {
                FacilitySearchDTO allRoadSearch = new FacilitySearchDTO();
                allRoadSearch.setTypeCode("road");
                Collection<FacilityDTO> roads = jcssService.getList(loginInfo.getTenantId(), allRoadSearch);
                // The merge function keeps the first road when several share a name.
                Map<String, FacilityDTO> rMap = roads.stream().collect(Collectors.toMap(FacilityDTO::getName, Function.identity(), (a, b) -> a));
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                for (CctvMonitorInfoImportDTO monitorInfoImport : monitorInfoImports) {
                    CctvMonitorInfo cctvMonitorInfo = new CctvMonitorInfo();
                    BeanUtils.copyProperties(monitorInfoImport, cctvMonitorInfo);

                    String monitorTime = monitorInfoImport.getMonitorTime();
                    // A time containing "-" is read as "yyyy-MM-dd", anything else as
                    // "yyyy年MM月dd日". A null time throws NullPointerException and a mismatch throws
                    // ParseException.
                    Date date = (monitorTime.contains("-") ? new SimpleDateFormat("yyyy-MM-dd") : format).parse(monitorTime);
                    // Parsing and conversion both use the system default zone, so the calendar
                    // date stays the same.
                    LocalDate time = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
                    cctvMonitorInfo.setMonitorTime(time);
                    // A location matching no road name leaves roadId null.
                    if (rMap.containsKey(monitorInfoImport.getProjectLocation())) {
                        cctvMonitorInfo.setRoadId(rMap.get(monitorInfoImport.getProjectLocation()).getId());
                    }
                    // 获取导入信息，保存
                    save(cctvMonitorInfo);
                    String pipeType = monitorInfoImport.getPipeType();
                    if (StringUtils.isNotBlank(pipeType)) {
                        // Splits on "、" or ",". Parts are not trimmed, so each must equal an enum
                        // value exactly or requireNonNull throws.
                        String[] split = pipeType.split("[、,]");
                        List<CctvInfoNetType> netTypeList = Lists.newArrayList();
                        for (String type : split) {
                            CctvInfoNetType cctvInfoNetType = new CctvInfoNetType();
                            cctvInfoNetType.setInfoId(cctvMonitorInfo.getId());
                            cctvInfoNetType.setNetType(Objects.requireNonNull(CctvInfoNetTypeEnum.getKeyByValue(type)).getKey());
                            netTypeList.add(cctvInfoNetType);
                        }
                        if (CollUtil.isNotEmpty(netTypeList)) {
                            cctvInfoNetTypeService.saveBatch(netTypeList);
                        }
                    }
                    infos.add(cctvMonitorInfo);
                }
            }
            return infos;
        } catch (ParseException e) {
            // The ParseException is wrapped so the transactional import rolls back.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns false at the first blank road id, project name or monitor unit, null monitor time,
     * or empty network type list. The caller gets no message saying which field failed.
     */
    private Boolean validCctvMonitorInfo(CctvMonitorInfoSaveUpdateDto info) {
        if (StringUtils.isBlank(info.getRoadId())) {
            return false;
        }
        if (StringUtils.isBlank(info.getProjectName())) {
            return false;
        }
        if (StringUtils.isBlank(info.getMonitorUnit())) {
            return false;
        }
        if (info.getMonitorTime() == null) {
            return false;
        }
        if (info.getNetType().isEmpty()) {
            return false;
        }
        return true;
    }

}
