-- Stand-in of the LBS (location) service: the places whose addresses reverse geocoding answers with.
CREATE TABLE IF NOT EXISTS stub_lbs_place (id varchar(50) PRIMARY KEY, address varchar(255) NOT NULL,
  longitude double NOT NULL, latitude double NOT NULL, coord_type varchar(20) NOT NULL DEFAULT 'wgs84');
