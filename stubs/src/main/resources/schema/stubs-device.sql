-- Stand-in device platform (com.valdanix.stubs.device): the records it answers from. Each record table keeps one JSON
-- document a record (the fields of the client's DTO: DeviceEntityVO, DeviceTypeSdkVO, MonitorTypeSdkVO,
-- MonitorItemSdkVO, MonitorFactorSdkDTO, DeviceMonitorBindDTO, AlarmDefinitionSdkVO + factorId, DeviceAlarmInfoSdkVO ...).
CREATE TABLE IF NOT EXISTS `stub_device_entity` (`id` varchar(64) NOT NULL, `tenant_id` varchar(64), `data` longtext NOT NULL comment 'DeviceEntityVO fields', `create_time` datetime(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3), PRIMARY KEY (`id`), KEY `idx_stub_device_entity_tenant` (`tenant_id`));
CREATE TABLE IF NOT EXISTS `stub_device_type` (`id` varchar(64) NOT NULL, `tenant_id` varchar(64), `data` longtext NOT NULL comment 'DeviceTypeSdkVO fields (+ enable)', `create_time` datetime(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3), PRIMARY KEY (`id`), KEY `idx_stub_device_type_tenant` (`tenant_id`));
CREATE TABLE IF NOT EXISTS `stub_device_model` (`id` varchar(64) NOT NULL, `tenant_id` varchar(64), `data` longtext NOT NULL comment 'DeviceModelSdkVO fields', `create_time` datetime(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3), PRIMARY KEY (`id`), KEY `idx_stub_device_model_tenant` (`tenant_id`));
CREATE TABLE IF NOT EXISTS `stub_device_purpose` (`id` varchar(64) NOT NULL, `tenant_id` varchar(64), `data` longtext NOT NULL comment 'DevicePurposeSdkVO fields', `create_time` datetime(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3), PRIMARY KEY (`id`), KEY `idx_stub_device_purpose_tenant` (`tenant_id`));
CREATE TABLE IF NOT EXISTS `stub_device_factory` (`id` varchar(64) NOT NULL, `tenant_id` varchar(64), `data` longtext NOT NULL comment 'device factory: id, code, name', `create_time` datetime(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3), PRIMARY KEY (`id`), KEY `idx_stub_device_factory_tenant` (`tenant_id`));
CREATE TABLE IF NOT EXISTS `stub_device_monitor_type` (`id` varchar(64) NOT NULL, `tenant_id` varchar(64), `data` longtext NOT NULL comment 'MonitorTypeSdkVO fields', `create_time` datetime(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3), PRIMARY KEY (`id`), KEY `idx_stub_device_monitor_type_tenant` (`tenant_id`));
CREATE TABLE IF NOT EXISTS `stub_device_monitor_item` (`id` varchar(64) NOT NULL, `tenant_id` varchar(64), `data` longtext NOT NULL comment 'MonitorItemSdkVO fields (+ monitorTypeCode, tagId ...)', `create_time` datetime(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3), PRIMARY KEY (`id`), KEY `idx_stub_device_monitor_item_tenant` (`tenant_id`));
CREATE TABLE IF NOT EXISTS `stub_device_factor` (`id` varchar(64) NOT NULL, `tenant_id` varchar(64), `data` longtext NOT NULL comment 'MonitorFactorSdkDTO fields: deviceId, factorCode, factorName, monitorTypeId ...', `create_time` datetime(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3), PRIMARY KEY (`id`), KEY `idx_stub_device_factor_tenant` (`tenant_id`));
CREATE TABLE IF NOT EXISTS `stub_device_monitor_bind` (`id` varchar(64) NOT NULL, `tenant_id` varchar(64), `data` longtext NOT NULL comment 'DeviceMonitorBindDTO fields', `create_time` datetime(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3), PRIMARY KEY (`id`), KEY `idx_stub_device_monitor_bind_tenant` (`tenant_id`));
CREATE TABLE IF NOT EXISTS `stub_device_facility` (`id` varchar(64) NOT NULL, `tenant_id` varchar(64), `data` longtext NOT NULL comment 'DeviceFacilityEntityVO fields: id, subType; areaId', `create_time` datetime(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3), PRIMARY KEY (`id`), KEY `idx_stub_device_facility_tenant` (`tenant_id`));
CREATE TABLE IF NOT EXISTS `stub_device_alarm_definition` (`id` varchar(64) NOT NULL, `tenant_id` varchar(64), `data` longtext NOT NULL comment 'AlarmDefinitionSdkVO fields + factorId', `create_time` datetime(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3), PRIMARY KEY (`id`), KEY `idx_stub_device_alarm_definition_tenant` (`tenant_id`));
CREATE TABLE IF NOT EXISTS `stub_device_alarm_info` (`id` varchar(64) NOT NULL, `tenant_id` varchar(64), `data` longtext NOT NULL comment 'DeviceAlarmInfoSdkVO fields; alarmStatus OCCURRING or OVER', `create_time` datetime(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3), PRIMARY KEY (`id`), KEY `idx_stub_device_alarm_info_tenant` (`tenant_id`));
-- factor values: the real-time value of a device's factor is its latest row
CREATE TABLE IF NOT EXISTS `stub_device_factor_value` (
  `id` bigint NOT NULL AUTO_INCREMENT,
  `tenant_id` varchar(64),
  `device_id` varchar(64) NOT NULL,
  `factor_code` varchar(64) NOT NULL,
  `data_time` datetime(3) NOT NULL,
  `value` varchar(64),
  PRIMARY KEY (`id`),
  KEY `idx_stub_device_factor_value` (`device_id`, `factor_code`, `data_time`)
);
-- facility indicator values (IndicatorDataBaseSdkDTO)
CREATE TABLE IF NOT EXISTS `stub_device_indicator_value` (
  `id` bigint NOT NULL AUTO_INCREMENT,
  `tenant_id` varchar(64),
  `facility_id` varchar(64) NOT NULL,
  `indicator_code` varchar(64) NOT NULL,
  `indicator_name` varchar(128),
  `data_value` double,
  `fill_time` datetime NOT NULL,
  `been_alarm` tinyint(1) NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`),
  KEY `idx_stub_device_indicator_value` (`facility_id`, `indicator_code`, `fill_time`)
);
