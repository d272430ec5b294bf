/*
 * Assembles pipeline-inspection flaw records with their linked video, their detail items
 * ("thins"), the details' pictures and WGS84 geometries, and writes edits back. Reads come from
 * the mapper and CctvFlawThinService. Each record then queries BusinessFileRelationService for its
 * relation rows, and each cloud file id is resolved through IFileSdkService. updateOne replaces
 * relations by deleting and then saving them, and it recomputes each detail's point from the
 * stored flaw's line geometry and the detail's distance. videoMate links uploaded videos to flaws
 * whose start/end code equals the video's base file name.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl.cctv;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvFlaw;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvFlawThin;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cctv.VideoMateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cctv.VideoMateInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvFlawDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvFlawThinDto;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.GpsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.IdCountDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationFileTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.cctv.CctvFlawMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvFlawService;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvFlawThinService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.sdk.api.util.LonLatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 管道检测缺陷表
 * </p>
 *
 */
@Service
public class CctvFlawServiceImpl extends ServiceImpl<CctvFlawMapper, CctvFlaw> implements CctvFlawService {

    private static final Logger log = LoggerFactory.getLogger(CctvFlawServiceImpl.class);

    /**
     * Supplies per-flaw detail counts and detail lists, and performs the batch update of details.
     */
    @Resource
    CctvFlawThinService cctvFlawThinService;
    /**
     * Stores business-to-file links keyed by business type, file type and business id. Here QXXX
     * with SP marks a flaw's video, and QXXQ with TP marks a detail's pictures.
     */
    @Resource
    BusinessFileRelationService businessFileRelationService;
    /**
     * Turns a cloud file id into its file info.
     */
    @Resource
    IFileSdkService iFileSdkService;

    @Override
    public List<String> getFlawIdsByInfoId(String infoId) {
        return baseMapper.getFlawIdsByInfoId(infoId);
    }

