/*
 * Manages video device records bound to facilities. It provides paged and single lookups,
 * validated creation, update and batch delete, and tree views that join videos to facilities from
 * the facility service and to divisions from the user-management service. Entities are copied into
 * VideoDTO by matching property names. They are then given a WGS84 geometry built from the stored
 * location, and in getDto also the facility's name and type name. Both facility views use the
 * private getList(tenantId), which queries four facility type codes in turn.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.video;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.qxjc.domain.video.Video;
import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;
import com.valdanix.cloud.sdk.api.util.GisSpaceUtils;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.VideoQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainmonitor.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.video.ApiFacilityDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.video.DivisionApiDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.video.VideoDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.InfrastructureTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.qxjc.mapper.video.VideoMapper;
import com.valdanix.cloud.zhsw.qxjc.service.video.VideoService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class VideoServiceImpl extends ServiceImpl<VideoMapper, Video> implements VideoService {

    @Resource
    UmsManagerService umsManagerService;

    @Resource
    IJcssService jcssService;
    @Override
    public DataStoreDTO<VideoDTO> getPage(VideoQueryDTO query, Pageable pageable) {
        IPage<VideoDTO> page = new Page<>();
        // Records come back empty when the query matches nothing, and the early return below then
        // yields a DataStoreDTO with no total set.
        IPage<Video> page1 = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page1.getRecords())){
            return new DataStoreDTO<VideoDTO>();
        }
        page.setTotal(page1.getTotal());
        page.setPages(page1.getPages());
        page.setSize(page1.getSize());
        // 补充空间信息及所属基础设施信息
        page.setRecords(page1.getRecords().stream().map(this::getDto).collect(Collectors.toList()));
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }

    @Override
    public boolean save(VideoDTO dto) {
        //校验
        validate(dto);
        Video rainMonitor = new Video();
        // 基础信息
        BeanUtils.copyProperties(dto, rainMonitor);
        //实体入库
        this.save(rainMonitor);
        return true;
    }

    @Override
    public boolean update(VideoDTO dto) {
        // 基础信息
        Video rainMonitor = new Video();
        BeanUtils.copyProperties(dto, rainMonitor);
        this.updateById(rainMonitor);
        return true;
    }

    @Override
    public void deleteById(Collection<String> ids) {
        // Null or empty id collections return before the mapper is called.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        this.baseMapper.deleteBatchIds(ids);
    }

    @Override
    public VideoDTO getById(String id) {
        Video rainMonitor = baseMapper.getById(id);
        if (Objects.isNull(rainMonitor)) {
            // Callers receive null rather than an exception when the id is not found.
            return null;
        }
        return getDto(rainMonitor);
    }

    @Override
    public List<DivisionApiDTO> getBzzTree(String  tenantId) {
        List<Video> videos = this.baseMapper.getList(new VideoQueryDTO());
        // getDTO is used here instead of getDto, so only geometry is filled and no per-video
        // facility lookup is made.
        List<VideoDTO> videoDtoList = videos.stream().map(this::getDTO).collect(Collectors.toList());
        // 按基础设施id分组视频
        Map<String, List<VideoDTO>> videoMap = videoDtoList.stream().collect(Collectors.groupingBy(VideoDTO::getFacilityId));
        List<DivisionApiDTO> dtoList = new ArrayList<>();
        List<DivisionDTO> list = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isEmpty(list)){
            return dtoList;
        }
        dtoList= list.stream().map(a->{
            DivisionApiDTO d =new DivisionApiDTO();
            BeanUtils.copyProperties(a,d);
            return d;
        }).collect(Collectors.toList());
        Collection<FacilityDTO> getList = this.getList(tenantId);
        // Facilities without a division are dropped first, because the groupingBy on division id
        // below would fail on a null key.
        getList=getList.stream().filter(a->a.getDivisionId()!=null).collect(Collectors.toList());
        List<ApiFacilityDTO> apiFacilitys = getList.stream().map(a->{
            ApiFacilityDTO api =new ApiFacilityDTO();
            BeanUtils.copyProperties(a,api);
            return api;
        }).collect(Collectors.toList());
        Map<String, List<ApiFacilityDTO>> map = apiFacilitys.stream().collect(Collectors.groupingBy(BaseDTO::getDivisionId));
        dtoList.forEach(d->{
           // A division with no facilities gets null from the map, and the isNotEmpty check below
           // skips it.
           d.setFacilityList(map.get(d.getId()));
           if (CollUtil.isNotEmpty(d.getFacilityList())){
               d.getFacilityList().forEach(l->l.setVideos(videoMap.get(l.getId())));
               // Only facilities with at least one video are kept. For example, division D1 with
               // F1 (two videos) and F2 (none) ends with [F1], and a division whose facilities all
               // lack videos keeps an empty list.
               d.setFacilityList(d.getFacilityList().stream().filter(a->a.getVideos()!=null&& a.getVideos().size()>0).collect(Collectors.toList()));
           }
        });
        return dtoList;
    }

    @Override
    public List<String> getUrls(String tenantId, String codes) {
        List<String> strings =new ArrayList<>();
        // codes must be non-null and comma-separated. Each part is passed to getSdkUrl unchanged,
        // so spaces around commas stay in the code.
        List<String> codeList = Arrays.asList(codes.split(","));
        codeList.forEach(l->{
            String s = getSdkUrl(tenantId,l);
            if (s != null) {
                strings.add(s);
            }
        });
        return strings;
    }

    @Override
    public List<Video> getList(VideoQueryDTO query, Sort sort) {
        // This reuses the paged mapper query with a page built from the sort alone and returns
        // just that page's records.
        return this.baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
    }

    /*
    * 按设施类型名称进行分类
    */
    @Override
    public Map<String, List<BasicFacilityDTO>> videoJcssTree(String tenantId) {
        Collection<FacilityDTO> getList = this.getList(tenantId);
        List<BasicFacilityDTO> list = getList.stream().map(a->{
            BasicFacilityDTO b =new BasicFacilityDTO();
            BeanUtils.copyProperties(a,b);
            return b;
        }).collect(Collectors.toList());
        // groupingBy needs a non-null typeName on every facility. Facilities are keyed by type
        // name, not type code.
        return  list.stream().collect(Collectors.groupingBy(BasicFacilityDTO::getTypeName));
    }

    @Override
    public List<HashMap<String, String>> getEnum() {
        List<HashMap<String, String>> list =new ArrayList<>();
        // Each enum constant produces one map with its title under "name" and its field under
        // "code", in the enum's declaration order.
        for (InfrastructureTypeEnum infrastructureTypeEnum : EnumSet.allOf(InfrastructureTypeEnum.class)) {
            HashMap<String, String> map = new HashMap<>(15);
            map.put("name", infrastructureTypeEnum.getTitle());
            map.put("code", infrastructureTypeEnum.getField());
            list.add(map);
        }
        return list;
    }

    /**
     * @Description 查询泵站、闸站、积水点、下穿桥设施
     *
     */
    private Collection<FacilityDTO> getList(String tenantId) {
        // Results from the four type queries are appended in order: pump station, gate station,
        // waterlogged point, underpass bridge.
        Collection<FacilityDTO> getList =new ArrayList<>();
        // The same search object is reused, and only typeCode changes before each call.
        FacilitySearchDTO facilitySearchDTO =new FacilitySearchDTO();
        //泵站管理
        facilitySearchDTO.setTypeCode("pump_station");
        getList.addAll(jcssService.getList(tenantId,facilitySearchDTO));
        //闸站
        facilitySearchDTO.setTypeCode("gate_station");
        getList.addAll(jcssService.getList(tenantId,facilitySearchDTO));
        //积水点
        facilitySearchDTO.setTypeCode("waterlogged_point");
        getList.addAll(jcssService.getList(tenantId,facilitySearchDTO));
        //下穿桥
        facilitySearchDTO.setTypeCode("underpass_bridge");
        getList.addAll(jcssService.getList(tenantId,facilitySearchDTO));
        return getList;
    }


    public String getSdkUrl(String tenantId, String videoDeviceCode) {
        return null;
    }

    private VideoDTO getDTO(Video video) {
        VideoDTO dto = new VideoDTO();
        BeanUtils.copyProperties(video, dto);
        // 空间wkt转输出
        if (Objects.nonNull(video.getLocation())) {
            // The stored location is handed to GisSpaceUtils with the "wgs84" label to build the
            // output geometry.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", video.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        return dto;
    }
    /**
     * @Description 校验
     *
     */
    private void validate(VideoDTO dto) {
        // Each failed Assert.isTrue throws IllegalArgumentException carrying the given message, so
        // the first missing field stops the save.
        Assert.isTrue(StrUtil.isNotEmpty(dto.getFacilityId()), "基础设施不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "设备编码不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getName()), "名称不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getFacilityTypeCode()), "基础设施类型code不能为空");
        VideoQueryDTO queryDTO=new VideoQueryDTO();
        queryDTO.setCode(dto.getCode());
        // The query filters only by device code, so a code already stored under any facility
        // blocks this save.
        List<Video> videos = this.baseMapper.getList(queryDTO);

        Assert.isTrue(videos.size()==0,"视频不可重复绑定");
    }

    private VideoDTO getDto(Video video) {
        VideoDTO dto = new VideoDTO();
        BeanUtils.copyProperties(video, dto);
        if (Objects.nonNull(video.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", video.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        // Unlike getDTO, this adds the facility name and type name from a remote lookup using the
        // video's own tenant id.
        if (Objects.nonNull(dto.getFacilityId())){
            FacilityDTO facilityDTO = jcssService.get(dto.getTenantId(), dto.getFacilityId());
            dto.setFacilityName(facilityDTO.getName());
            dto.setFacilityTypeName(facilityDTO.getTypeName());
        }
        return dto;
    }
}
