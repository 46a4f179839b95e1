package app.security;

/**
 * Finds the point a given distance away from a start point in a given direction, on a sphere the
 * size of the earth. The result is left in latitude and longitude.
 */
public class GeodesicCalculator {
    private static final double EARTH_RADIUS_METERS = 6378137.0;

    public double latitude;
    public double longitude;

    public GeodesicCalculator(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * @param startLongitude start longitude in degrees
     * @param startLatitude  start latitude in degrees
     * @param bearing        direction in degrees clockwise from north (90 is due east)
     * @param distance       distance in meters
     */
    public void computeDestination(double startLongitude, double startLatitude, double bearing, double distance) {
        double angular = distance / EARTH_RADIUS_METERS;
        double theta = Math.toRadians(bearing);
        double lat1 = Math.toRadians(startLatitude);
        double lon1 = Math.toRadians(startLongitude);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(angular)
                + Math.cos(lat1) * Math.sin(angular) * Math.cos(theta));
        double lon2 = lon1 + Math.atan2(Math.sin(theta) * Math.sin(angular) * Math.cos(lat1),
                Math.cos(angular) - Math.sin(lat1) * Math.sin(lat2));
        latitude = Math.toDegrees(lat2);
        // Normalised to -180..180.
        longitude = (Math.toDegrees(lon2) + 540) % 360 - 180;
    }
}