    @Override
    public IPage<CctvFlawDto> getPage(Page<?> page, String infoId, String lineCode) {
        Page<CctvFlawDto> retPage = new Page<>();
        //查询当前页的记录
        Page<CctvFlaw> data = baseMapper.getPage(page, infoId, lineCode);
        //设置总数
        retPage.setTotal(data.getTotal());
        //设置分页大小
        retPage.setSize(data.getSize());
        //设置当前页
        retPage.setCurrent(data.getCurrent());
        if (CollUtil.isEmpty(data.getRecords())) {
            //没有查到记录则直接返回，不进行处理了
            log.info("缺陷为空");
            return retPage;
        }


        //查询出缺陷的细节个数
        Map<String, Integer> map = new HashMap<>(16);
        //key flawId value count
        List<IdCountDTO> idCountList = cctvFlawThinService.getCountMapByFlawId();
        if (CollUtil.isNotEmpty(idCountList)) {
            // Counts are loaded once for all flaws, not only this page, and looked up per record
            // below. Collectors.toMap throws IllegalStateException if two entries share an id.
            map = idCountList.stream().filter(e -> e.getId() != null).collect(Collectors.toMap(IdCountDTO::getId, IdCountDTO::getCount));
        }
        List<CctvFlawDto> dataDto = Lists.newArrayList();
        for (CctvFlaw dto : data.getRecords()) {
            CctvFlawDto cctvFlawDto = new CctvFlawDto();
            BeanUtils.copyProperties(dto, cctvFlawDto);
            //关联视频id
            BusinessFileRelationQueryDTO fileRelationQueryDTO = new BusinessFileRelationQueryDTO();
            fileRelationQueryDTO.setFileType(BusinessFileRelationFileTypeEnum.SP.getKey());
            fileRelationQueryDTO.setBusinessType(BusinessFileRelationTypeEnum.QXXX.getKey());
            // The business id is the flaw id copied from the entity.
            fileRelationQueryDTO.setBusinessId(cctvFlawDto.getId());
            //查询单个缺陷的视频
            List<BusinessFileRelationDTO> videoList = businessFileRelationService.getList(fileRelationQueryDTO);
            //仅在恰好有一个视频时设置
            if (videoList != null && videoList.size() == 1) {
                String videoId = videoList.get(0).getCloudFileId();
                //查询缺陷下的视频文件信息
                cctvFlawDto.setFile(iFileSdkService.getFileInfoById(videoId));
            }
            //设置坐标信息 数据库存储是wgs84
            if (dto.getLocation() != null) {
                cctvFlawDto.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto("wgs84", dto.getLocation()));
            }

            //设置细节个数
            cctvFlawDto.setFlawCount(map.getOrDefault(cctvFlawDto.getId(), 0));
            dataDto.add(cctvFlawDto);
        }
        //设置实际数据
        retPage.setRecords(dataDto);
        return retPage;
    }


    @Override
    public CctvFlawDto getFlawDetail(String flawId, String thinLevel, String thinCode, String facilityId, String lineCode) {
        // A flaw id or a non-empty line code is required. When both are given, the id lookup runs
        // last and decides the result.
        Assert.isTrue(flawId != null || StringUtils.isNotEmpty(lineCode), "参数为空");

        CctvFlaw flaw = null;
        if(StringUtils.isNotEmpty(lineCode)){
            // A line code may match several flaws, and only the first row returned is used.
            List<CctvFlaw> cctvFlaws = list(new LambdaQueryWrapper<CctvFlaw>().eq(CctvFlaw::getLineCode, lineCode));
            if (CollUtil.isNotEmpty(cctvFlaws)) {
                flaw = cctvFlaws.get(0);
            }
        }
        if(flawId != null){
            // An unknown id sets flaw back to null even if the line code matched, so the call then
            // fails with "缺陷不存在".
            flaw = getById(flawId);
        }
        if (flaw == null) {
            throw new IllegalArgumentException("缺陷不存在");
        }

        CctvFlawDto ret = new CctvFlawDto();
        BeanUtils.copyProperties(flaw, ret);


        //设置坐标信息
        if (flaw.getLocation() != null) {
            ret.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto("wgs84", flaw.getLocation()));
        }


        //关联视频id
        BusinessFileRelationQueryDTO businessFileRelationQueryVideo = new BusinessFileRelationQueryDTO();
        businessFileRelationQueryVideo.setFileType(BusinessFileRelationFileTypeEnum.SP.getKey());
        businessFileRelationQueryVideo.setBusinessType(BusinessFileRelationTypeEnum.QXXX.getKey());
        businessFileRelationQueryVideo.setBusinessId(flaw.getId());
        List<BusinessFileRelationDTO> video = businessFileRelationService.getList(businessFileRelationQueryVideo);
        // Unlike getPage, the first linked video is used even when several exist.
        if (CollUtil.isNotEmpty(video)) {
            ret.setFile(iFileSdkService.getFileInfoById(video.get(0).getCloudFileId()));
        }

        //查询缺陷细节
        List<CctvFlawThinDto> thinDtoList = cctvFlawThinService.listByFlawId(ret.getId(), thinLevel, thinCode);
        if (!thinDtoList.isEmpty()) {
            // One query object is reused for every detail. Only the business id changes per
            // iteration, so the type fields set here stay fixed.
            BusinessFileRelationQueryDTO businessFileRelationQueryDTO = new BusinessFileRelationQueryDTO();
            businessFileRelationQueryDTO.setFileType(BusinessFileRelationFileTypeEnum.TP.getKey());
            businessFileRelationQueryDTO.setBusinessType(BusinessFileRelationTypeEnum.QXXQ.getKey());
            for (CctvFlawThinDto thinDto : thinDtoList) {
                businessFileRelationQueryDTO.setBusinessId(thinDto.getId());
                List<BusinessFileRelationDTO> pictures = businessFileRelationService.getList(businessFileRelationQueryDTO);
                //设置坐标信息
                if (thinDto.getLocation() != null) {
                    thinDto.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto("wgs84", thinDto.getLocation()));
                }
                if (CollUtil.isNotEmpty(pictures)) {
                    // File info is fetched once per picture in relation order, so a detail with n
                    // pictures makes n file-service calls.
                    List<String> pictureIds = pictures.stream().map(BusinessFileRelationDTO::getCloudFileId).collect(Collectors.toList());
                    List<UploadFileDTO> picturesCloud = Lists.newArrayList();
                    for (String p : pictureIds) {
                        picturesCloud.add(iFileSdkService.getFileInfoById(p));
                    }
                    //设置thin图片
                    thinDto.setPictures(picturesCloud);
                }
            }
        }
        //设置thins
        ret.setThins(thinDtoList);
        return ret;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<String> ids) {
        // Null or empty ids throw IllegalArgumentException. The delete runs in a transaction
        // rolled back on any exception.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        if (CollUtil.isNotEmpty(ids)) {
            removeByIds(ids);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean updateOne(CctvFlawDto cctvFlawDto) {
        Assert.isTrue(cctvFlawDto.getId() != null, "id为空");

        // The stored flaw is read first because its saved location, not the incoming one, is used
        // below to place the details.
        CctvFlaw flawExist = getById(cctvFlawDto.getId());
        if (flawExist == null) {
            throw new IllegalArgumentException("缺陷不存在");
        }

        CctvFlaw flaw = new CctvFlaw();
        BeanUtils.copyProperties(cctvFlawDto, flaw);


        //缺陷的视频：先删除旧关联再保存
        BusinessFileRelationQueryDTO deleteParams = new BusinessFileRelationQueryDTO();
        deleteParams.setBusinessType(BusinessFileRelationTypeEnum.QXXX.getKey());
        deleteParams.setFileType(BusinessFileRelationFileTypeEnum.SP.getKey());
        deleteParams.setBusinessId(cctvFlawDto.getId());
        // Old video links are always removed, so an update without a file leaves the flaw with no
        // video.
        businessFileRelationService.deleteByParams(deleteParams);
        if (cctvFlawDto.getFile() != null) {
            BusinessFileRelationDTO saveDTO = new BusinessFileRelationDTO();
            saveDTO.setCloudFileId(cctvFlawDto.getFile().getId());
            saveDTO.setBusinessType(BusinessFileRelationTypeEnum.QXXX.getKey());
            saveDTO.setFileType(BusinessFileRelationFileTypeEnum.SP.getKey());
            saveDTO.setBusinessId(cctvFlawDto.getId());
            businessFileRelationService.save(saveDTO);
        }

        List<CctvFlawThinDto> thins = cctvFlawDto.getThins();
        // When thins is null or empty, no detail rows or picture links are touched.
        if (CollUtil.isNotEmpty(thins)) {
            //缺陷详情
            List<CctvFlawThin> thinList = new ArrayList<>();
            for (CctvFlawThinDto thinDto : thins) {
                // A blank code or level throws IllegalArgumentException, and the transaction rolls
                // back, including relation changes already made for earlier details.
                Assert.isTrue(!StringUtils.isBlank(thinDto.getThinCode()), "名称代码不能为空");
                Assert.isTrue(!StringUtils.isBlank(thinDto.getThinLevel()), "等级不能为空");

                //缺陷详情的图片：先删除旧关联再保存
                BusinessFileRelationQueryDTO deletePicParams = new BusinessFileRelationQueryDTO();
                deletePicParams.setBusinessType(BusinessFileRelationTypeEnum.QXXQ.getKey());
                deletePicParams.setFileType(BusinessFileRelationFileTypeEnum.TP.getKey());
                deletePicParams.setBusinessId(thinDto.getId());
                // Pictures are replaced as a whole: an empty pictures list removes every existing
                // picture link of this detail.
                businessFileRelationService.deleteByParams(deletePicParams);
                if (CollUtil.isNotEmpty(thinDto.getPictures())) {
                    for (UploadFileDTO uploadFile : thinDto.getPictures()) {
                        BusinessFileRelationDTO saveDTO = new BusinessFileRelationDTO();
                        saveDTO.setCloudFileId(uploadFile.getId());
                        saveDTO.setBusinessType(BusinessFileRelationTypeEnum.QXXQ.getKey());
                        saveDTO.setFileType(BusinessFileRelationFileTypeEnum.TP.getKey());
                        saveDTO.setBusinessId(thinDto.getId());
                        businessFileRelationService.save(saveDTO);
                    }
                }

                CctvFlawThin cctvFlawThin = new CctvFlawThin();
                BeanUtils.copyProperties(thinDto, cctvFlawThin);

                //更新缺陷点位置 存储wgs84
                if (flawExist.getLocation() != null) {
                    GpsDTO gpsDTO = new GpsDTO();
                    GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", flawExist.getLocation());
                    // lngLats is split as "lng,lat;lng,lat", and only the first two vertices are
                    // used as the line's start and end. For example, "120.1,30.2;120.3,30.4" gives
                    // start 120.1,30.2 and end 120.3,30.4.
                    String start = geometryInfoDTO.getLngLats().split(";")[0];
                    String end = geometryInfoDTO.getLngLats().split(";")[1];
                    // The distance may be a range written "a-b", and only its lower bound is used:
                    // "12.5-14" places the point at 12.5, while "8" uses 8. Together with the
                    // start and end coordinates, it gives the point along the line.
                    gpsDTO = LonLatUtil.getGpsByAngle(Double.parseDouble(start.split(",")[0])
                            , Double.parseDouble(start.split(",")[1])
                            , Double.parseDouble(end.split(",")[0])
                            , Double.parseDouble(end.split(",")[1])
                            , Double.parseDouble(thinDto.getThinDistance().contains("-") ? thinDto.getThinDistance().split("-")[0] : thinDto.getThinDistance()));

                    GeometryInfoDTO geometryInfoSave = new GeometryInfoDTO();
                    geometryInfoSave.setCoordType("wgs84");
                    // The result is stored as a single "lon,lat" point of type point in wgs84 and
                    // converted into a JTS Geometry below.
                    geometryInfoSave.setLngLats(gpsDTO.getLon() + "," + gpsDTO.getLat());

                    geometryInfoSave.setType(GisCategoryEnum.POINT.name().toLowerCase());
                    Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoSave.getType().toLowerCase()), geometryInfoSave.getLngLats());
                    cctvFlawThin.setLocation(location);
                }
                thinList.add(cctvFlawThin);
            }
            // All details are written in one batch only after every detail has passed validation,
            // and the flaw itself is updated last.
            cctvFlawThinService.updateBatchById(thinList);
        }
        return updateById(flaw);
    }

    @Override
    public List<CctvFlaw> listByInfoId(String infoId) {
        // Returns all flaws of one inspection info id, which videoMate uses to build its name
        // lookup.
        return baseMapper.getListByInfoId(infoId);
    }


    @Override
    public void videoMate(VideoMateInfoDTO dto) {
        Assert.isTrue(CollUtil.isNotEmpty(dto.getVideoMates()), "视频为空");
        Boolean mateFlag = false;
        // fileMap is filled from every QXXX relation, not only those of this infoId, grouped by
        // flaw id.
        Map<String, List<BusinessFileRelationDTO>> fileMap = new HashMap<>(16);
        Map<String, List<CctvFlaw>> fMap = new HashMap<>(16);
        BusinessFileRelationQueryDTO query = new BusinessFileRelationQueryDTO();
        query.setBusinessType(BusinessFileRelationTypeEnum.QXXX.getKey());
        List<BusinessFileRelationDTO> files = businessFileRelationService.getList(query);
        if (CollUtil.isNotEmpty(files)) {
            fileMap = files.stream().collect(Collectors.groupingBy(BusinessFileRelationDTO::getBusinessId));
        }
        List<CctvFlaw> flaws = listByInfoId(dto.getInfoId());
        if (CollUtil.isNotEmpty(flaws)) {
            // Flaws without a start/end code cannot be matched and are left out. Flaws sharing a
            // code fall into one group, so one video can link to several flaws.
            fMap = flaws.stream().filter(e -> StringUtils.isNotEmpty(e.getStartCodeAndEndCode()))
                    .collect(Collectors.groupingBy(CctvFlaw::getStartCodeAndEndCode));
        }


        for (VideoMateDTO videoMate : dto.getVideoMates()) {
            // The match key is the file name before its first dot: "A-B.mp4" becomes "A-B", and
            // "a.b.mp4" becomes "a".
            String fileName = videoMate.getFileName().split("\\.")[0];
            if (fMap.containsKey(fileName)) {
                // A single matching video is enough for the final assertion to pass.
                mateFlag = true;
                List<CctvFlaw> cctvFlaws = fMap.get(fileName);
                List<String> fIds = cctvFlaws.stream().map(AbstractBaseModel::getId).collect(Collectors.toList());
                //关联视频数据更新视频id
                for (String i : fIds) {
                    // Existing relation rows of the flaw have their cloud file id replaced in
                    // place. A flaw without one gets a new SP/QXXX relation saved.
                    if (fileMap.containsKey(i)) {
                        List<BusinessFileRelationDTO> businessFileRelationFiles = fileMap.get(i);
                        //更新云id
                        for (BusinessFileRelationDTO file : businessFileRelationFiles) {
                            file.setCloudFileId(videoMate.getCloudFileId());
                            businessFileRelationService.update(file);
                        }
                    } else {
                        //缺陷无视频，则直接进行新增
                        BusinessFileRelationDTO saveFile = new BusinessFileRelationDTO();
                        saveFile.setCloudFileId(videoMate.getCloudFileId());
                        saveFile.setFileType(BusinessFileRelationFileTypeEnum.SP.getKey());
                        saveFile.setBusinessType(BusinessFileRelationTypeEnum.QXXX.getKey());
                        saveFile.setBusinessId(i);
                        businessFileRelationService.save(saveFile);
                    }
                }
            }
        }
        // Throws IllegalArgumentException only when no video name matched any flaw.
        Assert.isTrue(mateFlag, "视频匹配失败");
    }
}
