package app.ipcam.device;

import java.util.regex.Pattern;

/**
 * Tells the two kinds of camera id apart: a classic DID (letters, digits, letters, as
 * VSTA123456ABCDE or VSTA-123456-ABCDE) connects through StartPPPPExt; any other id is a VUID and
 * connects through StartVUID.
 */
public class DeviceValidator {
    private static final Pattern DID = Pattern.compile("[A-Za-z]{4,}-?[0-9]{6,}-?[A-Za-z]{4,}");

    private DeviceValidator() {
    }

    public static boolean isVuid(String id) {
        return id != null && id.length() > 0 && !DID.matcher(id).matches();
    }
}
