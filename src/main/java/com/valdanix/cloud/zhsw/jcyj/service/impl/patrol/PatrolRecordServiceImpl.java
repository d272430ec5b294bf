/*
 * Tracks the lifecycle of a patrol record (start, pause, continue, end) and accumulates its
 * elapsed seconds and travelled kilometres between calls. start writes the record and seeds four
 * Redis entries keyed by record id: a time base, seconds already banked, cumulative distance and
 * the last point. addLocation and end read these entries to extend duration and distance, and end
 * deletes them. Pause banks the seconds so far, and continue moves the time base to the continue
 * moment. Each location and the end point are also forwarded to an external GPS service, which
 * getGps later queries for the track.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObject;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolRecord;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.request.message.MessageRecordSaveDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolEndDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolStartDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.GpsDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskPatrolRecordDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.message.MessageObjectEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.message.MessageTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.PatrolRecordStateEnum;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolRecordMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.message.MessageRecordService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolRecordService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskRecordService;
import com.valdanix.cloud.zhsw.jcyj.util.GpsUtils;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 巡查记录 服务实现类
 * </p>
 *
 */
@Service
public class PatrolRecordServiceImpl extends ServiceImpl<PatrolRecordMapper, PatrolRecord> implements PatrolRecordService {

	private final Logger logger = LoggerFactory.getLogger(PatrolRecordServiceImpl.class);

	/**
	 * Earth radius in kilometres, so getDistance returns kilometres.
	 */
	private static final double EARTH_RADIUS = 6378.137;

	@Resource
	private RedisTemplate redisTemplate;

	@Resource
	private PatrolJobObjectService jobObjectService;

	@Resource
	private PatrolTaskRecordService taskRecordService;

	@Resource
	private UmsManagerService umsManagerService;

	@Resource
	private MessageRecordService messageRecordService;
	@Resource
	private IUmsService umsService;
	/**
	 * Host of the GPS service; the send address is host, colon, sendPort, then sendUrl, and the
	 * query address is built the same way from queryPort and queryUrl.
	 */
	@Value("${gps.ip}")
	private String ip;
	@Value("${gps.send.port}")
	private String sendPort;
	@Value("${gps.query.port}")
	private String queryPort;
	@Value("${gps.send.url}")
	private String sendUrl;
	@Value("${gps.query.url}")
	private String queryUrl;

