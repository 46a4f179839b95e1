/*
 * Holds the full set of values shown for one place as a plain serializable bean. Every field is
 * private and reached only through a matching getter and setter, with no logic, validation or
 * defaulting in between. Most values, including counts, scores, prices, durations and areas, are
 * kept as String, so nothing here parses or formats them; the only numeric fields are the ids and
 * the coordinates. List fields hold the references callers hand in and are never copied. Setters
 * can be called in any order, and any field never set keeps its Java default.
 */
package com.norvitor.community.model;

import com.norvitor.common.model.CommonItemModel;

import java.io.Serializable;
import java.util.List;

/**
 * 点位视图的Model
 */
public class PlaceInfoModel implements Serializable {
	/**
	 * The counts, durations, prices and scores below are Strings, so a value such as "12" or an
	 * empty string is stored exactly as given and callers must parse it themselves; null means it
	 * was never set.
	 */
	private String address;
	private String airplaneDuring;
	/**
	 * Elements are CommonItemModel, unlike the String and PlaceInfoChartModel lists elsewhere;
	 * Java serialization also writes list elements, so writing this bean succeeds only if
	 * CommonItemModel and PlaceInfoChartModel are serializable too.
	 */
	private List<CommonItemModel> border;
	private String buildingLevel;
	private String builtArea;
	private String busDuring;
	private String busStationCount;
	private String busStopCount;
	private String businessCircle;
	/**
	 * Boxed Integer, so an unset category stays null rather than 0; cityId and reportId work the
	 * same way, while id is a primitive.
	 */
	private Integer categoryId;
	private String categoryName;
	private String cinemaBrand;
	private String city;
	private Integer cityId;
	private String cityScore;
	private String cityScoreDescription;
	/**
	 * Chart series held as a list of PlaceInfoChartModel; like every list field it is stored and
	 * returned by reference.
	 */
	private List<PlaceInfoChartModel> commercial;
	private String commercialVolume;
	private String constructionTime;
	private String dailyFlow;
	private String district;
	private String elevatorCount;
	private String enterpriseCount;
	private String gasCount;
	/**
	 * holidayDayAvg pairs with holidayDayHourAvg, as monthDayAvg and workdayDayAvg pair with their
	 * HourAvg lists: one String value beside a PlaceInfoChartModel series. Each half is set on its
	 * own, and nothing here keeps the two consistent.
	 */
	private String holidayDayAvg;
	private List<PlaceInfoChartModel> holidayDayHourAvg;
	private String housePrice;
	private String households;
	/**
	 * Primitive, so a bean never given an id reports 0, which callers cannot tell apart from a
	 * real id of 0.
	 */
	private int id;
	private List<String> labels;
	/**
	 * Primitive doubles default to 0.0, so an unset position reads as latitude 0, longitude 0
	 * rather than as missing.
	 */
	private double latitude;
	private double longitude;
	private String mallBrand;
	private String mallType;
	private String monthDayAvg;
	private List<PlaceInfoChartModel> monthDayHourAvg;
	private String name;
	private String occupancyRate;
	private String openingTime;
	private String panorama;
	private String parkCount;
	private String parkingSpaceCount;
	private String placeDescription;
	/**
	 * placePicture and placeVideo hold Strings that the bean never checks; either list may be null
	 * or empty.
	 */
	private List<String> placePicture;
	private List<String> placeVideo;
	private String poiId;
	private String preferenceScore;
	private String preferenceScoreDescription;
	private String projectOrientation;
	private String propertyBrand;
	private String propertyFee;
	private String province;
	private String railwayCount;
	private String rent;
	private Integer reportId;
	private String residenceType;
	/**
	 * score, cityScore, preferenceScore, situationScore and trafficScore each have a matching
	 * Description String, and the two halves of each pair are set independently.
	 */
	private String score;
	private String scoreDescription;
	private String situationScore;
	private String situationScoreDescription;
	private String subwayCount;
	private String subwayDuring;
	private String supermarketBrand;
	private String totalFloor;
	private String trafficScore;
	private String trafficScoreDescription;
	private String trainDuring;
	private String workdayDayAvg;
	private List<PlaceInfoChartModel> workdayDayHourAvg;
	/**
	 * These three flags keep an is prefix on the field, while their accessors follow the JavaBeans
	 * boolean pattern. The bean property names are therefore directSupply, featured and
	 * schedulePriority, and anything that maps by field name sees the prefixed names instead.
	 */
	private boolean isDirectSupply;
	private boolean isFeatured;
	private boolean isSchedulePriority;

