-- Stand-in weather provider (com.valdanix.stubs.weather.WeatherNowStubController): the observations it answers from.
CREATE TABLE IF NOT EXISTS `stub_weather_observation` (
  `id` bigint NOT NULL AUTO_INCREMENT,
  `location` varchar(50) NOT NULL comment 'location id the caller asks by',
  `obs_time` datetime NOT NULL comment 'observation time, local (+08:00)',
  `precip` varchar(20) comment 'precipitation of the past hour, mm',
  `temp` varchar(20) comment 'temperature, C',
  `text` varchar(50) comment 'weather text',
  PRIMARY KEY (`id`),
  KEY `idx_stub_weather_location_time` (`location`, `obs_time`)
);