	/**
	 * 开始
	 * @param startDTO DTO
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public TaskPatrolRecordDetailDTO start(PatrolStartDTO startDTO) {
		//校验是否有未结束的
		if (baseMapper.getStartCount(startDTO) > 0) {
			// The start is rejected when the mapper counts an unfinished patrol for this task and
			// job object, and the next check rejects it when a finished one is counted; both throw
			// before anything is written.
			logger.error("该作业对象巡检未结束,任务id:{},作业对象id:{}",startDTO.getTaskId(),startDTO.getJobObjectId());
			throw new IllegalArgumentException("该作业对象巡检未结束");
		}
		if (baseMapper.getEndCount(startDTO) > 0) {
			logger.error("该对象已完成巡查,任务id:{},作业对象id:{}",startDTO.getTaskId(),startDTO.getJobObjectId());
			throw new IllegalArgumentException("该对象已完成巡查");
		}
		PatrolRecord patrolRecord = new PatrolRecord();
		patrolRecord.setTenantId(startDTO.getTenantId());
		patrolRecord.setTaskRecordId(startDTO.getTaskId());
		patrolRecord.setJobObjectId(startDTO.getJobObjectId());
		patrolRecord.setStartTime(LocalDateTime.now());
		patrolRecord.setStartLatitude(startDTO.getStartLat());
		patrolRecord.setStartLongitude(startDTO.getStartLon());
		patrolRecord.setStartAddress(startDTO.getAddress());
		patrolRecord.setState(PatrolRecordStateEnum.JXZ.getCode());
		// Saving first gives the record its id, which the message and every Redis key below use.
		// The message is built inside this transaction, so a missing job object or task record
		// aborts the start and undoes the insert.
		this.save(patrolRecord);
		// 打卡消息
		sendStartPatrolMessage(patrolRecord);
		// 巡查起点、计时基准、已累计时长和距离存入redis
		GpsDataDTO startPoint = new GpsDataDTO();
		startPoint.setLatitude(String.valueOf(patrolRecord.getStartLatitude()));
		startPoint.setLongitude(String.valueOf(patrolRecord.getStartLongitude()));
		startPoint.setTime(patrolRecord.getStartTime());
		startPoint.setPatrolRecordId(patrolRecord.getId());
		// Stores the time base in epoch seconds in the system zone, with zero seconds and zero km
		// accumulated. The start coordinates become the first last point, so the first addLocation
		// measures from where the patrol began.
		redisTemplate.opsForValue().set("GJ_START_TIME"+patrolRecord.getId(),patrolRecord.getStartTime().atZone(ZoneId.systemDefault()).toEpochSecond());
		redisTemplate.opsForValue().set("GJ_DURATION"+patrolRecord.getId(),0L);
		redisTemplate.opsForValue().set("GJ_DISTANCE"+patrolRecord.getId(),0.0);
		redisTemplate.opsForValue().set("GJ_LAST_POINT"+patrolRecord.getId(),startPoint);
		TaskPatrolRecordDetailDTO res = new TaskPatrolRecordDetailDTO();
		BeanUtils.copyProperties(patrolRecord,res);
		return res;
	}

	/**
	 * Records a START_PATROL message for the patrol task, with the job object name as the address.
	 * The two asserts throw IllegalArgumentException and propagate to start, whereas a failure
	 * inside saveMessageRecord is only logged, so the start still succeeds.
	 */
	private void sendStartPatrolMessage(PatrolRecord patrolRecord) {
		MessageRecordSaveDTO recordSavaDTO = new MessageRecordSaveDTO();
		recordSavaDTO.setMessageType(MessageTypeEnum.START_PATROL.getKey());
		recordSavaDTO.setObjectType(MessageObjectEnum.PATROL_TASK.getKey());
		recordSavaDTO.setTenantId(patrolRecord.getTenantId());
		PatrolJobObject jobObject = jobObjectService.getById(patrolRecord.getJobObjectId());
		Assert.isTrue(jobObject != null,"作业对象不存在");
		recordSavaDTO.setJobObjectId(jobObject.getId());
		PatrolTaskRecord taskRecord = taskRecordService.getById(patrolRecord.getTaskRecordId());
		Assert.isTrue(taskRecord != null,"任务记录不存在");
		recordSavaDTO.setUserId(taskRecord.getUserId());
		recordSavaDTO.setBusinessId(taskRecord.getBusinessTypeId());
		recordSavaDTO.setObjectId(taskRecord.getId());
		recordSavaDTO.setObjectName(taskRecord.getName());
		List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(patrolRecord.getTenantId());
		// Users without a staff id are dropped and the rest are grouped by staff id. The task
		// record's user id is looked up as a staff id and the first match supplies the name;
		// otherwise the name stays empty and the content is just the job object name plus 打卡.
		Map<String, List<UserStaffDetailDTO>> aUserMap = aUser.stream().filter(e1 -> StringUtils.hasText(e1.getStaffId()))
				.collect(Collectors.groupingBy(UserStaffDetailDTO::getStaffId));
		String staffName="";
		if(aUserMap.containsKey(taskRecord.getUserId())){
			staffName  = aUserMap.get(taskRecord.getUserId()).get(0).getStaffName();
		}
		recordSavaDTO.setAddress(jobObject.getName());
		recordSavaDTO.setMessageContent( jobObject.getName()+staffName+"打卡");
		try {
			messageRecordService.saveMessageRecord(recordSavaDTO);
		} catch (Exception e) {
			logger.error("生成消息失败:" + e.getMessage());
		}
	}

