-- Stand-in GPS services (com.valdanix.stubs.gps): vehicle positions (GpsRealTimeSdkDTO fields as JSON) and patrol
-- track points (GpsDataDTO JSON) by patrol record.
CREATE TABLE IF NOT EXISTS `stub_gps_position` (`id` varchar(64) NOT NULL, `tenant_id` varchar(64), `data` longtext NOT NULL comment 'GpsRealTimeSdkDTO fields: carId, carCode, equipmentTime, gpsLongitude, gpsLatitude ...', `create_time` datetime(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3), PRIMARY KEY (`id`), KEY `idx_stub_gps_position_tenant` (`tenant_id`));
CREATE TABLE IF NOT EXISTS `stub_gps_track` (
  `id` bigint NOT NULL AUTO_INCREMENT,
  `patrol_record_id` varchar(64) NOT NULL,
  `point_time` datetime NOT NULL,
  `data` longtext NOT NULL comment 'GpsDataDTO as sent',
  PRIMARY KEY (`id`),
  KEY `idx_stub_gps_track_record` (`patrol_record_id`, `point_time`)
);