	public String getAddress() {
		return address;
	}

	public String getAirplaneDuring() {
		return airplaneDuring;
	}

	/**
	 * Returns the stored list itself, so changes made through the returned list are seen by every
	 * holder of this bean.
	 */
	public List<CommonItemModel> getBorder() {
		return border;
	}

	public String getBuildingLevel() {
		return buildingLevel;
	}

	public String getBuiltArea() {
		return builtArea;
	}

	public String getBusDuring() {
		return busDuring;
	}

	public String getBusStationCount() {
		return busStationCount;
	}

	public String getBusStopCount() {
		return busStopCount;
	}

	public String getBusinessCircle() {
		return businessCircle;
	}

	/**
	 * May return null; unboxing the result into an int without a check throws
	 * NullPointerException.
	 */
	public Integer getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getCinemaBrand() {
		return cinemaBrand;
	}

	public String getCity() {
		return city;
	}

	public Integer getCityId() {
		return cityId;
	}

	public String getCityScore() {
		return cityScore;
	}

	public String getCityScoreDescription() {
		return cityScoreDescription;
	}

	public List<PlaceInfoChartModel> getCommercial() {
		return commercial;
	}

	public String getCommercialVolume() {
		return commercialVolume;
	}

	public String getConstructionTime() {
		return constructionTime;
	}

	public String getDailyFlow() {
		return dailyFlow;
	}

	public String getDistrict() {
		return district;
	}

	public String getElevatorCount() {
		return elevatorCount;
	}

	public String getEnterpriseCount() {
		return enterpriseCount;
	}

	public String getGasCount() {
		return gasCount;
	}

	public String getHolidayDayAvg() {
		return holidayDayAvg;
	}

	public List<PlaceInfoChartModel> getHolidayDayHourAvg() {
		return holidayDayHourAvg;
	}

	public String getHousePrice() {
		return housePrice;
	}

	public String getHouseholds() {
		return households;
	}

	public int getId() {
		return id;
	}

	public List<String> getLabels() {
		return labels;
	}

	/**
	 * Returns 0.0 when never set; see the field note on coordinates.
	 */
	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getMallBrand() {
		return mallBrand;
	}

	public String getMallType() {
		return mallType;
	}

	public String getMonthDayAvg() {
		return monthDayAvg;
	}

	public List<PlaceInfoChartModel> getMonthDayHourAvg() {
		return monthDayHourAvg;
	}

	public String getName() {
		return name;
	}

	public String getOccupancyRate() {
		return occupancyRate;
	}

	public String getOpeningTime() {
		return openingTime;
	}

	public String getPanorama() {
		return panorama;
	}

	public String getParkCount() {
		return parkCount;
	}

	public String getParkingSpaceCount() {
		return parkingSpaceCount;
	}

	public String getPlaceDescription() {
		return placeDescription;
	}

	public List<String> getPlacePicture() {
		return placePicture;
	}

	public List<String> getPlaceVideo() {
		return placeVideo;
	}

	public String getPoiId() {
		return poiId;
	}

	public String getPreferenceScore() {
		return preferenceScore;
	}

	public String getPreferenceScoreDescription() {
		return preferenceScoreDescription;
	}

	public String getProjectOrientation() {
		return projectOrientation;
	}

	public String getPropertyBrand() {
		return propertyBrand;
	}

	public String getPropertyFee() {
		return propertyFee;
	}

	public String getProvince() {
		return province;
	}

	public String getRailwayCount() {
		return railwayCount;
	}

	public String getRent() {
		return rent;
	}