	/**
	 * 结束
	 * @param endDTO DTO
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public TaskPatrolRecordDetailDTO end(PatrolEndDTO endDTO) {
		// The end point is treated as the final track point: its segment from the stored last
		// point is added to the cumulative distance, and elapsed seconds are measured to the same
		// now. Both reads assert that the Redis entries exist, so the keys can only be deleted
		// after them, and a second end on the same record fails with 请先开始巡查.
		LocalDateTime now = LocalDateTime.now();
		PatrolRecord patrolRecord = getById(endDTO.getTaskPatrolId());

		if (patrolRecord == null) {
			logger.error("巡查记录不存在,查询记录id:{}",endDTO.getTaskPatrolId());
			throw new IllegalArgumentException("巡查记录不存在");
		}
		patrolRecord.setEndTime(now);
		patrolRecord.setEndLatitude(endDTO.getEndLat());
		patrolRecord.setEndLongitude(endDTO.getEndLon());
		patrolRecord.setEndAddress(endDTO.getAddress());
		patrolRecord.setState(PatrolRecordStateEnum.JS.getCode());
		//结束巡查时当做最后一个点,告诉gps
		GpsDataDTO gpsData = new GpsDataDTO();
		gpsData.setLatitude(String.valueOf(patrolRecord.getEndLatitude()));
		gpsData.setLongitude(String.valueOf(patrolRecord.getEndLongitude()));
		gpsData.setTime(patrolRecord.getEndTime());
		gpsData.setPatrolRecordId(patrolRecord.getId());
		Double distance = getNowDistance(gpsData);
		patrolRecord.setDistance(distance);
		//算持续时间
		Long duration = getDuration(patrolRecord.getId(), now.atZone(ZoneId.systemDefault()).toEpochSecond());
		patrolRecord.setDuration(duration);
		//发送给GPS
		String url = ip+":"+sendPort+sendUrl;
		GpsUtils.sendData(url,gpsData);
		//结束
		this.updateById(patrolRecord);
		TaskPatrolRecordDetailDTO result = new TaskPatrolRecordDetailDTO();
		BeanUtils.copyProperties(patrolRecord,result);
		//删除该次巡查redis存储的信息
		redisTemplate.delete("GJ_START_TIME"+patrolRecord.getId());
		redisTemplate.delete("GJ_DISTANCE"+patrolRecord.getId());
		redisTemplate.delete("GJ_LAST_POINT"+patrolRecord.getId());
		redisTemplate.delete("GJ_DURATION"+patrolRecord.getId());
		return result;
	}



	/**
	 * 添加位置
	 * @param gpsDataDTO gpsDataDTO
	 */
	@Override
	public GpsDataDTO addLocation(GpsDataDTO gpsDataDTO) {

		// Epoch seconds, the same unit as the base stored by start and patrolContinue.
		Long now = System.currentTimeMillis() / 1000;
		//算当前的时长
		Long duration = getDuration(gpsDataDTO.getPatrolRecordId(), now);
		gpsDataDTO.setDuration(duration);
		//计算当前距离
		Double distanceNew = getNowDistance(gpsDataDTO);
		gpsDataDTO.setDistance(distanceNew);
		// Duration is only attached to the point, while the new cumulative distance is written
		// back so the next call adds onto it.
		redisTemplate.opsForValue().set("GJ_DISTANCE"+gpsDataDTO.getPatrolRecordId(),distanceNew);
		//发送给GPS
		String url = ip+":"+sendPort+sendUrl;
		GpsUtils.sendData(url,gpsDataDTO);
		//把当前点存到redis中
		redisTemplate.opsForValue().set("GJ_LAST_POINT"+gpsDataDTO.getPatrolRecordId(),gpsDataDTO);
		return gpsDataDTO;
	}

	/**
	 * Elapsed seconds are now minus the current base, plus the seconds banked by earlier pauses.
	 * Example: start at 0 s, a pause at 600 s banks 600, and a continue at 900 s moves the base to
	 * 900, so a point at 1000 s gives 1000 − 900 + 600 = 700.
	 */
	private Long getDuration(String patrolRecordId, Long now) {
		Long startTimeSecond = (Long) redisTemplate.opsForValue().get("GJ_START_TIME"+patrolRecordId);
		Long duration = (Long) redisTemplate.opsForValue().get("GJ_DURATION"+patrolRecordId);
		Assert.isTrue((startTimeSecond != null && duration != null),"请先开始巡查");
		return now - startTimeSecond + duration;
	}

	/**
	 * Adds the segment from the stored last point to the given point onto the stored cumulative
	 * kilometres and writes nothing back. Coordinates arrive as decimal strings and are parsed
	 * with Double.parseDouble.
	 */
	private Double getNowDistance(GpsDataDTO gpsDataDTO) {

		//获取redis中上一个点
		GpsDataDTO gpsDataDistanceDto = (GpsDataDTO) redisTemplate.opsForValue().get("GJ_LAST_POINT"+gpsDataDTO.getPatrolRecordId());
		Double distanceRedis = (Double) redisTemplate.opsForValue().get("GJ_DISTANCE"+gpsDataDTO.getPatrolRecordId());
		Assert.isTrue((gpsDataDistanceDto != null && distanceRedis != null) ,"请先开始巡查");
		//算距离
		Double distance = getDistance(Double.parseDouble(gpsDataDistanceDto.getLongitude()), Double.parseDouble(gpsDataDistanceDto.getLatitude()),
				Double.parseDouble(gpsDataDTO.getLongitude()), Double.parseDouble(gpsDataDTO.getLatitude()));
		return distanceRedis + distance;
	}


