/*
 * Reads the app's signing certificates and turns them into lowercase hex digests. It also checks a
 * channel whitelist and whether the app runs in a debug environment. getSignatureMd5 and
 * getSha1Signature each fetch signatures through PackageManager and hash the certificate bytes. A
 * failure comes back as an empty string, null or "error!" depending on the method.
 */
package app.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.os.Debug;

import com.norvitor.common.config.LinkConfig;

import app.channel.ChannelUtils;
import app.util.StringUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class SignatureUtils {
    /**
     * True only when the channel is non-empty and listed in LinkConfig.LOCATION_CL; any exception
     * while reading it yields false.
     */
    public static Boolean isInWhitelist(Context context) {
        boolean result = false;
        try {
            String channel = ChannelUtils.getChannel(context);
            if (StringUtils.isNotEmpty(channel) && Arrays.asList(LinkConfig.LOCATION_CL).contains(channel))
                result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  result;
    }
    public static String toMd5Hex(byte[] signatureBytes) {
        StringBuffer md5 = new StringBuffer();

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(signatureBytes);
            byte[] digest = md.digest();

            for (int i = 0; i < digest.length; ++i) {
                // Bytes below 0x10 give one hex digit, so a leading zero keeps every byte at two
                // characters; 0x0A becomes "0a", and the 16-byte MD5 digest gives 32 characters.
                if (Integer.toHexString(255 & digest[i]).length() == 1) {
                    md5.append("0");
                    md5.append(Integer.toHexString(255 & digest[i]));
                } else {
                    md5.append(Integer.toHexString(255 & digest[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return md5.toString();
    }
    public static String getSignatureMd5(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first certificate is hashed.
            byte signatureBytes[] = packageInfo.signatures[0].toByteArray();
            return toMd5Hex(signatureBytes);
        } catch (NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final String SHA1_ALGORITHM = "SHA1";

    public static String digestSignature(Signature sig, String algorithm) {
        byte signatureBytes[] = sig.toByteArray();
        // Returned unchanged if the algorithm is unavailable.
        String fingerprint = "error!";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            if (messageDigest != null) {
                byte[] digestBytes = messageDigest.digest(signatureBytes);

                StringBuilder builder = new StringBuilder();
                for (byte digestByte : digestBytes) {
                    // OR-ing with 0x100 forces a three-digit hex string, and dropping its first
                    // character leaves two digits with any leading zero kept; 0x0A gives "10a",
                    // then "0a".
                    builder.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1,3));
                }
                fingerprint = builder.toString();
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return fingerprint;
    }

    public static Signature[] getSignatures(Context context, String packageName) {
        try {
            int flags = PackageManager.GET_SIGNATURES;
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
            return packageInfo.signatures;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSha1Signature(Context context, String packageName, String algorithm) {
        Signature[] signatures = getSignatures(context, packageName);
        String signatureDigest = null;
        // getSignatures returns null when the package is not found
        if (signatures == null) {
            return null;
        }
        Signature[] candidates = signatures;
        int count = signatures.length;
        int index = 0;
        // The loop stops at the first signature when the algorithm is "SHA1", so only that one is
        // digested; any other algorithm value leaves the result null.
        while (index < count) {
            Signature signature = candidates[index];
            if ("SHA1".equals(algorithm)) {
                signatureDigest = digestSignature(signature, "SHA1");
                break;
            }
            ++index;
        }
        return signatureDigest;
    }

    /**
     * True if the manifest makes the app debuggable or a debugger is attached at the moment of the
     * call; both are checked on each call.
     */
    public static boolean isDebugEnvironment(Context context) {
        if (SecurityChecker.isAppDebuggable(context)) {
            return true;
        } else {
            if (Debug.isDebuggerConnected()) {
                return true;
            }
        }
        return false;
    }
}
