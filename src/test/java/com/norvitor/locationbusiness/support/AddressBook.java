package com.norvitor.locationbusiness.support;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The device's geocoder for the tests and the start command: it knows the addresses set here. A
 * point is at the nearest of them, and a search by name finds those whose name or line holds a word of it;
 * a word that names a city it knows says where to look (as a map search's city, which doesn't limit it),
 * not what, unless the name holds nothing else.
 */
@Implements(Geocoder.class)
public class AddressBook {
    private static final List<Address> ADDRESSES = new ArrayList<>();

    /**
     * Every point lies at this address (none: the geocoder knows no address), and a search by
     * name finds it at 30.2745, 120.156.
     */
    public static void setAddress(String line, String province, String city) {
        ADDRESSES.clear();
        if (line != null) {
            add(line, line, province, city, 30.2745, 120.156);
        }
    }

    /** Adds a place the geocoder knows, by its name and address line. */
    public static void add(String name, String line, String province, String city, double latitude, double longitude) {
        Address address = new Address(Locale.CHINA);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setAddressLine(0, line);
        address.setAdminArea(province);
        address.setLocality(city);
        address.setFeatureName(name);
        ADDRESSES.add(address);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>(ADDRESSES);
        found.sort(Comparator.comparingDouble(a -> Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude)));
        return found.subList(0, Math.min(found.size(), maxResults));
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<String> words = new ArrayList<>();
        for (String word : name.split(" ")) {
            if (!isCity(word)) {
                words.add(word);
            }
        }
        if (words.isEmpty()) {
            words = Arrays.asList(name.split(" "));
        }
        List<Address> found = new ArrayList<>();
        for (Address address : ADDRESSES) {
            for (String word : words) {
                if (word.length() > 0 && (address.getAddressLine(0).contains(word) || address.getFeatureName().contains(word))) {
                    found.add(address);
                    break;
                }
            }
        }
        return found;
    }

    /** Whether the word names the city (locality) of an address, with or without its 市. */
    private static boolean isCity(String word) {
        for (Address address : ADDRESSES) {
            if (address.getLocality() != null && (address.getLocality().equals(word) || address.getLocality().equals(word + "市"))) {
                return true;
            }
        }
        return false;
    }
}