	/**
	 * May return null, like getCategoryId and getCityId.
	 */
	public Integer getReportId() {
		return reportId;
	}

	public String getResidenceType() {
		return residenceType;
	}

	public String getScore() {
		return score;
	}

	public String getScoreDescription() {
		return scoreDescription;
	}

	public String getSituationScore() {
		return situationScore;
	}

	public String getSituationScoreDescription() {
		return situationScoreDescription;
	}

	public String getSubwayCount() {
		return subwayCount;
	}

	public String getSubwayDuring() {
		return subwayDuring;
	}

	public String getSupermarketBrand() {
		return supermarketBrand;
	}

	public String getTotalFloor() {
		return totalFloor;
	}

	public String getTrafficScore() {
		return trafficScore;
	}

	public String getTrafficScoreDescription() {
		return trafficScoreDescription;
	}

	public String getTrainDuring() {
		return trainDuring;
	}

	public String getWorkdayDayAvg() {
		return workdayDayAvg;
	}

	public List<PlaceInfoChartModel> getWorkdayDayHourAvg() {
		return workdayDayHourAvg;
	}

	/**
	 * Boolean getter named after the field rather than getIsDirectSupply, paired with
	 * setDirectSupply.
	 */
	public boolean isDirectSupply() {
		return isDirectSupply;
	}

	public boolean isFeatured() {
		return isFeatured;
	}