	/**
	 * Haversine great-circle distance. Example: a move of 0.01° of latitude at a fixed longitude
	 * gives a ≈ 0.00017453 rad, s equals a, and multiplied by 6378.137 that is about 1.113 km.
	 */
	private double getDistance(double longitude1,double latitude1,double longitude2,double latitude2){
		// 纬度
		double lat1 = Math.toRadians(latitude1);
		double lat2 = Math.toRadians(latitude2);
		// 经度
		double lng1 = Math.toRadians(longitude1);
		double lng2 = Math.toRadians(longitude2);
		// 纬度之差
		double a = lat1 - lat2;
		// 经度之差
		double b = lng1 - lng2;
		// 计算两点距离的公式
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a/2),2) +
				Math.cos(lat1)*Math.cos(lat2)*Math.pow(Math.sin(b/2),2)));
		// 弧长乘地球半径, 返回单位: 千米
		s =  s * EARTH_RADIUS;
		return s;
	}

	@Override
	public List<GpsDataDTO> getGps(String taskPatrolId) {
		PatrolRecord patrolRecord = getById(taskPatrolId);
		Assert.isTrue(patrolRecord != null,"巡查记录不存在");
		//从GPS查询轨迹
		String url = ip+":"+queryPort+queryUrl;
		// The track window runs from the start time to the end time, or to the present while the
		// patrol has not ended.
		return GpsUtils.queryData(url, taskPatrolId, patrolRecord.getStartTime(), patrolRecord.getEndTime()==null?LocalDateTime.now():patrolRecord.getEndTime());
	}

	/**
	 * 暂停巡查
	 * @param taskPatrolId 记录id
	 */
	@Override
	public TaskPatrolRecordDetailDTO patrolPause(String taskPatrolId,Double distance) {
		LocalDateTime now = LocalDateTime.now();
		PatrolRecord patrolRecord = getById(taskPatrolId);
		Assert.isTrue(patrolRecord != null,"巡查记录不存在");
		if (null != patrolRecord.getEndTime()) {
			logger.error("该巡查已结束,查询记录id:{}",taskPatrolId);
			throw new IllegalArgumentException("该巡查已结束");
		}
		// On the first pause the duration is the seconds from start to now. On later pauses it is
		// the banked seconds (null counts as 0) plus the seconds since the last continue. Example:
		// start 10:00 and pause 10:10 gives 600; continue 10:15 and pause 10:20 gives 600 + 300 =
		// 900.
		if (null == patrolRecord.getPauseTime()) {
			patrolRecord.setDuration(Duration.between(patrolRecord.getStartTime(),now).getSeconds());
		} else {
			//记录时长=上次结束的时长
			Long duration = patrolRecord.getDuration();
			if (null == duration) {
				duration = 0L;
			}
			if (null !=patrolRecord.getContinueTime()) {
				duration += Math.abs(Duration.between(patrolRecord.getContinueTime(), now).getSeconds());
			}
			patrolRecord.setDuration(duration);
		}
		// Banking the total in Redis lets getDuration add it once patrolContinue moves the base.
		redisTemplate.opsForValue().set("GJ_DURATION"+patrolRecord.getId(),patrolRecord.getDuration());
		patrolRecord.setPauseTime(now);
		// The caller-supplied distance overwrites the stored one.
		patrolRecord.setDistance(distance);
		patrolRecord.setState(PatrolRecordStateEnum.ZT.getCode());
		updateById(patrolRecord);
		TaskPatrolRecordDetailDTO result = new TaskPatrolRecordDetailDTO();
		BeanUtils.copyProperties(patrolRecord,result);
		return result;
	}

	/**
	 * 继续巡查
	 * @param taskPatrolId 记录id
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public TaskPatrolRecordDetailDTO patrolContinue(String taskPatrolId) {
		LocalDateTime now = LocalDateTime.now();
		PatrolRecord patrolRecord = getById(taskPatrolId);
		Assert.isTrue(patrolRecord != null,"巡查记录不存在");
		if (null != patrolRecord.getEndTime()) {
			logger.error("该巡查已结束,查询记录id:{}",taskPatrolId);
			throw new IllegalArgumentException("该巡查已结束");
		}
		// Continue records only the moment and the state; the duration banked at the pause stays
		// unchanged.
		patrolRecord.setContinueTime(now);
		patrolRecord.setState(PatrolRecordStateEnum.JXZ.getCode());
		saveOrUpdate(patrolRecord);
		TaskPatrolRecordDetailDTO result = new TaskPatrolRecordDetailDTO();
		BeanUtils.copyProperties(patrolRecord,result);
		// The continue moment becomes the new base for getDuration, stored as epoch seconds.
		redisTemplate.opsForValue().set("GJ_START_TIME"+patrolRecord.getId(),patrolRecord.getContinueTime().atZone(ZoneId.systemDefault()).toEpochSecond());
		return result;
	}
}