	public boolean isSchedulePriority() {
		return isSchedulePriority;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAirplaneDuring(String airplaneDuring) {
		this.airplaneDuring = airplaneDuring;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list also
	 * change this model.
	 */
	public void setBorder(List<CommonItemModel> border) {
		this.border = border;
	}

	public void setBuildingLevel(String buildingLevel) {
		this.buildingLevel = buildingLevel;
	}

	public void setBuiltArea(String builtArea) {
		this.builtArea = builtArea;
	}

	public void setBusDuring(String busDuring) {
		this.busDuring = busDuring;
	}

	public void setBusStationCount(String busStationCount) {
		this.busStationCount = busStationCount;
	}

	public void setBusStopCount(String busStopCount) {
		this.busStopCount = busStopCount;
	}

	public void setBusinessCircle(String businessCircle) {
		this.businessCircle = businessCircle;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setCinemaBrand(String cinemaBrand) {
		this.cinemaBrand = cinemaBrand;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	public void setCityScore(String cityScore) {
		this.cityScore = cityScore;
	}

	public void setCityScoreDescription(String cityScoreDescription) {
		this.cityScoreDescription = cityScoreDescription;
	}

	public void setCommercial(List<PlaceInfoChartModel> commercial) {
		this.commercial = commercial;
	}

	public void setCommercialVolume(String commercialVolume) {
		this.commercialVolume = commercialVolume;
	}

	public void setConstructionTime(String constructionTime) {
		this.constructionTime = constructionTime;
	}

	public void setDailyFlow(String dailyFlow) {
		this.dailyFlow = dailyFlow;
	}

	/**
	 * The setter name drops the is prefix to match isDirectSupply(); renaming either side breaks
	 * the directSupply bean property.
	 */
	public void setDirectSupply(boolean directSupply) {
		isDirectSupply = directSupply;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setElevatorCount(String elevatorCount) {
		this.elevatorCount = elevatorCount;
	}

	public void setEnterpriseCount(String enterpriseCount) {
		this.enterpriseCount = enterpriseCount;
	}

	public void setFeatured(boolean featured) {
		isFeatured = featured;
	}

	public void setGasCount(String gasCount) {
		this.gasCount = gasCount;
	}

	public void setHolidayDayAvg(String holidayDayAvg) {
		this.holidayDayAvg = holidayDayAvg;
	}

	public void setHolidayDayHourAvg(List<PlaceInfoChartModel> holidayDayHourAvg) {
		this.holidayDayHourAvg = holidayDayHourAvg;
	}

	public void setHousePrice(String housePrice) {
		this.housePrice = housePrice;
	}

	public void setHouseholds(String households) {
		this.households = households;
	}

	/**
	 * Accepts any int, including 0 or negative values; no uniqueness or range check happens here.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public void setLabels(List<String> labels) {
		this.labels = labels;
	}

	/**
	 * No range check: a value outside -90 to 90 is stored as given, and setLongitude likewise
	 * accepts anything.
	 */
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setMallBrand(String mallBrand) {
		this.mallBrand = mallBrand;
	}

	public void setMallType(String mallType) {
		this.mallType = mallType;
	}

	public void setMonthDayAvg(String monthDayAvg) {
		this.monthDayAvg = monthDayAvg;
	}

	public void setMonthDayHourAvg(List<PlaceInfoChartModel> monthDayHourAvg) {
		this.monthDayHourAvg = monthDayHourAvg;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOccupancyRate(String occupancyRate) {
		this.occupancyRate = occupancyRate;
	}

	public void setOpeningTime(String openingTime) {
		this.openingTime = openingTime;
	}

	public void setPanorama(String panorama) {
		this.panorama = panorama;
	}

	public void setParkCount(String parkCount) {
		this.parkCount = parkCount;
	}

	public void setParkingSpaceCount(String parkingSpaceCount) {
		this.parkingSpaceCount = parkingSpaceCount;
	}

	public void setPlaceDescription(String placeDescription) {
		this.placeDescription = placeDescription;
	}

	public void setPlacePicture(List<String> placePicture) {
		this.placePicture = placePicture;
	}

	public void setPlaceVideo(List<String> placeVideo) {
		this.placeVideo = placeVideo;
	}

	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	public void setPreferenceScore(String preferenceScore) {
		this.preferenceScore = preferenceScore;
	}

	public void setPreferenceScoreDescription(String preferenceScoreDescription) {
		this.preferenceScoreDescription = preferenceScoreDescription;
	}

	public void setProjectOrientation(String projectOrientation) {
		this.projectOrientation = projectOrientation;
	}

	public void setPropertyBrand(String propertyBrand) {
		this.propertyBrand = propertyBrand;
	}

	public void setPropertyFee(String propertyFee) {
		this.propertyFee = propertyFee;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setRailwayCount(String railwayCount) {
		this.railwayCount = railwayCount;
	}

	public void setRent(String rent) {
		this.rent = rent;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public void setResidenceType(String residenceType) {
		this.residenceType = residenceType;
	}

	/**
	 * Same naming pattern as setDirectSupply and setFeatured: the is-prefixed field is written,
	 * and the property name is schedulePriority.
	 */
	public void setSchedulePriority(boolean schedulePriority) {
		isSchedulePriority = schedulePriority;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setScoreDescription(String scoreDescription) {
		this.scoreDescription = scoreDescription;
	}

	public void setSituationScore(String situationScore) {
		this.situationScore = situationScore;
	}

	public void setSituationScoreDescription(String situationScoreDescription) {
		this.situationScoreDescription = situationScoreDescription;
	}

	public void setSubwayCount(String subwayCount) {
		this.subwayCount = subwayCount;
	}

	public void setSubwayDuring(String subwayDuring) {
		this.subwayDuring = subwayDuring;
	}

	public void setSupermarketBrand(String supermarketBrand) {
		this.supermarketBrand = supermarketBrand;
	}

	public void setTotalFloor(String totalFloor) {
		this.totalFloor = totalFloor;
	}

	public void setTrafficScore(String trafficScore) {
		this.trafficScore = trafficScore;
	}

	public void setTrafficScoreDescription(String trafficScoreDescription) {
		this.trafficScoreDescription = trafficScoreDescription;
	}

	public void setTrainDuring(String trainDuring) {
		this.trainDuring = trainDuring;
	}

	public void setWorkdayDayAvg(String workdayDayAvg) {
		this.workdayDayAvg = workdayDayAvg;
	}

	/**
	 * Like the other list setters, this stores the reference without copying, and passing null
	 * clears the series.
	 */
	public void setWorkdayDayHourAvg(List<PlaceInfoChartModel> workdayDayHourAvg) {
		this.workdayDayHourAvg = workdayDayHourAvg;
	}
}
